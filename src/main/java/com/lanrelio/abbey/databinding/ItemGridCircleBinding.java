/*
 * Binds the item_grid_circle layout: a LinearLayout root holding a CircleImageView, its
 * WidthFitSquareLayout container and two TextViews. Callers go through inflate, which defers to
 * bind, or call bind directly on an existing view. Either way, all four children are resolved
 * before the binding is built.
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
import com.lanrelio.abbey.ui.widgets.WidthFitSquareLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGridCircleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final WidthFitSquareLayout imageContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public ItemGridCircleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull WidthFitSquareLayout imageContainer,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.imageContainer = imageContainer;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root. Adding it to parent
    // is done separately, and that step assumes parent is non-null.
    View root = inflater.inflate(R.layout.item_grid_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCircleBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      // If a view with this id exists but is not a CircleImageView, the assignment throws
      // ClassCastException rather than reaching the null check.
      CircleImageView circleImage = rootView.findViewById(R.id.circle_image);
      if (circleImage == null) {
        // Reported by field name, so circle_image shows up as "circleImage" in the message.
        missingId = "circleImage";
        break missingId;
      }

      WidthFitSquareLayout imageContainer = rootView.findViewById(R.id.image_container);
      if (imageContainer == null) {
        missingId = "imageContainer";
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

      // Returning here is the only way to skip the throw below; the root must also be a
      // LinearLayout for the cast.
      return new ItemGridCircleBinding((LinearLayout) rootView, circleImage, imageContainer, text,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
