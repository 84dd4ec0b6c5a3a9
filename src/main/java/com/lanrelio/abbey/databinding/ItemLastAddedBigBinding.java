/*
 * Binds item_last_added_big, a layout whose root is a MaterialCardView. The root contains a
 * button, an inner card, two images named dummy and image, a gradient View, a ConstraintLayout
 * Guideline and two text views. inflate inflates the layout detached, adds it to the parent only
 * on request, and passes the root to bind. bind checks eight children in a fixed order and either
 * returns a complete binding or throws a NullPointerException naming the first absent field.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanrelio.abbey.R;

public final class ItemLastAddedBigBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView dummy;

  @NonNull
  public final View gradient;

  @NonNull
  public final Guideline guidelineStar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  public ItemLastAddedBigBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton button, @NonNull MaterialCardView card,
      @NonNull AppCompatImageView dummy, @NonNull View gradient, @NonNull Guideline guidelineStar,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.dummy = dummy;
    this.gradient = gradient;
    this.guidelineStar = guidelineStar;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastAddedBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastAddedBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means bind gets the card root itself, not parent.
    View root = inflater.inflate(R.layout.item_last_added_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastAddedBigBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    String missingId;
    // The first break wins: with dummy and image both absent, the message names "dummy".
    missingId: {
      MaterialButton button = rootView.findViewById(R.id.button);
      if (button == null) {
        missingId = "button";
        break missingId;
      }

      // findViewById matches rootView too, so if the root has the card id, card and rootView refer
      // to the same view.
      MaterialCardView card = rootView.findViewById(R.id.card);
      if (card == null) {
        missingId = "card";
        break missingId;
      }

      AppCompatImageView dummy = rootView.findViewById(R.id.dummy);
      if (dummy == null) {
        missingId = "dummy";
        break missingId;
      }

      // Declared as View, so any view class carrying the gradient id is accepted.
      View gradient = rootView.findViewById(R.id.gradient);
      if (gradient == null) {
        missingId = "gradient";
        break missingId;
      }

      // This id is already camelCase, so the reported name matches the resource id exactly.
      Guideline guidelineStar = rootView.findViewById(R.id.guidelineStar);
      if (guidelineStar == null) {
        missingId = "guidelineStar";
        break missingId;
      }

      AppCompatImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      AppCompatTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        missingId = "text";
        break missingId;
      }

      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // All eight lookups passed; the cast still requires the root to be a MaterialCardView.
      return new ItemLastAddedBigBinding((MaterialCardView) rootView, button, card, dummy, gradient,
          guidelineStar, image, text, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
