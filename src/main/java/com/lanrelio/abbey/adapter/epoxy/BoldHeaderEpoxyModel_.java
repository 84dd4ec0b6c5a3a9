/*
 * Wraps BoldHeaderEpoxyModel as a chainable Epoxy model that carries a title, a summary, a click
 * listener and optional lifecycle listeners. Each setter calls onMutation before it changes state,
 * so Epoxy can check edits made after the model has been added to a controller. Bind, unbind and
 * visibility callbacks from Epoxy are passed on to whichever listeners are set. equals and
 * hashCode compare the text fields and only whether each listener is present, which is the state
 * Epoxy uses to decide whether a row changed.
 */
package com.lanrelio.abbey.adapter.epoxy;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BoldHeaderEpoxyModel_ extends BoldHeaderEpoxyModel implements GeneratedModel<BoldHeaderEpoxyModel.BoldHeaderViewHolder>, BoldHeaderEpoxyModelBuilder {
  /**
   * Called after every bind, once the parent class has bound the holder; null means no callback.
   */
  public OnModelBoundListener<BoldHeaderEpoxyModel_, BoldHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<BoldHeaderEpoxyModel_, BoldHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<BoldHeaderEpoxyModel_, BoldHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<BoldHeaderEpoxyModel_, BoldHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Epoxy calls this to make a fresh holder whenever it needs a new view for this model type.
   */
  @Override
  public BoldHeaderViewHolder createNewHolder() {
    return new BoldHeaderViewHolder();
  }

  /**
   * The order matters: super.addTo registers the model, then addWithDebugValidation records its
   * state so the pre-bind and post-bind checks have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public BoldHeaderEpoxyModel_ title(@NotNull String title) {
    // onMutation runs before the field changes so that an edit to a model already added is seen
    // while the old state is still in place.
    onMutation();
    super.setTitle(title);
    return this;
  }

  @NotNull
  public String title() {
    return super.getTitle();
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public BoldHeaderEpoxyModel_ summary(@NotNull String summary) {
    onMutation();
    super.setSummary(summary);
    return this;
  }

  @NotNull
  public String summary() {
    return super.getSummary();
  }

  /**
   * A non-null listener is wrapped in WrappedEpoxyModelClickListener, which turns a plain view
   * click into a call that gets this model, its holder, the clicked view and the adapter position;
   * null clears any listener.
   */
  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public BoldHeaderEpoxyModel_ clickListener(
      @Nullable OnModelClickListener<BoldHeaderEpoxyModel_, BoldHeaderViewHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Nullable
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * Unlike the overload above, this stores the listener unwrapped, so it receives only the View.
   */
  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public BoldHeaderEpoxyModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Fails if title, summary or the listener fields were changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final BoldHeaderViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that edits the model during binding is
   * caught here.
   */
  @Override
  public void handlePostBind(final BoldHeaderViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Used unless layout(int) supplies another resource.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return com.lanrelio.abbey.R.layout.item_epoxy_header_bold;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public BoldHeaderEpoxyModel_ onBind(
      OnModelBoundListener<BoldHeaderEpoxyModel_, BoldHeaderViewHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public BoldHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<BoldHeaderEpoxyModel_, BoldHeaderViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public BoldHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoldHeaderEpoxyModel_, BoldHeaderViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public BoldHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BoldHeaderEpoxyModel_, BoldHeaderViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The parent class releases the holder first, then the unbound listener is told.
   */
  @Override
  public void unbind(BoldHeaderViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Here the listener runs before the parent class, the reverse of the unbind order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BoldHeaderViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetHeightPx, int offsetWidthPx, BoldHeaderViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, object);
  }

  @SuppressWarnings("UnusedReturnValue")
  @Override
  public BoldHeaderEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle("");
    super.setSummary("");
    super.setClickListener(null);
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are set: two models with title "A", summary "B"
   * and two different non-null click listeners are equal. A listener going from set to unset, or
   * the reverse, makes them unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BoldHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BoldHeaderEpoxyModel_ that = (BoldHeaderEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  /**
   * Each listener adds 1 if set and 0 if not, matching equals, so equal models always share a
   * hash; for instance two models differing only in which non-null listener they hold get the same
   * value.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
    result = 31 * result + (getClickListener() == null ? 0 : 1);
    return result;
  }

  /**
   * super.toString is appended after the closing brace, so the base model fields follow this
   * class's fields.
   */
  @Override
  public String toString() {
    return new StringBuilder("BoldHeaderEpoxyModel_{title=").append(getTitle())
            .append(", summary=").append(getSummary())
            .append(", clickListener=").append(getClickListener())
            .append("}")
            .append(super.toString())
            .toString();
  }

  /**
   * hide, show and the id, layout and spanSizeOverride overrides below only call the parent and
   * return this with the narrower type, so chained calls keep access to title, summary and the
   * listeners.
   */
  @SuppressWarnings("UnusedReturnValue")
  @Override
  public BoldHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @SuppressWarnings("UnusedReturnValue")
  @Override
  public BoldHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @SuppressWarnings("UnusedReturnValue")
  @Override
  public BoldHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BoldHeaderEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BoldHeaderEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * All id overloads pass their keys to EpoxyModel, which turns them into the model's single long
   * id.
   */
  @Override
  public BoldHeaderEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BoldHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BoldHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BoldHeaderEpoxyModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BoldHeaderEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BoldHeaderEpoxyModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
