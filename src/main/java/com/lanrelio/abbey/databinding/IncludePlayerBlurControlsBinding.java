/*
 * Binds the controls of the include_player_blur__controls layout, meaning the playback buttons,
 * progress slider, time labels and song text, into final fields. inflate builds the view tree from
 * that resource and passes its root to bind. bind walks the required ids one by one, builds the
 * nested volume-slider binding, and only then constructs the object. The first id with no matching
 * view ends the walk with a NullPointerException that names it.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Holds all the include_player_blur__controls Views for layout initialization
 */
public final class IncludePlayerBlurControlsBinding implements ViewBinding {
  /**
   * Top element of the layout; the cast at the end of bind means a root of any other type fails
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View fabSpace;

  /**
   * Holds a binding for the included volume-slider layout rather than a view, so the slider's own
   * views sit one level down, inside this object.
   */
  @NonNull
  public final FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSlider;

  /**
   * Guidelines draw nothing, but bind looks them up like any other view, so each must still exist
   * in the layout or binding fails.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout infoContainer;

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

  public IncludePlayerBlurControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fabSpace,
      @NonNull FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSlider,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LinearLayout infoContainer, @NonNull SkipNextButton playerNextButton,
      @NonNull PlayPauseFloatingActionButton playerPlayPauseFab,
      @NonNull SkipPreviousButton playerPrevButton,
      @NonNull AppCompatSeekBar playerProgressSlider, @NonNull RepeatButton playerRepeatButton,
      @NonNull ShuffleButton playerShuffleButton,
      @NonNull AppCompatTextView playerSongCurrentProgress,
      @NonNull AppCompatTextView playerSongTotalTime, @NonNull AppCompatTextView songInfo,
      @NonNull AppCompatTextView songTitle) {
    this.rootView = rootView;
    this.fabSpace = fabSpace;
    this.fragmentVolumeSlider = fragmentVolumeSlider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.infoContainer = infoContainer;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static IncludePlayerBlurControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static IncludePlayerBlurControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.include_player_blur__controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerBlurControlsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    // Assigned before each search, so when the throw is reached it names the step that failed.
    String missingId;
    // The labeled block lets any failed check skip to the single throw, while the complete path
    // returns from within.
    missingView: {
      id = R.id.fabSpace;
      missingId = "fabSpace";
      View fabSpace = rootView.findViewById(id);
      if (fabSpace == null) {
        break missingView;
      }

      id = R.id.fragment_volume_slider;
      missingId = "fragmentVolumeSlider";
      View fragmentVolumeSlider = rootView.findViewById(id);
      if (fragmentVolumeSlider == null) {
        break missingView;
      }
      // Built right after its null check and before the remaining lookups, so a later missing view
      // discards this nested binding along with the views already found.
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

      id = R.id.playerNextButton;
      missingId = "playerNextButton";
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
      // The declared type on the left drives the cast of findViewById's result, so a view of
      // another class under this id throws a ClassCastException here.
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

      // Reached only after all fifteen lookups found a view; the root is cast here rather than
      // checked earlier.
      return new IncludePlayerBlurControlsBinding((ConstraintLayout) rootView, fabSpace,
          binding_fragmentVolumeSlider, guidelineEnd, guidelineStart, infoContainer,
          playerNextButton, playerPlayPauseFab, playerPrevButton, playerProgressSlider,
          playerRepeatButton, playerShuffleButton, playerSongCurrentProgress, playerSongTotalTime,
          songInfo, songTitle);
    }
    // Example: if player_song_total_time is absent, the message reads "Missing required view with
    // ID: playerSongTotalTime", using the field name. Only the first absent view in lookup order
    // is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
