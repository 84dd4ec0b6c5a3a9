/*
 * Implements SimilarToEpoxyModelBuilder on top of SimilarToEpoxyModel. It adds chainable setters
 * for the artist data and for four optional lifecycle listeners, and routes those listeners into
 * Epoxy's bind, unbind and visibility callbacks. Every setter that changes state calls
 * onMutation() first, and addTo() registers the model for debug validation, so Epoxy can detect
 * changes made after the model joins a controller. equals and hashCode cover the artist data but
 * only the presence of each listener. The checks in handlePreBind and handlePostBind compare
 * against that state.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SimilarToEpoxyModel_ extends SimilarToEpoxyModel
        implements GeneratedModel<SimilarToEpoxyModel.SimilarToViewHolder>, SimilarToEpoxyModelBuilder {

    /**
     * Each listener field stays null until its setter runs, and reset() clears all four. Every
     * callback site checks for null before calling one.
     */
    public OnModelBoundListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    /**
     * super.addTo runs first so the model is attached to the controller. addWithDebugValidation
     * then registers it, giving the later bind-time validation calls a baseline to compare
     * against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation() runs before the assignment, so a change to a model that is already in a
     * controller can be reported before any state is altered.
     */
    @Override
    public SimilarToEpoxyModel_ artist(@NotNull Artist artist) {
        onMutation();
        this.artist = artist;
        return this;
    }

    /**
     * Returns the stored field as it is, with no copy made.
     */
    @NotNull
    public Artist artist() {
        return this.artist;
    }

    /**
     * The list is stored by reference. If the caller later changes it, this model's equals and
     * hashCode change too, and the bind-time validation can report that.
     */
    @Override
    public SimilarToEpoxyModel_ similarArtists(@NotNull List<? extends Artist> similarArtists) {
        onMutation();
        this.similarArtists = similarArtists;
        return this;
    }

    @NotNull
    public List<? extends Artist> similarArtists() {
        return this.similarArtists;
    }

    /**
     * Returns a new holder on each call, so no two views share a holder.
     */
    @Override
    public SimilarToViewHolder createNewHolder() {
        return new SimilarToViewHolder();
    }

    /**
     * Epoxy uses this layout unless one has been set through layout(int).
     */
    @LayoutRes
    @Override
    public int getDefaultLayout() {
        return com.lanrelio.abbey.R.layout.item_epoxy_similar_artists;
    }

    /**
     * Delegates to EpoxyModel and only narrows the return type so the call can sit in a chain.
     */
    @Override
    public SimilarToEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Runs before the bind. It fails if the model's state now differs from what was recorded when
     * it was added, for example when artist was replaced in between.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, SimilarToEpoxyModel.SimilarToViewHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    /**
     * The bound listener runs before the second check, so a listener that changes the model during
     * the bind is reported by that check.
     */
    @Override
    public void handlePostBind(SimilarToEpoxyModel.SimilarToViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Each id overload forwards to EpoxyModel's id logic and returns this typed as
     * SimilarToEpoxyModel_, so a chain can carry on with the artist setters.
     */
    @Override
    public SimilarToEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SimilarToEpoxyModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public SimilarToEpoxyModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SimilarToEpoxyModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SimilarToEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... vararg) {
        super.id(key, vararg);
        return this;
    }

    @Override
    public SimilarToEpoxyModel_ id(@Nullable Number... vararg) {
        super.id(vararg);
        return this;
    }

    @Override
    public SimilarToEpoxyModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Setting a listener counts as a mutation because whether a listener is present takes part in
     * equals and hashCode.
     */
    @Override
    public SimilarToEpoxyModel_ onBind(OnModelBoundListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SimilarToEpoxyModel_ onUnbind(OnModelUnboundListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SimilarToEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SimilarToEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SimilarToEpoxyModel_, SimilarToEpoxyModel.SimilarToViewHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The external listener is called first with this model, and then the base class handles the
     * same event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SimilarToEpoxyModel.SimilarToViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SimilarToEpoxyModel.SimilarToViewHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clears the listeners and the artist data here, then defers to super.reset() for inherited
     * state. It returns this so the model can be reused in a chain.
     */
    @Override
    public SimilarToEpoxyModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.artist = null;
        this.similarArtists = null;
        super.reset();
        return this;
    }

    /**
     * This reverses the bind order: the base class unbinds the holder first, and only then is the
     * unbound listener told.
     */
    @Override
    public void unbind(SimilarToEpoxyModel.SimilarToViewHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * hide and both show overloads forward to EpoxyModel and narrow the return type. The
     * visibility flag itself is kept by the base class.
     */
    @Override
    public SimilarToEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SimilarToEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SimilarToEpoxyModel_ show() {
        super.show();
        return this;
    }

    /**
     * The model's own fields come first, followed by super.toString() for the inherited state.
     */
    @Override
    public String toString() {
        return "SimilarToEpoxyModel_{" +
                "artist=" + artist +
                ", similarArtists=" + similarArtists +
                "}" + super.toString();
    }

    /**
     * Equality requires an instance of SimilarToEpoxyModel_, equal inherited state, the same set
     * of non-null listeners and equal artist data. Two different listener instances compare as
     * equal, so swapping one lambda for another does not by itself count as a change.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SimilarToEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SimilarToEpoxyModel_ that = (SimilarToEpoxyModel_) o;
        // Listeners are compared only as null versus non-null, never as objects.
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
        // The comparison is null-safe: two nulls count as equal, and one null counts as different.
        if (this.artist != null ? !this.artist.equals(that.artist) : that.artist != null) {
            return false;
        }
        if (this.similarArtists != null ? !this.similarArtists.equals(that.similarArtists) : that.similarArtists != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0, then each artist field adds its hash, each step
     * as result = 31 * result + part, with int overflow wrapping. Example: take super hash h, with
     * only the bound listener set and both fields null. The result becomes 31h+1, then 961h+31,
     * 29791h+961, 923521h+29791, 28629151h+923521, and finally 887503681h+28629151.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (artist != null ? artist.hashCode() : 0);
        result = 31 * result + (similarArtists != null ? similarArtists.hashCode() : 0);
        return result;
    }
}
