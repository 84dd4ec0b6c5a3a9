/*
 * Binds the preferences screen layout: a toolbar with a back button and title text, and a
 * container view for hosting fragments, all on a LinearLayout root. inflate reads
 * fragement_preferences and passes the root to bind. bind looks up the four children by ID and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * one missing. The class name and layout name keep their spelling exactly, and callers must refer
 * to them as written.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.hugocastelani.waterfalltoolbar.WaterfallToolbar;
import com.lanrelio.abbey.R;

public final class FragementPreferencesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Only the container view is held; which fragments are placed in it and when is handled outside
   * this class.
   */
  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final WaterfallToolbar mainToolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragementPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull FragmentContainerView mainFragmentContainer, @NonNull WaterfallToolbar mainToolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainToolbar = mainToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater hand back the layout root rather than the parent, so bind searches
    // the right tree; attachment, when asked for, follows through addView on a parent that must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragement_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementPreferencesBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // Checked in order backButton, mainFragmentContainer, mainToolbar, toolbarTitle; for instance
    // a layout lacking both the toolbar and its title reports "Missing required view with ID:
    // mainToolbar".
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      id = R.id.mainFragmentContainer;
      FragmentContainerView mainFragmentContainer = rootView.findViewById(id);
      if (mainFragmentContainer == null) {
        missingId = "mainFragmentContainer";
        break missingId;
      }

      id = R.id.mainToolbar;
      WaterfallToolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        missingId = "mainToolbar";
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        missingId = "toolbarTitle";
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException replaces
      // the missing-view message.
      return new FragementPreferencesBinding((LinearLayout) rootView, backButton,
          mainFragmentContainer, mainToolbar, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
