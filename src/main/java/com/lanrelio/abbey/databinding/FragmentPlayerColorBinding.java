/*
 * Collects the views of the fragment_player_color layout into final fields. The layout has a
 * CoordinatorLayout root, nine required children, and nested bindings for the album art and
 * controls includes. bind resolves each id in turn, and the first null result jumps to a
 * NullPointerException naming that field. Only a complete set reaches the constructor. Both
 * inflate overloads end in bind, so the same checks apply whether the layout is newly inflated or
 * an existing view is bound.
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

public final class FragmentPlayerColorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View dummyPeekSpace;

  /**
   * Kept as plain View, so the layout can use any view class for the element with the pill id.
   */
  @NonNull
  public final View pill;

  /**
   * Nested binding over the included view with the playerAlbumArtContainer id; the included views
   * are reached through it.
   */
  @NonNull
  public final IncludePagedCoverBinding playerAlbumArtContainer;

  @NonNull
  public final ConstraintLayout playerContainer;

  /**
   * Wraps the included controls in IncludePlayerColorControlsBinding; their children are reached
   * through this nested object, not through lookups on the root.
   */
  @NonNull
  public final IncludePlayerColorControlsBinding playerControlsContainer;

  @NonNull
  public final DragDropSwipeRecyclerView playerQueueRecyclerView;

  @NonNull
  public final LinearLayout playerQueueSheet;

  @NonNull
  public final StatusBarView playerStatusBar;

  @NonNull
  public final LinearLayout upNextHandle;

  /**
   * Only stores references and does no lookups or checks, so calling it directly skips the
   * missing-view errors that bind raises.
   */
  public FragmentPlayerColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View dummyPeekSpace, @NonNull View pill,
      @NonNull IncludePagedCoverBinding playerAlbumArtContainer,
      @NonNull ConstraintLayout playerContainer,
      @NonNull IncludePlayerColorControlsBinding playerControlsContainer,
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
  public static FragmentPlayerColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root gets layout params from it, but it is added to the parent
    // only in the branch below.
    View root = inflater.inflate(R.layout.fragment_player_color, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerColorBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported if it is missing
    String idName;
    // Lookups run in field order and stop at the first miss. For example, a root lacking only
    // upNextHandle passes eight lookups, fails at the last one, and the message names
    // upNextHandle.
    missingId: {
      id = R.id.dummyPeekSpace;
      idName = "dummyPeekSpace";
      View dummyPeekSpace = rootView.findViewById(id);
      if (dummyPeekSpace == null) {
        break missingId;
      }

      id = R.id.pill;
      idName = "pill";
      View pill = rootView.findViewById(id);
      if (pill == null) {
        break missingId;
      }

      id = R.id.playerAlbumArtContainer;
      idName = "playerAlbumArtContainer";
      View playerAlbumArtContainer = rootView.findViewById(id);
      if (playerAlbumArtContainer == null) {
        break missingId;
      }
      // The view is wrapped only after its null check, so the nested bind never receives null.
      IncludePagedCoverBinding binding_playerAlbumArtContainer = IncludePagedCoverBinding.bind(playerAlbumArtContainer);

      id = R.id.playerContainer;
      idName = "playerContainer";
      ConstraintLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerControlsContainer;
      idName = "playerControlsContainer";
      View playerControlsContainer = rootView.findViewById(id);
      if (playerControlsContainer == null) {
        break missingId;
      }
      // Same check-then-wrap order for the controls include; only the nested binding is passed on.
      IncludePlayerColorControlsBinding binding_playerControlsContainer = IncludePlayerColorControlsBinding.bind(playerControlsContainer);

      id = R.id.playerQueueRecyclerView;
      idName = "playerQueueRecyclerView";
      DragDropSwipeRecyclerView playerQueueRecyclerView = rootView.findViewById(id);
      if (playerQueueRecyclerView == null) {
        break missingId;
      }

      id = R.id.playerQueueSheet;
      idName = "playerQueueSheet";
      LinearLayout playerQueueSheet = rootView.findViewById(id);
      if (playerQueueSheet == null) {
        break missingId;
      }

      id = R.id.playerStatusBar;
      idName = "playerStatusBar";
      StatusBarView playerStatusBar = rootView.findViewById(id);
      if (playerStatusBar == null) {
        break missingId;
      }

      id = R.id.upNextHandle;
      idName = "upNextHandle";
      LinearLayout upNextHandle = rootView.findViewById(id);
      if (upNextHandle == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; another root type throws ClassCastException
      // after all lookups succeed.
      return new FragmentPlayerColorBinding((CoordinatorLayout) rootView, dummyPeekSpace, pill,
          binding_playerAlbumArtContainer, playerContainer, binding_playerControlsContainer,
          playerQueueRecyclerView, playerQueueSheet, playerStatusBar, upNextHandle);
    }
    // Reached only through a break, with idName naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
