/*
 * Holds a decoded bitmap and the palette generated from it.
 */
package com.lanrelio.abbey.glide

import android.graphics.Bitmap
import androidx.palette.graphics.Palette

class BitmapPaletteWrapper(val bitmap: Bitmap, val palette: Palette)
