/*
 * Keeps typed references to the views of the fragment_player_flat layout so callers don't repeat
 * id lookups. inflate builds the view tree from that layout and hands its root to bind. bind finds
 * eight required views by id in a fixed order, wraps the three included sub-layouts in their own
 * binding objects, and throws NullPointerException naming the first view it cannot find. Only
 * after every lookup succeeds does bind call the constructor, and getRoot returns the
 * CoordinatorLayout root of that same tree.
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

/**
 * Every field is final and set once, so a binding always describes the single view tree it was
 * bound to; binding a new tree needs a new instance.
 */
public final class FragmentPlayerFlatBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout dummyPlayerContainer;

  /**
   * Stores the binding object built from the included cover view rather than the view itself, so
   * that sub-layout is reached through its own binding type.
   */
  @NonNull
  public final IncludePagedCoverBinding playerAlbumArtContainer;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final IncludePlayerFlatControlsBinding playerControlsContainer;

  @NonNull
  public final ItemListBinding playerCurrentSong;

  @NonNull
  public final DragDropSwipeRecyclerView playerQueueRecyclerView;

  @NonNull
  public final LinearLayout playerQueueSheet;

  @NonNull
  public final StatusBarView playerStatusBar;

  /**
   * Stores the references exactly as given and checks none of them; bind is the path that ensures
   * every argument came from one view tree and was not null.
   */
  public FragmentPlayerFlatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout dummyPlayerContainer,
      @NonNull IncludePagedCoverBinding playerAlbumArtContainer,
      @NonNull FrameLayout playerContainer,
      @NonNull IncludePlayerFlatControlsBinding playerControlsContainer,
      @NonNull ItemListBinding playerCurrentSong,
      @NonNull DragDropSwipeRecyclerView playerQueueRecyclerView,
      @NonNull LinearLayout playerQueueSheet, @NonNull StatusBarView playerStatusBar) {
    this.rootView = rootView;
    this.dummyPlayerContainer = dummyPlayerContainer;
    this.playerAlbumArtContainer = playerAlbumArtContainer;
    this.playerContainer = playerContainer;
    this.playerControlsContainer = playerControlsContainer;
    this.playerCurrentSong = playerCurrentSong;
    this.playerQueueRecyclerView = playerQueueRecyclerView;
    this.playerQueueSheet = playerQueueSheet;
    this.playerStatusBar = playerStatusBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerFlatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the inflater can still use parent to build
    // the root's layout params while this method does the attaching itself. With attachToParent
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_player_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerFlatBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // The labeled block is the only failure path: any break skips the return and falls through to
    // the throw, with missingId still holding the name set just before the lookup that failed.
    missingId: {
      id = R.id.dummyPlayerContainer;
      missingId = "dummyPlayerContainer";
      FrameLayout dummyPlayerContainer = rootView.findViewById(id);
      if (dummyPlayerContainer == null) {
        break missingId;
      }

      id = R.id.playerAlbumArtContainer;
      missingId = "playerAlbumArtContainer";
      View playerAlbumArtContainer = rootView.findViewById(id);
      if (playerAlbumArtContainer == null) {
        break missingId;
      }
      // The cover view is wrapped only after its null check, so a missing include is reported
      // under its own name before any nested binding is built.
      IncludePagedCoverBinding binding_playerAlbumArtContainer = IncludePagedCoverBinding.bind(playerAlbumArtContainer);

      id = R.id.playerContainer;
      missingId = "playerContainer";
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerControlsContainer;
      missingId = "playerControlsContainer";
      View playerControlsContainer = rootView.findViewById(id);
      if (playerControlsContainer == null) {
        break missingId;
      }
      IncludePlayerFlatControlsBinding binding_playerControlsContainer = IncludePlayerFlatControlsBinding.bind(playerControlsContainer);

      id = R.id.playerCurrentSong;
      missingId = "playerCurrentSong";
      View playerCurrentSong = rootView.findViewById(id);
      if (playerCurrentSong == null) {
        break missingId;
      }
      ItemListBinding binding_playerCurrentSong = ItemListBinding.bind(playerCurrentSong);

      id = R.id.playerQueueRecyclerView;
      missingId = "playerQueueRecyclerView";
      DragDropSwipeRecyclerView playerQueueRecyclerView = rootView.findViewById(id);
      if (playerQueueRecyclerView == null) {
        break missingId;
      }

      id = R.id.playerQueueSheet;
      missingId = "playerQueueSheet";
      LinearLayout playerQueueSheet = rootView.findViewById(id);
      if (playerQueueSheet == null) {
        break missingId;
      }

      // The resource id is player_status_bar, but the message uses the field name, so a missing
      // status bar is reported as playerStatusBar.
      id = R.id.player_status_bar;
      missingId = "playerStatusBar";
      StatusBarView playerStatusBar = rootView.findViewById(id);
      if (playerStatusBar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentPlayerFlatBinding((CoordinatorLayout) rootView, dummyPlayerContainer,
          binding_playerAlbumArtContainer, playerContainer, binding_playerControlsContainer,
          binding_playerCurrentSong, playerQueueRecyclerView, playerQueueSheet, playerStatusBar);
    }
    // Reached only through a break. For example, if playerContainer is absent, the first two
    // lookups succeed, the message ends with playerContainer, and the five later views are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
