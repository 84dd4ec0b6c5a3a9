/*
 * Extends WikiModel into a chainable builder for a list item that shows Spanned content on a
 * background color, inflated from item_wiki by default. Every setter of content, color or a
 * listener calls onMutation before writing, and addTo, handlePreBind and handlePostBind check that
 * the model's state has not changed since it was added to a controller. Four optional listener
 * fields are called from the bind, unbind and visibility callbacks. equals and hashCode compare
 * content and color but only whether each listener is set, so swapping one set listener for
 * another is not seen as a change.
 */
package com.lanrelio.abbey.adapter.epoxy;

import android.text.Spanned;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanrelio.abbey.R;

import org.jetbrains.annotations.Nullable;

public class WikiModel_ extends WikiModel
    implements GeneratedModel<WikiModel.WikiViewHolder>, WikiModelBuilder {
  /**
   * Each listener field stays null until registered, and a null field means the matching callback
   * is skipped; reset clears all four.
   */
  public OnModelBoundListener<WikiModel_, WikiModel.WikiViewHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<WikiModel_, WikiModel.WikiViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<WikiModel_, WikiModel.WikiViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<WikiModel_, WikiModel.WikiViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public WikiModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, then addWithDebugValidation records the added state
    // that the later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public WikiModel.WikiViewHolder createNewHolder() {
    return new WikiModel.WikiViewHolder();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout(int) sets another resource on this model.
    return R.layout.item_wiki;
  }

  @Override
  public WikiModel_ id(long id) {
    // The id overloads only delegate to the superclass and narrow the return type to WikiModel_ so
    // calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public WikiModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WikiModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WikiModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WikiModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... subKeys) {
    super.id(key, subKeys);
    return this;
  }

  @Override
  public WikiModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WikiModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WikiModel_ content(@Nullable Spanned content) {
    // onMutation runs before the field is written, so the base model can react to a change made to
    // a model that is already added to a controller.
    onMutation();
    super.setContent(content);
    return this;
  }

  @Nullable
  public Spanned content() {
    return super.getContent();
  }

  @Override
  public WikiModel_ backgroundColor(int backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public int backgroundColor() {
    return super.getBackgroundColor();
  }

  /**
   * Register a listener that will be called when WikiModel is bound to a view.
   */
  @Override
  public WikiModel_ onBind(
      OnModelBoundListener<WikiModel_, WikiModel.WikiViewHolder> listener) {
    // Registering a listener counts as a mutation because equals and hashCode depend on whether
    // this field is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a lister that will be called when WikiModel is unbound from a view.
   */
  @Override
  public WikiModel_ onUnbind(
      OnModelUnboundListener<WikiModel_, WikiModel.WikiViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a lister that will be called when WikiModel's visibility state changes.
   */
  @Override
  public WikiModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WikiModel_, WikiModel.WikiViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a lister that will be called when WikiModel's visibility changes, whether it be
   * fully visible or not.
   */
  @Override
  public WikiModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WikiModel_, WikiModel.WikiViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WikiModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WikiModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WikiModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WikiModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePostBind(final WikiModel.WikiViewHolder object, int position) {
    // The bound listener runs before validation, so a listener that changes the model during
    // binding fails the check with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(WikiModel.WikiViewHolder object) {
    // The superclass unbind finishes before the unbound listener is told, the reverse of the
    // visibility callbacks below, where the listener runs first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      WikiModel.WikiViewHolder object) {
    // The listener receives this model, the holder and the state, then the superclass handles the
    // same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WikiModel.WikiViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, WikiModel.WikiViewHolder object,
      final int position) {
    // Only validates here; a content or color change between addTo and binding is caught with this
    // message before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);
  }

  @Override
  public WikiModel_ reset() {
    // Restores every field to its default, null listeners, null content and color 0, before the
    // superclass resets its own state, so a reset model equals a freshly built one with the same
    // base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setContent(null);
    super.setBackgroundColor(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WikiModel_)) return false;
    if (!super.equals(o)) return false;
    WikiModel_ that = (WikiModel_) o;
    // Only whether a listener is present is compared, never the listener object itself.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null content on both sides counts as equal; otherwise Spanned.equals decides.
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    if (getBackgroundColor() != that.getBackgroundColor()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals; with no listeners, null content
    // and color 0, the result is super.hashCode() times 31 to the sixth power, wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    // The color is added as a raw int, so colors differing in any bit give different hashes.
    result = 31 * result + getBackgroundColor();
    return result;
  }

  @Override
  public String toString() {
    // Lists content and color before the superclass's text and leaves out the listeners.
    return "WikiModel_{"
        + "content=" + getContent()
        + ", backgroundColor=" + getBackgroundColor()
        + "}"
        + super.toString();
  }
}
