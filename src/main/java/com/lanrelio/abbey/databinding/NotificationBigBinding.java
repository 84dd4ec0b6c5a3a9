/*
 * Wraps the views of the notification_big layout so callers get its three media buttons, the
 * image, three text views and two containers as typed fields. Either inflate builds the layout and
 * passes its root to bind, or a caller runs bind on a tree it already has. bind resolves every
 * required child by id and then calls the constructor once, so a binding exists only when all ten
 * children were found.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

/**
 * Each instance holds final references into one view tree; getRoot returns the RelativeLayout that
 * bind received.
 */
public final class NotificationBigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionNext;

  @NonNull
  public final ImageButton actionPlayPause;

  @NonNull
  public final ImageButton actionPrev;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mediaActions;

  @NonNull
  public final LinearLayout mediaTitles;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  public NotificationBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionNext, @NonNull ImageButton actionPlayPause,
      @NonNull ImageButton actionPrev, @NonNull ImageView image,
      @NonNull LinearLayout mediaActions, @NonNull LinearLayout mediaTitles,
      @NonNull RelativeLayout root, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.actionPlayPause = actionPlayPause;
    this.actionPrev = actionPrev;
    this.image = image;
    this.mediaActions = mediaActions;
    this.mediaTitles = mediaTitles;
    // root is whatever findViewById returned for R.id.root, looked up apart from rootView, which
    // is the view bind was called on.
    this.root = root;
    this.text = text;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attachToRoot
    // stays false, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.notification_big, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBigBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its field name in missingId, and a null result breaks to the throw
    // below. Example: if action_prev is absent, actionNext and actionPlayPause resolve, missingId
    // becomes "actionPrev", and the message ends in "actionPrev".
    missingId: {
      missingId = "actionNext";
      ImageButton actionNext = rootView.findViewById(R.id.action_next);
      if (actionNext == null) {
        break missingId;
      }

      missingId = "actionPlayPause";
      ImageButton actionPlayPause = rootView.findViewById(R.id.action_play_pause);
      if (actionPlayPause == null) {
        break missingId;
      }

      missingId = "actionPrev";
      ImageButton actionPrev = rootView.findViewById(R.id.action_prev);
      if (actionPrev == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "mediaActions";
      LinearLayout mediaActions = rootView.findViewById(R.id.media_actions);
      if (mediaActions == null) {
        break missingId;
      }

      missingId = "mediaTitles";
      LinearLayout mediaTitles = rootView.findViewById(R.id.media_titles);
      if (mediaTitles == null) {
        break missingId;
      }

      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "text2";
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a RelativeLayout; any other type throws
      // ClassCastException even after every lookup succeeded.
      return new NotificationBigBinding((RelativeLayout) rootView, actionNext, actionPlayPause,
          actionPrev, image, mediaActions, mediaTitles, root, text, text2, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
