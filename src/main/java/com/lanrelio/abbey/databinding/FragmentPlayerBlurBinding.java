/*
 * Binds the fragment_player_blur layout, which has a CoordinatorLayout root and fifteen required
 * child references. Two of these references are nested bindings for included layouts. Inflation
 * goes through inflate, which hands the root to bind. bind looks up every id in turn and stops at
 * the first one missing, throwing with that field's name. Otherwise it builds the whole binding in
 * a single constructor call. Callers reach the views as final fields and the root through getRoot.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.StatusBarView;

public final class FragmentPlayerBlurBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Declared as plain View, so the element behind this id may be any view class.
   */
  @NonNull
  public final View dummyPeekSpace;

  @NonNull
  public final AppCompatImageView favoriteIcn;

  @NonNull
  public final LinearLayout handleContainer;

  @NonNull
  public final AppCompatImageView lyricsIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  /**
   * Nested binding over the view with the playerAlbumArtContainer id; the included layout's inner
   * views are reached through this object.
   */
  @NonNull
  public final IncludePagedCoverBinding playerAlbumArtContainer;

  @NonNull
  public final View playerBlackOverlay;

  @NonNull
  public final AppCompatImageView playerBlurImagePlaceHolder;

  @NonNull
  public final ConstraintLayout playerContainer;

  /**
   * Typed as IncludePlayerBlurControlsBinding, a different class from the controls bindings in the
   * abbey and color layouts, so code written against one of those classes does not accept this
   * one.
   */
  @NonNull
  public final IncludePlayerBlurControlsBinding playerControlsContainer;

  @NonNull
  public final DragDropSwipeRecyclerView playerQueueRecyclerView;

  @NonNull
  public final LinearLayout playerQueueSheet;

  /**
   * findViewById is assigned to this app widget type through a cast, so the lookup throws
   * ClassCastException if the element with this id is of another class.
   */
  @NonNull
  public final StatusBarView playerStatusBar;

  @NonNull
  public final AppCompatImageView timerIcon;

  @NonNull
  public final AppCompatImageView upArrow;

  /**
   * Parameters follow the order of the fields. Many share the AppCompatImageView or View type, so
   * a swapped argument still compiles and silently puts the wrong view in a field.
   */
  public FragmentPlayerBlurBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View dummyPeekSpace, @NonNull AppCompatImageView favoriteIcn,
      @NonNull LinearLayout handleContainer, @NonNull AppCompatImageView lyricsIcon,
      @NonNull AppCompatImageView moreIcon,
      @NonNull IncludePagedCoverBinding playerAlbumArtContainer, @NonNull View playerBlackOverlay,
      @NonNull AppCompatImageView playerBlurImagePlaceHolder,
      @NonNull ConstraintLayout playerContainer,
      @NonNull IncludePlayerBlurControlsBinding playerControlsContainer,
      @NonNull DragDropSwipeRecyclerView playerQueueRecyclerView,
      @NonNull LinearLayout playerQueueSheet, @NonNull StatusBarView playerStatusBar,
      @NonNull AppCompatImageView timerIcon, @NonNull AppCompatImageView upArrow) {
    this.rootView = rootView;
    this.dummyPeekSpace = dummyPeekSpace;
    this.favoriteIcn = favoriteIcn;
    this.handleContainer = handleContainer;
    this.lyricsIcon = lyricsIcon;
    this.moreIcon = moreIcon;
    this.playerAlbumArtContainer = playerAlbumArtContainer;
    this.playerBlackOverlay = playerBlackOverlay;
    this.playerBlurImagePlaceHolder = playerBlurImagePlaceHolder;
    this.playerContainer = playerContainer;
    this.playerControlsContainer = playerControlsContainer;
    this.playerQueueRecyclerView = playerQueueRecyclerView;
    this.playerQueueSheet = playerQueueSheet;
    this.playerStatusBar = playerStatusBar;
    this.timerIcon = timerIcon;
    this.upArrow = upArrow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_player_blur, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBlurBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported if it is missing
    String idName;
    // Labeled block: a null lookup breaks straight to the throw, and success returns inside. For
    // example, if lyricsIcon is absent, the lookups of dummyPeekSpace, favoriteIcn and
    // handleContainer succeed, lyricsIcon fails, and idName is "lyricsIcon". Later ids such as
    // timerIcon are never searched.
    missingId: {
      id = R.id.dummyPeekSpace;
      idName = "dummyPeekSpace";
      View dummyPeekSpace = rootView.findViewById(id);
      if (dummyPeekSpace == null) {
        break missingId;
      }

      id = R.id.favoriteIcn;
      idName = "favoriteIcn";
      AppCompatImageView favoriteIcn = rootView.findViewById(id);
      if (favoriteIcn == null) {
        break missingId;
      }

      id = R.id.handleContainer;
      idName = "handleContainer";
      LinearLayout handleContainer = rootView.findViewById(id);
      if (handleContainer == null) {
        break missingId;
      }

      id = R.id.lyricsIcon;
      idName = "lyricsIcon";
      AppCompatImageView lyricsIcon = rootView.findViewById(id);
      if (lyricsIcon == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      idName = "moreIcon";
      AppCompatImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.playerAlbumArtContainer;
      idName = "playerAlbumArtContainer";
      // This view is fetched as a plain View and null-checked before it is wrapped; wrapping first
      // would pass null into the nested bind.
      View playerAlbumArtContainer = rootView.findViewById(id);
      if (playerAlbumArtContainer == null) {
        break missingId;
      }
      IncludePagedCoverBinding binding_playerAlbumArtContainer = IncludePagedCoverBinding.bind(playerAlbumArtContainer);

      id = R.id.playerBlackOverlay;
      idName = "playerBlackOverlay";
      View playerBlackOverlay = rootView.findViewById(id);
      if (playerBlackOverlay == null) {
        break missingId;
      }

      id = R.id.playerBlurImagePlaceHolder;
      idName = "playerBlurImagePlaceHolder";
      AppCompatImageView playerBlurImagePlaceHolder = rootView.findViewById(id);
      if (playerBlurImagePlaceHolder == null) {
        break missingId;
      }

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
      // Same check-then-wrap order as the album art include; the raw view is not kept, only its
      // binding.
      IncludePlayerBlurControlsBinding binding_playerControlsContainer = IncludePlayerBlurControlsBinding.bind(playerControlsContainer);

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

      id = R.id.timerIcon;
      idName = "timerIcon";
      AppCompatImageView timerIcon = rootView.findViewById(id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.upArrow;
      idName = "upArrow";
      AppCompatImageView upArrow = rootView.findViewById(id);
      if (upArrow == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast. The two nested bindings are passed
      // where their raw views were found.
      return new FragmentPlayerBlurBinding((CoordinatorLayout) rootView, dummyPeekSpace,
          favoriteIcn, handleContainer, lyricsIcon, moreIcon, binding_playerAlbumArtContainer,
          playerBlackOverlay, playerBlurImagePlaceHolder, playerContainer,
          binding_playerControlsContainer, playerQueueRecyclerView, playerQueueSheet,
          playerStatusBar, timerIcon, upArrow);
    }
    // idName names the first view whose lookup returned null, because each step sets idName before
    // it looks up its view.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
