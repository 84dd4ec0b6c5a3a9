/*
 * Binds the item_dialog_radiobutton layout, a LinearLayout row with a ChameleonRadioButton and a
 * title, to typed fields. inflate builds the row and passes it to bind, which needs both views and
 * throws naming the first one absent.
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
import com.lanrelio.chameleon.widgets.ChameleonRadioButton;

public final class ItemDialogRadiobuttonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChameleonRadioButton radioButton;

  @NonNull
  public final TextView title;

  /**
   * Stores the two views unchecked; only bind verifies they were found.
   */
  public ItemDialogRadiobuttonBinding(@NonNull LinearLayout rootView,
      @NonNull ChameleonRadioButton radioButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never inflated straight into parent, so bind always receives the row itself.
   * attachToParent true adds the row afterwards and requires a non-null parent.
   */
  @NonNull
  public static ItemDialogRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRadiobuttonBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set to "radioButton" and then to "title" just before each lookup. If
    // R.id.radioButton is missing, the break skips the title lookup and the exception names
    // radioButton. Otherwise the cast below demands a LinearLayout root.
    missingId: {
      missingId = "radioButton";
      ChameleonRadioButton radioButton = rootView.findViewById(R.id.radioButton);
      if (radioButton == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemDialogRadiobuttonBinding((LinearLayout) rootView, radioButton, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
