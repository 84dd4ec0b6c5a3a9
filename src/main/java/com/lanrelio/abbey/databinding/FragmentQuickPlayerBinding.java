/*
 * Holds typed references to the views of R.layout.fragment_quick_player. inflate builds the tree
 * and passes its LinearLayout root to bind. bind finds the image, the play/pause button, the
 * progress bar and two text views by id, and returns them as final fields or throws naming the
 * first one absent.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;
import com.lanrelio.abbey.ui.widgets.playback.PlayPauseButton;

public final class FragmentQuickPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final PlayPauseButton playPauseButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only assigns the fields; no lookup or check happens here, which is why bind does them before
   * calling this.
   */
  public FragmentQuickPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull PlayPauseButton playPauseButton,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.playPauseButton = playPauseButton;
    this.progressBar = progressBar;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_quick_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in field order. For example, a tree with image and playPauseButton but no
   * progressBar throws "Missing required view with ID: progressBar" and never looks up text or
   * title.
   */
  @NonNull
  public static FragmentQuickPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the first missing view before leaving the block.
    String missingId;
    missingId: {
      AppCompatImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      PlayPauseButton playPauseButton = rootView.findViewById(R.id.playPauseButton);
      if (playPauseButton == null) {
        missingId = "playPauseButton";
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      AppCompatTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        missingId = "text";
        break missingId;
      }

      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentQuickPlayerBinding((LinearLayout) rootView, image, playPauseButton,
          progressBar, text, title);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
