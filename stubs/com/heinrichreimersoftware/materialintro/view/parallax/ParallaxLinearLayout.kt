// Stand-in for the material-intro library (not served): the slide layout its bindings name.
package com.heinrichreimersoftware.materialintro.view.parallax

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * This is a plain LinearLayout: unlike material-intro's, it shifts no child by a parallax factor
 * while the slide scrolls.
 */
class ParallaxLinearLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
