/*
 * Holds typed references to every playback control view of the include_player_material_controls
 * layout, so callers reach them through fields instead of repeated lookups. Both inflate overloads
 * end in bind, which finds each required view under the given root in a fixed order. It also turns
 * the volume slider section into its own nested binding and builds the instance in a single
 * constructor call. All fields are final and set once, so a binding keeps pointing at the views it
 * was bound to even if those views are later replaced in the tree.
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

public final class IncludePlayerMaterialControlsBinding implements ViewBinding {
  /**
   * The top-level view of the layout and the value of getRoot. bind casts whatever root it
   * receives to ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View fabSpace;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  /**
   * A nested binding for the included volume slider section rather than a view. bind creates it by
   * passing the view found under fragment_volume_slider to that binding's own bind.
   */
  @NonNull
  public final FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSlider;

  /**
   * Guideline is a ConstraintLayout positioning helper, not a visible control. It is still a
   * required lookup, so removing either guideline from the layout makes bind throw.
   */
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

  public IncludePlayerMaterialControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fabSpace, @NonNull AppCompatImageView favoriteIcon,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container. Use the
   * three-argument form when the target parent is known.
   */
  @NonNull
  public static IncludePlayerMaterialControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and the view is added by hand afterwards, so the
   * value handed to bind is the layout root rather than the parent. Passing parent still lets the
   * inflater build fitting layout parameters. When attachToParent is true, parent must not be
   * null, or addView throws a NullPointerException.
   */
  @NonNull
  public static IncludePlayerMaterialControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_player_material_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first required view that is absent, and views found before it are discarded.
   * Every lookup searches rootView and its descendants, so rootView must be the inflated top view
   * of this layout.
   */
  @NonNull
  public static IncludePlayerMaterialControlsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId before its lookup, so a break out of this labeled block carries the
    // name of the view that was just not found down to the throw. The return at the end is reached
    // only when every lookup succeeded.
    missingId: {
      missingId = "fabSpace";
      View fabSpace = rootView.findViewById(R.id.fabSpace);
      if (fabSpace == null) {
        break missingId;
      }

      missingId = "favoriteIcon";
      AppCompatImageView favoriteIcon = rootView.findViewById(R.id.favoriteIcon);
      if (favoriteIcon == null) {
        break missingId;
      }

      missingId = "fragmentVolumeSlider";
      View fragmentVolumeSlider = rootView.findViewById(R.id.fragment_volume_slider);
      if (fragmentVolumeSlider == null) {
        break missingId;
      }
      // The section is wrapped right after it is found, before the later lookups run. Any
      // exception from that nested bind leaves this method at once, so views missing further down
      // go unreported.
      FragmentPlayerPlaybackVolumeSliderBinding binding_fragmentVolumeSlider = FragmentPlayerPlaybackVolumeSliderBinding.bind(fragmentVolumeSlider);

      missingId = "guidelineEnd";
      Guideline guidelineEnd = rootView.findViewById(R.id.guideline_end);
      if (guidelineEnd == null) {
        break missingId;
      }

      missingId = "guidelineStart";
      Guideline guidelineStart = rootView.findViewById(R.id.guideline_start);
      if (guidelineStart == null) {
        break missingId;
      }

      missingId = "infoContainer";
      LinearLayout infoContainer = rootView.findViewById(R.id.infoContainer);
      if (infoContainer == null) {
        break missingId;
      }

      missingId = "lyricsIcon";
      AppCompatImageView lyricsIcon = rootView.findViewById(R.id.lyricsIcon);
      if (lyricsIcon == null) {
        break missingId;
      }

      missingId = "playerNextButton";
      SkipNextButton playerNextButton = rootView.findViewById(R.id.playerNextButton);
      if (playerNextButton == null) {
        break missingId;
      }

      missingId = "playerPlayPauseFab";
      PlayPauseFloatingActionButton playerPlayPauseFab = rootView.findViewById(R.id.playerPlayPauseFab);
      if (playerPlayPauseFab == null) {
        break missingId;
      }

      missingId = "playerPrevButton";
      SkipPreviousButton playerPrevButton = rootView.findViewById(R.id.playerPrevButton);
      if (playerPrevButton == null) {
        break missingId;
      }

      missingId = "playerProgressSlider";
      AppCompatSeekBar playerProgressSlider = rootView.findViewById(R.id.player_progress_slider);
      if (playerProgressSlider == null) {
        break missingId;
      }

      missingId = "playerRepeatButton";
      RepeatButton playerRepeatButton = rootView.findViewById(R.id.player_repeat_button);
      if (playerRepeatButton == null) {
        break missingId;
      }

      missingId = "playerShuffleButton";
      ShuffleButton playerShuffleButton = rootView.findViewById(R.id.player_shuffle_button);
      if (playerShuffleButton == null) {
        break missingId;
      }

      missingId = "playerSongCurrentProgress";
      AppCompatTextView playerSongCurrentProgress = rootView.findViewById(R.id.player_song_current_progress);
      if (playerSongCurrentProgress == null) {
        break missingId;
      }

      missingId = "playerSongTotalTime";
      AppCompatTextView playerSongTotalTime = rootView.findViewById(R.id.player_song_total_time);
      if (playerSongTotalTime == null) {
        break missingId;
      }

      missingId = "songInfo";
      AppCompatTextView songInfo = rootView.findViewById(R.id.songInfo);
      if (songInfo == null) {
        break missingId;
      }

      missingId = "songTitle";
      AppCompatTextView songTitle = rootView.findViewById(R.id.songTitle);
      if (songTitle == null) {
        break missingId;
      }

      return new IncludePlayerMaterialControlsBinding((ConstraintLayout) rootView, fabSpace,
          favoriteIcon, binding_fragmentVolumeSlider, guidelineEnd, guidelineStart, infoContainer,
          lyricsIcon, playerNextButton, playerPlayPauseFab, playerPrevButton, playerProgressSlider,
          playerRepeatButton, playerShuffleButton, playerSongCurrentProgress, playerSongTotalTime,
          songInfo, songTitle);
    }
    // The reported text is the field name set before the failed lookup, not the resource name.
    // Example: if R.id.player_repeat_button is absent, fabSpace through playerProgressSlider are
    // found, and the message ends with "playerRepeatButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
