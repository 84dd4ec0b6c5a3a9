/*
 * Binds the sort menu row, which holds a ChameleonCheckBox, an icon image and a title under a
 * LinearLayout root. Either inflate overload builds the row from item_menu_sort and calls bind.
 * bind resolves the three children in a fixed order. It either returns a binding with all of them
 * or throws, naming the first one it could not find.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;
import com.lanrelio.chameleon.widgets.ChameleonCheckBox;

public final class ItemMenuSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChameleonCheckBox customItemCheckbox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  public ItemMenuSortBinding(@NonNull LinearLayout rootView,
      @NonNull ChameleonCheckBox customItemCheckbox, @NonNull AppCompatImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.customItemCheckbox = customItemCheckbox;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The row joins the parent only when
    // attachToParent is true, so a null parent must go with false.
    View root = inflater.inflate(R.layout.item_menu_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSortBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported.
    String missingId;
    // Lookups run checkbox, then icon, then title; with both icon and title missing, the exception
    // names icon.
    missingId: {
      missingId = "customItemCheckbox";
      ChameleonCheckBox customItemCheckbox = rootView.findViewById(R.id.customItemCheckbox);
      if (customItemCheckbox == null) {
        break missingId;
      }

      missingId = "icon";
      AppCompatImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Every field passed here has been null-checked, which matches the @NonNull markers on the
      // fields.
      return new ItemMenuSortBinding((LinearLayout) rootView, customItemCheckbox, icon, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
