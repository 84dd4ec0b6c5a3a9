/*
 * Lists the setters for a square album tile: identity through the id overloads, layout and grid
 * span, the album, a background color, an item callback and the four lifecycle listeners.
 */
package com.lanrelio.abbey.adapter.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.lanrelio.abbey.adapter.epoxy.holders.SquareItemViewHolder;
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener;
import com.lanrelio.abbey.model.Album;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for LastAddedAlbumEpoxyModel_. Every method returns the builder so calls can be
 * strung together.
 */
public interface LastAddedAlbumEpoxyModelBuilder {

  /**
   * Each overload derives the model's id from its keys. Epoxy matches models across builds by that
   * id, so it should stay the same for the same album.
   */
  LastAddedAlbumEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  LastAddedAlbumEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  LastAddedAlbumEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  LastAddedAlbumEpoxyModelBuilder id(long id);

  LastAddedAlbumEpoxyModelBuilder id(long id1, long id2);

  LastAddedAlbumEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Overrides the model's default layout.
   */
  LastAddedAlbumEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Null leaves the default span size in place.
   */
  LastAddedAlbumEpoxyModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The album must not be null, unlike the callback, which has a nullable form.
   */
  LastAddedAlbumEpoxyModelBuilder item(@NotNull Album item);

  /**
   * Takes the color as a raw int value.
   */
  LastAddedAlbumEpoxyModelBuilder backgroundColor(int backgroundColor);

  /**
   * Null means the tile has no item callback.
   */
  LastAddedAlbumEpoxyModelBuilder itemCallback(@Nullable EpoxyItemClickListener itemCallback);

  /**
   * These listeners are typed on LastAddedAlbumEpoxyModel_ and SquareItemViewHolder, so callbacks
   * receive those exact types without casting.
   */
  LastAddedAlbumEpoxyModelBuilder onBind(
      OnModelBoundListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> onModelBoundListener);

  LastAddedAlbumEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> onModelUnboundListener);

  LastAddedAlbumEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> onModelVisibilityStateChangedListener);

  LastAddedAlbumEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> onModelVisibilityChangedListener);
}
