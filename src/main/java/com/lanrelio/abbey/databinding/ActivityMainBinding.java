/*
 * Holds direct references to the views of the activity_main layout so callers reach them without
 * their own lookups. Both inflate methods build the tree from R.layout.activity_main and pass its
 * root to bind. bind looks up twenty required child views by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. On success the constructor stores each
 * reference in a final field, and getRoot returns the CoordinatorLayout at the top of the tree.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.hugocastelani.waterfalltoolbar.WaterfallToolbar;
import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.IconImageView;
import com.lanrelio.abbey.ui.widgets.ParallaxRecyclerView;
import com.lanrelio.abbey.ui.widgets.StatusBarView;
import com.lanrelio.chameleon.widgets.ChameleonBottomNavigationView;
import com.lanrelio.chameleon.widgets.ChameleonFloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import me.saket.inboxrecyclerview.page.ExpandablePageLayout;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing which layout this binding covers.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CoordinatorLayout; every other field was found inside it, and
   * getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ChameleonBottomNavigationView bottomNavigation;

  @NonNull
  public final ParallaxRecyclerView detailsRecyclerView;

  @NonNull
  public final MaterialToolbar detailsToolbar;

  @NonNull
  public final WaterfallToolbar detailsToolbarContainer;

  @NonNull
  public final AppCompatImageView dummyImage;

  @NonNull
  public final ExpandablePageLayout expandablePage;

  @NonNull
  public final ChameleonFloatingActionButton fab;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final WaterfallToolbar mainToolbar;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final FragmentContainerView playerFragmentContainer;

  @NonNull
  public final FragmentContainerView quickPlayer;

  @NonNull
  public final View scrim;

  @NonNull
  public final IconImageView searchIcon;

  @NonNull
  public final FrameLayout slidingPanel;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final FrameLayout userImageContainer;

  public ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChameleonBottomNavigationView bottomNavigation,
      @NonNull ParallaxRecyclerView detailsRecyclerView, @NonNull MaterialToolbar detailsToolbar,
      @NonNull WaterfallToolbar detailsToolbarContainer, @NonNull AppCompatImageView dummyImage,
      @NonNull ExpandablePageLayout expandablePage,
      @NonNull ChameleonFloatingActionButton fab, @NonNull FrameLayout mainContainer,
      @NonNull FragmentContainerView mainFragmentContainer,
      @NonNull WaterfallToolbar mainToolbar, @NonNull MediaRouteButton mediaRouteButton,
      @NonNull FragmentContainerView playerFragmentContainer,
      @NonNull FragmentContainerView quickPlayer, @NonNull View scrim,
      @NonNull IconImageView searchIcon, @NonNull FrameLayout slidingPanel,
      @NonNull StatusBarView statusBar, @NonNull TextView title, @NonNull CircleImageView userImage,
      @NonNull FrameLayout userImageContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.detailsRecyclerView = detailsRecyclerView;
    this.detailsToolbar = detailsToolbar;
    this.detailsToolbarContainer = detailsToolbarContainer;
    this.dummyImage = dummyImage;
    this.expandablePage = expandablePage;
    this.fab = fab;
    this.mainContainer = mainContainer;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainToolbar = mainToolbar;
    this.mediaRouteButton = mediaRouteButton;
    this.playerFragmentContainer = playerFragmentContainer;
    this.quickPlayer = quickPlayer;
    this.scrim = scrim;
    this.searchIcon = searchIcon;
    this.slidingPanel = slidingPanel;
    this.statusBar = statusBar;
    this.title = title;
    this.userImage = userImage;
    this.userImageContainer = userImageContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to and the view
    // stays detached; use the three-argument form when a known parent should supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params, but attachToRoot is always false. With true, inflate would
    // return the parent rather than the new root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand here; true with a null parent throws a NullPointerException at
    // addView, so true must come with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception comes after the root has
    // already joined the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    // Overwritten before each lookup so that, after a break, it names the view that failed. The
    // label below shares this name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId;
    // Any break skips the remaining lookups and the return and lands on the throw; the only other
    // way out of the block is the return.
    missingId: {
      id = R.id.bottomNavigation;
      missingId = "bottomNavigation";
      // findViewById checks rootView and its descendants. The generic result is assigned to the
      // declared type, so a view of another class under this ID throws ClassCastException here
      // instead of taking the missing-view path.
      ChameleonBottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Example: if bottomNavigation is found but no view carries R.id.detailsRecyclerView, the
      // break below leaves missingId as detailsRecyclerView and bind throws "Missing required view
      // with ID: detailsRecyclerView"; later views are never checked.
      id = R.id.detailsRecyclerView;
      missingId = "detailsRecyclerView";
      ParallaxRecyclerView detailsRecyclerView = rootView.findViewById(id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailsToolbar;
      missingId = "detailsToolbar";
      MaterialToolbar detailsToolbar = rootView.findViewById(id);
      if (detailsToolbar == null) {
        break missingId;
      }

      id = R.id.detailsToolbarContainer;
      missingId = "detailsToolbarContainer";
      WaterfallToolbar detailsToolbarContainer = rootView.findViewById(id);
      if (detailsToolbarContainer == null) {
        break missingId;
      }

      id = R.id.dummyImage;
      missingId = "dummyImage";
      AppCompatImageView dummyImage = rootView.findViewById(id);
      if (dummyImage == null) {
        break missingId;
      }

      id = R.id.expandablePage;
      missingId = "expandablePage";
      ExpandablePageLayout expandablePage = rootView.findViewById(id);
      if (expandablePage == null) {
        break missingId;
      }

      id = R.id.fab;
      missingId = "fab";
      ChameleonFloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      missingId = "mainContainer";
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainFragmentContainer;
      missingId = "mainFragmentContainer";
      FragmentContainerView mainFragmentContainer = rootView.findViewById(id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      missingId = "mainToolbar";
      WaterfallToolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.mediaRouteButton;
      missingId = "mediaRouteButton";
      MediaRouteButton mediaRouteButton = rootView.findViewById(id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.playerFragmentContainer;
      missingId = "playerFragmentContainer";
      FragmentContainerView playerFragmentContainer = rootView.findViewById(id);
      if (playerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.quickPlayer;
      missingId = "quickPlayer";
      FragmentContainerView quickPlayer = rootView.findViewById(id);
      if (quickPlayer == null) {
        break missingId;
      }

      id = R.id.scrim;
      missingId = "scrim";
      // Typed as plain View, so a view of any class under R.id.scrim passes this lookup.
      View scrim = rootView.findViewById(id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      missingId = "searchIcon";
      IconImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.slidingPanel;
      missingId = "slidingPanel";
      FrameLayout slidingPanel = rootView.findViewById(id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.statusBar;
      missingId = "statusBar";
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userImage;
      missingId = "userImage";
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userImageContainer;
      missingId = "userImageContainer";
      FrameLayout userImageContainer = rootView.findViewById(id);
      if (userImageContainer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // view passed to bind is not a CoordinatorLayout, for example a child view of this layout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigation,
          detailsRecyclerView, detailsToolbar, detailsToolbarContainer, dummyImage, expandablePage,
          fab, mainContainer, mainFragmentContainer, mainToolbar, mediaRouteButton,
          playerFragmentContainer, quickPlayer, scrim, searchIcon, slidingPanel, statusBar, title,
          userImage, userImageContainer);
    }
    // Only the first missing name is reported, because the search stops at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
