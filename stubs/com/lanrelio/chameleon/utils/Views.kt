// Stand-in for the maker's theme library (not to be had): colour animations and tinting.
package com.lanrelio.chameleon.utils

import android.animation.ArgbEvaluator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

private fun animateColor(from: Int, to: Int, interpolator: TimeInterpolator? = null, apply: (Int) -> Unit) {
    ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
        duration = 300
        interpolator?.let { this.interpolator = it }
        addUpdateListener { apply(it.animatedValue as Int) }
        start()
    }
}

fun View.backgroundColorTransition(from: Int, to: Int, interpolator: TimeInterpolator) =
    animateColor(from, to, interpolator) { setBackgroundColor(it) }

fun View.colorTransition(from: Int, to: Int) = animateColor(from, to) { color ->
    when (this) {
        is FloatingActionButton -> backgroundTintList = ColorStateList.valueOf(color)
        is SeekBar -> {
            thumbTintList = ColorStateList.valueOf(color)
            progressTintList = ColorStateList.valueOf(color)
        }
        is TextView -> setTextColor(color)
        else -> setBackgroundColor(color)
    }
}

fun MaterialButton.applyColor(color: Int, secondary: Boolean = false) {
    val tint = ColorStateList.valueOf(color)
    if (secondary) {
        backgroundTintList = ColorStateList.valueOf(android.graphics.Color.TRANSPARENT)
        setTextColor(tint)
        iconTint = tint
        strokeColor = tint
        rippleColor = tint
    } else {
        backgroundTintList = tint
        val content = ColorStateList.valueOf(getSecondaryTextColor(!color.isLight()).withAlpha(1f))
        setTextColor(content)
        iconTint = content
    }
}
