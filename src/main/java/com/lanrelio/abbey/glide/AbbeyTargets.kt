/*
 * Image view targets that also report colours taken from the loaded bitmap's palette.
 * AbbeyPaletteTarget shows the bitmap and then calls onPalette with the palette, or with null
 * after a failed load. The subclasses turn that into one colour, into a background and an accent,
 * or into those two plus a lightness flag. Palette colours that are missing fall back to the
 * theme's surface and accent colours.
 */
package com.lanrelio.abbey.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrelio.abbey.util.extensions.resolveAttrColor
import com.lanrelio.chameleon.utils.isLight

/**
 * Puts a bitmap in its view and reports colours from its palette, or the theme's when there is
 * none.
 */
abstract class AbbeyPaletteTarget(view: ImageView) : ImageViewTarget<BitmapPaletteWrapper>(view) {
    /**
     * These getters resolve the theme attribute on each call, so they follow the view's current
     * context.
     */
    protected val defaultBackground: Int
        get() = view.context.resolveAttrColor(com.google.android.material.R.attr.colorSurface)
    protected val defaultAccent: Int
        get() = view.context.resolveAttrColor(androidx.appcompat.R.attr.colorAccent)

    override fun setResource(resource: BitmapPaletteWrapper?) {
        resource?.let { view.setImageBitmap(it.bitmap) }
    }

    override fun onResourceReady(resource: BitmapPaletteWrapper, transition: Transition<in BitmapPaletteWrapper>?) {
        // super puts the bitmap in place first; the colours are reported after that.
        super.onResourceReady(resource, transition)
        onPalette(resource.palette)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        onPalette(null)
    }

    protected fun Palette?.background() = this?.getDominantColor(defaultBackground) ?: defaultBackground

    /**
     * Takes the vibrant colour first, then the muted one, then the theme accent; a palette with no
     * vibrant swatch gives its muted colour.
     */
    protected fun Palette?.accent() =
        this?.let { it.getVibrantColor(it.getMutedColor(defaultAccent)) } ?: defaultAccent

    protected abstract fun onPalette(palette: Palette?)
}

abstract class AbbeyColoredTarget(view: ImageView) : AbbeyPaletteTarget(view) {
    abstract fun onColorReady(color: Int)
    override fun onPalette(palette: Palette?) = onColorReady(palette.background())
}

abstract class AbbeyMediaColoredTarget(view: ImageView) : AbbeyPaletteTarget(view) {
    abstract fun onColorsReady(background: Int, accent: Int)
    override fun onPalette(palette: Palette?) = onColorsReady(palette.background(), palette.accent())
}

abstract class AbbeyNowPlayingColoredTarget(view: ImageView) : AbbeyPaletteTarget(view) {
    abstract fun onColorsReady(background: Int, primary: Int, isLight: Boolean)
    /**
     * isLight is judged on the background colour, the same value that is passed first.
     */
    override fun onPalette(palette: Palette?) = palette.background().let { onColorsReady(it, palette.accent(), it.isLight) }
}

abstract class AbbeySimpleTarget<T> : CustomTarget<T>() {
    /**
     * These targets have no view to reset when a load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
