/*
 * Binds the item_epoxy_circle layout, a ConstraintLayout holding a CircleImageView and two text
 * views, to typed fields. inflate creates the layout and passes it to bind, which looks up
 * circleImage, text and title in that order and throws on the first one missing.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEpoxyCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Keeps the given views without checking them; bind is the path that guarantees each is present.
   */
  public ItemEpoxyCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpoxyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned tree is this layout even when a parent is
   * given. The parent then only shapes the layout parameters unless attachToParent asks for
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemEpoxyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_epoxy_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpoxyCircleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each assignment to missingId precedes its lookup, so the break reports the view that failed.
    // Example: with circle_image present but R.id.text absent, the message ends with "text" and
    // title is never looked up.
    missingId: {
      missingId = "circleImage";
      CircleImageView circleImage = rootView.findViewById(R.id.circle_image);
      if (circleImage == null) {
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

      return new ItemEpoxyCircleBinding((ConstraintLayout) rootView, circleImage, text, title);
    }
    // A root that is not a ConstraintLayout never gets here; it fails earlier at the cast with a
    // ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
