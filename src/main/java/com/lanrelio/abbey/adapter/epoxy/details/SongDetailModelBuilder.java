/*
 * Declares the chainable configuration API for a song-detail row model, with every method
 * returning the builder so calls can be strung together. It covers the standard Epoxy identity,
 * layout, span-size and lifecycle-listener setters, typed to SongDetailModel_ and its
 * EpoxySongViewHolder. It also adds the row's own data: the song, an overflow callback, an
 * item-click callback, a track-number flag, a background colour and the row's position in the
 * list.
 */
package com.lanrelio.abbey.adapter.epoxy.details;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanrelio.abbey.model.Song;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface SongDetailModelBuilder {

  SongDetailModelBuilder id(long id);

  SongDetailModelBuilder id(long id1, long id2);

  SongDetailModelBuilder id(@Nullable CharSequence key);

  SongDetailModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The varargs id forms combine several numbers, or several keys, into one stable model id.
   */
  SongDetailModelBuilder id(@Nullable Number... id);

  SongDetailModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SongDetailModelBuilder layout(@LayoutRes int layoutRes);

  SongDetailModelBuilder onBind(OnModelBoundListener<SongDetailModel_, SongDetailModel.EpoxySongViewHolder> listener);

  SongDetailModelBuilder onUnbind(OnModelUnboundListener<SongDetailModel_, SongDetailModel.EpoxySongViewHolder> listener);

  SongDetailModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SongDetailModel_, SongDetailModel.EpoxySongViewHolder> listener);

  SongDetailModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SongDetailModel_, SongDetailModel.EpoxySongViewHolder> listener);

  SongDetailModelBuilder song(@NotNull Song song);

  SongDetailModelBuilder onOverFlowListener(@org.jetbrains.annotations.Nullable Function1<? super Song, Unit> listener);

  SongDetailModelBuilder onItemClickListener(@NotNull Function2<? super Song, ? super Integer, Unit> listener);

  SongDetailModelBuilder showTrackNumber(boolean showTrackNumber);

  /**
   * The colour is a plain int, and nothing here checks its range or meaning.
   */
  SongDetailModelBuilder backgroundColor(int backgroundColor);

  SongDetailModelBuilder positionInList(int positionInList);

  SongDetailModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
