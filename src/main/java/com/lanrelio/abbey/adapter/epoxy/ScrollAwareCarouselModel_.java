/*
 * Describes one carousel row for an Epoxy RecyclerView and binds it onto a ScrollAwareCarousel
 * view. Each builder setter stores its value in a field and marks a slot in a BitSet. addTo
 * requires the scroll listener and the child models to be set, and bind reads the slots to decide
 * which view setters to call. Options that exclude each other clear each other's slots and reset
 * each other's fields, so the one set last wins. The two-argument bind compares against the
 * previously bound model and calls only the view setters whose values differ.
 */
package com.lanrelio.abbey.adapter.epoxy;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Each setter calls onMutation before writing its field, and returns this so calls can be chained.
 * Listener fields count only by presence in equals and hashCode.
 */
public class ScrollAwareCarouselModel_ extends EpoxyModel<ScrollAwareCarousel> implements GeneratedModel<ScrollAwareCarousel>, ScrollAwareCarouselModelBuilder {
  public OnModelBoundListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Slots: 0 scroll listener, 1 hasFixedSize, 2 numViewsToShowOnScreen, 3
   * initialPrefetchItemCount, 4 paddingRes, 5 paddingDp, 6 padding, 7 models. addTo requires slots
   * 0 and 7. Slots 2–3 are one group and slots 4–6 another; at most one slot per group is set at a
   * time.
   */
  public final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  @NotNull
  public RecyclerView.OnScrollListener addOnScrollListener_OnScrollListener;
  public boolean hasFixedSize_Boolean = false;
  public float numViewsToShowOnScreen_Float = 0F;
  public int initialPrefetchItemCount_Int = 0;
  @DimenRes
  public int paddingRes_Int = 0;
  @Dimension(unit = Dimension.DP)
  public int paddingDp_Int = -1;
  @Nullable
  public Carousel.Padding padding_Padding = null;
  @NonNull
  public List<? extends EpoxyModel<?>> models_List;

  @NotNull
  public RecyclerView.OnScrollListener addOnScrollListener() {
    return addOnScrollListener_OnScrollListener;
  }

