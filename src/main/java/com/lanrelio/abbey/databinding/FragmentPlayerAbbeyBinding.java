/*
 * Gives typed access to the views of the fragment_player_abbey layout, so callers use final fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * view under the root in a fixed order and builds the binding only if every one is found. The
 * first missing view stops the lookups and is reported by its field name. The controls include is
 * wrapped in its own binding object, so its children are reached through that nested binding
 * rather than from the root.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.lanrelio.abbey.R;

public final class FragmentPlayerAbbeyBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to CoordinatorLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final FragmentContainerView playerAlbumCoverFragment;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * Holds a nested binding built from the view with the playerControlsContainer id, not the raw
   * view itself.
   */
  @NonNull
  public final IncludePlayerAbbeyControlsBinding playerControlsContainer;

  @NonNull
  public final DragDropSwipeRecyclerView playerQueueRecyclerView;

  @NonNull
  public final LinearLayout playerQueueSheet;

  @NonNull
  public final TextView playerQueueSubHeader;

  public FragmentPlayerAbbeyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardContent,
      @NonNull FragmentContainerView playerAlbumCoverFragment,
      @NonNull FrameLayout playerContainer,
      @NonNull IncludePlayerAbbeyControlsBinding playerControlsContainer,
      @NonNull DragDropSwipeRecyclerView playerQueueRecyclerView,
      @NonNull LinearLayout playerQueueSheet, @NonNull TextView playerQueueSubHeader) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.playerAlbumCoverFragment = playerAlbumCoverFragment;
    this.playerContainer = playerContainer;
    this.playerControlsContainer = playerControlsContainer;
    this.playerQueueRecyclerView = playerQueueRecyclerView;
    this.playerQueueSheet = playerQueueSheet;
    this.playerQueueSubHeader = playerQueueSubHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerAbbeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerAbbeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // adding the view; attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_player_abbey, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerAbbeyBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported if it is missing
    String idName;
    // Each failed lookup breaks to the throw after this block, and success returns from inside it,
    // so the throw is reached only when a view is missing. Lookups run in field order: a layout
    // lacking both cardContent and playerQueueSheet reports only cardContent.
    missingId: {
      id = R.id.cardContent;
      idName = "cardContent";
      MaterialCardView cardContent = rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.player_album_cover_fragment;
      idName = "playerAlbumCoverFragment";
      FragmentContainerView playerAlbumCoverFragment = rootView.findViewById(id);
      if (playerAlbumCoverFragment == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      idName = "playerContainer";
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerControlsContainer;
      idName = "playerControlsContainer";
      View playerControlsContainer = rootView.findViewById(id);
      if (playerControlsContainer == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, because the nested bind needs a
      // real view.
      IncludePlayerAbbeyControlsBinding binding_playerControlsContainer = IncludePlayerAbbeyControlsBinding.bind(playerControlsContainer);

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

      id = R.id.player_queue_sub_header;
      idName = "playerQueueSubHeader";
      TextView playerQueueSubHeader = rootView.findViewById(id);
      if (playerQueueSubHeader == null) {
        break missingId;
      }

      // The cast works only if the root is a CoordinatorLayout; any other root throws
      // ClassCastException even after every lookup succeeded.
      return new FragmentPlayerAbbeyBinding((CoordinatorLayout) rootView, cardContent,
          playerAlbumCoverFragment, playerContainer, binding_playerControlsContainer,
          playerQueueRecyclerView, playerQueueSheet, playerQueueSubHeader);
    }
    // idName still holds the name set just before the failed lookup, so the message names the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
