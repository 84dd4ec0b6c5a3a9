/*
 * Extends the album tile model with a chainable builder for an Epoxy list: each attribute and
 * listener setter calls onMutation before storing its value and returns this. Four optional
 * listener fields are called around the library's bind, unbind and visibility callbacks. After
 * addTo, handlePreBind and handlePostBind check that the model's state has not changed, so every
 * setter must run before the model is added. equals and hashCode compare the album and the
 * background color by value, but each listener and the click callback only by whether it is set.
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
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener;
import com.lanrelio.abbey.model.Album;

import org.jetbrains.annotations.NotNull;

public class LastAddedAlbumEpoxyModel_ extends LastAddedAlbumEpoxyModel implements GeneratedModel<SquareItemViewHolder>, LastAddedAlbumEpoxyModelBuilder {
  /**
   * Each listener stays null until its setter is called and is set back to null by reset; the
   * callbacks below skip a null listener.
   */
  public OnModelBoundListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, then addWithDebugValidation, which gives the later
    // validateStateHasNotChangedSinceAdded checks a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * @return A new instance of the {@link SquareItemViewHolder} associated with this EpoxyModel.
   */
  @Override
  public SquareItemViewHolder createNewHolder() {
    return new SquareItemViewHolder();
  }

  /**
   * @return The default layout resource associated with this EpoxyModel.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when no layout has been set through layout(...).
    return R.layout.item_epoxy_square;
  }

  @Override
  public void handlePostBind(final SquareItemViewHolder object, int position) {
    // The state check runs after the bound listener, so it also catches a change made inside that
    // listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SquareItemViewHolder object, final int position) {
    // Fails if any setter changed the model after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LastAddedAlbumEpoxyModel_ onBind(
      OnModelBoundListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> listener) {
    // onMutation comes before the assignment, so a change to an already added model is flagged
    // before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ onUnbind(
      OnModelUnboundListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LastAddedAlbumEpoxyModel_, SquareItemViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SquareItemViewHolder object) {
    // The listener sees the event before the parent class handles it; the same order holds for
    // visibility state changes below.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SquareItemViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LastAddedAlbumEpoxyModel_ item(@NotNull Album item) {
    // reset stores null here, so item() returns null until item(...) is called again.
    onMutation();
    this.item = item;
    return this;
  }

  @NotNull
  public Album item() {
    return this.item;
  }

  /**
   * Background color and item callback have no field in this class; both read and write through
   * the parent's getter and setter.
   */
  public int backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public LastAddedAlbumEpoxyModel_ backgroundColor(int backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ itemCallback(
      @org.jetbrains.annotations.Nullable EpoxyItemClickListener itemCallback) {
    onMutation();
    super.setItemCallback(itemCallback);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public EpoxyItemClickListener itemCallback() {
    return super.getItemCallback();
  }

  @Override
  public LastAddedAlbumEpoxyModel_ id(long id) {
    // These id, layout, span and show overloads forward to EpoxyModel and only narrow the return
    // type for chaining; unlike the attribute setters they call no onMutation themselves.
    super.id(id);
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LastAddedAlbumEpoxyModel_ reset() {
    // Every listener and attribute goes back to its default, with background color 0 and no
    // callback, before the parent resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    super.setBackgroundColor(0);
    super.setItemCallback(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(SquareItemViewHolder object) {
    // Unlike the bound listener, the unbound listener runs after the parent has handled the event.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // The model's own attributes are printed first, then the parent's string is appended.
    return "LastAddedAlbumEpoxyModel_{"
        + "item=" + item
        + ", backgroundColor=" + getBackgroundColor()
        + ", itemCallback=" + getItemCallback()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LastAddedAlbumEpoxyModel_)) {
      return false;
    }
    // The parent's state is compared first; only the fields handled in this class are checked
    // after it.
    if (!super.equals(o)) {
      return false;
    }
    LastAddedAlbumEpoxyModel_ that = (LastAddedAlbumEpoxyModel_) o;
    // Listeners count only as present or absent, so two models holding different listener objects
    // are equal as long as both have one.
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
    // Albums are compared with Album.equals, and two null albums match.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (getBackgroundColor() != that.getBackgroundColor()) {
      return false;
    }
    // Like the listeners, the click callback counts only as present or absent.
    if ((getItemCallback() == null) != (that.getItemCallback() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener and the callback add 1 if set
    // and 0 if not. Example: with every listener, item and callback null and color 0, each of the
    // seven steps multiplies by 31 and adds 0, giving 31^7 times the parent hash, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    // The color int is added as it is, so a color of 0 adds nothing.
    result = 31 * result + getBackgroundColor();
    result = 31 * result + (getItemCallback() != null ? 1 : 0);
    return result;
  }
}
