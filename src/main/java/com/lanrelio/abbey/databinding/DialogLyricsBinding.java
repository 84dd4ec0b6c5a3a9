/*
 * Gathers eleven child views of one inflated layout, along with its LinearLayout root, into final
 * fields. These are text views, an image view, a progress bar, a scroll container, two
 * LinearLayout containers and a ChameleonButton. inflate builds the tree from
 * R.layout.dialog_lyrics and hands it to bind, which checks the views one at a time in declaration
 * order and throws at the first one it cannot find. Because each lookup is typed, the view found
 * under an ID must also be of, or extend, the declared class. Otherwise the assignment fails with
 * a ClassCastException instead of the missing-view error.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;
import com.lanrelio.chameleon.widgets.ChameleonButton;

public final class DialogLyricsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final ChameleonButton googleLyricsButton;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final NestedScrollView lyricsContainer;

  @NonNull
  public final AppCompatImageView lyricsErrorIcon;

  @NonNull
  public final AppCompatTextView lyricsMessage;

  @NonNull
  public final ProgressBar lyricsProgressBar;

  @NonNull
  public final TextView lyricsView;

  @NonNull
  public final LinearLayout notFoundContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public DialogLyricsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView errorMessage, @NonNull ChameleonButton googleLyricsButton,
      @NonNull LinearLayout loadingContainer, @NonNull NestedScrollView lyricsContainer,
      @NonNull AppCompatImageView lyricsErrorIcon, @NonNull AppCompatTextView lyricsMessage,
      @NonNull ProgressBar lyricsProgressBar, @NonNull TextView lyricsView,
      @NonNull LinearLayout notFoundContainer, @NonNull TextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.googleLyricsButton = googleLyricsButton;
    this.loadingContainer = loadingContainer;
    this.lyricsContainer = lyricsContainer;
    this.lyricsErrorIcon = lyricsErrorIcon;
    this.lyricsMessage = lyricsMessage;
    this.lyricsProgressBar = lyricsProgressBar;
    this.lyricsView = lyricsView;
    this.notFoundContainer = notFoundContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree that has no parent and is not attached. The caller must add getRoot() to a
    // container, or hand it to a dialog, for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params to the root, but attach stays false, so the returned view is
    // the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_lyrics, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLyricsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.errorMessage;
      missingId = "errorMessage";
      // findViewById is generic and casts to the declared local type. A view of an unrelated class
      // under this ID throws ClassCastException here rather than returning null.
      AppCompatTextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.googleLyricsButton;
      missingId = "googleLyricsButton";
      ChameleonButton googleLyricsButton = rootView.findViewById(id);
      if (googleLyricsButton == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      missingId = "loadingContainer";
      // The same LinearLayout type serves here and for notFoundContainer below; only the distinct
      // IDs tell the two apart.
      LinearLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.lyricsContainer;
      missingId = "lyricsContainer";
      // Any NestedScrollView or subclass under this ID is accepted.
      NestedScrollView lyricsContainer = rootView.findViewById(id);
      if (lyricsContainer == null) {
        break missingId;
      }

      id = R.id.lyricsErrorIcon;
      missingId = "lyricsErrorIcon";
      AppCompatImageView lyricsErrorIcon = rootView.findViewById(id);
      if (lyricsErrorIcon == null) {
        break missingId;
      }

      id = R.id.lyricsMessage;
      missingId = "lyricsMessage";
      AppCompatTextView lyricsMessage = rootView.findViewById(id);
      if (lyricsMessage == null) {
        break missingId;
      }

      id = R.id.lyricsProgressBar;
      missingId = "lyricsProgressBar";
      ProgressBar lyricsProgressBar = rootView.findViewById(id);
      if (lyricsProgressBar == null) {
        break missingId;
      }

      id = R.id.lyricsView;
      missingId = "lyricsView";
      // Declared as TextView rather than AppCompatTextView, so any TextView subclass under this ID
      // binds. The other text fields here need AppCompatTextView or a subclass.
      TextView lyricsView = rootView.findViewById(id);
      if (lyricsView == null) {
        break missingId;
      }

      id = R.id.notFoundContainer;
      missingId = "notFoundContainer";
      LinearLayout notFoundContainer = rootView.findViewById(id);
      if (notFoundContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      missingId = "subtitle";
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      // Checked last; if only title is absent, every earlier lookup has already succeeded, and the
      // message ends in "title".
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout. The eleven views are
      // passed in the same order as the constructor's parameters.
      return new DialogLyricsBinding((LinearLayout) rootView, errorMessage, googleLyricsButton,
          loadingContainer, lyricsContainer, lyricsErrorIcon, lyricsMessage, lyricsProgressBar,
          lyricsView, notFoundContainer, subtitle, title);
    }
    // Example: with errorMessage present but googleLyricsButton absent, the message is "Missing
    // required view with ID: googleLyricsButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
