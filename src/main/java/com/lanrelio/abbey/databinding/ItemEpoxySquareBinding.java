/*
 * Gives typed access to the root LinearLayout and the image, text and title children of the
 * item_epoxy_square layout. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind resolves every child first, so a binding it returns never holds a null
 * child.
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

public final class ItemEpoxySquareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  public ItemEpoxySquareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpoxySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpoxySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so bind receives the layout's own root and not the
    // parent. The parent, when given, still supplies layout params, and a true attachToParent then
    // needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_epoxy_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpoxySquareBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    String missingId;
    // Only a break leaves this block without returning, so the throw after it always has missingId
    // set.
    missingId: {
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

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemEpoxySquareBinding((LinearLayout) rootView, image, text, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
