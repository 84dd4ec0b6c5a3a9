/*
 * Collects the views of the include_player_abbey_controls layout into typed final fields, so
 * player code can reach the controls without repeated lookups. The inflate methods build the
 * layout from that resource and hand its root to bind. bind finds each required view by id in a
 * fixed order, wraps the included volume-slider subtree in its own binding, and passes everything
 * to the constructor. If any lookup comes back empty, bind stops at that view and throws a
 * NullPointerException naming it, so an instance exists only when every view was found. The fields
 * are assigned once and never change afterwards.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.playback.PlayPauseFloatingActionButton;
import com.lanrelio.abbey.ui.widgets.playback.RepeatButton;
import com.lanrelio.abbey.ui.widgets.playback.ShuffleButton;
import com.lanrelio.abbey.ui.widgets.playback.SkipNextButton;
import com.lanrelio.abbey.ui.widgets.playback.SkipPreviousButton;

/**
 * Holds all the include_player_abbey_controls Views for layout initialization
 */
public final class IncludePlayerAbbeyControlsBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the view it receives to this type, so the layout's top
   * element has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View fabSpace;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  /**
   * Unlike the other fields this is a nested binding, not a view: it is built from the view found
   * under fragment_volume_slider, and its inner views are reached through it.
   */
  @NonNull
  public final FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSlider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final AppCompatImageView lyricsIcon;

  @NonNull
  public final SkipNextButton playerNextButton;

  @NonNull
  public final PlayPauseFloatingActionButton playerPlayPauseFab;

  @NonNull
  public final SkipPreviousButton playerPrevButton;

  @NonNull
  public final AppCompatSeekBar playerProgressSlider;

  @NonNull
  public final RepeatButton playerRepeatButton;

  @NonNull
  public final ShuffleButton playerShuffleButton;

  @NonNull
  public final AppCompatTextView playerSongCurrentProgress;

  @NonNull
  public final AppCompatTextView playerSongTotalTime;

  @NonNull
  public final AppCompatTextView songInfo;

  @NonNull
  public final AppCompatTextView songTitle;

  /**
   * Stores each reference exactly as given and checks nothing; bind is the path that makes sure
   * every argument is a found, non-null view.
   */
  public IncludePlayerAbbeyControlsBinding(@NonNull ConstraintLayout rootView, @NonNull View fabSpace,
      @NonNull AppCompatImageView favoriteIcon,
      @NonNull FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSlider,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LinearLayout infoContainer, @NonNull AppCompatImageView lyricsIcon,
      @NonNull SkipNextButton playerNextButton,
      @NonNull PlayPauseFloatingActionButton playerPlayPauseFab,
      @NonNull SkipPreviousButton playerPrevButton,
      @NonNull AppCompatSeekBar playerProgressSlider, @NonNull RepeatButton playerRepeatButton,
      @NonNull ShuffleButton playerShuffleButton,
      @NonNull AppCompatTextView playerSongCurrentProgress,
      @NonNull AppCompatTextView playerSongTotalTime, @NonNull AppCompatTextView songInfo,
      @NonNull AppCompatTextView songTitle) {
    this.rootView = rootView;
    this.fabSpace = fabSpace;
    this.favoriteIcon = favoriteIcon;
    this.fragmentVolumeSlider = fragmentVolumeSlider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.infoContainer = infoContainer;
    this.lyricsIcon = lyricsIcon;
    this.playerNextButton = playerNextButton;
    this.playerPlayPauseFab = playerPlayPauseFab;
    this.playerPrevButton = playerPrevButton;
    this.playerProgressSlider = playerProgressSlider;
    this.playerRepeatButton = playerRepeatButton;
    this.playerShuffleButton = playerShuffleButton;
    this.playerSongCurrentProgress = playerSongCurrentProgress;
    this.playerSongTotalTime = playerSongTotalTime;
    this.songInfo = songInfo;
    this.songTitle = songTitle;
  }

  /**
   * Returns the same ConstraintLayout stored at construction, which is the view a host adds to its
   * hierarchy or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against, and
   * the result is left detached for the caller to place.
   */
  @NonNull
  public static IncludePlayerAbbeyControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the view is added with
   * parent.addView; with a null parent and false this behaves like the single-argument form.
   */
  @NonNull
  public static IncludePlayerAbbeyControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater return the layout's own root rather
    // than the parent, while the parent, if given, still supplies layout params; the explicit
    // addView below then does the attaching.
    View root = inflater.inflate(R.layout.include_player_abbey_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerAbbeyControlsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    // Read only on the break path; each step overwrites it before searching, so at the throw it
    // holds the name of the lookup that failed.
    String missingId;
    // Every failed lookup breaks out of this block to the throw below; the success path returns
    // from inside, so the throw runs only when a view is missing.
    missingView: {
      id = R.id.fabSpace;
      missingId = "fabSpace";
      // findViewById searches rootView and its descendants, and the first match for the id is
      // used.
      View fabSpace = rootView.findViewById(id);
      if (fabSpace == null) {
        break missingView;
      }

      id = R.id.favoriteIcon;
      missingId = "favoriteIcon";
      AppCompatImageView favoriteIcon = rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingView;
      }

      id = R.id.fragment_volume_slider;
      missingId = "fragmentVolumeSlider";
      View fragmentVolumeSlider = rootView.findViewById(id);
      if (fragmentVolumeSlider == null) {
        break missingView;
      }
      // Uses the found view as the root of the nested binding; this comes right after the null
      // check, so the nested bind is only handed a real view.
      FragmentPlayerPlaybackVolumeSliderBinding binding_fragmentVolumeSlider = FragmentPlayerPlaybackVolumeSliderBinding.bind(fragmentVolumeSlider);

      id = R.id.guideline_end;
      missingId = "guidelineEnd";
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingView;
      }

      id = R.id.guideline_start;
      missingId = "guidelineStart";
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingView;
      }

      id = R.id.infoContainer;
      missingId = "infoContainer";
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingView;
      }

      id = R.id.lyricsIcon;
      missingId = "lyricsIcon";
      AppCompatImageView lyricsIcon = rootView.findViewById(id);
      if (lyricsIcon == null) {
        break missingView;
      }

      id = R.id.playerNextButton;
      missingId = "playerNextButton";
      // The assignment casts the found view to the declared widget type, so a view with this id
      // but of another class fails with a ClassCastException rather than the missing-view error.
      SkipNextButton playerNextButton = rootView.findViewById(id);
      if (playerNextButton == null) {
        break missingView;
      }

      id = R.id.playerPlayPauseFab;
      missingId = "playerPlayPauseFab";
      PlayPauseFloatingActionButton playerPlayPauseFab = rootView.findViewById(id);
      if (playerPlayPauseFab == null) {
        break missingView;
      }

      id = R.id.playerPrevButton;
      missingId = "playerPrevButton";
      SkipPreviousButton playerPrevButton = rootView.findViewById(id);
      if (playerPrevButton == null) {
        break missingView;
      }

      id = R.id.player_progress_slider;
      missingId = "playerProgressSlider";
      AppCompatSeekBar playerProgressSlider = rootView.findViewById(id);
      if (playerProgressSlider == null) {
        break missingView;
      }

      id = R.id.player_repeat_button;
      missingId = "playerRepeatButton";
      RepeatButton playerRepeatButton = rootView.findViewById(id);
      if (playerRepeatButton == null) {
        break missingView;
      }

      id = R.id.player_shuffle_button;
      missingId = "playerShuffleButton";
      ShuffleButton playerShuffleButton = rootView.findViewById(id);
      if (playerShuffleButton == null) {
        break missingView;
      }

      id = R.id.player_song_current_progress;
      missingId = "playerSongCurrentProgress";
      AppCompatTextView playerSongCurrentProgress = rootView.findViewById(id);
      if (playerSongCurrentProgress == null) {
        break missingView;
      }

      id = R.id.player_song_total_time;
      missingId = "playerSongTotalTime";
      AppCompatTextView playerSongTotalTime = rootView.findViewById(id);
      if (playerSongTotalTime == null) {
        break missingView;
      }

      id = R.id.songInfo;
      missingId = "songInfo";
      AppCompatTextView songInfo = rootView.findViewById(id);
      if (songInfo == null) {
        break missingView;
      }

      id = R.id.songTitle;
      missingId = "songTitle";
      AppCompatTextView songTitle = rootView.findViewById(id);
      if (songTitle == null) {
        break missingView;
      }

      // All lookups succeeded by this point; this cast of rootView is the step that requires the
      // root to be a ConstraintLayout.
      return new IncludePlayerAbbeyControlsBinding((ConstraintLayout) rootView, fabSpace,
          favoriteIcon, binding_fragmentVolumeSlider, guidelineEnd, guidelineStart, infoContainer,
          lyricsIcon, playerNextButton, playerPlayPauseFab, playerPrevButton, playerProgressSlider,
          playerRepeatButton, playerShuffleButton, playerSongCurrentProgress, playerSongTotalTime,
          songInfo, songTitle);
    }
    // Reports the field name, not the resource name: a missing fragment_volume_slider yields
    // "Missing required view with ID: fragmentVolumeSlider". Lookups stop at the first gap, so if
    // both favoriteIcon and songTitle are absent, only favoriteIcon is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
