/*
 * Declares the chained setter surface for configuring a scroll-aware carousel as an Epoxy model.
 * Every method returns this same builder type, so calls can be chained, and the interface imposes
 * no call order. The listener setters are typed to ScrollAwareCarouselModel_ and
 * ScrollAwareCarousel, which ties this builder to that model and view pair.
 */
package com.lanrelio.abbey.adapter.epoxy;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for constructing a {@link ScrollAwareCarousel} with epoxy.
 */
public interface ScrollAwareCarouselModelBuilder {
    /**
     * Takes a RecyclerView scroll listener marked not-null; it is the only setter here that
     * accepts a scroll callback rather than a model callback.
     */
    ScrollAwareCarouselModelBuilder addOnScrollListener(@NotNull RecyclerView.OnScrollListener onScrollListener);

    ScrollAwareCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * The id overloads accept longs, char sequences, varargs of either, or numbers, and each
     * returns the builder so the id can be set inside the chain.
     */
    ScrollAwareCarouselModelBuilder id(long id);

    ScrollAwareCarouselModelBuilder id(long id, long id2);

    ScrollAwareCarouselModelBuilder id(@Nullable CharSequence charSequence);

    ScrollAwareCarouselModelBuilder id(@Nullable CharSequence charSequence, long id);

    ScrollAwareCarouselModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

    ScrollAwareCarouselModelBuilder id(@Nullable Number... numbers);

    ScrollAwareCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * The child models may be of any EpoxyModel subtype, and the list is marked non-null.
     */
    ScrollAwareCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * The count is a float, so fractional values can be passed.
     */
    ScrollAwareCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    /**
     * Each lifecycle and visibility setter takes an Epoxy listener parameterized with this model
     * and view type.
     */
    ScrollAwareCarouselModelBuilder onBind(OnModelBoundListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> onModelBoundListener);

    ScrollAwareCarouselModelBuilder onUnbind(OnModelUnboundListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> onModelUnboundListener);

    ScrollAwareCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> onModelVisibilityChangedListener);

    ScrollAwareCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> onModelVisibilityStateChangedListener);

    /**
     * Padding can be given in three ways: a nullable Carousel.Padding object, a dp integer, or a
     * dimension resource id, as the annotations mark.
     */
    ScrollAwareCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

    ScrollAwareCarouselModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    ScrollAwareCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

    /**
     * The callback is nullable, so null may be passed.
     */
    ScrollAwareCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
