/*
 * Binds a layout consisting of a ColoredShadowImageView root, exposing it together with the view
 * found under player_image_shadow. With only one child to check, bind skips the labelled block and
 * throws at once if that lookup fails.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.ColoredShadowImageView;

public final class FragmentAlbumCoverShadowBinding implements ViewBinding {
  @NonNull
  public final ColoredShadowImageView rootView;

  @NonNull
  public final ColoredShadowImageView playerImageShadow;

  public FragmentAlbumCoverShadowBinding(@NonNull ColoredShadowImageView rootView,
      @NonNull ColoredShadowImageView playerImageShadow) {
    this.rootView = rootView;
    this.playerImageShadow = playerImageShadow;
  }

  @Override
  @NonNull
  public ColoredShadowImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumCoverShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumCoverShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album_cover_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumCoverShadowBinding bind(@NonNull View rootView) {
    // findViewById also checks the view it is called on, so if the root itself has this ID,
    // playerImageShadow and rootView refer to the same object.
    ColoredShadowImageView playerImageShadow = rootView.findViewById(R.id.player_image_shadow);
    if (playerImageShadow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("playerImageShadow"));
    }

    // The cast requires the layout root to be a ColoredShadowImageView; another root type raises
    // ClassCastException.
    return new FragmentAlbumCoverShadowBinding((ColoredShadowImageView) rootView, playerImageShadow
        );
  }
}
