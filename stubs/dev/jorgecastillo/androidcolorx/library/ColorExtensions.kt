// Stand-in for the androidcolorx library (not served): colour lightness tests.
package dev.jorgecastillo.androidcolorx.library

import androidx.core.graphics.ColorUtils

fun Int.isDark(): Boolean = ColorUtils.calculateLuminance(this) < 0.5

@JvmName("isDarkColor")
fun isDark(color: Int): Boolean = color.isDark()
