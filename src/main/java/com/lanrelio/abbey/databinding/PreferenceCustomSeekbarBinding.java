/*
 * Holds typed references to the views of the preference_custom_seekbar layout: a LinearLayout root
 * with an icon, a seek bar, a value label, a summary, a title and a widget frame. The inflate
 * methods build the view tree and hand it to bind, and callers that already have an inflated view
 * can call bind directly. bind looks up each child by id and either builds the binding or throws,
 * naming the first view it could not find.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

public final class PreferenceCustomSeekbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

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

  public PreferenceCustomSeekbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull SeekBar seekbar, @NonNull TextView seekbarValue, @NonNull TextView summary,
      @NonNull TextView title, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.icon = icon;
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
  public static PreferenceCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root, not parent, and bind needs that root. Attaching is
    // then done by hand, so parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.preference_custom_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCustomSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // A failed lookup breaks out of this block past the return, leaving missingId set to that
    // view's name for the exception below, so lookups stop at the first missing view.
    missingId: {
      // Icon, summary, title and widget frame are found by framework ids from android.R, while the
      // seek bar and its value label use the app's own ids.
      id = android.R.id.icon;
      missingId = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.seekbar;
      missingId = "seekbar";
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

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

      return new PreferenceCustomSeekbarBinding((LinearLayout) rootView, icon, seekbar,
          seekbarValue, summary, title, widgetFrame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
