/*
 * Describes one song row in an Epoxy RecyclerView list. A controller fills it through the chained
 * setters (song, background color, track-number flag, list position, click and overflow
 * callbacks), adds it with addTo, and the framework then binds it to an EpoxySongViewHolder with
 * the item_list layout. The data and listener setters call onMutation first, so changes made after
 * adding are caught by the checks in handlePreBind and handlePostBind. Four optional lifecycle
 * listeners are stored here and called around bind, unbind and visibility events. equals and
 * hashCode compare the row data but only whether each callback is present, which is what Epoxy's
 * diffing uses to decide if a row must be rebound.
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
import com.lanrelio.abbey.model.Song;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public class SongDetailModel_ extends SongDetailModel implements GeneratedModel<SongDetailModel.EpoxySongViewHolder>, SongDetailModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no listener, and only null versus
   * non-null counts in equals and hashCode.
   */
  public OnModelBoundListener<SongDetailModel_, EpoxySongViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base unbind has run; set through onUnbind.
   */
  public OnModelUnboundListener<SongDetailModel_, EpoxySongViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the base class handles them; set through
   * onVisibilityStateChanged.
   */
  public OnModelVisibilityStateChangedListener<SongDetailModel_, EpoxySongViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible size and percentage updates before the base class handles them; set through
   * onVisibilityChanged.
   */
  public OnModelVisibilityChangedListener<SongDetailModel_, EpoxySongViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  public SongDetailModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model with the controller; addWithDebugValidation then records
    // its state so validateStateHasNotChangedSinceAdded can later detect changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxySongViewHolder createNewHolder() {
    return new EpoxySongViewHolder();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used only when layout() has not chosen another resource.
    return com.lanrelio.abbey.R.layout.item_list;
  }

  @Override
  public SongDetailModel_ song(@NotNull Song song) {
    // onMutation runs before the write, so a change made after the model was added is reported
    // instead of silently showing stale data.
    onMutation();
    // The song is written straight to the field, while the other properties go through the
    // parent's setters.
    this.song = song;
    return this;
  }

  public @NotNull Song song() {
    return song;
  }

  @Override
  public SongDetailModel_ backgroundColor(int backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public int backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SongDetailModel_ showTrackNumber(boolean showTrackNumber) {
    onMutation();
    super.setShowTrackNumber(showTrackNumber);
    return this;
  }

  public boolean showTrackNumber() {
    return super.getShowTrackNumber();
  }

  @Override
  public SongDetailModel_ positionInList(int positionInList) {
    onMutation();
    // reset sets this to -1; because it is part of equals and hashCode, a row whose position
    // changes counts as changed and is rebound.
    super.setPositionInList(positionInList);
    return this;
  }

  public int positionInList() {
    return super.getPositionInList();
  }

  @Override
  public SongDetailModel_ onItemClickListener(
      @NotNull Function2<? super Song, ? super Integer, Unit> onItemClickListener) {
    onMutation();
    // Marked non-null; reset installs a do-nothing lambda here rather than null.
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public @NotNull Function2<? super Song, ? super Integer, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  @Override
  public SongDetailModel_ onOverFlowListener(
      @org.jetbrains.annotations.Nullable Function1<? super Song, Unit> onOverFlowListener) {
    onMutation();
    // May be null, unlike the click listener; reset stores null here.
    super.setOnOverFlowListener(onOverFlowListener);
    return this;
  }

  public @org.jetbrains.annotations.Nullable Function1<? super Song, Unit> onOverFlowListener() {
    return super.getOnOverFlowListener();
  }

  @Override
  public SongDetailModel_ id(long id) {
    // The id overloads, like layout, show, hide and spanSizeOverride, pass straight to EpoxyModel
    // and only narrow the return type, so chained calls keep returning SongDetailModel_.
    super.id(id);
    return this;
  }

  @Override
  public SongDetailModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SongDetailModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SongDetailModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SongDetailModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SongDetailModel_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public SongDetailModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SongDetailModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SongDetailModel_ onBind(
      OnModelBoundListener<SongDetailModel_, EpoxySongViewHolder> listener) {
    onMutation();
    // Replacing one non-null listener with another does not change equals, since only nullness is
    // compared.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SongDetailModel_ onUnbind(
      OnModelUnboundListener<SongDetailModel_, EpoxySongViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SongDetailModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SongDetailModel_, EpoxySongViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SongDetailModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SongDetailModel_, EpoxySongViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SongDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SongDetailModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SongDetailModel_ show() {
    super.show();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EpoxySongViewHolder object, final int position) {
    // Runs before binding: if state changed since addTo recorded it, validation fails with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxySongViewHolder object, int position) {
    // The bound listener sees the holder once binding is done; the check after it catches a
    // listener that changes the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxySongViewHolder object) {
    // The registered listener runs first, then the base class handles the same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxySongViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(EpoxySongViewHolder object) {
    // The order is the reverse of binding: the base unbind runs before the listener sees the
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SongDetailModel_ reset() {
    // reset returns every field to its default before super.reset(), so a reused instance compares
    // and hashes like a fresh one: backgroundColor 0, showTrackNumber false, positionInList -1
    // and a click listener that does nothing.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    song = null;
    super.setBackgroundColor(0);
    super.setShowTrackNumber(false);
    super.setPositionInList(-1);
    super.setOnItemClickListener((song, position) -> kotlin.Unit.INSTANCE);
    super.setOnOverFlowListener(null);
    // The base reset runs last, once this model's own fields are back at their defaults.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SongDetailModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SongDetailModel_ that = (SongDetailModel_) o;
    // Listeners are compared only by whether they are set, so two models with different non-null
    // handlers still count as equal and no rebind is triggered.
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
    // Song uses its own equals; two null songs match, while a null and a non-null song do not.
    if (song != null ? !song.equals(that.song) : that.song != null) {
      return false;
    }
    if (getBackgroundColor() != that.getBackgroundColor()) {
      return false;
    }
    if (getShowTrackNumber() != that.getShowTrackNumber()) {
      return false;
    }
    if (getPositionInList() != that.getPositionInList()) {
      return false;
    }
    // After reset the click listener is a non-null lambda, so a reset model and one with a real
    // handler match on this check.
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    if ((getOnOverFlowListener() == null) != (that.getOnOverFlowListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which compares only presence; with only a bound
    // listener set, this step gives 31 times the base hash plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (song != null ? song.hashCode() : 0);
    // The color is added as its raw int; an opaque color has its top bit set and is negative, and
    // int overflow simply wraps.
    result = 31 * result + getBackgroundColor();
    result = 31 * result + (getShowTrackNumber() ? 1 : 0);
    result = 31 * result + getPositionInList();
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnOverFlowListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the song and the three plain values but no callbacks, then appends the base model's
    // own text.
    return "SongDetailModel_{" +
        "song=" + song +
        ", backgroundColor=" + getBackgroundColor() +
        ", showTrackNumber=" + getShowTrackNumber() +
        ", positionInList=" + getPositionInList() +
        "}" + super.toString();
  }
}
