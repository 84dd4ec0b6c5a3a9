/*
 * Holds typed references to the views of R.layout.fragment_player_style_layout. inflate builds the
 * view tree and passes its root to bind. bind finds each required child by id, wraps the three
 * included sub-layouts in their own binding classes, and returns an instance only when every
 * lookup succeeds. Callers reach views through the final fields, and getRoot hands back the
 * CoordinatorLayout root. The nested bindings are bound partway through this class's bind, so a
 * view missing inside one of them makes that class's bind throw first, before any later lookup
 * here runs.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.StatusBarView;

public final class FragmentPlayerStyleLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A binding of the included cover layout, not a plain view; its own fields lead to the cover
   * container and the fragment host.
   */
  @NonNull
  public final IncludePagedCoverBinding playerAlbumArtContainer;

  @NonNull
  public final LinearLayout playerCardQueueContainer;

  @NonNull
  public final LinearLayout playerContainer;

  /**
   * A nested binding for the controls sub-layout, built by its own bind from the view with
   * R.id.playerControlsContainer.
   */
  @NonNull
  public final FragmentPlayerStyleControlsLayoutBinding playerControlsContainer;

  /**
   * A nested ItemListBinding over the view with R.id.playerCurrentSong, so that row's children are
   * reached through this field's fields.
   */
  @NonNull
  public final ItemListBinding playerCurrentSong;

  @NonNull
  public final DragDropSwipeRecyclerView playerQueueRecyclerView;

  @NonNull
  public final MaterialCardView playerQueueSheet;

  @NonNull
  public final StatusBarView playerStatusBar;

  @NonNull
  public final View topDivider;

  /**
   * Stores the references as given without checking them; bind is the path that verifies each one
   * exists in the tree.
   */
  public FragmentPlayerStyleLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludePagedCoverBinding playerAlbumArtContainer,
      @NonNull LinearLayout playerCardQueueContainer, @NonNull LinearLayout playerContainer,
      @NonNull FragmentPlayerStyleControlsLayoutBinding playerControlsContainer,
      @NonNull ItemListBinding playerCurrentSong,
      @NonNull DragDropSwipeRecyclerView playerQueueRecyclerView,
      @NonNull MaterialCardView playerQueueSheet, @NonNull StatusBarView playerStatusBar,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.playerAlbumArtContainer = playerAlbumArtContainer;
    this.playerCardQueueContainer = playerCardQueueContainer;
    this.playerContainer = playerContainer;
    this.playerControlsContainer = playerControlsContainer;
    this.playerCurrentSong = playerCurrentSong;
    this.playerQueueRecyclerView = playerQueueRecyclerView;
    this.playerQueueSheet = playerQueueSheet;
    this.playerStatusBar = playerStatusBar;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the returned view is the
    // layout's own root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_player_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine required views under rootView in field order and stops at the first one
   * absent. For example, a tree without R.id.playerQueueSheet throws "Missing required view with
   * ID: playerQueueSheet" and never looks up playerStatusBar or topDivider.
   */
  @NonNull
  public static FragmentPlayerStyleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the first missing view before leaving the block.
    String missingId;
    // Each failed check breaks to the single throw after the block; reaching the return means all
    // nine lookups succeeded.
    missingId: {
      View playerAlbumArtContainer = rootView.findViewById(R.id.playerAlbumArtContainer);
      if (playerAlbumArtContainer == null) {
        missingId = "playerAlbumArtContainer";
        break missingId;
      }
      // The included layout's bind runs right away and can throw with its own missing-id message
      // before the lookups below this one.
      IncludePagedCoverBinding binding_playerAlbumArtContainer = IncludePagedCoverBinding.bind(playerAlbumArtContainer);

      LinearLayout playerCardQueueContainer = rootView.findViewById(R.id.playerCardQueueContainer);
      if (playerCardQueueContainer == null) {
        missingId = "playerCardQueueContainer";
        break missingId;
      }

      LinearLayout playerContainer = rootView.findViewById(R.id.playerContainer);
      if (playerContainer == null) {
        missingId = "playerContainer";
        break missingId;
      }

      View playerControlsContainer = rootView.findViewById(R.id.playerControlsContainer);
      if (playerControlsContainer == null) {
        missingId = "playerControlsContainer";
        break missingId;
      }
      FragmentPlayerStyleControlsLayoutBinding binding_playerControlsContainer = FragmentPlayerStyleControlsLayoutBinding.bind(playerControlsContainer);

      View playerCurrentSong = rootView.findViewById(R.id.playerCurrentSong);
      if (playerCurrentSong == null) {
        missingId = "playerCurrentSong";
        break missingId;
      }
      ItemListBinding binding_playerCurrentSong = ItemListBinding.bind(playerCurrentSong);

      DragDropSwipeRecyclerView playerQueueRecyclerView = rootView.findViewById(R.id.playerQueueRecyclerView);
      if (playerQueueRecyclerView == null) {
        missingId = "playerQueueRecyclerView";
        break missingId;
      }

      MaterialCardView playerQueueSheet = rootView.findViewById(R.id.playerQueueSheet);
      if (playerQueueSheet == null) {
        missingId = "playerQueueSheet";
        break missingId;
      }

      StatusBarView playerStatusBar = rootView.findViewById(R.id.playerStatusBar);
      if (playerStatusBar == null) {
        missingId = "playerStatusBar";
        break missingId;
      }

      // The reported name is the field name, not the resource name, so a missing R.id.top_divider
      // is reported as topDivider.
      View topDivider = rootView.findViewById(R.id.top_divider);
      if (topDivider == null) {
        missingId = "topDivider";
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout; any other root type fails here
      // with ClassCastException instead of the missing-view exception.
      return new FragmentPlayerStyleLayoutBinding((CoordinatorLayout) rootView,
          binding_playerAlbumArtContainer, playerCardQueueContainer, playerContainer,
          binding_playerControlsContainer, binding_playerCurrentSong, playerQueueRecyclerView,
          playerQueueSheet, playerStatusBar, topDivider);
    }
    // Reached only through a break, so missingId is always assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
