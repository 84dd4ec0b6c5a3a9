/*
 * Binds a LinearLayout root to five views found under it: a MaterialButton, an epoxy Carousel, a
 * CircleImageView and two AppCompatTextViews. inflate builds the tree from R.layout.dialog_mix and
 * passes it to bind, which looks the views up in declaration order and stops at the first one that
 * is absent. A returned binding therefore has every field non-null, and its fields are final.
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
import com.google.android.material.button.MaterialButton;
import com.lanrelio.abbey.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for dialog_mix.
 */
public final class DialogMixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnaaa;

  @NonNull
  public final Carousel foundArtistsRecyclerView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final AppCompatTextView title;

  public DialogMixBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnaaa,
      @NonNull Carousel foundArtistsRecyclerView, @NonNull CircleImageView image,
      @NonNull AppCompatTextView summary, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnaaa = btnaaa;
    this.foundArtistsRecyclerView = foundArtistsRecyclerView;
    this.image = image;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMixBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent layout params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach stays false so that the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_mix, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMixBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.btnaaa;
      missingId = "btnaaa";
      // btnaaa is checked first, so if it is absent the error names "btnaaa" even when later views
      // are also absent.
      MaterialButton btnaaa = rootView.findViewById(id);
      if (btnaaa == null) {
        break missingId;
      }

      id = R.id.foundArtistsRecyclerView;
      missingId = "foundArtistsRecyclerView";
      // Carousel is bound under the field name foundArtistsRecyclerView. The view under this ID
      // must be a Carousel or a subclass, or the assignment throws ClassCastException.
      Carousel foundArtistsRecyclerView = rootView.findViewById(id);
      if (foundArtistsRecyclerView == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      // R.id.image is also resolved as an AppCompatImageView in DialogMediaItemMenuBinding. Here
      // the view under that ID must be a CircleImageView, so each layout's view type must match
      // the binding that reads it.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.summary;
      missingId = "summary";
      AppCompatTextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout. The arguments follow
      // the constructor's parameter order.
      return new DialogMixBinding((LinearLayout) rootView, btnaaa, foundArtistsRecyclerView, image,
          summary, title);
    }
    // Example: if btnaaa, the Carousel and image are present but summary is absent, the message is
    // "Missing required view with ID: summary".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
