/*
 * Small custom views for the player and details screens. They include plain image subclasses, an
 * image that paints a fading colour band over its lower half, a view whose height tracks the
 * status bar inset, and a layout that forces a square. ParallaxImageView redraws whenever its
 * scrim colour is set, and StatusBarView learns its height only from window insets and re-measures
 * when they arrive.
 */
package com.lanrelio.abbey.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyRecyclerView

/** An icon whose drawable follows the theme's text colour. */
class IconImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)

/** The player's cover shadow. */
class ColoredShadowImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)

/** The details header image, its lower half fading into [scrimColor]. */
class ParallaxImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /**
     * Reused across draws; only its shader is replaced.
     */
    private val scrimPaint = Paint()
    var scrimColor: Int = 0
        set(value) {
            field = value
            // Redraws so the new scrim shows without waiting for another layout pass.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 0 is the default and means no scrim, so the image is drawn alone.
        if (scrimColor == 0) return
        val top = height / 2f
        // Built on every draw from the current size: at a height of 400 the gradient runs from
        // transparent at y=200 to scrimColor at y=400.
        scrimPaint.shader = LinearGradient(0f, top, 0f, height.toFloat(), Color.TRANSPARENT, scrimColor, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, top, width.toFloat(), height.toFloat(), scrimPaint)
    }
}

/** The details list. */
class ParallaxRecyclerView(context: Context, attrs: AttributeSet? = null) : EpoxyRecyclerView(context, attrs)

/** Takes the status bar's height and records the navigation bar's. */
class StatusBarView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var navigationBarHeight: Int = 0
        private set
    private var statusBarHeight = 0

    init {
        // Insets are returned unchanged so other views still receive them, and requestLayout makes
        // onMeasure pick up the new height.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            statusBarHeight = insets.systemWindowInsetTop
            navigationBarHeight = insets.systemWindowInsetBottom
            requestLayout()
            insets
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is whatever the parent offers. Height is the status bar inset, which is 0 until
        // the first insets arrive.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight)
    }
}

/** A square as wide as it is given. */
class WidthFitSquareLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The width spec is passed as the height spec too, so an exact width of 300 px measures as 300
     * by 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(widthMeasureSpec, widthMeasureSpec)
}
