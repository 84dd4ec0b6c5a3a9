/*
 * View, text, colour and toast helpers. Window insets reach a block through a listener that is
 * fired once the view is attached. Text, image and toolbar tints all go through contentColorFor,
 * which picks a content colour by whether the background is light. Toasts are posted to the main
 * looper so that callers on any thread can use them.
 */
package com.lanrelio.abbey.util.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanrelio.chameleon.utils.getSecondaryTextColor
import com.lanrelio.chameleon.utils.isLight

/** Calls [block] with the window insets now and on every change. */
fun View.doOnApplyWindowInsets(block: (View, WindowInsets) -> Unit) {
    // Replaces any inset listener already on the view, and returns the insets unconsumed.
    setOnApplyWindowInsetsListener { view, insets ->
        block(view, insets)
        insets
    }
    // requestApplyInsets works only once the view is attached. A detached view therefore waits for
    // attachment, asks once and then drops its attach listener.
    if (isAttachedToWindow) requestApplyInsets()
    else addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            v.requestApplyInsets()
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    })
}

fun View.toggleVisibility(visible: Boolean) {
    // A floating action button uses its own animated show and hide instead of a direct visibility
    // change.
    if (this is FloatingActionButton) {
        if (visible) show() else hide()
    } else {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/** Sets the alpha; at 0 the view is hidden so it takes no taps. */
fun View.setAlphaAndHide(alpha: Float) {
    this.alpha = alpha
    // GONE also frees the view's layout space.
    visibility = if (alpha == 0f) View.GONE else View.VISIBLE
}

/**
 * Primary text gets a fixed dark colour on light backgrounds and white on dark ones. Secondary
 * text comes from getSecondaryTextColor, which is told whether the background is dark.
 */
private fun contentColorFor(@ColorInt background: Int, primary: Boolean): Int = when {
    primary && background.isLight() -> 0xDE000000.toInt()
    primary -> 0xFFFFFFFF.toInt()
    else -> getSecondaryTextColor(!background.isLight())
}

fun TextView.primaryTextColorFor(@ColorInt backgroundColor: Int) = setTextColor(contentColorFor(backgroundColor, true))

fun TextView.secondaryTextColorFor(@ColorInt backgroundColor: Int) = setTextColor(contentColorFor(backgroundColor, false))

/** A [backgroundColor] of 0 means none was given: the image keeps its own colours. */
fun ImageView.setTintFor(@ColorInt backgroundColor: Int) {
    imageTintList = if (backgroundColor == 0) null else ColorStateList.valueOf(contentColorFor(backgroundColor, false))
}

/** Tints the navigation icon, overflow icon, menu icons and title against [background]. */
fun Toolbar.tintContentColorFor(@ColorInt background: Int) {
    val color = contentColorFor(background, true)
    setTitleTextColor(color)
    // mutate keeps the tint from reaching other users of the same drawable.
    navigationIcon?.let { navigationIcon = DrawableCompat.wrap(it.mutate()).apply { setTint(color) } }
    overflowIcon?.let { overflowIcon = DrawableCompat.wrap(it.mutate()).apply { setTint(color) } }
    // Menu items without an icon are skipped.
    for (i in 0 until menu.size()) menu.getItem(i).icon?.mutate()?.setTint(color)
}

fun Context.resolveAttrColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // An attribute that points at a colour resource is loaded through getColor; otherwise the
    // resolved data is the colour value itself.
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

fun Context.makeToast(@StringRes res: Int) = makeToast(getString(res))

/** Shows a toast; safe to call from any thread. */
fun Context.makeToast(text: String) {
    // A new Handler is made on each call, and the toast appears on a later main-thread turn.
    Handler(Looper.getMainLooper()).post { Toast.makeText(this, text, Toast.LENGTH_SHORT).show() }
}

/**
 * At a display density of 2.0, 16 dp gives 32 px.
 */
fun convertDpToPixels(resources: Resources, dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
