/*
 * Binds the support dialog layout: a body text, a purchase button, a ViewPager of features and a
 * restore button, all held as final fields on a LinearLayout root. inflate builds the tree from
 * dialog_support_development and passes its root to bind. bind resolves the four children in
 * declaration order and throws a NullPointerException naming the first one it cannot find. Callers
 * show getRoot and work through the fields, which all refer to views inside that root.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.abbey.R;
import com.lanrelio.chameleon.widgets.ChameleonButton;

public final class DialogSupportDevelopmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView purchaseBody;

  @NonNull
  public final ChameleonButton purchaseButton;

  /**
   * Only the pager view is held; this class attaches no adapter or pages to it.
   */
  @NonNull
  public final ViewPager purchaseFeatures;

  @NonNull
  public final MaterialButton restoreButton;

  public DialogSupportDevelopmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView purchaseBody, @NonNull ChameleonButton purchaseButton,
      @NonNull ViewPager purchaseFeatures, @NonNull MaterialButton restoreButton) {
    this.rootView = rootView;
    this.purchaseBody = purchaseBody;
    this.purchaseButton = purchaseButton;
    this.purchaseFeatures = purchaseFeatures;
    this.restoreButton = restoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller decides later where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root rather than the parent;
    // attaching is then done by addView, and bind always receives the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_support_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportDevelopmentBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // The order is purchaseBody, purchaseButton, purchaseFeatures, restoreButton. If only
    // restoreButton is absent, the first three lookups succeed and the exception text ends in
    // "restoreButton".
    missingId: {
      id = R.id.purchaseBody;
      TextView purchaseBody = rootView.findViewById(id);
      if (purchaseBody == null) {
        missingId = "purchaseBody";
        break missingId;
      }

      id = R.id.purchaseButton;
      ChameleonButton purchaseButton = rootView.findViewById(id);
      if (purchaseButton == null) {
        missingId = "purchaseButton";
        break missingId;
      }

      id = R.id.purchaseFeatures;
      ViewPager purchaseFeatures = rootView.findViewById(id);
      if (purchaseFeatures == null) {
        missingId = "purchaseFeatures";
        break missingId;
      }

      id = R.id.restoreButton;
      MaterialButton restoreButton = rootView.findViewById(id);
      if (restoreButton == null) {
        missingId = "restoreButton";
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a different root type raises
      // ClassCastException here.
      return new DialogSupportDevelopmentBinding((LinearLayout) rootView, purchaseBody,
          purchaseButton, purchaseFeatures, restoreButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
