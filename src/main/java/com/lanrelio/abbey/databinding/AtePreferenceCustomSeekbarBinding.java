/*
 * Binds the ate_preference_custom_seekbar layout. inflate creates its LinearLayout root, and bind
 * looks up eight required views: a RelativeLayout frame, the icon and its frame, the SeekBar and
 * its value TextView, summary, title and widget frame. Lookups run in a fixed order, and the first
 * absent view ends the search with a NullPointerException carrying its field name. Success yields
 * an object with final references to all eight.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.internal.PreferenceImageView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

public final class AtePreferenceCustomSeekbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final PreferenceImageView icon;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView seekbarValue;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  public AtePreferenceCustomSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frame, @NonNull PreferenceImageView icon,
      @NonNull FrameLayout iconFrame, @NonNull SeekBar seekbar, @NonNull TextView seekbarValue,
      @NonNull TextView summary, @NonNull TextView title, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.frame = frame;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.seekbar = seekbar;
    this.seekbarValue = seekbarValue;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtePreferenceCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtePreferenceCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the new root; parent only shapes layout params,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ate_preference_custom_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtePreferenceCustomSeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Each lookup first records its field name in missingId, so a break out of this block leaves
    // exactly the failing name for the throw.
    missingId: {
      id = R.id.frame;
      missingId = "frame";
      RelativeLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // icon, summary, title and widget_frame come from android.R.id, the framework's ID set,
      // while frame, icon_frame, seekbar and seekbar_value come from the app's R.
      id = android.R.id.icon;
      missingId = "icon";
      PreferenceImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      missingId = "iconFrame";
      FrameLayout iconFrame = rootView.findViewById(id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.seekbar;
      missingId = "seekbar";
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // Reported as seekbarValue although the resource ID is seekbar_value; the same split applies
      // to iconFrame and widgetFrame.
      id = R.id.seekbar_value;
      missingId = "seekbarValue";
      TextView seekbarValue = rootView.findViewById(id);
      if (seekbarValue == null) {
        break missingId;
      }

      id = android.R.id.summary;
      missingId = "summary";
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      missingId = "widgetFrame";
      LinearLayout widgetFrame = rootView.findViewById(id);
      if (widgetFrame == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed; the LinearLayout cast throws ClassCastException
      // for any other root type.
      return new AtePreferenceCustomSeekbarBinding((LinearLayout) rootView, frame, icon, iconFrame,
          seekbar, seekbarValue, summary, title, widgetFrame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
