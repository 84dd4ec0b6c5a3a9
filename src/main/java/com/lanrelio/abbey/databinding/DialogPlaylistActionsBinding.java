/*
 * Binds a LinearLayout root to a ChameleonButton and a TextInputEditText found beneath it. inflate
 * builds the tree from R.layout.dialog_playlist_actions, optionally attaches it, and delegates to
 * bind. bind either returns a binding with both views set or throws a NullPointerException naming
 * the first absent one. The binding holds the views only; no method here reads the text or handles
 * clicks.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanrelio.abbey.R;
import com.lanrelio.chameleon.widgets.ChameleonButton;

public final class DialogPlaylistActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChameleonButton dialogButtonSave;

  @NonNull
  public final TextInputEditText dialogEditText;

  public DialogPlaylistActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ChameleonButton dialogButtonSave, @NonNull TextInputEditText dialogEditText) {
    this.rootView = rootView;
    this.dialogButtonSave = dialogButtonSave;
    this.dialogEditText = dialogEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root itself. A non-null parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_playlist_actions, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialogButtonSave;
      missingId = "dialogButtonSave";
      // The button is looked up first. If it is absent, the edit text is never searched for, and
      // the error names "dialogButtonSave".
      ChameleonButton dialogButtonSave = rootView.findViewById(id);
      if (dialogButtonSave == null) {
        break missingId;
      }

      id = R.id.dialogEditText;
      missingId = "dialogEditText";
      // The view under this ID must be a TextInputEditText or a subclass. A plain EditText would
      // throw ClassCastException at this assignment.
      TextInputEditText dialogEditText = rootView.findViewById(id);
      if (dialogEditText == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout, even after both lookups have
      // succeeded.
      return new DialogPlaylistActionsBinding((LinearLayout) rootView, dialogButtonSave,
          dialogEditText);
    }
    // Reached only by a break, so missingId is the name set just before the failed lookup, for
    // example "dialogEditText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
