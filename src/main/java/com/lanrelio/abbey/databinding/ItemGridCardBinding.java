/*
 * Gives typed access to the item_grid_card layout: the root MaterialCardView plus a card view, an
 * image inside a WidthFitSquareLayout container, paletteColorContainer and two text views. inflate
 * always inflates detached, optionally adds the root to the parent itself, and then hands it to
 * bind. bind looks up all six children and builds the binding only when each is found; otherwise
 * it throws a NullPointerException that names the field.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.WidthFitSquareLayout;

public final class ItemGridCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final WidthFitSquareLayout imageContainer;

  @NonNull
  public final LinearLayout paletteColorContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public ItemGridCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView image,
      @NonNull WidthFitSquareLayout imageContainer, @NonNull LinearLayout paletteColorContainer,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.paletteColorContainer = paletteColorContainer;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout params from a container.
   */
  @NonNull
  public static ItemGridCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the card itself rather
    // than parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_grid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCardBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      // findViewById also checks rootView itself, so if the root carries card_view, this field and
      // rootView are the same object.
      MaterialCardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        // The message uses the field name, not the resource id: a missing card_view is reported as
        // "cardView".
        missingId = "cardView";
        break missingId;
      }

      AppCompatImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      WidthFitSquareLayout imageContainer = rootView.findViewById(R.id.image_container);
      if (imageContainer == null) {
        missingId = "imageContainer";
        break missingId;
      }

      LinearLayout paletteColorContainer = rootView.findViewById(R.id.palette_color_container);
      if (paletteColorContainer == null) {
        missingId = "paletteColorContainer";
        break missingId;
      }

      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        missingId = "text";
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs the root to be a
      // MaterialCardView.
      return new ItemGridCardBinding((MaterialCardView) rootView, cardView, image, imageContainer,
          paletteColorContainer, text, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
