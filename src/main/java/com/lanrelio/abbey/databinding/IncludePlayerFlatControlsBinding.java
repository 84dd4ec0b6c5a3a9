/*
 * Binds the flat player-controls layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind walks a fixed list of IDs, stopping at the first absent one. Once all
 * are found, bind passes the views to the constructor, which only stores them. Compared with the
 * color variant, this one requires four guidelines and an inner controls container. Its seek bar
 * and time labels use the plain framework SeekBar and TextView types.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.playback.PlayPauseButton;
import com.lanrelio.abbey.ui.widgets.playback.RepeatButton;
import com.lanrelio.abbey.ui.widgets.playback.ShuffleButton;
import com.lanrelio.abbey.ui.widgets.playback.SkipNextButton;
import com.lanrelio.abbey.ui.widgets.playback.SkipPreviousButton;

public final class IncludePlayerFlatControlsBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the view it receives to this type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding for the volume slider section rather than the view; reach its children
     * through it.
     */
    @NonNull
    public final FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSlider;

    @NonNull
    public final Guideline guidelineEnd;

    /**
     * Each of the four guidelines has its own ID, and bind fails if any one of them is absent.
     */
    @NonNull
    public final Guideline guidelineEndLarge;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineStartLarge;

    /**
     * A ConstraintLayout inside the root, found by ID like any other child, so it is a different
     * object from rootView.
     */
    @NonNull
    public final ConstraintLayout playbackControlsContainer;

    @NonNull
    public final SkipNextButton playerNextButton;

    @NonNull
    public final PlayPauseButton playerPlayPauseButton;

    @NonNull
    public final SkipPreviousButton playerPrevButton;

    /**
     * Declared as plain View, so any view class under this ID satisfies the lookup.
     */
    @NonNull
    public final View playerProgressBackground;

    /**
     * Framework SeekBar type, so any SeekBar subclass under this ID passes the lookup.
     */
    @NonNull
    public final SeekBar playerProgressSlider;

    @NonNull
    public final RepeatButton playerRepeatButton;

    @NonNull
    public final ShuffleButton playerShuffleButton;

    @NonNull
    public final TextView playerSongCurrentProgress;

    @NonNull
    public final TextView playerSongTotalTime;

    public IncludePlayerFlatControlsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSlider,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEndLarge,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartLarge,
            @NonNull ConstraintLayout playbackControlsContainer,
            @NonNull SkipNextButton playerNextButton, @NonNull PlayPauseButton playerPlayPauseButton,
            @NonNull SkipPreviousButton playerPrevButton, @NonNull View playerProgressBackground,
            @NonNull SeekBar playerProgressSlider, @NonNull RepeatButton playerRepeatButton,
            @NonNull ShuffleButton playerShuffleButton, @NonNull TextView playerSongCurrentProgress,
            @NonNull TextView playerSongTotalTime) {
        this.rootView = rootView;
        this.fragmentVolumeSlider = fragmentVolumeSlider;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEndLarge = guidelineEndLarge;
        this.guidelineStart = guidelineStart;
        this.guidelineStartLarge = guidelineStartLarge;
        this.playbackControlsContainer = playbackControlsContainer;
        this.playerNextButton = playerNextButton;
        this.playerPlayPauseButton = playerPlayPauseButton;
        this.playerPrevButton = playerPrevButton;
        this.playerProgressBackground = playerProgressBackground;
        this.playerProgressSlider = playerProgressSlider;
        this.playerRepeatButton = playerRepeatButton;
        this.playerShuffleButton = playerShuffleButton;
        this.playerSongCurrentProgress = playerSongCurrentProgress;
        this.playerSongTotalTime = playerSongTotalTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as rootView, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static IncludePlayerFlatControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given LayoutParams from its layout_
        // attributes, so the caller adds getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePlayerFlatControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root; the parent, if any, only provides
        // LayoutParams until the manual add below.
        View root = inflater.inflate(R.layout.include_player_flat_controls, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The root is already in the parent by now, so a missing view here leaves the inflated
        // tree attached.
        return bind(root);
    }

    @NonNull
    public static IncludePlayerFlatControlsBinding bind(@NonNull View rootView) {
        // The first view that is not found is reported by its field name.
        String missingId;
        // missingId is set before each lookup and a null result breaks out of this block, so the
        // exception below names the first absent field; the return inside the block bypasses it on
        // success.
        missingId: {
            missingId = "fragmentVolumeSlider";
            View fragmentVolumeSlider = rootView.findViewById(R.id.fragment_volume_slider);
            if (fragmentVolumeSlider == null) {
                break missingId;
            }
            // Building the nested binding here means its bind runs before the guideline and button
            // lookups that follow.
            FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSliderBinding = FragmentPlayerPlaybackVolumeSliderBinding.bind(fragmentVolumeSlider);

            missingId = "guidelineEnd";
            Guideline guidelineEnd = rootView.findViewById(R.id.guideline_end);
            if (guidelineEnd == null) {
                break missingId;
            }

            missingId = "guidelineEndLarge";
            // Reports use field names: a layout without R.id.guideline_end_large throws "Missing
            // required view with ID: guidelineEndLarge".
            Guideline guidelineEndLarge = rootView.findViewById(R.id.guideline_end_large);
            if (guidelineEndLarge == null) {
                break missingId;
            }

            missingId = "guidelineStart";
            Guideline guidelineStart = rootView.findViewById(R.id.guideline_start);
            if (guidelineStart == null) {
                break missingId;
            }

            missingId = "guidelineStartLarge";
            Guideline guidelineStartLarge = rootView.findViewById(R.id.guideline_start_large);
            if (guidelineStartLarge == null) {
                break missingId;
            }

            missingId = "playbackControlsContainer";
            ConstraintLayout playbackControlsContainer = rootView.findViewById(R.id.playback_controls_container);
            if (playbackControlsContainer == null) {
                break missingId;
            }

            missingId = "playerNextButton";
            SkipNextButton playerNextButton = rootView.findViewById(R.id.player_next_button);
            if (playerNextButton == null) {
                break missingId;
            }

            missingId = "playerPlayPauseButton";
            // The lookup result is cast to the declared type, so a view of another class under
            // this ID raises ClassCastException instead of the missing-view error.
            PlayPauseButton playerPlayPauseButton = rootView.findViewById(R.id.player_play_pause_button);
            if (playerPlayPauseButton == null) {
                break missingId;
            }

            missingId = "playerPrevButton";
            SkipPreviousButton playerPrevButton = rootView.findViewById(R.id.player_prev_button);
            if (playerPrevButton == null) {
                break missingId;
            }

            missingId = "playerProgressBackground";
            View playerProgressBackground = rootView.findViewById(R.id.player_progress_background);
            if (playerProgressBackground == null) {
                break missingId;
            }

            missingId = "playerProgressSlider";
            SeekBar playerProgressSlider = rootView.findViewById(R.id.player_progress_slider);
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
            TextView playerSongCurrentProgress = rootView.findViewById(R.id.player_song_current_progress);
            if (playerSongCurrentProgress == null) {
                break missingId;
            }

            missingId = "playerSongTotalTime";
            TextView playerSongTotalTime = rootView.findViewById(R.id.player_song_total_time);
            if (playerSongTotalTime == null) {
                break missingId;
            }

            // The root cast demands a ConstraintLayout at the top of the layout; any other class
            // fails here after every child was found.
            return new IncludePlayerFlatControlsBinding((ConstraintLayout) rootView,
                    fragmentVolumeSliderBinding, guidelineEnd, guidelineEndLarge, guidelineStart,
                    guidelineStartLarge, playbackControlsContainer, playerNextButton,
                    playerPlayPauseButton, playerPrevButton, playerProgressBackground,
                    playerProgressSlider, playerRepeatButton, playerShuffleButton,
                    playerSongCurrentProgress, playerSongTotalTime);
        }
        // Only reachable by a break from the block above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
