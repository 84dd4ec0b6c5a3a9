/*
 * Binds the preference_custom layout, a LinearLayout row with an icon inside an icon frame, title
 * and summary texts, and a widget frame. Four of the five children use platform ids from
 * android.R.id, and only icon_frame uses an app id, so the XML must declare the ids with the
 * matching namespace. bind fetches the five in order, then builds the binding.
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
import androidx.preference.internal.PreferenceImageView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

/**
 * icon is typed as PreferenceImageView from androidx.preference, so the view under the platform
 * icon id must be that class or a subclass.
 */
public final class PreferenceCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PreferenceImageView icon;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  public PreferenceCustomBinding(@NonNull LinearLayout rootView,
      @NonNull PreferenceImageView icon, @NonNull FrameLayout iconFrame,
      @NonNull TextView summary, @NonNull TextView title, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconFrame = iconFrame;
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
  public static PreferenceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false, so the row's own
    // LinearLayout is what bind receives.
    View root = inflater.inflate(R.layout.preference_custom, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCustomBinding bind(@NonNull View rootView) {
    String missingId;
    // On the first null lookup the block exits with missingId naming that field. Example: if
    // widget_frame is absent, the other four resolve and the message ends in "widgetFrame".
    missingId: {
      missingId = "icon";
      PreferenceImageView icon = rootView.findViewById(android.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "iconFrame";
      FrameLayout iconFrame = rootView.findViewById(R.id.icon_frame);
      if (iconFrame == null) {
        break missingId;
      }

      missingId = "summary";
      TextView summary = rootView.findViewById(android.R.id.summary);
      if (summary == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(android.R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "widgetFrame";
      LinearLayout widgetFrame = rootView.findViewById(android.R.id.widget_frame);
      if (widgetFrame == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PreferenceCustomBinding((LinearLayout) rootView, icon, iconFrame, summary, title,
          widgetFrame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
