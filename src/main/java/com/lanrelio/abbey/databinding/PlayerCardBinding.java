/*
 * Binds the player_card layout, a CoordinatorLayout holding the album art pager, the playback
 * controls, a queue sheet with a drag-and-drop list, repeat and shuffle buttons and a status bar.
 * Two of its parts are themselves bindings: the views found under player_album_art_container and
 * player_controls_container are passed to IncludePagedCoverBinding.bind and
 * PlayerCardControlsBinding.bind. Those nested binds run during this bind, so building a
 * PlayerCardBinding also resolves every child those classes require, inside the included subtrees.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.StatusBarView;
import com.lanrelio.abbey.ui.widgets.playback.RepeatButton;
import com.lanrelio.abbey.ui.widgets.playback.ShuffleButton;

/**
 * playerAlbumArtContainer and playerControlsContainer hold nested bindings, not views; reach their
 * views through the nested objects, and reach the included root views through each one's getRoot.
 */
public final class PlayerCardBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final IncludePagedCoverBinding playerAlbumArtContainer;

  @NonNull
  public final LinearLayout playerCardQueueContainer;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerCardControlsBinding playerControlsContainer;

  @NonNull
  public final DragDropSwipeRecyclerView playerQueueRecyclerView;

  @NonNull
  public final LinearLayout playerQueueSheet;

  @NonNull
  public final RepeatButton playerRepeatButton;

  @NonNull
  public final ShuffleButton playerShuffleButton;

  @NonNull
  public final StatusBarView playerStatusBar;

  public PlayerCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludePagedCoverBinding playerAlbumArtContainer,
      @NonNull LinearLayout playerCardQueueContainer, @NonNull FrameLayout playerContainer,
      @NonNull PlayerCardControlsBinding playerControlsContainer,
      @NonNull DragDropSwipeRecyclerView playerQueueRecyclerView,
      @NonNull LinearLayout playerQueueSheet, @NonNull RepeatButton playerRepeatButton,
      @NonNull ShuffleButton playerShuffleButton, @NonNull StatusBarView playerStatusBar) {
    this.rootView = rootView;
    this.playerAlbumArtContainer = playerAlbumArtContainer;
    this.playerCardQueueContainer = playerCardQueueContainer;
    this.playerContainer = playerContainer;
    this.playerControlsContainer = playerControlsContainer;
    this.playerQueueRecyclerView = playerQueueRecyclerView;
    this.playerQueueSheet = playerQueueSheet;
    this.playerRepeatButton = playerRepeatButton;
    this.playerShuffleButton = playerShuffleButton;
    this.playerStatusBar = playerStatusBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the CoordinatorLayout root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater pick layout params while still
    // returning this layout's root.
    View root = inflater.inflate(R.layout.player_card, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCardBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "playerAlbumArtContainer";
      // The lookup is typed as a plain View because the found view serves only as the root for the
      // nested bind.
      View playerAlbumArtContainer = rootView.findViewById(R.id.player_album_art_container);
      IncludePagedCoverBinding playerAlbumArtContainer_ = null;
      // The nested bind runs as soon as its container is found, before later lookups, so the
      // nested lookups happen first.
      if (playerAlbumArtContainer != null) {
        playerAlbumArtContainer_ = IncludePagedCoverBinding.bind(playerAlbumArtContainer);
      }
      else {
        break missingId;
      }

      missingId = "playerCardQueueContainer";
      LinearLayout playerCardQueueContainer = rootView.findViewById(R.id.player_card_queue_container);
      if (playerCardQueueContainer == null) {
        break missingId;
      }

      missingId = "playerContainer";
      FrameLayout playerContainer = rootView.findViewById(R.id.player_container);
      if (playerContainer == null) {
        break missingId;
      }

      missingId = "playerControlsContainer";
      View playerControlsContainer = rootView.findViewById(R.id.player_controls_container);
      PlayerCardControlsBinding playerControlsContainer_ = null;
      if (playerControlsContainer != null) {
        // The view under player_controls_container becomes the root of PlayerCardControlsBinding,
        // whose bind casts it to ConstraintLayout; that id must therefore sit on a
        // ConstraintLayout.
        playerControlsContainer_ = PlayerCardControlsBinding.bind(playerControlsContainer);
      }
      else {
        break missingId;
      }

      missingId = "playerQueueRecyclerView";
      // DragDropSwipeRecyclerView comes from an outside library; the id must name that exact class
      // or a subclass, or the assignment fails.
      DragDropSwipeRecyclerView playerQueueRecyclerView = rootView.findViewById(R.id.player_queue_recycler_view);
      if (playerQueueRecyclerView == null) {
        break missingId;
      }

      missingId = "playerQueueSheet";
      LinearLayout playerQueueSheet = rootView.findViewById(R.id.player_queue_sheet);
      if (playerQueueSheet == null) {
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

      missingId = "playerStatusBar";
      StatusBarView playerStatusBar = rootView.findViewById(R.id.player_status_bar);
      if (playerStatusBar == null) {
        break missingId;
      }

      // Unlike the other fields, the two nested bindings are passed as the bound objects and not
      // as the raw views found by id.
      return new PlayerCardBinding((CoordinatorLayout) rootView, playerAlbumArtContainer_,
          playerCardQueueContainer, playerContainer, playerControlsContainer_,
          playerQueueRecyclerView, playerQueueSheet, playerRepeatButton, playerShuffleButton,
          playerStatusBar);
    }
    // Message example: if player_queue_sheet is missing, every earlier lookup and both nested
    // binds already ran, and the message ends in "playerQueueSheet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
