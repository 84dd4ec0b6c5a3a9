/*
 * Binds the preference_dialog_now_playing_screen layout, whose root is a ViewPager, and exposes
 * the pager found under now_playing_screen_view_pager. inflate builds the view tree and passes it
 * to bind, which throws a NullPointerException naming the field when the pager is absent.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrelio.abbey.R;

public final class PreferenceDialogNowPlayingScreenBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  @NonNull
  public final ViewPager nowPlayingScreenViewPager;

  public PreferenceDialogNowPlayingScreenBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager nowPlayingScreenViewPager) {
    this.rootView = rootView;
    this.nowPlayingScreenViewPager = nowPlayingScreenViewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceDialogNowPlayingScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceDialogNowPlayingScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root for bind rather than parent. The addView below attaches it
    // only on request, and throws in that case if parent is null.
    View root = inflater.inflate(R.layout.preference_dialog_now_playing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceDialogNowPlayingScreenBinding bind(@NonNull View rootView) {
    ViewPager nowPlayingScreenViewPager = rootView.findViewById(R.id.now_playing_screen_view_pager);
    if (nowPlayingScreenViewPager == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("nowPlayingScreenViewPager"));
    }

    // The cast throws ClassCastException if the given root is not a ViewPager.
    return new PreferenceDialogNowPlayingScreenBinding((ViewPager) rootView,
        nowPlayingScreenViewPager);
  }
}
