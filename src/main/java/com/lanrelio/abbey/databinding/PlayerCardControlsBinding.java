/*
 * Binds the player_card_controls layout, a ConstraintLayout with the play/pause FAB, skip buttons,
 * a seek bar with current and total time labels, title and subtitle texts, favorite and lyrics
 * icons, two guidelines, and plain spacer-like views. PlayerCardBinding uses this class on an
 * included subtree, so its bind often runs against a view that the player card layout found, not
 * one from inflate. bind collects all sixteen children before the constructor runs, and the
 * instance then only holds references.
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
import com.lanrelio.abbey.ui.widgets.playback.SkipNextButton;
import com.lanrelio.abbey.ui.widgets.playback.SkipPreviousButton;

/**
 * rootView is the ConstraintLayout passed to bind; when bound through PlayerCardBinding it is the
 * view found under player_controls_container.
 */
public final class PlayerCardControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * fabSpace and pill are typed as plain View, so any view class may carry those ids.
   */
  @NonNull
  public final View fabSpace;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  /**
   * The two guidelines are looked up and required like any other child, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView lyricsIcon;

  @NonNull
  public final LinearLayout metaContainer;

  @NonNull
  public final View pill;

  @NonNull
  public final PlayPauseFloatingActionButton playerFab;

  @NonNull
  public final SkipNextButton playerNextButton;

  @NonNull
  public final SkipPreviousButton playerPrevButton;

  @NonNull
  public final AppCompatSeekBar playerProgressSlider;

  @NonNull
  public final AppCompatTextView playerSongCurrentProgress;

  @NonNull
  public final AppCompatTextView playerSongTotalTime;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public PlayerCardControlsBinding(@NonNull ConstraintLayout rootView, @NonNull View fabSpace,
      @NonNull AppCompatImageView favoriteIcon, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView lyricsIcon,
      @NonNull LinearLayout metaContainer, @NonNull View pill,
      @NonNull PlayPauseFloatingActionButton playerFab, @NonNull SkipNextButton playerNextButton,
      @NonNull SkipPreviousButton playerPrevButton, @NonNull AppCompatSeekBar playerProgressSlider,
      @NonNull AppCompatTextView playerSongCurrentProgress,
      @NonNull AppCompatTextView playerSongTotalTime, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.fabSpace = fabSpace;
    this.favoriteIcon = favoriteIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lyricsIcon = lyricsIcon;
    this.metaContainer = metaContainer;
    this.pill = pill;
    this.playerFab = playerFab;
    this.playerNextButton = playerNextButton;
    this.playerPrevButton = playerPrevButton;
    this.playerProgressSlider = playerProgressSlider;
    this.playerSongCurrentProgress = playerSongCurrentProgress;
    this.playerSongTotalTime = playerSongTotalTime;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCardControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCardControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and bind can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.player_card_controls, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCardControlsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId holds the field name, not the resource id, so the message can differ from the XML.
    // If player_fab is absent, the seven earlier lookups succeed, missingId is "playerFab", and
    // the exception ends in "playerFab".
    missingId: {
      missingId = "fabSpace";
      // This layout mixes camelCase ids such as fabSpace and metaContainer with snake_case ids
      // such as player_fab; snake_case ids appear here as camelCase field names, while camelCase
      // ids keep their spelling.
      View fabSpace = rootView.findViewById(R.id.fabSpace);
      if (fabSpace == null) {
        break missingId;
      }

      missingId = "favoriteIcon";
      AppCompatImageView favoriteIcon = rootView.findViewById(R.id.favoriteIcon);
      if (favoriteIcon == null) {
        break missingId;
      }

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

      missingId = "lyricsIcon";
      AppCompatImageView lyricsIcon = rootView.findViewById(R.id.lyricsIcon);
      if (lyricsIcon == null) {
        break missingId;
      }

      missingId = "metaContainer";
      LinearLayout metaContainer = rootView.findViewById(R.id.metaContainer);
      if (metaContainer == null) {
        break missingId;
      }

      missingId = "pill";
      View pill = rootView.findViewById(R.id.pill);
      if (pill == null) {
        break missingId;
      }

      missingId = "playerFab";
      PlayPauseFloatingActionButton playerFab = rootView.findViewById(R.id.player_fab);
      if (playerFab == null) {
        break missingId;
      }

      missingId = "playerNextButton";
      SkipNextButton playerNextButton = rootView.findViewById(R.id.player_next_button);
      if (playerNextButton == null) {
        break missingId;
      }

      missingId = "playerPrevButton";
      SkipPreviousButton playerPrevButton = rootView.findViewById(R.id.player_prev_button);
      if (playerPrevButton == null) {
        break missingId;
      }

      missingId = "playerProgressSlider";
      // An AppCompatSeekBar; the view under player_progress_slider must be that class or a
      // subclass.
      AppCompatSeekBar playerProgressSlider = rootView.findViewById(R.id.player_progress_slider);
      if (playerProgressSlider == null) {
        break missingId;
      }

      missingId = "playerSongCurrentProgress";
      // The two time labels are separate required views, so a layout must keep both even if one is
      // hidden.
      AppCompatTextView playerSongCurrentProgress = rootView.findViewById(R.id.player_song_current_progress);
      if (playerSongCurrentProgress == null) {
        break missingId;
      }

      missingId = "playerSongTotalTime";
      AppCompatTextView playerSongTotalTime = rootView.findViewById(R.id.player_song_total_time);
      if (playerSongTotalTime == null) {
        break missingId;
      }

      missingId = "subtitle";
      AppCompatTextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      missingId = "title";
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; a different root type throws
      // ClassCastException after all sixteen lookups passed.
      return new PlayerCardControlsBinding((ConstraintLayout) rootView, fabSpace, favoriteIcon, guidelineEnd, guidelineStart, lyricsIcon, metaContainer, pill, playerFab, playerNextButton, playerPrevButton, playerProgressSlider, playerSongCurrentProgress, playerSongTotalTime, subtitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
