/*
 * Binds the activity_search layout. inflate builds the tree and passes its FrameLayout root to
 * bind, which fetches four required views by ID in a fixed order and throws a NullPointerException
 * naming the first one absent. On success the object keeps those references in final fields, and
 * getRoot returns the root.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.hugocastelani.waterfalltoolbar.WaterfallToolbar;
import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.StatusBarView;

import me.saket.inboxrecyclerview.InboxRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final InboxRecyclerView searchRecyclerView;

  @NonNull
  public final WaterfallToolbar searchToolbarContainer;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final Toolbar toolbar;

  public ActivitySearchBinding(@NonNull FrameLayout rootView,
      @NonNull InboxRecyclerView searchRecyclerView,
      @NonNull WaterfallToolbar searchToolbarContainer, @NonNull StatusBarView statusBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.searchRecyclerView = searchRecyclerView;
    this.searchToolbarContainer = searchToolbarContainer;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind needs; attaching
    // happens on the next lines, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // A break from any check skips the rest and falls to the throw, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.searchRecyclerView;
      missingId = "searchRecyclerView";
      InboxRecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchToolbarContainer;
      missingId = "searchToolbarContainer";
      WaterfallToolbar searchToolbarContainer = rootView.findViewById(id);
      if (searchToolbarContainer == null) {
        break missingId;
      }

      // The resource ID is status_bar while the reported name is statusBar, so a failure message
      // gives the field name, not the ID to look for in the layout.
      id = R.id.status_bar;
      missingId = "statusBar";
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivitySearchBinding((FrameLayout) rootView, searchRecyclerView,
          searchToolbarContainer, statusBar, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
