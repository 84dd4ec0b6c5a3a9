/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root, a
 * CircleImageView and a TextView found under it. Either inflate overload builds the tree from
 * R.layout.dialog_bottom_navigation_header and passes it to bind, and a caller that already has
 * the tree can call bind directly. bind returns an instance only when both views are present, so
 * every field of a built object is non-null. The fields are final and set once, so the binding
 * does not follow views that are later swapped out of the tree.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogBottomNavigationHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  public DialogBottomNavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done below by
    // hand because inflate with attach set to true would return the parent, not the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.dialog_bottom_navigation_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it. The
      // root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomNavigationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.userImage;
      missingId = "userImage";
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      missingId = "userName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when both child
      // lookups succeeded.
      return new DialogBottomNavigationHeaderBinding((LinearLayout) rootView, userImage, userName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