  @Override
  public ScrollAwareCarouselModel_ addOnScrollListener(@NotNull RecyclerView.OnScrollListener addOnScrollListener) {
    // The null check runs before the slot is marked, so a rejected call leaves the model
    // unchanged.
    if (addOnScrollListener == null) {
      throw new IllegalArgumentException("addOnScrollListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The base-class mutation check runs before the field is written.
    onMutation();
    this.addOnScrollListener_OnScrollListener = addOnScrollListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value checks run only after the model has been handed to the controller, so a
    // missing listener or model list throws at that point.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only slots 0 and 7 are enforced here; every other attribute falls back to its field default.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for addOnScrollListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScrollAwareCarousel object,
      final int position) {
    // This compares the model's state with the state recorded when it was added, and fails if a
    // setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ScrollAwareCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that changes this model during bind
    // is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ScrollAwareCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  @Override
  public ScrollAwareCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Choosing a visible-item count drops any prefetch count and zeroes its field. For example,
    // initialPrefetchItemCount(4) followed by numViewsToShowOnScreen(2.5f) leaves slot 2 set, slot
    // 3 clear and the count at 0. bind then calls only setNumViewsToShowOnScreen(2.5f).
    assignedAttributes_epoxyGeneratedModel.clear(3);
    initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  @Override
  public ScrollAwareCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    // The mirror of numViewsToShowOnScreen: the item count is cleared and reset to 0F, so equals
    // never sees a stale value from the other option.
    assignedAttributes_epoxyGeneratedModel.clear(2);
    numViewsToShowOnScreen_Float = 0F;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  @Override
  public ScrollAwareCarouselModel_ paddingRes(@DimenRes int paddingRes) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    // A resource padding replaces both the dp form and the Padding object. The dp field goes back
    // to -1 and the object to null.
    assignedAttributes_epoxyGeneratedModel.clear(5);
    paddingDp_Int = -1;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    padding_Padding = null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  @DimenRes
  public int paddingResInt() {
    return paddingRes_Int;
  }

  @Override
  public ScrollAwareCarouselModel_ paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    // The dp form clears the resource and Padding forms. The resource field returns to 0.
    assignedAttributes_epoxyGeneratedModel.clear(4);
    paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    padding_Padding = null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  @Dimension(unit = Dimension.DP)
  public int paddingDpInt() {
    return paddingDp_Int;
  }

  @Override
  public ScrollAwareCarouselModel_ padding(@Nullable Carousel.Padding padding) {
    // A Padding object, even null, marks slot 6. bind then passes it to setPadding instead of
    // falling back to the dp default.
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    paddingDp_Int = -1;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  @Nullable
  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  @Override
  public ScrollAwareCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    // models is required by addTo, and an explicit null is rejected here rather than stored.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.models_List = models;
    return this;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public ScrollAwareCarouselModel_ onBind(OnModelBoundListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> listener) {
    // Replacing one non-null listener with another changes neither equals nor hashCode, because
    // only presence is compared.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScrollAwareCarouselModel_ onUnbind(OnModelUnboundListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScrollAwareCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ScrollAwareCarousel view) {
    // The registered listener runs before the base-class handling of the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ScrollAwareCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ScrollAwareCarouselModel_, ScrollAwareCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ScrollAwareCarousel view) {
    // The listener gets the same four measurements that are then passed to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ScrollAwareCarouselModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // After reset every slot is clear and every field holds its declared default. addTo then fails
    // until the scroll listener and models are set again.
    assignedAttributes_epoxyGeneratedModel.clear();
    addOnScrollListener_OnScrollListener = null;
    hasFixedSize_Boolean = false;
    numViewsToShowOnScreen_Float = 0F;
    initialPrefetchItemCount_Int = 0;
    paddingRes_Int = 0;
    paddingDp_Int = -1;
    padding_Padding = null;
    models_List = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ScrollAwareCarousel object) {
    super.unbind(object);
    // The unbound listener runs after the base-class unbind and before the view is cleared.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public void bind(ScrollAwareCarousel object) {
    super.bind(object);
    // Padding precedence follows slots 4, 5, then 6. With none set, setPaddingDp receives
    // paddingDp_Int, which is -1 unless the field was assigned directly.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingRes(paddingRes_Int
      );
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingDp(paddingDp_Int
      );
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setPadding(padding_Padding
      );
    } else {
      object.setPaddingDp(paddingDp_Int
      );
    }
    // hasFixedSize has no exclusive group, so its current value is always applied.
    object.setHasFixedSize(hasFixedSize_Boolean
    );
    // With neither slot 2 nor slot 3 set, setNumViewsToShowOnScreen still runs, normally with 0F.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float
      );
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int
      );
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float
      );
    }
    // The stored listener is passed to the view on every full bind.
    object.addOnScrollListener(addOnScrollListener_OnScrollListener
    );
    object.setModels(models_List
    );
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bind(ScrollAwareCarousel object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every attribute is
    // applied.
    if (!(previousModel instanceof ScrollAwareCarouselModel_)) {
      bind(object);
      return;
    }
    ScrollAwareCarouselModel_ that = (ScrollAwareCarouselModel_) previousModel;
    // Only the single-argument base bind is called. All diffing of attributes happens below.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (this.paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int
        );
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (this.paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int
        );
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // If the previous model also used a Padding object, the two are compared with equals.
      // Otherwise the view may still carry padding from another form, so setPadding is called
      // unconditionally.
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (this.padding_Padding != null ? !this.padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
          object.setPadding(padding_Padding
          );
        }
      } else {
        object.setPadding(padding_Padding
        );
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5) || that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setPaddingDp(paddingDp_Int
      );
    }
    // The flag is compared on its value alone, whatever the slot state.
    if (this.hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean
      );
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Float.compare is used instead of ==, so NaN matches NaN and 0.0f differs from -0.0f. For
      // example, 2.5f against a previous 2.5f makes no call.
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float
        );
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (this.initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int
        );
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float
      );
    }
    // Only presence is compared here. The listener is passed only when exactly one of the two
    // models has one.
    if ((addOnScrollListener_OnScrollListener == null) != (that.addOnScrollListener_OnScrollListener == null)) {
      object.addOnScrollListener(addOnScrollListener_OnScrollListener
      );
    }
    // List.equals compares elements in order with each model's equals. A changed child model
    // therefore resends the whole list.
    if (this.models_List != null ? !this.models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List
      );
    }
  }

  @Override
  public ScrollAwareCarousel buildView(ViewGroup parent) {
    // The view is built in code from the parent's context: full parent width, and height sized to
    // its content.
    ScrollAwareCarousel v = new ScrollAwareCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ScrollAwareCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScrollAwareCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScrollAwareCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScrollAwareCarouselModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ScrollAwareCarouselModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ScrollAwareCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScrollAwareCarouselModel_ layout(@LayoutRes int arg0) {
    // A layout resource cannot be used because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ScrollAwareCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScrollAwareCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScrollAwareCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ScrollAwareCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Same reason as layout: this model never inflates a resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScrollAwareCarouselModel_)) {
      return false;
    }
    // The base-class fields, such as the id and shown state, must match before this model's own
    // fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    ScrollAwareCarouselModel_ that = (ScrollAwareCarouselModel_) o;
    // Listeners match when both are null or both are non-null. Their identity is ignored, in step
    // with hashCode.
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
    if ((addOnScrollListener_OnScrollListener == null) != (that.addOnScrollListener_OnScrollListener == null)) {
      return false;
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    // Float.compare keeps equals in line with the diff in the two-argument bind.
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    // The null-safe comparison treats two null Padding objects as equal.
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0, mirroring the presence-only test in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (addOnScrollListener_OnScrollListener != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // Both 0.0f and -0.0f pass the != test as equal to +0.0f, so each contributes 0. Any other
    // value contributes its bit pattern; for example, 1.0f adds 1065353216.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    // With the default of -1, this line adds -1 to the running total.
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields other than the scroll listener are left out. The base-class description is
    // appended after the closing brace.
    return "ScrollAwareCarouselModel_{"
        + "addOnScrollListener_OnScrollListener=" + addOnScrollListener_OnScrollListener
        + ", hasFixedSize_Boolean=" + hasFixedSize_Boolean
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
        + ", paddingRes_Int=" + paddingRes_Int
        + ", paddingDp_Int=" + paddingDp_Int
        + ", padding_Padding=" + padding_Padding
        + ", models_List=" + models_List
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid width. With 3 spans it returns 3 for any position.
    return totalSpanCount;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks the adapter to save this view's state and restore it when the model is
    // bound again.
    return true;
  }

  @Override
  public int getViewType() {
    // A fixed view type of 0 is returned, so the type never depends on a layout resource, which
    // this model does not have.
    return 0;
  }
}
