/*
 * Implements the section header model that an Epoxy controller builds, binds and recycles: a
 * title, a description, a background color and an optional click listener. Setters run the
 * mutation check and store values through the base model's accessors. The bind hooks run the
 * optional lifecycle listeners and verify that nothing changed after addTo, and reset restores the
 * defaults. equals and hashCode compare the texts and the color by value but every listener only
 * by presence, and that comparison decides whether a header is rebound.
 */
package com.lanrelio.abbey.adapter.epoxy;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
import com.lanrelio.abbey.R;

import org.jetbrains.annotations.NotNull;

/**
 * Concrete model for a section header, bound to a SectionHeaderViewHolder. Each setter calls
 * onMutation() before changing state, so a change made after the model was added to a controller
 * is caught.
 */
public class HeaderEpoxyModel_ extends HeaderEpoxyModel implements GeneratedModel<HeaderEpoxyModel.SectionHeaderViewHolder>, HeaderEpoxyModelBuilder {
  /**
   * These are optional lifecycle callbacks, null until set and cleared again by reset.
   */
  public OnModelBoundListener<HeaderEpoxyModel_, SectionHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<HeaderEpoxyModel_, SectionHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<HeaderEpoxyModel_, SectionHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<HeaderEpoxyModel_, SectionHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. The debug check then records its state, which the bind
    // hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * @return A new instance of the {@link SectionHeaderViewHolder} associated with this EpoxyModel.
   */
  @Override
  public SectionHeaderViewHolder createNewHolder() {
    // Epoxy calls this for each new view of this model that needs a holder.
    return new SectionHeaderViewHolder();
  }

  /**
   * @return The default layout resource associated with this EpoxyModel.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This resource is used unless layout() names another one.
    return R.layout.item_header_text;
  }

  @Override
  public void handlePostBind(final SectionHeaderViewHolder object, int position) {
    // The bound listener runs before the check. A listener that changes this model during bind
    // fails the validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener receives this model, the bound holder and the adapter position.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SectionHeaderViewHolder object, final int position) {
    // Catches changes made after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeaderEpoxyModel_ onBind(
      OnModelBoundListener<HeaderEpoxyModel_, SectionHeaderViewHolder> listener) {
    // Must come before the assignment so the mutation check sees the model's state before the
    // change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<HeaderEpoxyModel_, SectionHeaderViewHolder> listener) {
    // onMutation comes before the assignment here too, as in onBind.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderEpoxyModel_, SectionHeaderViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderEpoxyModel_, SectionHeaderViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SectionHeaderViewHolder object) {
    // The listener is notified before the base class handles the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SectionHeaderViewHolder object) {
    // Same order as onVisibilityChanged: listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeaderEpoxyModel_ title(@NotNull String title) {
    onMutation();
    // Stored through the base setter, so title() and equals read it back with getTitle.
    super.setTitle(title);
    return this;
  }

  @NotNull
  public String title() {
    return super.getTitle();
  }

  @Override
  public HeaderEpoxyModel_ description(@NotNull String description) {
    onMutation();
    // Like the title, this must not be null, since equals and hashCode call methods on it
    // directly.
    super.setDescription(description);
    return this;
  }

  @NotNull
  public String description() {
    return super.getDescription();
  }

  @Override
  public HeaderEpoxyModel_ backgroundColor(int backgroundColor) {
    onMutation();
    // The color is compared and hashed as a raw int, so any change of color rebinds the header.
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public int backgroundColor() {
    // Reads the base model's value, which is 0 after reset.
    return super.getBackgroundColor();
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public HeaderEpoxyModel_ clickListener(
      @org.jetbrains.annotations.Nullable OnModelClickListener<HeaderEpoxyModel_, SectionHeaderViewHolder> clickListener) {
    // This runs before the null test, so even clearing the listener counts as a change after
    // addTo.
    onMutation();
    // Null clears the listener; otherwise it is wrapped as a View.OnClickListener in the same
    // field as the other overload.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public HeaderEpoxyModel_ clickListener(@org.jetbrains.annotations.Nullable View.OnClickListener clickListener) {
    onMutation();
    // The plain listener is stored as given. equals cannot tell it from a wrapped typed one, since
    // both count only by whether they are set.
    super.setClickListener(clickListener);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public View.OnClickListener clickListener() {
    // Returns the wrapper, not the original callback, when the typed overload was used.
    return super.getClickListener();
  }

  @Override
  public HeaderEpoxyModel_ id(long id) {
    // Each id overload passes its keys to the base model and returns this concrete type, so a
    // chain can continue with the header setters.
    super.id(id);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the resource that getDefaultLayout returns.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Sets how many grid spans the header takes; null keeps the default.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ show() {
    // show, show(boolean) and hide change only the base model's visibility and return this type.
    super.show();
    return this;
  }

  @Override
  public HeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderEpoxyModel_ reset() {
    // Every field goes back to its default, then the base state is reset too.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Empty strings rather than null keep equals and hashCode from failing on a reset model, since
    // they call getTitle().equals and hashCode without null checks.
    super.setTitle("");
    super.setDescription("");
    super.setBackgroundColor(0);
    // This clears whichever overload set the listener, since both share one field.
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(SectionHeaderViewHolder object) {
    // Unlike bind, the base class runs first and the unbound listener is notified afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // The click listener is printed with its own toString, which is the wrapper's when the typed
    // overload was used.
    return "HeaderEpoxyModel_{"
        + "title=" + getTitle()
        + ", description=" + getDescription()
        + ", backgroundColor=" + getBackgroundColor()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another HeaderEpoxyModel_ can be equal; any other model type returns false here.
    if (!(o instanceof HeaderEpoxyModel_)) {
      return false;
    }
    // The base comparison runs first and ends the check on any difference there.
    if (!super.equals(o)) {
      return false;
    }
    HeaderEpoxyModel_ that = (HeaderEpoxyModel_) o;
    // Listeners count only by whether they are set, not by identity. Two models differing only in
    // the listener instance compare equal, so a new lambda on each build does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      // Attaching or removing a lifecycle listener between builds therefore changes equality and
      // rebinds the header.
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
    // Titles compare by content, so a rebuilt title with the same text does not by itself cause a
    // rebind.
    if (!getTitle().equals(that.getTitle())) {
      return false;
    }
    if (!getDescription().equals(that.getDescription())) {
      return false;
    }
    if (getBackgroundColor() != that.getBackgroundColor()) {
      return false;
    }
    // The click listener is DoNotHash: compared by presence only.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    // Reached only when the base state, the four listener flags, both texts, the color and the
    // click listener flag all match.
    return true;
  }

  @Override
  public int hashCode() {
    // Must stay consistent with equals. Listeners add 1 or 0, never their own hash.
    int result = super.hashCode();
    // Each listener flag adds 1 or 0, never the listener's own hash, and is multiplied by 31 once
    // per later line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Text hashes use String.hashCode, which matches the content comparison in equals.
    result = 31 * result + getTitle().hashCode();
    result = 31 * result + getDescription().hashCode();
    // The color enters as it is and is multiplied by 31 once more at the click flag. For example,
    // two headers whose colors differ by 1 have hashes that differ by 31.
    result = 31 * result + getBackgroundColor();
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }
}
