/*
 * Keeps typed references to the three views of the fragment_player_playback_volume_slider layout:
 * two image views and a seek bar under a LinearLayout root. bind finds them by id in order and
 * throws NullPointerException naming the first one absent, and inflate builds the layout and then
 * calls bind. FragmentPlayerStyleControlsLayoutBinding.bind also calls this bind directly on an
 * included view, so that view has to be such a LinearLayout root.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

public final class FragmentPlayerPlaybackVolumeSliderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView volumeMax;

  @NonNull
  public final AppCompatImageView volumeMinButton;

  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  public FragmentPlayerPlaybackVolumeSliderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView volumeMax, @NonNull AppCompatImageView volumeMinButton,
      @NonNull AppCompatSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.volumeMax = volumeMax;
    this.volumeMinButton = volumeMinButton;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerPlaybackVolumeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerPlaybackVolumeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching stays under this method's control; a true attachToParent with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_player_playback_volume_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerPlaybackVolumeSliderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // A break from any lookup skips the return and reaches the throw, with missingId holding that
    // lookup's field name.
    missingId: {
      id = R.id.volume_max;
      missingId = "volumeMax";
      AppCompatImageView volumeMax = rootView.findViewById(id);
      if (volumeMax == null) {
        break missingId;
      }

      id = R.id.volume_min_button;
      missingId = "volumeMinButton";
      AppCompatImageView volumeMinButton = rootView.findViewById(id);
      if (volumeMinButton == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      missingId = "volumeSeekBar";
      AppCompatSeekBar volumeSeekBar = rootView.findViewById(id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // When reached from the controls binding, rootView is the included fragment_volume_slider
      // view, so that include must have a LinearLayout root or this cast throws
      // ClassCastException.
      return new FragmentPlayerPlaybackVolumeSliderBinding((LinearLayout) rootView, volumeMax,
          volumeMinButton, volumeSeekBar);
    }
    // For example, if volume_min_button is absent, volumeMax is found first and the message ends
    // with volumeMinButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
