/*
 * Binds the item_epoxy_similar_artists layout, a LinearLayout holding an Epoxy Carousel, a
 * CircleImageView and a title, to typed fields. inflate builds the layout and passes it to bind,
 * which looks up carousel, image and title in that order and throws on the first one missing. The
 * carousel reference lets callers reach the nested list view without searching the tree again.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.Carousel;
import com.lanrelio.abbey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEpoxySimilarArtistsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Carousel carousel;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views without validation; only bind checks that each one exists.
   */
  public ItemEpoxySimilarArtistsBinding(@NonNull LinearLayout rootView,
      @NonNull Carousel carousel, @NonNull CircleImageView image,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpoxySimilarArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind always gets this layout's own root. attachToParent true adds
   * it to parent afterwards and needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ItemEpoxySimilarArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_epoxy_similar_artists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpoxySimilarArtistsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each field name is written to missingId before its lookup, so a break reports the view that
    // failed. Example: with R.id.carousel missing, the message ends with "carousel" and the image
    // and title lookups never run. The cast below requires the root to be a LinearLayout.
    missingId: {
      missingId = "carousel";
      Carousel carousel = rootView.findViewById(R.id.carousel);
      if (carousel == null) {
        break missingId;
      }

      missingId = "image";
      CircleImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "title";
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemEpoxySimilarArtistsBinding((LinearLayout) rootView, carousel, image, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
