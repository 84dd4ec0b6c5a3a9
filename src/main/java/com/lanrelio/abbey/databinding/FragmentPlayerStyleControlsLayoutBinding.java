/*
 * Keeps typed references to the views of the fragment_player_style_controls_layout layout:
 * playback buttons, a progress seek bar, two time labels, two guidelines and an included volume
 * slider. inflate builds the tree and calls bind. bind looks up twelve views in a fixed order and
 * throws NullPointerException naming the first one it cannot find. Along the way it passes the
 * included slider view to FragmentPlayerPlaybackVolumeSliderBinding.bind, which runs its own three
 * lookups inside that view. Only when every lookup succeeds is the constructor called, and getRoot
 * returns the ConstraintLayout root.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentPlayerStyleControlsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View fabSpace;

  /**
   * Holds the nested slider binding, whose volumeMax, volumeMinButton and volumeSeekBar fields
   * were looked up only inside the included view, not across this whole layout.
   */
  @NonNull
  public final FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSlider;

  /**
   * The two guidelines are bound like any other view, so removing either from the layout makes
   * bind fail even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final PlayPauseFloatingActionButton playerFab;

  @NonNull
  public final SkipNextButton playerNextButton;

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

  /**
   * Takes the already-built slider binding rather than a raw view, so a caller constructing this
   * directly must have bound the slider first.
   */
  public FragmentPlayerStyleControlsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fabSpace,
      @NonNull FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSlider,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull PlayPauseFloatingActionButton playerFab, @NonNull SkipNextButton playerNextButton,
      @NonNull SkipPreviousButton playerPrevButton,
      @NonNull AppCompatSeekBar playerProgressSlider, @NonNull RepeatButton playerRepeatButton,
      @NonNull ShuffleButton playerShuffleButton,
      @NonNull AppCompatTextView playerSongCurrentProgress,
      @NonNull AppCompatTextView playerSongTotalTime) {
    this.rootView = rootView;
    this.fabSpace = fabSpace;
    this.fragmentVolumeSlider = fragmentVolumeSlider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.playerFab = playerFab;
    this.playerNextButton = playerNextButton;
    this.playerPrevButton = playerPrevButton;
    this.playerProgressSlider = playerProgressSlider;
    this.playerRepeatButton = playerRepeatButton;
    this.playerShuffleButton = playerShuffleButton;
    this.playerSongCurrentProgress = playerSongCurrentProgress;
    this.playerSongTotalTime = playerSongTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerStyleControlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerStyleControlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params because false is passed; attaching, if
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player_style_controls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerStyleControlsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // The labeled block is the only failure path: a break skips the return and reaches the throw,
    // with missingId naming the view whose lookup failed.
    missingId: {
      id = R.id.fabSpace;
      missingId = "fabSpace";
      View fabSpace = rootView.findViewById(id);
      if (fabSpace == null) {
        break missingId;
      }

      id = R.id.fragment_volume_slider;
      missingId = "fragmentVolumeSlider";
      View fragmentVolumeSlider = rootView.findViewById(id);
      if (fragmentVolumeSlider == null) {
        break missingId;
      }
      // This nested bind can throw its own NullPointerException naming volumeMax, volumeMinButton
      // or volumeSeekBar, so such a message comes from inside the slider include and not from this
      // layout's own lookups, which then stop here.
      FragmentPlayerPlaybackVolumeSliderBinding binding_fragmentVolumeSlider = FragmentPlayerPlaybackVolumeSliderBinding.bind(fragmentVolumeSlider);

      id = R.id.guideline_end;
      missingId = "guidelineEnd";
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      missingId = "guidelineStart";
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.playerFab;
      missingId = "playerFab";
      PlayPauseFloatingActionButton playerFab = rootView.findViewById(id);
      if (playerFab == null) {
        break missingId;
      }

      id = R.id.playerNextButton;
      missingId = "playerNextButton";
      SkipNextButton playerNextButton = rootView.findViewById(id);
      if (playerNextButton == null) {
        break missingId;
      }

      id = R.id.playerPrevButton;
      missingId = "playerPrevButton";
      SkipPreviousButton playerPrevButton = rootView.findViewById(id);
      if (playerPrevButton == null) {
        break missingId;
      }

      // From here on the ids are snake_case, while messages use the camelCase field names, so a
      // missing player_progress_slider is reported as playerProgressSlider.
      id = R.id.player_progress_slider;
      missingId = "playerProgressSlider";
      AppCompatSeekBar playerProgressSlider = rootView.findViewById(id);
      if (playerProgressSlider == null) {
        break missingId;
      }

      id = R.id.player_repeat_button;
      missingId = "playerRepeatButton";
      RepeatButton playerRepeatButton = rootView.findViewById(id);
      if (playerRepeatButton == null) {
        break missingId;
      }

      id = R.id.player_shuffle_button;
      missingId = "playerShuffleButton";
      ShuffleButton playerShuffleButton = rootView.findViewById(id);
      if (playerShuffleButton == null) {
        break missingId;
      }

      id = R.id.player_song_current_progress;
      missingId = "playerSongCurrentProgress";
      AppCompatTextView playerSongCurrentProgress = rootView.findViewById(id);
      if (playerSongCurrentProgress == null) {
        break missingId;
      }

      id = R.id.player_song_total_time;
      missingId = "playerSongTotalTime";
      AppCompatTextView playerSongTotalTime = rootView.findViewById(id);
      if (playerSongTotalTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // only after all lookups, including the nested slider ones, have succeeded.
      return new FragmentPlayerStyleControlsLayoutBinding((ConstraintLayout) rootView, fabSpace,
          binding_fragmentVolumeSlider, guidelineEnd, guidelineStart, playerFab, playerNextButton,
          playerPrevButton, playerProgressSlider, playerRepeatButton, playerShuffleButton,
          playerSongCurrentProgress, playerSongTotalTime);
    }
    // For example, if playerFab is absent, the message ends with playerFab, and the seven lookups
    // after it, from playerNextButton to playerSongTotalTime, are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
