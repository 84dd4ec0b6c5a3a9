/*
 * Wraps one inflated player-controls layout so its child views can be used as typed fields without
 * repeated lookups. Either inflate method turns the layout resource into a view tree and hands its
 * root to bind. bind finds each required child by ID in a fixed order and passes them all to the
 * constructor. Once built, an instance only holds references: nothing is looked up again if the
 * tree changes later. The volume slider is exposed as its own nested binding object, not as a raw
 * view.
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
import com.lanrelio.abbey.ui.widgets.playback.PlayPauseButton;
import com.lanrelio.abbey.ui.widgets.playback.RepeatButton;
import com.lanrelio.abbey.ui.widgets.playback.ShuffleButton;
import com.lanrelio.abbey.ui.widgets.playback.SkipNextButton;
import com.lanrelio.abbey.ui.widgets.playback.SkipPreviousButton;

public final class IncludePlayerColorControlsBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; bind casts whatever view it is given
     * to this type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View fabSpace;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    /**
     * Holds a binding for the volume slider section, not the view itself; that section's own
     * children are reached through this object.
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

    /**
     * Typed as the custom play/pause widget, so a view under this ID of another class makes bind
     * fail with a ClassCastException rather than a missing-view error.
     */
    @NonNull
    public final PlayPauseButton playerPlayPauseFab;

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

    public IncludePlayerColorControlsBinding(@NonNull ConstraintLayout rootView,
            @NonNull View fabSpace, @NonNull AppCompatImageView favoriteIcon,
            @NonNull FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSlider,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull LinearLayout infoContainer, @NonNull AppCompatImageView lyricsIcon,
            @NonNull SkipNextButton playerNextButton, @NonNull PlayPauseButton playerPlayPauseFab,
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
        // Same object as the rootView field, typed as ConstraintLayout rather than plain View.
        return rootView;
    }

    @NonNull
    public static IncludePlayerColorControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no LayoutParams from its layout_ attributes and
        // is not attached; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePlayerColorControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the new root comes back instead of the parent; the parent, when
        // given, still supplies LayoutParams, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.include_player_color_controls, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Binding happens after the add, so a failed lookup in bind leaves the inflated tree
        // already attached to the parent.
        return bind(root);
    }

    @NonNull
    public static IncludePlayerColorControlsBinding bind(@NonNull View rootView) {
        // The first view that is not found is reported by its field name.
        String missingId;
        // Each step records a name before its lookup and breaks out of this block on null, so the
        // throw below names the first absent view; when every view is found, the return inside the
        // block skips the throw.
        missingId: {
            missingId = "fabSpace";
            // findViewById also checks rootView itself before searching its descendants.
            View fabSpace = rootView.findViewById(R.id.fabSpace);
            if (fabSpace == null) {
                break missingId;
            }

            missingId = "favoriteIcon";
            // Messages carry field names, not resource names: if R.id.favorite_icon is absent,
            // bind throws "Missing required view with ID: favoriteIcon".
            AppCompatImageView favoriteIcon = rootView.findViewById(R.id.favorite_icon);
            if (favoriteIcon == null) {
                break missingId;
            }

            missingId = "fragmentVolumeSlider";
            View fragmentVolumeSlider = rootView.findViewById(R.id.fragment_volume_slider);
            if (fragmentVolumeSlider == null) {
                break missingId;
            }
            // The nested binding is built here, so its own bind runs before the lookups below and
            // before this method can fail on any of them.
            FragmentPlayerPlaybackVolumeSliderBinding fragmentVolumeSliderBinding = FragmentPlayerPlaybackVolumeSliderBinding.bind(fragmentVolumeSlider);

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
            SkipNextButton playerNextButton = rootView.findViewById(R.id.player_next_button);
            if (playerNextButton == null) {
                break missingId;
            }

            missingId = "playerPlayPauseFab";
            // The found view is cast to the local's declared type, so a view with this ID of an
            // unrelated class raises ClassCastException, not the missing-view error.
            PlayPauseButton playerPlayPauseFab = rootView.findViewById(R.id.player_play_pause_fab);
            if (playerPlayPauseFab == null) {
                break missingId;
            }

            missingId = "playerPrevButton";
            SkipPreviousButton playerPrevButton = rootView.findViewById(R.id.player_prev_button);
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

            // Requires the layout's top view to be a ConstraintLayout; any other root class fails
            // here with ClassCastException, after every child was already found.
            return new IncludePlayerColorControlsBinding((ConstraintLayout) rootView, fabSpace,
                    favoriteIcon, fragmentVolumeSliderBinding, guidelineEnd, guidelineStart,
                    infoContainer, lyricsIcon, playerNextButton, playerPlayPauseFab, playerPrevButton,
                    playerProgressSlider, playerRepeatButton, playerShuffleButton,
                    playerSongCurrentProgress, playerSongTotalTime, songInfo, songTitle);
        }
        // Reached only through a break, so callers see a NullPointerException whenever the tree
        // lacks any required ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
