// Stand-in for the waterfall-toolbar library's dimension helpers (not served).
package com.hugocastelani.waterfalltoolbar

import android.content.res.Resources

class Px(val value: Int)

class Dp(val value: Float) {
    fun toPx() = Px((value * Resources.getSystem().displayMetrics.density + 0.5f).toInt())
}
