/*
 * Maps a LinearLayout root to four child views: an AppCompatImageView, a NavigationView and two
 * AppCompatTextViews. inflate builds the tree and passes it to bind. bind finds each view by ID in
 * declaration order and throws at the first that is absent, so a built binding has all four fields
 * non-null. The fields are final and set only in the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.lanrelio.abbey.R;

/**
 * Binding for dialog_media_item_menu.
 */
public final class DialogMediaItemMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final NavigationView menu;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final AppCompatTextView title;

  public DialogMediaItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull NavigationView menu,
      @NonNull AppCompatTextView summary, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.menu = menu;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where getRoot() is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that LayoutInflater returns the inflated root, not the parent. Any parent
    // given here only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_media_item_menu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaItemMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.image;
      missingId = "image";
      // The view under this ID must be an AppCompatImageView or a subclass, otherwise the
      // assignment throws ClassCastException instead of reaching the null check.
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.menu;
      missingId = "menu";
      NavigationView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.summary;
      missingId = "summary";
      // summary and title share the same type, so only their IDs keep the two fields from being
      // confused.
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

      // Throws ClassCastException if rootView is not a LinearLayout. The argument order matches
      // the constructor's parameter order.
      return new DialogMediaItemMenuBinding((LinearLayout) rootView, image, menu, summary, title);
    }
    // Example: if image and menu are found but summary is not, missingId holds "summary", and
    // title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
