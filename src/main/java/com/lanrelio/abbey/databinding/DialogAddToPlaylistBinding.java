/*
 * Binds the dialog_add_to_playlist layout, whose LinearLayout root must contain a RecyclerView
 * with ID addToPlaylistDialogRv. inflate builds the tree and calls bind, which looks the list up
 * once and throws a NullPointerException naming it if it is absent.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

public final class DialogAddToPlaylistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView addToPlaylistDialogRv;

  public DialogAddToPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addToPlaylistDialogRv) {
    this.rootView = rootView;
    this.addToPlaylistDialogRv = addToPlaylistDialogRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the new root for bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_add_to_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToPlaylistBinding bind(@NonNull View rootView) {
    RecyclerView addToPlaylistDialogRv = rootView.findViewById(R.id.addToPlaylistDialogRv);
    if (addToPlaylistDialogRv == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("addToPlaylistDialogRv"));
    }
    // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
    return new DialogAddToPlaylistBinding((LinearLayout) rootView, addToPlaylistDialogRv);
  }
}
