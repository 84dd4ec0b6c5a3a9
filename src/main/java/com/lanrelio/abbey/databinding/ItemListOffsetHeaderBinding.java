/*
 * Binds item_list_offset_header, whose LinearLayout root holds three image views (gridSizeButton,
 * shuffleButton and sortOrderIcon) and a title text view. inflate inflates it detached, attaches
 * it to the parent only on request, and hands the root to bind. bind resolves the four children in
 * declared order and builds the binding only if every one exists.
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

import com.lanrelio.abbey.R;

public final class ItemListOffsetHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView gridSizeButton;

  @NonNull
  public final AppCompatImageView shuffleButton;

  @NonNull
  public final AppCompatImageView sortOrderIcon;

  @NonNull
  public final AppCompatTextView title;

  public ItemListOffsetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView gridSizeButton, @NonNull AppCompatImageView shuffleButton,
      @NonNull AppCompatImageView sortOrderIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.gridSizeButton = gridSizeButton;
    this.shuffleButton = shuffleButton;
    this.sortOrderIcon = sortOrderIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOffsetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOffsetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params generated by the parent
    // while keeping it as the returned view for bind.
    View root = inflater.inflate(R.layout.item_list_offset_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOffsetHeaderBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    String missingId;
    // A break jumps past the return straight to the throw, carrying the name set just before it.
    missingId: {
      AppCompatImageView gridSizeButton = rootView.findViewById(R.id.gridSizeButton);
      if (gridSizeButton == null) {
        // These ids are camelCase already, so the name in the message is identical to the resource
        // id.
        missingId = "gridSizeButton";
        break missingId;
      }

      AppCompatImageView shuffleButton = rootView.findViewById(R.id.shuffleButton);
      if (shuffleButton == null) {
        missingId = "shuffleButton";
        break missingId;
      }

      AppCompatImageView sortOrderIcon = rootView.findViewById(R.id.sortOrderIcon);
      if (sortOrderIcon == null) {
        missingId = "sortOrderIcon";
        break missingId;
      }

      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // Reached only when all four lookups succeeded; the LinearLayout cast still applies to the
      // root.
      return new ItemListOffsetHeaderBinding((LinearLayout) rootView, gridSizeButton, shuffleButton,
          sortOrderIcon, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
