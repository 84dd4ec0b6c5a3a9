/*
 * Gives typed access to the views of the fragment_player_album_cover layout, whose root is a
 * FrameLayout. The inflate overloads build the view tree and pass its root to bind. bind checks
 * eight required views in declaration order and either returns a filled binding or throws, naming
 * the first absent view. Unlike the other player bindings here, it holds no nested include
 * bindings; every field is a plain view reference.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.lanrelio.abbey.R;

public final class FragmentPlayerAlbumCoverBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView dummyImage;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final MaterialCardView lyricsContainer;

  @NonNull
  public final MaterialToolbar playerToolbar;

  @NonNull
  public final LinearLayout playerToolbarContainer;

  /**
   * Declared as plain View, so the element with the scrim id may be of any view class.
   */
  @NonNull
  public final View scrim;

  @NonNull
  public final TextView secondLine;

  /**
   * bind only finds this pager; it sets no adapter or page state.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPlayerAlbumCoverBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView dummyImage, @NonNull TextView firstLine,
      @NonNull MaterialCardView lyricsContainer, @NonNull MaterialToolbar playerToolbar,
      @NonNull LinearLayout playerToolbarContainer, @NonNull View scrim,
      @NonNull TextView secondLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dummyImage = dummyImage;
    this.firstLine = firstLine;
    this.lyricsContainer = lyricsContainer;
    this.playerToolbar = playerToolbar;
    this.playerToolbarContainer = playerToolbarContainer;
    this.scrim = scrim;
    this.secondLine = secondLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerAlbumCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the detached case of the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerAlbumCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root takes its layout params from it, but it is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_player_album_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerAlbumCoverBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported if it is missing
    String idName;
    // Each step records its id and name before the lookup, so a break leaves the failing name for
    // the throw below; reaching the return means all eight views were present.
    missingId: {
      id = R.id.dummyImage;
      idName = "dummyImage";
      AppCompatImageView dummyImage = rootView.findViewById(id);
      if (dummyImage == null) {
        break missingId;
      }

      id = R.id.firstLine;
      idName = "firstLine";
      TextView firstLine = rootView.findViewById(id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.lyricsContainer;
      idName = "lyricsContainer";
      MaterialCardView lyricsContainer = rootView.findViewById(id);
      if (lyricsContainer == null) {
        break missingId;
      }

      id = R.id.playerToolbar;
      idName = "playerToolbar";
      MaterialToolbar playerToolbar = rootView.findViewById(id);
      if (playerToolbar == null) {
        break missingId;
      }

      id = R.id.playerToolbarContainer;
      idName = "playerToolbarContainer";
      LinearLayout playerToolbarContainer = rootView.findViewById(id);
      if (playerToolbarContainer == null) {
        break missingId;
      }

      id = R.id.scrim;
      idName = "scrim";
      View scrim = rootView.findViewById(id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.secondLine;
      idName = "secondLine";
      TextView secondLine = rootView.findViewById(id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      idName = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // firstLine and secondLine are both TextViews, so swapping them here would still compile;
      // the argument order must follow the constructor's parameters.
      return new FragmentPlayerAlbumCoverBinding((FrameLayout) rootView, dummyImage, firstLine,
          lyricsContainer, playerToolbar, playerToolbarContainer, scrim, secondLine, viewPager);
    }
    // Reached only through a break, with idName naming the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
