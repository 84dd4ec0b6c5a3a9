/*
 * Holds typed references to the views of R.layout.include_detaills: a recycler view, a toolbar
 * inside a toolbar container, an image and an ExpandablePageLayout. inflate builds the tree and
 * passes its root to bind. bind looks up each view by id and returns an instance only when all
 * five are present. Otherwise it throws NullPointerException naming the first absent view, using
 * its field name. getRoot returns the root, which must be an ExpandablePageLayout.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.hugocastelani.waterfalltoolbar.WaterfallToolbar;
import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.ParallaxImageView;
import com.lanrelio.abbey.ui.widgets.ParallaxRecyclerView;

import me.saket.inboxrecyclerview.page.ExpandablePageLayout;

public final class IncludeDetaillsBinding implements ViewBinding {
  @NonNull
  public final ExpandablePageLayout rootView;

  @NonNull
  public final ParallaxRecyclerView detailsRecyclerView;

  @NonNull
  public final MaterialToolbar detailsToolbar;

  @NonNull
  public final WaterfallToolbar detailsToolbarContainer;

  @NonNull
  public final ParallaxImageView dummyImage;

  /**
   * findViewById also matches the view it is called on, so this field can be the root itself when
   * the root carries R.id.expandablePage.
   */
  @NonNull
  public final ExpandablePageLayout expandablePage;

  /**
   * Assigns the fields without checks; bind verifies each view before calling this.
   */
  public IncludeDetaillsBinding(@NonNull ExpandablePageLayout rootView,
      @NonNull ParallaxRecyclerView detailsRecyclerView,
      @NonNull MaterialToolbar detailsToolbar,
      @NonNull WaterfallToolbar detailsToolbarContainer, @NonNull ParallaxImageView dummyImage,
      @NonNull ExpandablePageLayout expandablePage) {
    this.rootView = rootView;
    this.detailsRecyclerView = detailsRecyclerView;
    this.detailsToolbar = detailsToolbar;
    this.detailsToolbarContainer = detailsToolbarContainer;
    this.dummyImage = dummyImage;
    this.expandablePage = expandablePage;
  }

  @Override
  @NonNull
  public ExpandablePageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetaillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetaillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; parent, if given, only
    // shapes its layout params until it is attached below.
    View root = inflater.inflate(R.layout.include_detaills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in field order. For example, a tree with the recycler view and toolbar but
   * no R.id.detailsToolbarContainer throws "Missing required view with ID:
   * detailsToolbarContainer" before dummyImage is looked up.
   */
  @NonNull
  public static IncludeDetaillsBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the first missing view before leaving the block.
    String missingId;
    missingId: {
      ParallaxRecyclerView detailsRecyclerView = rootView.findViewById(R.id.detailsRecyclerView);
      if (detailsRecyclerView == null) {
        missingId = "detailsRecyclerView";
        break missingId;
      }

      MaterialToolbar detailsToolbar = rootView.findViewById(R.id.detailsToolbar);
      if (detailsToolbar == null) {
        missingId = "detailsToolbar";
        break missingId;
      }

      // Found on its own by id, just like detailsToolbar; bind does not check how the two are
      // nested.
      WaterfallToolbar detailsToolbarContainer = rootView.findViewById(R.id.detailsToolbarContainer);
      if (detailsToolbarContainer == null) {
        missingId = "detailsToolbarContainer";
        break missingId;
      }

      ParallaxImageView dummyImage = rootView.findViewById(R.id.dummyImage);
      if (dummyImage == null) {
        missingId = "dummyImage";
        break missingId;
      }

      ExpandablePageLayout expandablePage = rootView.findViewById(R.id.expandablePage);
      if (expandablePage == null) {
        missingId = "expandablePage";
        break missingId;
      }

      // The cast needs the root to be an ExpandablePageLayout; any other root type fails here with
      // ClassCastException, not the missing-view exception.
      return new IncludeDetaillsBinding((ExpandablePageLayout) rootView, detailsRecyclerView,
          detailsToolbar, detailsToolbarContainer, dummyImage, expandablePage);
    }
    // Reached only through a break, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
