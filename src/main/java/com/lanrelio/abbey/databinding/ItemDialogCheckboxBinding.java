/*
 * Binds the item_dialog_checkbox layout, a LinearLayout row holding a ChameleonCheckBox, an icon
 * found under drag_view, and a title, to typed fields. inflate creates the row and passes it to
 * bind, which requires all three child views and stops at the first one missing.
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
import com.lanrelio.abbey.ui.widgets.IconImageView;
import com.lanrelio.chameleon.widgets.ChameleonCheckBox;

public final class ItemDialogCheckboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChameleonCheckBox checkbox;

  @NonNull
  public final IconImageView dragView;

  @NonNull
  public final TextView title;

  /**
   * Takes the views as given without checks; only bind confirms each one exists.
   */
  public ItemDialogCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull ChameleonCheckBox checkbox, @NonNull IconImageView dragView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dragView = dragView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout parameters for the row. With true, the
   * row is added at once, and parent must then be non-null or addView throws.
   */
  @NonNull
  public static ItemDialogCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCheckboxBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run checkbox, dragView, then title. The first null result breaks out with its field
    // name in missingId; for example, a row lacking R.id.drag_view reports "dragView", not
    // "drag_view". The cast below also requires the root to be a LinearLayout.
    missingId: {
      missingId = "checkbox";
      ChameleonCheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "dragView";
      IconImageView dragView = rootView.findViewById(R.id.drag_view);
      if (dragView == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemDialogCheckboxBinding((LinearLayout) rootView, checkbox, dragView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
