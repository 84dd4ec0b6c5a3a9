/*
 * Keeps typed references to the views of the fragment_player_material layout. inflate builds the
 * tree and passes its root to bind. bind looks up nine required views by id in a fixed order,
 * wraps the included cover and material-controls sub-layouts in their own bindings, and throws
 * NullPointerException naming the first view it cannot find. The constructor only stores what bind
 * found, and getRoot returns the CoordinatorLayout root of that tree.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.StatusBarView;

public final class FragmentPlayerMaterialBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed as plain View, as pill is below, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View dummyPeekSpace;

  @NonNull
  public final View pill;

  @NonNull
  public final IncludePagedCoverBinding playerAlbumArtContainer;

  /**
   * This container is a ConstraintLayout, where the flat binding's playerContainer is a
   * FrameLayout, so code shared by both bindings cannot treat playerContainer as one type.
   */
  @NonNull
  public final ConstraintLayout playerContainer;

  /**
   * The controls binding type here is IncludePlayerMaterialControlsBinding, not the flat variant's
   * IncludePlayerFlatControlsBinding, so the two cannot be swapped without changing their callers.
   */
  @NonNull
  public final IncludePlayerMaterialControlsBinding playerControlsContainer;

  @NonNull
  public final DragDropSwipeRecyclerView playerQueueRecyclerView;

  @NonNull
  public final LinearLayout playerQueueSheet;

  @NonNull
  public final StatusBarView playerStatusBar;

  @NonNull
  public final LinearLayout upNextHandle;

  /**
   * Assigns the arguments without checks; bind is the caller that ensures each one was found in
   * the same tree.
   */
  public FragmentPlayerMaterialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View dummyPeekSpace, @NonNull View pill,
      @NonNull IncludePagedCoverBinding playerAlbumArtContainer,
      @NonNull ConstraintLayout playerContainer,
      @NonNull IncludePlayerMaterialControlsBinding playerControlsContainer,
      @NonNull DragDropSwipeRecyclerView playerQueueRecyclerView,
      @NonNull LinearLayout playerQueueSheet, @NonNull StatusBarView playerStatusBar,
      @NonNull LinearLayout upNextHandle) {
    this.rootView = rootView;
    this.dummyPeekSpace = dummyPeekSpace;
    this.pill = pill;
    this.playerAlbumArtContainer = playerAlbumArtContainer;
    this.playerContainer = playerContainer;
    this.playerControlsContainer = playerControlsContainer;
    this.playerQueueRecyclerView = playerQueueRecyclerView;
    this.playerQueueSheet = playerQueueSheet;
    this.playerStatusBar = playerStatusBar;
    this.upNextHandle = upNextHandle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater can use parent only for layout params; attaching happens
    // just below. attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_player_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // Any break leaves this block without reaching the return, so control lands on the throw with
    // missingId naming the view that was just looked up.
    missingId: {
      id = R.id.dummyPeekSpace;
      missingId = "dummyPeekSpace";
      View dummyPeekSpace = rootView.findViewById(id);
      if (dummyPeekSpace == null) {
        break missingId;
      }

      id = R.id.pill;
      missingId = "pill";
      View pill = rootView.findViewById(id);
      if (pill == null) {
        break missingId;
      }

      id = R.id.playerAlbumArtContainer;
      missingId = "playerAlbumArtContainer";
      View playerAlbumArtContainer = rootView.findViewById(id);
      if (playerAlbumArtContainer == null) {
        break missingId;
      }
      IncludePagedCoverBinding binding_playerAlbumArtContainer = IncludePagedCoverBinding.bind(playerAlbumArtContainer);

      id = R.id.playerContainer;
      missingId = "playerContainer";
      ConstraintLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerControlsContainer;
      missingId = "playerControlsContainer";
      View playerControlsContainer = rootView.findViewById(id);
      if (playerControlsContainer == null) {
        break missingId;
      }
      // The controls view is wrapped only after its own null check, so an absent include is
      // reported as playerControlsContainer rather than failing inside the nested bind.
      IncludePlayerMaterialControlsBinding binding_playerControlsContainer = IncludePlayerMaterialControlsBinding.bind(playerControlsContainer);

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

      id = R.id.player_status_bar;
      missingId = "playerStatusBar";
      StatusBarView playerStatusBar = rootView.findViewById(id);
      if (playerStatusBar == null) {
        break missingId;
      }

      // The snake_case ids here and for player_status_bar differ from the camelCase names used in
      // messages, so a missing handle is reported as upNextHandle.
      id = R.id.up_next_handle;
      missingId = "upNextHandle";
      LinearLayout upNextHandle = rootView.findViewById(id);
      if (upNextHandle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a CoordinatorLayout, even though all nine
      // lookups succeeded.
      return new FragmentPlayerMaterialBinding((CoordinatorLayout) rootView, dummyPeekSpace, pill,
          binding_playerAlbumArtContainer, playerContainer, binding_playerControlsContainer,
          playerQueueRecyclerView, playerQueueSheet, playerStatusBar, upNextHandle);
    }
    // For example, if pill is absent, dummyPeekSpace is found first, the message ends with pill,
    // and the seven later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
