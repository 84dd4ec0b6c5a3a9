/*
 * Binds the user profile dialog, whose root is a NestedScrollView, exposing a button, a circular
 * image, a text input and a text input layout. Both inflate overloads finish in bind. bind checks
 * the four children one after another and constructs the binding only when all are found. If one
 * is missing, it throws a NullPointerException naming that field. getRoot returns the scroll view
 * typed as such, so callers can use scroll-specific methods without casting.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanrelio.abbey.R;
import com.lanrelio.chameleon.widgets.ChameleonButton;
import com.lanrelio.chameleon.widgets.ChameleonTextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogUserProfileBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ChameleonButton dialogUserButton;

  @NonNull
  public final CircleImageView dialogUserImage;

  @NonNull
  public final TextInputEditText dialogUserTextInput;

  /**
   * Looked up by its own ID, separately from dialogUserTextInput; bind does not check that the
   * edit text sits inside this layout.
   */
  @NonNull
  public final ChameleonTextInputLayout textInputLayout;

  public DialogUserProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ChameleonButton dialogUserButton, @NonNull CircleImageView dialogUserImage,
      @NonNull TextInputEditText dialogUserTextInput,
      @NonNull ChameleonTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.dialogUserButton = dialogUserButton;
    this.dialogUserImage = dialogUserImage;
    this.dialogUserTextInput = dialogUserTextInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is inflated standalone, which suits a dialog that
    // places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the scroll view root, not the
    // parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // Lookups run dialogUserButton, dialogUserImage, dialogUserTextInput, textInputLayout; a view
    // is only searched for after every earlier one was found, so the message always names the
    // earliest gap.
    missingId: {
      id = R.id.dialogUserButton;
      ChameleonButton dialogUserButton = rootView.findViewById(id);
      if (dialogUserButton == null) {
        missingId = "dialogUserButton";
        break missingId;
      }

      id = R.id.dialogUserImage;
      CircleImageView dialogUserImage = rootView.findViewById(id);
      if (dialogUserImage == null) {
        missingId = "dialogUserImage";
        break missingId;
      }

      id = R.id.dialogUserTextInput;
      TextInputEditText dialogUserTextInput = rootView.findViewById(id);
      if (dialogUserTextInput == null) {
        missingId = "dialogUserTextInput";
        break missingId;
      }

      id = R.id.textInputLayout;
      ChameleonTextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        missingId = "textInputLayout";
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, matching the type getRoot
      // returns; otherwise ClassCastException is thrown here.
      return new DialogUserProfileBinding((NestedScrollView) rootView, dialogUserButton,
          dialogUserImage, dialogUserTextInput, textInputLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
