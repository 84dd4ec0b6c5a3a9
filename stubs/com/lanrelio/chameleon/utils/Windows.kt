// Stand-in for the maker's theme library (not to be had): system bar helpers.
package com.lanrelio.chameleon.utils

import android.app.Activity
import androidx.core.view.WindowCompat

fun Activity.enableEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

fun Activity.enableLightStatusBar(enabled: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = enabled
}

fun Activity.setNavigationBarColor(color: Int) {
    window.navigationBarColor = color
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightNavigationBars = color.isLight()
}

