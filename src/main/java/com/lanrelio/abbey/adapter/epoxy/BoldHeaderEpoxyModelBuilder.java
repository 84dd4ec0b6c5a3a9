/*
 * Lists the setters for a bold header row: identity through the id overloads, layout and grid
 * span, two non-null texts, a click callback in two forms and the four lifecycle listeners.
 */
package com.lanrelio.abbey.adapter.epoxy;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for BoldHeaderEpoxyModel_. Every method returns the builder so calls can be
 * strung together.
 */
public interface BoldHeaderEpoxyModelBuilder {

  /**
   * Each overload derives the model's id from its keys. Epoxy matches models across builds by that
   * id, so it should stay the same for the same header.
   */
  BoldHeaderEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  BoldHeaderEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  BoldHeaderEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  BoldHeaderEpoxyModelBuilder id(long id);

  BoldHeaderEpoxyModelBuilder id(long id1, long id2);

  BoldHeaderEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Overrides the model's default layout.
   */
  BoldHeaderEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Null leaves the default span size in place.
   */
  BoldHeaderEpoxyModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Neither the title nor the summary may be null.
   */
  BoldHeaderEpoxyModelBuilder title(@NotNull String title);

  BoldHeaderEpoxyModelBuilder summary(@NotNull String summary);

  /**
   * The typed form's callback receives the model, its holder, the clicked view and the position.
   * The plain form takes an ordinary View.OnClickListener. Null removes the listener in either
   * form.
   */
  BoldHeaderEpoxyModelBuilder clickListener(
      @Nullable OnModelClickListener<BoldHeaderEpoxyModel_, BoldHeaderEpoxyModel.BoldHeaderViewHolder> clickListener);

  BoldHeaderEpoxyModelBuilder clickListener(
      @Nullable View.OnClickListener clickListener);

  /**
   * These listeners are typed on BoldHeaderEpoxyModel_ and BoldHeaderViewHolder, so callbacks
   * receive those exact types without casting.
   */
  BoldHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<BoldHeaderEpoxyModel_, BoldHeaderEpoxyModel.BoldHeaderViewHolder> onModelBoundListener);

  BoldHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BoldHeaderEpoxyModel_, BoldHeaderEpoxyModel.BoldHeaderViewHolder> onModelUnboundListener);

  BoldHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoldHeaderEpoxyModel_, BoldHeaderEpoxyModel.BoldHeaderViewHolder> onModelVisibilityStateChangedListener);

  BoldHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BoldHeaderEpoxyModel_, BoldHeaderEpoxyModel.BoldHeaderViewHolder> onModelVisibilityChangedListener);
}
