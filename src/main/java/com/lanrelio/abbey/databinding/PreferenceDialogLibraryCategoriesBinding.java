/*
 * Binds the preference_dialog_library_categories layout, whose root is itself a
 * DragDropSwipeRecyclerView, and exposes both the root and the list found under the
 * searchRecyclerView id. Both inflate methods lead into bind, which checks the single required
 * view and casts the root.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.lanrelio.abbey.R;

public final class PreferenceDialogLibraryCategoriesBinding implements ViewBinding {
  @NonNull
  public final DragDropSwipeRecyclerView rootView;

  @NonNull
  public final DragDropSwipeRecyclerView searchRecyclerView;

  public PreferenceDialogLibraryCategoriesBinding(@NonNull DragDropSwipeRecyclerView rootView,
      @NonNull DragDropSwipeRecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public DragDropSwipeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceDialogLibraryCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceDialogLibraryCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, must reach bind, and inflating with attach set to false keeps
    // it that way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.preference_dialog_library_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceDialogLibraryCategoriesBinding bind(@NonNull View rootView) {
    // findViewById also matches the root view itself, so this lookup succeeds if the root carries
    // the searchRecyclerView id.
    DragDropSwipeRecyclerView searchRecyclerView = rootView.findViewById(R.id.searchRecyclerView);
    if (searchRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("searchRecyclerView"));
    }

    return new PreferenceDialogLibraryCategoriesBinding((DragDropSwipeRecyclerView) rootView,
        searchRecyclerView);
  }
}
