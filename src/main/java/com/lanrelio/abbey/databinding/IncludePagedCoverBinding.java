/*
 * Holds typed references to the views of R.layout.include_paged_cover: a square container and the
 * FragmentContainerView that hosts the cover fragment. It can inflate on its own, and
 * FragmentPlayerStyleLayoutBinding.bind also calls bind directly on the included view. bind looks
 * up both ids and returns an instance only when both are found, otherwise it throws naming the
 * first one missing.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.WidthFitSquareLayout;

public final class IncludePagedCoverBinding implements ViewBinding {
  @NonNull
  public final WidthFitSquareLayout rootView;

  /**
   * It has the same type as the root; findViewById also checks the root itself, so this is the
   * root whenever the root carries R.id.album_cover_container.
   */
  @NonNull
  public final WidthFitSquareLayout albumCoverContainer;

  @NonNull
  public final FragmentContainerView playerAlbumCoverFragment;

  public IncludePagedCoverBinding(@NonNull WidthFitSquareLayout rootView,
      @NonNull WidthFitSquareLayout albumCoverContainer,
      @NonNull FragmentContainerView playerAlbumCoverFragment) {
    this.rootView = rootView;
    this.albumCoverContainer = albumCoverContainer;
    this.playerAlbumCoverFragment = playerAlbumCoverFragment;
  }

  @Override
  @NonNull
  public WidthFitSquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePagedCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePagedCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; attaching to parent happens
    // below only when asked.
    View root = inflater.inflate(R.layout.include_paged_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up album_cover_container, then player_album_cover_fragment; a missing fragment host is
   * reported as "Missing required view with ID: playerAlbumCoverFragment".
   */
  @NonNull
  public static IncludePagedCoverBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the first missing view before leaving the block.
    String missingId;
    missingId: {
      WidthFitSquareLayout albumCoverContainer = rootView.findViewById(R.id.album_cover_container);
      if (albumCoverContainer == null) {
        missingId = "albumCoverContainer";
        break missingId;
      }

      FragmentContainerView playerAlbumCoverFragment = rootView.findViewById(R.id.player_album_cover_fragment);
      if (playerAlbumCoverFragment == null) {
        missingId = "playerAlbumCoverFragment";
        break missingId;
      }

      // The cast needs the root to be a WidthFitSquareLayout; any other root type fails here with
      // ClassCastException.
      return new IncludePagedCoverBinding((WidthFitSquareLayout) rootView, albumCoverContainer,
          playerAlbumCoverFragment);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
