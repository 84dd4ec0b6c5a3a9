/*
 * Declares the chainable setters for HeaderEpoxyModel_, a header row with a title, description,
 * background color and click listener. Every method returns the builder, so calls can be chained
 * in one expression. The listener types are tied to HeaderEpoxyModel_ and its
 * SectionHeaderViewHolder.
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

public interface HeaderEpoxyModelBuilder {

  HeaderEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  HeaderEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  HeaderEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  HeaderEpoxyModelBuilder id(long id);

  HeaderEpoxyModelBuilder id(long id1, long id2);

  HeaderEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

  HeaderEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  HeaderEpoxyModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  HeaderEpoxyModelBuilder title(@NotNull String title);

  HeaderEpoxyModelBuilder description(@NotNull String description);

  /**
   * A plain int with no resource annotation.
   */
  HeaderEpoxyModelBuilder backgroundColor(int backgroundColor);

  /**
   * This overload's callback gets the model and holder; the View.OnClickListener overload below
   * gets only the clicked view.
   */
  HeaderEpoxyModelBuilder clickListener(
      @Nullable OnModelClickListener<HeaderEpoxyModel_, HeaderEpoxyModel.SectionHeaderViewHolder> clickListener);

  HeaderEpoxyModelBuilder clickListener(
      @Nullable View.OnClickListener clickListener);

  HeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<HeaderEpoxyModel_, HeaderEpoxyModel.SectionHeaderViewHolder> onModelBoundListener);

  HeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HeaderEpoxyModel_, HeaderEpoxyModel.SectionHeaderViewHolder> onModelUnboundListener);

  HeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderEpoxyModel_, HeaderEpoxyModel.SectionHeaderViewHolder> onModelVisibilityStateChangedListener);

  HeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderEpoxyModel_, HeaderEpoxyModel.SectionHeaderViewHolder> onModelVisibilityChangedListener);
}
