/*
 * Chainable setter contract for MostPlayedArtistModel_: each method sets one property and returns
 * the builder, so calls can be strung together in a controller. It covers the layout, the artist,
 * the span size, six ways of forming the id, and four lifecycle listeners typed to the model and
 * its view holder.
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

import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link MostPlayedArtistModel_}.
 */
public interface MostPlayedArtistModelBuilder {
  public MostPlayedArtistModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The artist must not be null.
   */
  public MostPlayedArtistModelBuilder artist(@NotNull Artist artist);

  public MostPlayedArtistModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each id overload derives the model's id from different key forms, such as numbers, strings or
   * a string combined with a number.
   */
  public MostPlayedArtistModelBuilder id(long id);

  public MostPlayedArtistModelBuilder id(@Nullable CharSequence key);

  public MostPlayedArtistModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  public MostPlayedArtistModelBuilder id(@Nullable Number... keys);

  public MostPlayedArtistModelBuilder id(long id1, long id2);

  public MostPlayedArtistModelBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * Listeners are typed to MostPlayedArtistModel_ so that callbacks receive the concrete model and
   * its MostPlayedArtistViewHolder.
   */
  public MostPlayedArtistModelBuilder onBind(
      OnModelBoundListener<MostPlayedArtistModel_, MostPlayedArtistModel.MostPlayedArtistViewHolder> listener);

  public MostPlayedArtistModelBuilder onUnbind(
      OnModelUnboundListener<MostPlayedArtistModel_, MostPlayedArtistModel.MostPlayedArtistViewHolder> listener);

  public MostPlayedArtistModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MostPlayedArtistModel_, MostPlayedArtistModel.MostPlayedArtistViewHolder> listener);

  public MostPlayedArtistModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MostPlayedArtistModel_, MostPlayedArtistModel.MostPlayedArtistViewHolder> listener);
}
