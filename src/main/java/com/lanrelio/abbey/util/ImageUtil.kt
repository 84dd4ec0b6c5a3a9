/*
 * Bitmap scaling helper that caps a bitmap's longest side.
 */
package com.lanrelio.abbey.util

import android.graphics.Bitmap

object ImageUtil {
    /** Scales down so that neither side exceeds [maxSize]; smaller bitmaps are kept. */
    fun resizeBitmap(src: Bitmap, maxSize: Int): Bitmap {
        // A 4000×3000 bitmap with maxSize 1000 gives scale 0.25 and a 1000×750 result.
        val scale = maxSize.toFloat() / maxOf(src.width, src.height)
        // Returns the same instance, not a copy, when no scaling is needed.
        if (scale >= 1f) return src
        // coerceAtLeast(1) stops a very thin side from rounding to zero: 5000×2 at scale 0.2 would
        // otherwise become 1000×0.
        return Bitmap.createScaledBitmap(src, (src.width * scale).toInt().coerceAtLeast(1), (src.height * scale).toInt().coerceAtLeast(1), true)
    }
}
