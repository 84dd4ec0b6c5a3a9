/*
 * Binds the most-played artist item, whose ConstraintLayout root contains a badge icon, a second
 * image named dummy, a gradient view, a header LinearLayout, the main image, an EpoxyRecyclerView
 * and two texts. Callers go through inflate or bind, and inflate creates the view from
 * item_most_played_artist and hands it to bind. bind resolves the eight children one after another
 * and stops at the first absent one. It constructs the binding only when all eight are present, so
 * every field can be dereferenced without checks.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanrelio.abbey.R;

public final class ItemMostPlayedArtistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeIcon;

  /**
   * dummy is bound as an AppCompatImageView and is required like every other child.
   */
  @NonNull
  public final AppCompatImageView dummy;

  @NonNull
  public final View gradient;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The nested EpoxyRecyclerView is held like any other child; binding only finds it and sets
   * nothing on it.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  public ItemMostPlayedArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeIcon, @NonNull AppCompatImageView dummy,
      @NonNull View gradient, @NonNull LinearLayout headerContainer,
      @NonNull AppCompatImageView image, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.dummy = dummy;
    this.gradient = gradient;
    this.headerContainer = headerContainer;
    this.image = image;
    this.recyclerView = recyclerView;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostPlayedArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostPlayedArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater uses the parent for layout
    // params alone. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_most_played_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostPlayedArtistBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported.
    String missingId;
    // With eight lookups, the message names the earliest missing child in this order. For example,
    // a layout lacking both headerContainer and recyclerView reports headerContainer.
    missingId: {
      missingId = "badgeIcon";
      AppCompatImageView badgeIcon = rootView.findViewById(R.id.badgeIcon);
      if (badgeIcon == null) {
        break missingId;
      }

      missingId = "dummy";
      AppCompatImageView dummy = rootView.findViewById(R.id.dummy);
      if (dummy == null) {
        break missingId;
      }

      missingId = "gradient";
      View gradient = rootView.findViewById(R.id.gradient);
      if (gradient == null) {
        break missingId;
      }

      missingId = "headerContainer";
      LinearLayout headerContainer = rootView.findViewById(R.id.headerContainer);
      if (headerContainer == null) {
        break missingId;
      }

      missingId = "image";
      AppCompatImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "recyclerView";
      EpoxyRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "text";
      AppCompatTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "title";
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; for any other root type the cast fails before the
      // binding is created.
      return new ItemMostPlayedArtistBinding((ConstraintLayout) rootView, badgeIcon, dummy,
          gradient, headerContainer, image, recyclerView, text, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
