/*
 * Binds the small item_list_circle layout, a LinearLayout root holding a CircleImageView and a
 * title TextView. Both inflate overloads inflate it detached and call bind, which finds the two
 * children or throws a NullPointerException naming the missing one.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListCircleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final TextView title;

  public ItemListCircleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout params are not applied and it stays unattached.
   */
  @NonNull
  public static ItemListCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind gets the layout root. Attaching, if asked, is a
    // separate addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.item_list_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCircleBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    String missingId;
    // With both children absent, the message names "circleImage", the first one tried.
    missingId: {
      CircleImageView circleImage = rootView.findViewById(R.id.circle_image);
      if (circleImage == null) {
        missingId = "circleImage";
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The root cast throws ClassCastException if it is not a LinearLayout.
      return new ItemListCircleBinding((LinearLayout) rootView, circleImage, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
