/*
 * Binds the most-played album item: a ConstraintLayout root holding a card, a floating action
 * button, two guidelines, an image and two texts. The inflate overloads inflate
 * item_most_played_album and pass the result to bind. bind resolves the seven children in
 * declaration order and builds the binding only when every one is found.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrelio.abbey.R;

public final class ItemMostPlayedAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Both Guideline fields are bound like the other children and must exist in the layout, or bind
   * throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public ItemMostPlayedAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull FloatingActionButton fab,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView image, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.fab = fab;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostPlayedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostPlayedAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params to the inflater. The explicit addView runs
    // only when attachToParent is true and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_most_played_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostPlayedAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported.
    String missingId;
    // Seven lookups run in order, and the first null breaks out with its own name. For example, a
    // missing guideline2 after guideline succeeded gives a message ending in guideline2, and
    // image, text and title are never looked up.
    missingId: {
      missingId = "card";
      MaterialCardView card = rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }

      missingId = "fab";
      FloatingActionButton fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      missingId = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "guideline2";
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingId = "image";
      AppCompatImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown and no binding is returned.
      return new ItemMostPlayedAlbumBinding((ConstraintLayout) rootView, card, fab, guideline,
          guideline2, image, text, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
