/*
 * Holds typed references to the views of R.layout.fragment_simple_slide_large_image: a description
 * text, an image and a title under a ParallaxLinearLayout root. inflate builds the tree and passes
 * its root to bind. bind looks up each view by id and returns an instance only when all three are
 * found, otherwise it throws naming the first one missing.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heinrichreimersoftware.materialintro.view.parallax.ParallaxLinearLayout;
import com.lanrelio.abbey.R;

public final class FragmentSimpleSlideLargeImageBinding implements ViewBinding {
  @NonNull
  public final ParallaxLinearLayout rootView;

  @NonNull
  public final TextView miDescription;

  @NonNull
  public final ImageView miImage;

  @NonNull
  public final TextView miTitle;

  /**
   * Stores the three views and the root as given; bind is the path that checks they exist.
   */
  public FragmentSimpleSlideLargeImageBinding(@NonNull ParallaxLinearLayout rootView,
      @NonNull TextView miDescription, @NonNull ImageView miImage, @NonNull TextView miTitle) {
    this.rootView = rootView;
    this.miDescription = miDescription;
    this.miImage = miImage;
    this.miTitle = miTitle;
  }

  @Override
  @NonNull
  public ParallaxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleSlideLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleSlideLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; parent only supplies layout
    // params unless it is attached below.
    View root = inflater.inflate(R.layout.fragment_simple_slide_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in field order. The reported name is the field name, so a missing
   * R.id.mi_description is reported as "Missing required view with ID: miDescription".
   */
  @NonNull
  public static FragmentSimpleSlideLargeImageBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the first missing view before leaving the block.
    String missingId;
    missingId: {
      TextView miDescription = rootView.findViewById(R.id.mi_description);
      if (miDescription == null) {
        missingId = "miDescription";
        break missingId;
      }

      ImageView miImage = rootView.findViewById(R.id.mi_image);
      if (miImage == null) {
        missingId = "miImage";
        break missingId;
      }

      TextView miTitle = rootView.findViewById(R.id.mi_title);
      if (miTitle == null) {
        missingId = "miTitle";
        break missingId;
      }

      // The cast needs the layout's root to be a ParallaxLinearLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentSimpleSlideLargeImageBinding((ParallaxLinearLayout) rootView, miDescription,
          miImage, miTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
