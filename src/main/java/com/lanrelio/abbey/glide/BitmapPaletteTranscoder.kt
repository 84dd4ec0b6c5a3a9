/*
 * Pairs a decoded bitmap with a palette generated from it, synchronously, on the thread where
 * Glide transcodes.
 */
package com.lanrelio.abbey.glide

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.Util

/**
 * Adds the palette of a decoded bitmap.
 */
class BitmapPaletteTranscoder : ResourceTranscoder<Bitmap, BitmapPaletteWrapper> {
    override fun transcode(toTranscode: Resource<Bitmap>, options: Options): Resource<BitmapPaletteWrapper> {
        val bitmap = toTranscode.get()
        val wrapper = BitmapPaletteWrapper(bitmap, Palette.from(bitmap).generate())
        return object : Resource<BitmapPaletteWrapper> {
            override fun getResourceClass() = BitmapPaletteWrapper::class.java
            override fun get() = wrapper
            // Size and recycling are passed to the bitmap's own resource, so Glide's caches and
            // bitmap pool count and reuse the bitmap as if it were unwrapped.
            override fun getSize() = Util.getBitmapByteSize(bitmap)
            override fun recycle() = toTranscode.recycle()
        }
    }
}
