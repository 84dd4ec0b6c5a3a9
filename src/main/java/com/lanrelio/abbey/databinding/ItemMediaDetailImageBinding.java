/*
 * Wraps the item_media_detail_image layout and holds direct references to its LinearLayout root,
 * the buttons container, the gradient view, the parallax image, two buttons, and the title and
 * subtitle texts. Both inflate overloads end in bind. bind looks up each child once by ID and
 * passes them all to the constructor, so callers read fields instead of repeating findViewById. If
 * any child is absent, bind throws instead of returning a partly filled object.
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

import com.google.android.material.button.MaterialButton;
import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.ParallaxImageView;

public final class ItemMediaDetailImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final View gradient;

  @NonNull
  public final ParallaxImageView image;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public ItemMediaDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull View gradient, @NonNull ParallaxImageView image, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.gradient = gradient;
    this.image = image;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent fixed at false, so the parent only supplies layout params.
   * The view is added by hand only when asked, so a true flag needs a non-null parent or addView
   * throws.
   */
  @NonNull
  public static ItemMediaDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaDetailImageBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported.
    String missingId;
    // A break skips the return and goes straight to the throw, carrying whichever name was set
    // last. For example, if image is absent the message ends in image and the four later lookups
    // never run.
    missingId: {
      missingId = "buttonsContainer";
      // The reported name is the field name, not the resource name, so a missing buttons_container
      // view shows up as buttonsContainer.
      LinearLayout buttonsContainer = rootView.findViewById(R.id.buttons_container);
      if (buttonsContainer == null) {
        break missingId;
      }

      missingId = "gradient";
      View gradient = rootView.findViewById(R.id.gradient);
      if (gradient == null) {
        break missingId;
      }

      missingId = "image";
      ParallaxImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "primaryButton";
      MaterialButton primaryButton = rootView.findViewById(R.id.primaryButton);
      if (primaryButton == null) {
        break missingId;
      }

      missingId = "secondaryButton";
      MaterialButton secondaryButton = rootView.findViewById(R.id.secondaryButton);
      if (secondaryButton == null) {
        break missingId;
      }

      missingId = "subtitle";
      AppCompatTextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      missingId = "title";
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemMediaDetailImageBinding((LinearLayout) rootView, buttonsContainer, gradient,
          image,  primaryButton, secondaryButton, subtitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
