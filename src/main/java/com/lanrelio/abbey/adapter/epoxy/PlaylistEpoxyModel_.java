/*
 * Extends PlaylistEpoxyModel with a chainable builder for an Epoxy square item that shows one
 * Playlist, adding four optional listeners around the parent's bind, unbind and visibility
 * handling. Each setter calls onMutation first, so Epoxy's debug validation can report edits made
 * after the model joined a controller, and handlePreBind and handlePostBind check again around
 * binding. Identity for diffing comes from equals and hashCode, which compare the playlist and
 * only whether each listener is present.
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
import com.lanrelio.abbey.adapter.epoxy.holders.SquareItemViewHolder;
import com.lanrelio.abbey.model.Playlist;

import org.jetbrains.annotations.NotNull;

public class PlaylistEpoxyModel_ extends PlaylistEpoxyModel implements GeneratedModel<SquareItemViewHolder>, PlaylistEpoxyModelBuilder {
  /**
   * Called from handlePostBind once a bind finishes; null skips it. Its presence, not its
   * identity, affects equals and hashCode.
   */
  public OnModelBoundListener<PlaylistEpoxyModel_, SquareItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the parent's unbind returns.
   */
  public OnModelUnboundListener<PlaylistEpoxyModel_, SquareItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets the visibility state ahead of the parent's handler.
   */
  public OnModelVisibilityStateChangedListener<PlaylistEpoxyModel_, SquareItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets visible percentages and pixel sizes ahead of the parent's handler.
   */
  public OnModelVisibilityChangedListener<PlaylistEpoxyModel_, SquareItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the add-time state when debug validation is on, which the validate calls below
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public SquareItemViewHolder createNewHolder() {
    // A new SquareItemViewHolder per call; Epoxy binds it to the inflated view before use.
    return new SquareItemViewHolder();
  }

  @Override
  public void handlePostBind(SquareItemViewHolder holder, int position) {
    // Running the listener before validation means a listener that edits the model is caught by
    // the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Detection is hash-based: assigning another playlist inside bind alters hashCode and fails
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SquareItemViewHolder object,
      final int position) {
    // Reports edits made after addTo but before the bind begins.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SquareItemViewHolder holder) {
    // Parent cleanup happens before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Resource used when layout(int) has not overridden it.
    return R.layout.item_epoxy_square;
  }

  @Override
  public PlaylistEpoxyModel_ item(@NotNull Playlist item) {
    // The mutation check precedes the assignment so a late edit is flagged before the field
    // changes.
    onMutation();
    // No null check is made here; reset also writes null.
    this.item = item;
    return this;
  }

  @NotNull
  public Playlist item() {
    // Returns null if item was never set or after reset.
    return item;
  }

  @Override
  public PlaylistEpoxyModel_ onBind(
      OnModelBoundListener<PlaylistEpoxyModel_, SquareItemViewHolder> listener) {
    // Counts as a mutation since a listener's presence feeds into hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ onUnbind(
      OnModelUnboundListener<PlaylistEpoxyModel_, SquareItemViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlaylistEpoxyModel_, SquareItemViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlaylistEpoxyModel_, SquareItemViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SquareItemViewHolder holder) {
    // The listener hears about the change before the parent does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SquareItemViewHolder holder) {
    // Listener first, then the parent, matching the handler above.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PlaylistEpoxyModel_ reset() {
    // Drops listeners and the playlist, then the base class clears its state, so the model can be
    // configured from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    super.reset();
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ hide() {
    // Overrides like this exist only to return the concrete type for chaining.
    super.hide();
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ id(long id) {
    // All id overloads forward to the base class, which computes the single long id.
    super.id(id);
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public PlaylistEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Rejects any other model class, even one holding an equal playlist.
    if (!(o instanceof PlaylistEpoxyModel_)) return false;
    // The base class's fields are checked before this class's own.
    if (!super.equals(o)) return false;
    PlaylistEpoxyModel_ that = (PlaylistEpoxyModel_) o;
    // Compares only whether each listener is set, so models with different non-null listeners can
    // still be equal.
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
    // Two null playlists are equal; a null and a set playlist are not.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1, an unset one 0; with only the unbound listener set, the bound step
    // gives 31h and this one 31(31h)+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Depends on Playlist's hashCode agreeing with its equals.
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The playlist is printed first, then the base class's description.
    return "PlaylistEpoxyModel_{" +
        "item=" + item +
        "}" + super.toString();
  }
}
