/*
 * Binds a LinearLayout root to the NavigationView and TextView beneath it. inflate creates the
 * tree from R.layout.dialog_delete, optionally adds it to a parent, and delegates to bind. bind
 * fails fast with a NullPointerException naming the first absent view, so callers never receive a
 * half-filled binding.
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

import com.google.android.material.navigation.NavigationView;
import com.lanrelio.abbey.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NavigationView dialogActions;

  @NonNull
  public final TextView subHead;

  public DialogDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView dialogActions, @NonNull TextView subHead) {
    this.rootView = rootView;
    this.dialogActions = dialogActions;
    this.subHead = subHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, LayoutInflater returns the inflated root itself. The parent only
    // contributes layout params and may be null, unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialogActions;
      missingId = "dialogActions";
      // findViewById searches rootView and its descendants, so the views may sit at any depth
      // under the root.
      NavigationView dialogActions = rootView.findViewById(id);
      if (dialogActions == null) {
        break missingId;
      }

      id = R.id.subHead;
      missingId = "subHead";
      TextView subHead = rootView.findViewById(id);
      if (subHead == null) {
        break missingId;
      }

      return new DialogDeleteBinding((LinearLayout) rootView, dialogActions, subHead);
    }
    // Example: if dialogActions is found but subHead is not, missingId was last set to "subHead",
    // and the message ends in "subHead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
