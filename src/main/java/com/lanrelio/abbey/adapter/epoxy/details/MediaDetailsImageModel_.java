/*
 * Extends MediaDetailsImageModel with chainable setters for the shown item, the button-click
 * callback and the hasChanged flag, plus four optional lifecycle listeners. Every setter calls
 * onMutation before writing, so the Epoxy base class can flag changes made after the model was
 * added to a controller. addTo registers the model with debug validation, and the pre- and
 * post-bind hooks then check that its state still matches what was added. Bind, unbind and
 * visibility callbacks first run the matching listener if one is set, then defer to the
 * superclass. equals and hashCode cover listener presence, the flag, the item and the click
 * callback, and Epoxy's diffing relies on them.
 */
package com.lanrelio.abbey.adapter.epoxy.details;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class MediaDetailsImageModel_ extends MediaDetailsImageModel implements GeneratedModel<MediaDetailsImageModel.MediaDetailsImageViewHolder>, MediaDetailsImageModelBuilder {
  /**
   * Each listener is null when unset; equals and hashCode look only at whether it is set, never at
   * which listener it is.
   */
  public OnModelBoundListener<MediaDetailsImageModel_, MediaDetailsImageViewHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<MediaDetailsImageModel_, MediaDetailsImageViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<MediaDetailsImageModel_, MediaDetailsImageViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<MediaDetailsImageModel_, MediaDetailsImageViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MediaDetailsImageModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first, and then debug validation is
    // registered so that the later validateStateHasNotChangedSinceAdded calls have a baseline to
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public MediaDetailsImageModel_ item(@NotNull Object item) {
    // onMutation must come before the write, so that a change made after the model was added is
    // caught before any state is altered.
    onMutation();
    super.setItem(item);
    return this;
  }

  @NotNull
  public Object item() {
    return super.getItem();
  }

  @Override
  public MediaDetailsImageModel_ onButtonClicked(@NotNull Function1<? super Integer, Unit> listener) {
    // The click callback receives an Integer and returns Unit, the form Kotlin expects for a
    // function with no useful result.
    onMutation();
    super.setOnButtonClicked(listener);
    return this;
  }

  @NotNull
  public Function1<? super Integer, Unit> onButtonClicked() {
    return super.getOnButtonClicked();
  }

  @Override
  public MediaDetailsImageModel_ hasChanged(boolean hasChanged) {
    onMutation();
    super.setHasChanged(hasChanged);
    return this;
  }

  public boolean hasChanged() {
    return super.getHasChanged();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MediaDetailsImageViewHolder viewHolder,
      final int position) {
    // Any setter called between addTo and binding breaks the baseline and fails here, carrying the
    // position for context.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MediaDetailsImageViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MediaDetailsImageModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Restores defaults without onMutation. Each reset creates a fresh Object as the item, and
    // Object.equals is identity, so two reset models never compare equal on item.
    super.setHasChanged(false);
    super.setItem(new Object());
    // The default click callback ignores its argument and returns Unit.INSTANCE, so the getter
    // never yields null after a reset.
    super.setOnButtonClicked(type -> kotlin.Unit.INSTANCE);
    // super.reset runs last, after the fields of this class are cleared.
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MediaDetailsImageViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener sees the visibility state before the superclass handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MediaDetailsImageViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(MediaDetailsImageViewHolder object) {
    // Unbinding is the reverse of binding: the superclass releases the holder first, and the
    // listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MediaDetailsImageModel_ onBind(
      OnModelBoundListener<MediaDetailsImageModel_, MediaDetailsImageViewHolder> listener) {
    // Setting a listener counts as a mutation and changes the hash, because hashCode includes
    // listener presence.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MediaDetailsImageModel_ onUnbind(
      OnModelUnboundListener<MediaDetailsImageModel_, MediaDetailsImageViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MediaDetailsImageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MediaDetailsImageModel_, MediaDetailsImageViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MediaDetailsImageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MediaDetailsImageModel_, MediaDetailsImageViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MediaDetailsImageModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MediaDetailsImageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MediaDetailsImageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MediaDetailsImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MediaDetailsImageModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when layout() was not called, and it must inflate a view that
    // MediaDetailsImageViewHolder can bind.
    return com.lanrelio.abbey.R.layout.item_media_detail_image;
  }

  @Override
  public MediaDetailsImageViewHolder createNewHolder() {
    // Each call returns a new empty holder, which Epoxy binds to the inflated view.
    return new MediaDetailsImageViewHolder();
  }

  @Override
  public MediaDetailsImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MediaDetailsImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MediaDetailsImageModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MediaDetailsImageModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MediaDetailsImageModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MediaDetailsImageModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    // Only the flag and the item are printed; listeners and the click callback are left out, and
    // the base model's text is appended.
    return "MediaDetailsImageModel_{" +
        "hasChanged=" + getHasChanged() +
        ", item=" + getItem() +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MediaDetailsImageModel_)) return false;
    if (!super.equals(o)) return false;

    MediaDetailsImageModel_ that = (MediaDetailsImageModel_) o;

    // Listeners are compared by presence only, so a model rebuilt with a new but non-null listener
    // still equals the old one, and diffing will not rebind it.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getHasChanged() != that.getHasChanged()) return false;
    // The item and the callback use their own equals. For the reset default, that means two
    // separately reset models differ.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) return false;
    return !(getOnButtonClicked() != null ? !getOnButtonClicked().equals(that.getOnButtonClicked()) : that.getOnButtonClicked() != null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each line folds one field into the hash as result = 31 * result + value. For example, a base
    // hash of 7 and a set bound listener give 31*7+1 = 218. The fields and their order mirror
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHasChanged() ? 1 : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getOnButtonClicked() != null ? getOnButtonClicked().hashCode() : 0);
    return result;
  }
}
