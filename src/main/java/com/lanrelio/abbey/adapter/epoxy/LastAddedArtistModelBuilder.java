/*
 * Declares chainable setters for the last-added artist row; every method returns the builder
 * itself. It covers ids, layout and span size, the bind, unbind and visibility listeners typed to
 * LastAddedArtistModel_ and its nested view holder, and the artist, click callback and position
 * values.
 */
package com.lanrelio.abbey.adapter.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener;
import com.lanrelio.abbey.model.Artist;

import org.jetbrains.annotations.NotNull;

public interface LastAddedArtistModelBuilder {
    /**
     * The id overloads take one number, two numbers, a key, a key with a number, several keys or
     * several numbers.
     */
    LastAddedArtistModelBuilder id(long id);

    LastAddedArtistModelBuilder id(long id, long secondId);

    LastAddedArtistModelBuilder id(@Nullable CharSequence key);

    LastAddedArtistModelBuilder id(@Nullable CharSequence key, long id);

    LastAddedArtistModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    LastAddedArtistModelBuilder id(@Nullable Number... ids);

    LastAddedArtistModelBuilder layout(@LayoutRes int layoutRes);

    LastAddedArtistModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    LastAddedArtistModelBuilder onBind(OnModelBoundListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> listener);

    LastAddedArtistModelBuilder onUnbind(OnModelUnboundListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> listener);

    LastAddedArtistModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> listener);

    LastAddedArtistModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> listener);

    /**
     * The artist is marked NotNull, while the click callback passed to onItemClickListener may be
     * null.
     */
    LastAddedArtistModelBuilder artist(@NotNull Artist artist);

    LastAddedArtistModelBuilder onItemClickListener(@org.jetbrains.annotations.Nullable EpoxyItemClickListener itemCallback);

    LastAddedArtistModelBuilder position(int position);
}
