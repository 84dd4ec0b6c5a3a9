/*
 * Binds the dialog_base_recycler_view layout. inflate creates the FrameLayout root, and bind finds
 * its single RecyclerView by ID, failing with a NullPointerException that names recyclerView when
 * that view is absent.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

public final class DialogBaseRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogBaseRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate, so the returned view is the root itself; attaching follows only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseRecyclerViewBinding bind(@NonNull View rootView) {
    // A view of another class under this ID fails with ClassCastException on this assignment
    // rather than reaching the null check.
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
    }
    // The root cast throws ClassCastException unless the top view is a FrameLayout.
    return new DialogBaseRecyclerViewBinding((FrameLayout) rootView, recyclerView);
  }
}
