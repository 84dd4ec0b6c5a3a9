/*
 * Extends MostPlayedArtistModel with a chainable builder for an Epoxy list row that shows one
 * Artist, and adds four optional listeners around the parent's bind, unbind and visibility
 * callbacks. Every setter calls onMutation before it writes a field, so Epoxy's debug validation
 * can catch changes made after the model was added to a controller. handlePreBind and
 * handlePostBind repeat that check around the bind. equals and hashCode compare the artist but
 * only whether each listener is set, so replacing one listener with another does not count as a
 * change.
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
import com.lanrelio.abbey.model.Artist;

import org.jetbrains.annotations.NotNull;

public class MostPlayedArtistModel_ extends MostPlayedArtistModel implements GeneratedModel<MostPlayedArtistModel.MostPlayedArtistViewHolder>, MostPlayedArtistModelBuilder {
  /**
   * Invoked by handlePostBind after each bind; null means no callback. Only whether it is set, not
   * which object it is, takes part in equals and hashCode.
   */
  public OnModelBoundListener<MostPlayedArtistModel_, MostPlayedArtistViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked by unbind, after the parent's unbind has already run.
   */
  public OnModelUnboundListener<MostPlayedArtistModel_, MostPlayedArtistViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state before the parent's own handler sees it.
   */
  public OnModelVisibilityStateChangedListener<MostPlayedArtistModel_, MostPlayedArtistViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the parent's own handler sees them.
   */
  public OnModelVisibilityChangedListener<MostPlayedArtistModel_, MostPlayedArtistViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time when debug validation is on, so the later
    // validateStateHasNotChangedSinceAdded calls have a snapshot to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public MostPlayedArtistViewHolder createNewHolder() {
    // Each call returns a new, empty holder; Epoxy fills it from the inflated view before binding.
    return new MostPlayedArtistViewHolder();
  }

  @Override
  public void handlePostBind(MostPlayedArtistViewHolder holder, int position) {
    // The listener runs before the check on the next line, so a listener that mutates this model
    // during bind is reported there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The comparison is hash-based: setting a different artist during bind changes hashCode and
    // fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MostPlayedArtistViewHolder object,
      final int position) {
    // Catches changes made between addTo and the start of binding, before any view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(MostPlayedArtistViewHolder holder) {
    // The parent cleans up first, so the unbound listener sees the holder after that work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout(int) has set another resource.
    return com.lanrelio.abbey.R.layout.item_most_played_artist;
  }

  @Override
  public MostPlayedArtistModel_ artist(@NotNull Artist artist) {
    // onMutation comes before the write so a late change is detected before the field is altered.
    onMutation();
    // The argument is not checked for null despite its annotation; reset also stores null here.
    this.artist = artist;
    return this;
  }

  @NotNull
  public Artist artist() {
    // Can return null before artist has been set or after reset.
    return artist;
  }

  @Override
  public MostPlayedArtistModel_ onBind(
      OnModelBoundListener<MostPlayedArtistModel_, MostPlayedArtistViewHolder> listener) {
    // Setting a listener is a mutation because its presence changes hashCode and equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MostPlayedArtistModel_ onUnbind(
      OnModelUnboundListener<MostPlayedArtistModel_, MostPlayedArtistViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MostPlayedArtistModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MostPlayedArtistModel_, MostPlayedArtistViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MostPlayedArtistModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MostPlayedArtistModel_, MostPlayedArtistViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MostPlayedArtistViewHolder holder) {
    // The custom listener is told first, then the parent's own handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MostPlayedArtistViewHolder holder) {
    // Same ordering as above: listener first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MostPlayedArtistModel_ reset() {
    // Clears all four listeners and the artist, then lets the base class clear its own fields,
    // leaving a model ready to be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.artist = null;
    super.reset();
    return this;
  }

  @Override
  public MostPlayedArtistModel_ hide() {
    // These overrides only narrow the return type so builder chains keep this concrete type.
    super.hide();
    return this;
  }

  @Override
  public MostPlayedArtistModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MostPlayedArtistModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MostPlayedArtistModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MostPlayedArtistModel_ id(long id) {
    // Each id overload delegates to the base class, which turns the key or numbers into the
    // model's single long id.
    super.id(id);
    return this;
  }

  @Override
  public MostPlayedArtistModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MostPlayedArtistModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MostPlayedArtistModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MostPlayedArtistModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MostPlayedArtistModel_ id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public MostPlayedArtistModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // A model of another class is never equal, even when it holds the same artist.
    if (!(o instanceof MostPlayedArtistModel_)) return false;
    // Base class fields must match before this class's own fields are compared.
    if (!super.equals(o)) return false;
    MostPlayedArtistModel_ that = (MostPlayedArtistModel_) o;
    // Only null-ness is compared: two models with different non-null bound listeners still count
    // as equal.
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
    // Null-safe: two models with no artist are equal; one null and one set are not.
    if (artist != null ? !artist.equals(that.artist) : that.artist != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 at its step; with only the bound listener set and a base hash h,
    // this step gives 31h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Relies on Artist keeping hashCode consistent with its equals.
    result = 31 * result + (artist != null ? artist.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class's text follows the closing brace, after the artist.
    return "MostPlayedArtistModel_{" +
        "artist=" + artist +
        "}" + super.toString();
  }
}
