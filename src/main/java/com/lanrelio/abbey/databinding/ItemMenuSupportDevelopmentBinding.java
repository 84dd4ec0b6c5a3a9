/*
 * Binds a layout whose root view is itself a ChameleonButton. There are no children to look up, so
 * the binding holds only that button. inflate creates the view and bind casts it.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;
import com.lanrelio.chameleon.widgets.ChameleonButton;

public final class ItemMenuSupportDevelopmentBinding implements ViewBinding {
  @NonNull
  public final ChameleonButton rootView;

  public ItemMenuSupportDevelopmentBinding(@NonNull ChameleonButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChameleonButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSupportDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSupportDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is a separate step, done only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_support_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSupportDevelopmentBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, a null root is the one case reported by name. A root
    // that is not a ChameleonButton fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMenuSupportDevelopmentBinding((ChameleonButton) rootView);
  }
}
