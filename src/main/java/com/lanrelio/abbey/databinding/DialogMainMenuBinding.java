/*
 * Wraps one inflated layout whose root is a LinearLayout, exposing the NavigationView and
 * AppCompatTextView found inside it. The tree is built from R.layout.dialog_main_menu by inflate,
 * or supplied by the caller, and then resolved by bind. bind either returns a binding with both
 * views set or throws before any object is constructed.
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

import com.google.android.material.navigation.NavigationView;
import com.lanrelio.abbey.R;

public final class DialogMainMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NavigationView mainNavigationView;

  @NonNull
  public final AppCompatTextView supportDevelopmentButton;

  public DialogMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView mainNavigationView,
      @NonNull AppCompatTextView supportDevelopmentButton) {
    this.rootView = rootView;
    this.mainNavigationView = mainNavigationView;
    this.supportDevelopmentButton = supportDevelopmentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets LayoutInflater return the inflated root instead of the parent. The parent
    // is still used for layout params when it is given.
    View root = inflater.inflate(R.layout.dialog_main_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.mainNavigationView;
      missingId = "mainNavigationView";
      NavigationView mainNavigationView = rootView.findViewById(id);
      if (mainNavigationView == null) {
        break missingId;
      }

      id = R.id.supportDevelopmentButton;
      missingId = "supportDevelopmentButton";
      // A view found under this ID must be an AppCompatTextView or a subclass. A plain TextView
      // would fail the implicit cast with ClassCastException.
      AppCompatTextView supportDevelopmentButton = rootView.findViewById(id);
      if (supportDevelopmentButton == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws after both lookups have
      // succeeded.
      return new DialogMainMenuBinding((LinearLayout) rootView, mainNavigationView,
          supportDevelopmentButton);
    }
    // Example: if mainNavigationView is absent, the block is left before supportDevelopmentButton
    // is looked up, and the message names "mainNavigationView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
