/*
 * Declares the chainable setters for an Epoxy list item that shows Spanned text content on a
 * background color. It also declares the same id, layout, listener and span-size setters as the
 * other model builder. Every setter returns the builder, so calls can be chained.
 */
package com.lanrelio.abbey.adapter.epoxy;

import android.text.Spanned;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

public interface WikiModelBuilder {

    /**
     * backgroundColor takes a raw int as given, while content may be null.
     */
    WikiModelBuilder backgroundColor(int backgroundColor);

    WikiModelBuilder content(@Nullable Spanned content);

    /**
     * The id overloads fold longs, char sequences or numbers into the one model id that Epoxy uses
     * for diffing.
     */
    WikiModelBuilder id(long id);

    WikiModelBuilder id(long id, long id2);

    WikiModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    WikiModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    WikiModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... vararg);

    WikiModelBuilder id(@androidx.annotation.Nullable Number... vararg);

    WikiModelBuilder layout(@LayoutRes int layoutRes);

    WikiModelBuilder onBind(OnModelBoundListener<WikiModel_, WikiModel.WikiViewHolder> listener);

    WikiModelBuilder onUnbind(OnModelUnboundListener<WikiModel_, WikiModel.WikiViewHolder> listener);

    WikiModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WikiModel_, WikiModel.WikiViewHolder> listener);

    WikiModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WikiModel_, WikiModel.WikiViewHolder> listener);

    WikiModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
