package com.lanrelio.abbey.adapter.epoxy.details;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Every method returns the builder so calls can be chained. Listener types are tied to
 * MediaDetailsImageModel_ and its MediaDetailsImageViewHolder, so a listener written for another
 * model type will not compile here.
 */
public interface MediaDetailsImageModelBuilder {

  /**
   * Sets the id of this model from two longs.
   *
   * @param id Model ID
   * @param idGroup Second value combined with the id.
   */
  MediaDetailsImageModelBuilder id(long id, long idGroup);

  /**
   * Sets the id of this model from the given CharSequence.
   *
   * @param id Id's hashCode will be used to uniquely identify an item within the adapter.
   */
  MediaDetailsImageModelBuilder id(@Nullable CharSequence id);

  /**
   * Sets the id of this model from the given CharSequence <b>key</b> and a long.
   *
   * @param key Key's hashCode will be used to uniquely identify an item within the adapter.
   */
  MediaDetailsImageModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Add an id to this model.
   *
   * @param id Model ID
   */
  MediaDetailsImageModelBuilder id(long id);

  /**
   * Sets the id of this model from the given CharSequence(s).
   *
   * @param subKeys Key's hashCode will be used to uniquely identify an item within the adapter.
   */
  MediaDetailsImageModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... subKeys);

  /**
   * Sets the id of this model from the given numbers.
   *
   * @param ids IDs from which to calculate id hash
   */
  MediaDetailsImageModelBuilder id(@Nullable Number... ids);

  /**
   * Layout resource to be inflated by a MediaDetailsImageModel.
   *
   * @param resourceId Layout resource value.
   */
  MediaDetailsImageModelBuilder layout(@LayoutRes int resourceId);

  /**
   * The parameter is typed as Object, so the compiler accepts any value. Only the NotNull
   * annotation rules out null.
   */
  MediaDetailsImageModelBuilder item(@NotNull Object item);

  /**
   * The callback receives an Integer and returns Unit. Its parameter is declared with super, so a
   * function accepting Integer or any supertype of it can be passed.
   */
  MediaDetailsImageModelBuilder onButtonClicked(@NotNull Function1<? super Integer, Unit> l);

  /**
   * This sets a plain boolean, in the same chaining form as the other setters.
   */
  MediaDetailsImageModelBuilder hasChanged(boolean v);

  /**
   * Register a listener that will be called when MediaDetailsImageModel is bound to a view.
   */
  MediaDetailsImageModelBuilder onBind(
      OnModelBoundListener<MediaDetailsImageModel_, MediaDetailsImageModel.MediaDetailsImageViewHolder> listener);

  /**
   * Register a lister that will be called when MediaDetailsImageModel is unbound from a view.
   */
  MediaDetailsImageModelBuilder onUnbind(
      OnModelUnboundListener<MediaDetailsImageModel_, MediaDetailsImageModel.MediaDetailsImageViewHolder> listener);

  /**
   * Register a lister that will be called when MediaDetailsImageModel's visibility state changes.
   */
  MediaDetailsImageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MediaDetailsImageModel_, MediaDetailsImageModel.MediaDetailsImageViewHolder> listener);

  /**
   * Register a lister that will be called when MediaDetailsImageModel's visibility changes, whether
   * it be fully visible or not.
   */
  MediaDetailsImageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MediaDetailsImageModel_, MediaDetailsImageModel.MediaDetailsImageViewHolder> listener);

  /**
   * Override the span size of this model.
   *
   * @param spanSizeOverrideCallback A function to compute the span size of this model.
   */
  MediaDetailsImageModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
