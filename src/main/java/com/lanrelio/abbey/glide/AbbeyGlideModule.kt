/*
 * Registers the app's Glide components. AudioFileCover models load through the embedded-picture
 * loader, which is tried before any other loader. Decoded bitmaps can be transcoded to
 * BitmapPaletteWrapper, which is what asBitmapPalette requests need. With manifest parsing off,
 * Glide looks for no modules declared in the manifest.
 */
package com.lanrelio.abbey.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@GlideModule
class AbbeyGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(AudioFileCover::class.java, InputStream::class.java, AudioFileCoverLoader.Factory())
        registry.register(Bitmap::class.java, BitmapPaletteWrapper::class.java, BitmapPaletteTranscoder())
    }

    override fun isManifestParsingEnabled() = false
}
