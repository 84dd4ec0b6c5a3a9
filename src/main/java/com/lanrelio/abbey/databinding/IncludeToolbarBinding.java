/*
 * Binds the include_toolbar layout, whose root is a WaterfallToolbar, to typed fields for a
 * toolbar, a title, a search icon, and a user image with its container. inflate builds the tree
 * and hands it to bind, which checks the views in a fixed order and throws on the first one
 * missing.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hugocastelani.waterfalltoolbar.WaterfallToolbar;
import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.IconImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeToolbarBinding implements ViewBinding {
  /**
   * Set from the root cast in bind. mainToolbar is looked up separately by ID, and findViewById
   * also tests the view it is called on, so both fields hold the same object when the root itself
   * carries R.id.mainToolbar.
   */
  @NonNull
  public final WaterfallToolbar rootView;

  @NonNull
  public final WaterfallToolbar mainToolbar;

  @NonNull
  public final IconImageView searchIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final FrameLayout userImageContainer;

  public IncludeToolbarBinding(@NonNull WaterfallToolbar rootView,
      @NonNull WaterfallToolbar mainToolbar, @NonNull IconImageView searchIcon,
      @NonNull TextView title, @NonNull CircleImageView userImage,
      @NonNull FrameLayout userImageContainer) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.searchIcon = searchIcon;
    this.title = title;
    this.userImage = userImage;
    this.userImageContainer = userImageContainer;
  }

  @Override
  @NonNull
  public WaterfallToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the result is always the layout root, then adds it to parent
   * only when asked. attachToParent true with a null parent throws a NullPointerException from
   * addView.
   */
  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is updated before each lookup, so when one returns null the break hands the
    // matching field name to the exception below. For example, the message is "Missing required
    // view with ID: userImage" when R.id.userImage is absent, even though mainToolbar, searchIcon
    // and title were found.
    missingId: {
      missingId = "mainToolbar";
      WaterfallToolbar mainToolbar = rootView.findViewById(R.id.mainToolbar);
      if (mainToolbar == null) {
        break missingId;
      }

      missingId = "searchIcon";
      IconImageView searchIcon = rootView.findViewById(R.id.searchIcon);
      if (searchIcon == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "userImage";
      CircleImageView userImage = rootView.findViewById(R.id.userImage);
      if (userImage == null) {
        break missingId;
      }

      missingId = "userImageContainer";
      FrameLayout userImageContainer = rootView.findViewById(R.id.userImageContainer);
      if (userImageContainer == null) {
        break missingId;
      }

      return new IncludeToolbarBinding((WaterfallToolbar) rootView, mainToolbar, searchIcon, title,
          userImage, userImageContainer);
    }
    // Reached only through a break. After a full set of lookups succeeds, the return above has
    // already left the method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
