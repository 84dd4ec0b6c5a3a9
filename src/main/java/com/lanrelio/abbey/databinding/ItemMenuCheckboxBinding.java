/*
 * Binds the checkbox menu row layout. bind finds the ChameleonCheckBox and the title inside a
 * LinearLayout root and keeps them as final fields. Both inflate overloads create the view from
 * item_menu_checkbox and hand it to bind.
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
import com.lanrelio.chameleon.widgets.ChameleonCheckBox;

public final class ItemMenuCheckboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChameleonCheckBox customItemCheckbox;

  @NonNull
  public final TextView title;

  public ItemMenuCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull ChameleonCheckBox customItemCheckbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.customItemCheckbox = customItemCheckbox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching happens afterwards and
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemMenuCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported.
    String missingId;
    // The checkbox is looked up first, so if both children are absent the message names
    // customItemCheckbox, not title.
    missingId: {
      missingId = "customItemCheckbox";
      ChameleonCheckBox customItemCheckbox = rootView.findViewById(R.id.customItemCheckbox);
      if (customItemCheckbox == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes the row layout's top view is a LinearLayout.
      return new ItemMenuCheckboxBinding((LinearLayout) rootView, customItemCheckbox, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
