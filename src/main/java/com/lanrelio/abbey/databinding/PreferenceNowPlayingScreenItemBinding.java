/*
 * Binds the preference_now_playing_screen_item layout, exposing its LinearLayout root, an
 * AppCompatImageView, an inner LinearLayout container and a title TextView. Both inflate overloads
 * lead into bind. bind finds the three children by the app's own ids, in order, and either returns
 * the binding or throws, naming the first one that is missing.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

public final class PreferenceNowPlayingScreenItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView title;

  public PreferenceNowPlayingScreenItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayout itemContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.itemContainer = itemContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceNowPlayingScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view that is inflated with no parent, so it gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceNowPlayingScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the inflated root, so attach stays false here even when attachToParent is
    // true. In that case parent cannot be null.
    View root = inflater.inflate(R.layout.preference_now_playing_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceNowPlayingScreenItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // A break exits this block past the return, so the throw runs only after a failed lookup, with
    // missingId still set to that lookup's field name.
    missingId: {
      id = R.id.image;
      missingId = "image";
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_container;
      missingId = "itemContainer";
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PreferenceNowPlayingScreenItemBinding((LinearLayout) rootView, image, itemContainer,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
