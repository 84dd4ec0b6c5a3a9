/*
 * Declares the setters a controller uses to configure an artist circle model: identity, layout,
 * grid span, the artist itself, a click callback and lifecycle listeners. ArtistEpoxyModel_
 * implements it and returns itself from each call.
 */
package com.lanrelio.abbey.adapter.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.lanrelio.abbey.interfaces.EpoxyItemClickListener;
import com.lanrelio.abbey.model.Artist;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for ArtistEpoxyModel_. Every method returns the builder so calls can be strung
 * together.
 */
public interface ArtistEpoxyModelBuilder {

  /**
   * Each id overload derives the model's id from the given keys. Epoxy matches a model to the one
   * from the previous build by that id, so it must be stable and unique within the controller.
   */
  ArtistEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ArtistEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  ArtistEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  ArtistEpoxyModelBuilder id(long id);

  ArtistEpoxyModelBuilder id(long id1, long id2);

  ArtistEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Overrides the layout resource the implementing model uses by default.
   */
  ArtistEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null callback leaves the model's own span size in use.
   */
  ArtistEpoxyModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The artist must not be null. It is part of the model's equality, so a changed artist makes
   * Epoxy rebind the row.
   */
  ArtistEpoxyModelBuilder item(@NotNull Artist item);

  /**
   * Null means no click handling. When models are compared, the listener counts only by whether it
   * is set.
   */
  ArtistEpoxyModelBuilder onItemClickListener(@Nullable EpoxyItemClickListener onItemClickListener);

  /**
   * These listeners are typed on ArtistEpoxyModel_ and ArtistEpoxyViewHolder, so callbacks
   * receive those exact types without casting.
   */
  ArtistEpoxyModelBuilder onBind(
      OnModelBoundListener<ArtistEpoxyModel_, ArtistEpoxyModel.ArtistEpoxyViewHolder> onModelBoundListener);

  ArtistEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ArtistEpoxyModel_, ArtistEpoxyModel.ArtistEpoxyViewHolder> onModelUnboundListener);

  ArtistEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArtistEpoxyModel_, ArtistEpoxyModel.ArtistEpoxyViewHolder> onModelVisibilityStateChangedListener);

  ArtistEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArtistEpoxyModel_, ArtistEpoxyModel.ArtistEpoxyViewHolder> onModelVisibilityChangedListener);
}
