/*
 * Binds the album cover layout, whose root is a MaterialCardView holding an image view and a card
 * container. inflate builds fragment_album_cover and passes the root to bind. bind resolves both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanrelio.abbey.R;

public final class FragmentAlbumCoverBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView playerImage;

  /**
   * Same type as rootView. findViewById also matches the view it is called on, so if the root
   * carries player_image_container, both fields point to one card.
   */
  @NonNull
  public final MaterialCardView playerImageContainer;

  public FragmentAlbumCoverBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView playerImage,
      @NonNull MaterialCardView playerImageContainer) {
    this.rootView = rootView;
    this.playerImage = playerImage;
    this.playerImageContainer = playerImageContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater return the card root itself instead of the parent; addView then
    // attaches it if requested.
    View root = inflater.inflate(R.layout.fragment_album_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // The layout IDs use underscores while the fields and error names are camel case: a missing
      // player_image is reported as "playerImage".
      id = R.id.player_image;
      AppCompatImageView playerImage = rootView.findViewById(id);
      if (playerImage == null) {
        missingId = "playerImage";
        break missingId;
      }

      id = R.id.player_image_container;
      MaterialCardView playerImageContainer = rootView.findViewById(id);
      if (playerImageContainer == null) {
        missingId = "playerImageContainer";
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView, matching getRoot's return
      // type.
      return new FragmentAlbumCoverBinding((MaterialCardView) rootView, playerImage,
          playerImageContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
