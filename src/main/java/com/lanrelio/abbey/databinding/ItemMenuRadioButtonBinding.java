/*
 * Binds the radio-button menu row: the LinearLayout root, a ChameleonRadioButton held in the field
 * customItemCheckbox, and a title text. inflate creates the row from item_menu_radio_button and
 * defers to bind. bind resolves both children and throws if either is missing.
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

public final class ItemMenuRadioButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChameleonRadioButton customItemCheckbox;

  @NonNull
  public final TextView title;

  public ItemMenuRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ChameleonRadioButton customItemCheckbox, @NonNull TextView title) {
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
  public static ItemMenuRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row while still using the parent for
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_menu_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuRadioButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "customItemCheckbox";
      // The lookup uses R.id.customItemCheckbox, the same ID the checkbox rows use, but here the
      // view found must be a ChameleonRadioButton.
      ChameleonRadioButton customItemCheckbox = rootView.findViewById(R.id.customItemCheckbox);
      if (customItemCheckbox == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; a root that is not a LinearLayout fails
      // on the cast.
      return new ItemMenuRadioButtonBinding((LinearLayout) rootView, customItemCheckbox, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
