/*
 * Epoxy model for one "last added" artist row, which inflates item_last_added_big and holds an
 * Artist, a position and an item click listener. Every chained setter calls onMutation before it
 * changes state, so Epoxy can catch edits made after the model was added to a controller. Four
 * optional lifecycle listeners live in public fields and are fired around the superclass
 * callbacks. equals and hashCode compare the artist and the position by value but compare
 * listeners only by whether they are set, so Epoxy's diffing ignores swapped listener instances.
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
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener;
import com.lanrelio.abbey.model.Artist;

import org.jetbrains.annotations.NotNull;

public class LastAddedArtistModel_ extends LastAddedArtistModel implements GeneratedModel<LastAddedArtistModel.LastAddedArtistViewHolder>, LastAddedArtistModelBuilder {
  /**
   * Called from handlePostBind after the holder is bound; null means no callback.
   */
  public OnModelBoundListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The debug validation records the model's state at add time, which handlePreBind and
    // handlePostBind later check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public LastAddedArtistModel_ artist(@NotNull Artist artist) {
    // onMutation comes before the assignment so that Epoxy can reject the change if the model is
    // already added to a controller.
    onMutation();
    this.artist = artist;
    return this;
  }

  @NotNull
  public Artist artist() {
    return artist;
  }

  @Override
  public LastAddedArtistViewHolder createNewHolder() {
    return new LastAddedArtistViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LastAddedArtistModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LastAddedArtistModel_ that = (LastAddedArtistModel_) o;
    // Listeners count only by being set or not, so two models that differ only in listener
    // instances are equal and do not force a rebind.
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
    // Artist.equals decides this, and two null artists count as equal.
    if (artist != null ? !artist.equals(that.artist) : that.artist != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return com.lanrelio.abbey.R.layout.item_last_added_big;
  }

  @Override
  public void handlePostBind(final LastAddedArtistModel.LastAddedArtistViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The listener runs before this check, so a listener that mutates the model fails here with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final LastAddedArtistModel.LastAddedArtistViewHolder object, final int position) {
    // Catches changes made between addTo and binding, using the state recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal models hash equal. Position is added just before
    // the last multiply, so two models that differ only by position 3 versus 4 hash exactly 31
    // apart.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (artist != null ? artist.hashCode() : 0);
    result = 31 * result + (getPosition());
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public LastAddedArtistModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LastAddedArtistModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LastAddedArtistModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LastAddedArtistModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LastAddedArtistModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public LastAddedArtistModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LastAddedArtistModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public LastAddedArtistModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LastAddedArtistModel_ onBind(
      OnModelBoundListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LastAddedArtistModel_ onItemClickListener(
      @org.jetbrains.annotations.Nullable EpoxyItemClickListener onItemClickListener) {
    onMutation();
    // The listener is stored through the superclass setter and read back with
    // getOnItemClickListener.
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public EpoxyItemClickListener onItemClickListener() {
    return super.getOnItemClickListener();
  }

  @Override
  public LastAddedArtistModel_ onUnbind(
      OnModelUnboundListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LastAddedArtistModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LastAddedArtistModel.LastAddedArtistViewHolder object) {
    // The model's own listener fires before the superclass handler sees the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LastAddedArtistModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LastAddedArtistModel_, LastAddedArtistModel.LastAddedArtistViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LastAddedArtistModel.LastAddedArtistViewHolder object) {
    // As with size changes, the listener runs before the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public LastAddedArtistModel_ position(int position) {
    onMutation();
    // The position lives in the superclass and takes part in equals, hashCode and toString.
    super.setPosition(position);
    return this;
  }

  @Override
  public LastAddedArtistModel_ reset() {
    // Resets every property to its default, with position 0 and no click listener, before the
    // superclass reset; unlike the setters, it does not call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    artist = null;
    super.setPosition(0);
    super.setOnItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public LastAddedArtistModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LastAddedArtistModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LastAddedArtistModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // The superclass string is appended after the closing brace, and the listeners are printed
    // with their own toString.
    return "LastAddedArtistModel_{"
        + "artist=" + artist
        + ", position=" + getPosition()
        + ", onItemClickListener=" + getOnItemClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(LastAddedArtistModel.LastAddedArtistViewHolder object) {
    // The order is the reverse of binding: the superclass unbinds first, and the unbound listener
    // is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
