/*
 * Binds the base list layout: a FrameLayout root holding an empty-state LinearLayout and an
 * InboxRecyclerView. inflate builds fragment_base_recycler_view and hands the root to bind, which
 * resolves both children in turn. bind throws a NullPointerException naming the first one missing,
 * and otherwise wraps them in a binding.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

import me.saket.inboxrecyclerview.InboxRecyclerView;

public final class FragmentBaseRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the platform's android.R.id.empty rather than an app ID, so the layout must
   * declare that framework ID for bind to succeed.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final InboxRecyclerView recyclerView;

  public FragmentBaseRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout empty, @NonNull InboxRecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the FrameLayout root instead of the parent; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // The empty view is checked before the list, so a layout missing both reports "Missing
      // required view with ID: empty".
      id = android.R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        missingId = "empty";
        break missingId;
      }

      id = R.id.recyclerView;
      InboxRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; other root types fail with
      // ClassCastException.
      return new FragmentBaseRecyclerViewBinding((FrameLayout) rootView, empty, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
