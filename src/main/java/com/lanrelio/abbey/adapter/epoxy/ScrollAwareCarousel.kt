package com.lanrelio.abbey.adapter.epoxy

import android.content.Context
import com.airbnb.epoxy.Carousel

/**
 * A carousel whose horizontal scrolling a caller can observe through its scroll listener.
 */
class ScrollAwareCarousel(context: Context) : Carousel(context)
