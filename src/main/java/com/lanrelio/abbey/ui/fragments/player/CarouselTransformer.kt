/*
 * Scales and fades ViewPager2 pages by their distance from the centre page.
 */
package com.lanrelio.abbey.ui.fragments.player

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Shrinks and fades the pages beside the current one. */
class CarouselTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // The distance is capped at one page. Position 0.5 gives scale 0.925 and alpha 0.75, and
        // position ±1 or beyond gives 0.85 and 0.5.
        val scale = 1f - 0.15f * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.5f * abs(position).coerceAtMost(1f)
    }
}
