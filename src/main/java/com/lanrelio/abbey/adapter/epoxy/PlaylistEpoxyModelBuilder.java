/*
 * Declares the chainable setters used to configure a playlist row model: every method returns the
 * builder, so calls can be strung together, and PlaylistEpoxyModel_ implements each one by
 * returning itself.
 */
package com.lanrelio.abbey.adapter.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanrelio.abbey.adapter.epoxy.holders.SquareItemViewHolder;
import com.lanrelio.abbey.model.Playlist;

import org.jetbrains.annotations.NotNull;

/**
 * A Builder interface for {@link com.lanrelio.abbey.adapter.epoxy.PlaylistEpoxyModel_}
 */
public interface PlaylistEpoxyModelBuilder {

  PlaylistEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The playlist the square item shows; marked not-null, though the implementing reset stores
   * null.
   */
  PlaylistEpoxyModelBuilder item(@NotNull Playlist item);

  /**
   * The id overloads each set the model's stable identity; the base model turns keys or numbers
   * into one long id.
   */
  PlaylistEpoxyModelBuilder id(@Nullable CharSequence id);

  PlaylistEpoxyModelBuilder id(@Nullable CharSequence id, long suffix);

  PlaylistEpoxyModelBuilder id(long id);

  PlaylistEpoxyModelBuilder id(long id1, long id2);

  PlaylistEpoxyModelBuilder id(@Nullable Number... ids);

  PlaylistEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Listeners are typed with the concrete model and SquareItemViewHolder, so callbacks get both
   * without casting.
   */
  PlaylistEpoxyModelBuilder onBind(
      OnModelBoundListener<PlaylistEpoxyModel_, SquareItemViewHolder> boundListener);

  PlaylistEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PlaylistEpoxyModel_, SquareItemViewHolder> unboundListener);

  PlaylistEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlaylistEpoxyModel_, SquareItemViewHolder> visibilityStateChangedListener);

  PlaylistEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PlaylistEpoxyModel_, SquareItemViewHolder> visibilityChangedListener);

  /**
   * Set layout resource
   * @param layoutRes
   */
  PlaylistEpoxyModelBuilder layout(@LayoutRes int layoutRes);
}
