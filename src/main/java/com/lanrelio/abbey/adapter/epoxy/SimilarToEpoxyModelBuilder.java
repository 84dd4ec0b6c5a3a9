/*
 * Declares the chainable setters for an Epoxy list item that shows one artist together with a list
 * of similar artists. Each setter returns the builder itself, so calls can be chained.
 * SimilarToEpoxyModel_ implements this interface with covariant return types, so a chain keeps the
 * concrete model type throughout.
 */
package com.lanrelio.abbey.adapter.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanrelio.abbey.model.Artist;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SimilarToEpoxyModelBuilder {

    /**
     * Both the artist and the similar-artist list are declared non-null. In the implementation
     * each set counts as a model mutation and feeds into equals and hashCode.
     */
    SimilarToEpoxyModelBuilder artist(@NotNull Artist artist);

    SimilarToEpoxyModelBuilder similarArtists(@NotNull List<? extends Artist> similarArtists);

    /**
     * The id overloads fold a long, two longs, char sequences or numbers into the single Epoxy
     * model id that is used for diffing.
     */
    SimilarToEpoxyModelBuilder id(long id);

    SimilarToEpoxyModelBuilder id(long id, long id2);

    SimilarToEpoxyModelBuilder id(@Nullable CharSequence key);

    SimilarToEpoxyModelBuilder id(@Nullable CharSequence key, long id);

    SimilarToEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... vararg);

    SimilarToEpoxyModelBuilder id(@Nullable Number... vararg);

    SimilarToEpoxyModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Each listener type is tied to SimilarToEpoxyModel_ and its SimilarToViewHolder, so callbacks
     * receive the concrete model and holder without casting.
     */
    SimilarToEpoxyModelBuilder onBind(OnModelBoundListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> listener);

    SimilarToEpoxyModelBuilder onUnbind(OnModelUnboundListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> listener);

    SimilarToEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> listener);

    SimilarToEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> listener);

    SimilarToEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
