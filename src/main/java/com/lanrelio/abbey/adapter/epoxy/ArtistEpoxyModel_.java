/*
 * Implements the artist circle model that an Epoxy controller builds, binds and recycles. Setters
 * store values and return this for chaining. The bind hooks run the optional lifecycle listeners
 * and check that the model was not altered after addTo. reset returns every field to its default.
 * equals and hashCode decide whether Epoxy rebinds a row: the artist counts by value, but every
 * listener counts only by whether it is set.
 */
package com.lanrelio.abbey.adapter.epoxy;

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
import com.lanrelio.abbey.R;
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener;
import com.lanrelio.abbey.model.Artist;

import org.jetbrains.annotations.NotNull;

/**
 * Concrete model for an artist circle, bound to an ArtistEpoxyViewHolder. Each setter calls
 * onMutation() before changing state, so a change made after the model was added to a controller
 * is caught.
 */
public class ArtistEpoxyModel_ extends ArtistEpoxyModel implements GeneratedModel<ArtistEpoxyModel.ArtistEpoxyViewHolder>, ArtistEpoxyModelBuilder {
  /**
   * These are optional callbacks, null until their setters run and cleared again by reset; each is
   * invoked with this model and its holder.
   */
  public OnModelBoundListener<ArtistEpoxyModel_, ArtistEpoxyViewHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ArtistEpoxyModel_, ArtistEpoxyViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ArtistEpoxyModel_, ArtistEpoxyViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ArtistEpoxyModel_, ArtistEpoxyViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. The debug check then records its state, which the bind
    // hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * @return A new instance of the {@link ArtistEpoxyViewHolder} associated with this EpoxyModel.
   */
  @Override
  public ArtistEpoxyViewHolder createNewHolder() {
    // Epoxy calls this whenever a newly created view of this model needs a holder.
    return new ArtistEpoxyViewHolder();
  }

  /**
   * @return The default layout resource associated with this EpoxyModel.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This resource is used unless layout() has set another one.
    return R.layout.item_epoxy_circle;
  }

  @Override
  public void handlePostBind(final ArtistEpoxyViewHolder object, int position) {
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
      final ArtistEpoxyViewHolder object, final int position) {
    // Catches changes made after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ArtistEpoxyModel_ onBind(
      OnModelBoundListener<ArtistEpoxyModel_, ArtistEpoxyViewHolder> listener) {
    // Must come before the assignment so the mutation check sees the model's state before the
    // change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArtistEpoxyModel_ onUnbind(
      OnModelUnboundListener<ArtistEpoxyModel_, ArtistEpoxyViewHolder> listener) {
    // As in onBind, onMutation runs before the field changes.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArtistEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArtistEpoxyModel_, ArtistEpoxyViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArtistEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArtistEpoxyModel_, ArtistEpoxyViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArtistEpoxyViewHolder object) {
    // The listener is notified before the base class handles the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArtistEpoxyViewHolder object) {
    // Same order as onVisibilityChanged: listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArtistEpoxyModel_ item(@NotNull Artist item) {
    onMutation();
    // The field is inherited from ArtistEpoxyModel; this setter puts the mutation check in front
    // of the plain assignment.
    this.item = item;
    return this;
  }

  @NotNull
  public Artist item() {
    return this.item;
  }

  @Override
  public ArtistEpoxyModel_ onItemClickListener(
      @org.jetbrains.annotations.Nullable EpoxyItemClickListener onItemClickListener) {
    onMutation();
    // Stored through the base setter, so equals, hashCode and toString read it back with
    // getOnItemClickListener.
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public EpoxyItemClickListener onItemClickListener() {
    // Returns whatever the base model holds, or null when nothing was set.
    return super.getOnItemClickListener();
  }

  @Override
  public ArtistEpoxyModel_ id(long id) {
    // Each id overload passes its keys to the base model unchanged and returns this concrete type,
    // so a chain can go on to item or the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public ArtistEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArtistEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArtistEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArtistEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArtistEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArtistEpoxyModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the resource that getDefaultLayout returns.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArtistEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Decides how many grid spans this model takes; null keeps the default.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArtistEpoxyModel_ show() {
    // show, show(boolean) and hide change only the base model's visibility and return this type
    // for chaining.
    super.show();
    return this;
  }

  @Override
  public ArtistEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArtistEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ArtistEpoxyModel_ reset() {
    // Every field goes back to its default, then the base state is reset too.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    super.setOnItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(ArtistEpoxyViewHolder object) {
    // Unlike bind, the base class runs first and the unbound listener is notified afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // Prints the click listener's own toString, whereas equals only checks whether it is set.
    return "ArtistEpoxyModel_{"
        + "item=" + item
        + ", onItemClickListener=" + getOnItemClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A model of any other class is never equal, even when its fields match.
    if (!(o instanceof ArtistEpoxyModel_)) {
      return false;
    }
    // The base comparison runs first, and a difference there ends the check before any field here
    // is read.
    if (!super.equals(o)) {
      return false;
    }
    ArtistEpoxyModel_ that = (ArtistEpoxyModel_) o;
    // Listeners count only by whether they are set, not by identity. Two models differing only in
    // the listener instance compare equal, so a new lambda on each build does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      // A model with a bound listener never equals one without, so adding or removing a listener
      // between builds does cause a rebind.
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
    // The artist is compared with Artist.equals; two null items are equal.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // The listener is DoNotHash: compared by presence only.
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    // Reached only when the base state, the four listener flags, the artist and the click listener
    // flag all match.
    return true;
  }

  @Override
  public int hashCode() {
    // Must stay consistent with equals. Listeners add 1 or 0, never their own hash.
    int result = super.hashCode();
    // Each presence flag adds 1 and is then multiplied by 31 once per later line. For example, two
    // models alike except that only one has a bound listener have hashes that differ by 31 to the
    // fifth power, which is 28629151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null artist adds 0, which matches equals treating two null items as equal.
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    // The int arithmetic wraps silently when the repeated multiplication by 31 overflows.
    return result;
  }
}
