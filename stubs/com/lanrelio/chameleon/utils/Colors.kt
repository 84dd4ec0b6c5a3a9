// Stand-in for the maker's theme library (not to be had): colour helpers.
package com.lanrelio.chameleon.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.graphics.ColorUtils

fun Int.isLight(): Boolean = ColorUtils.calculateLuminance(this) >= 0.5

val Int.isLight: Boolean
    @JvmName("isLightColor") get() = isLight()

fun Int.withAlpha(alpha: Float): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).toInt().coerceIn(0, 255))

fun getSecondaryTextColor(isDarkBackground: Boolean): Int =
    if (isDarkBackground) Color.argb(179, 255, 255, 255) else Color.argb(138, 0, 0, 0)

fun Context.resolveColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

fun Context.getColorSurface(): Int = resolveColor(com.google.android.material.R.attr.colorSurface)

fun Context.getBackgroundColor(): Int = resolveColor(android.R.attr.colorBackground)
