/*
 * Gives typed access to the views of the notification layout: three media buttons, an icon group
 * frame, an image, two text views and three linear layouts. inflate creates the layout and hands
 * its root to bind, while bind can also be run on a tree that already exists. bind checks each
 * required child in a fixed order and builds the binding only after all of them resolve.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

/**
 * Differs from the big variant in shape: the root is a LinearLayout, there is an iconGroup frame,
 * and there is no text2 view.
 */
public final class NotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton actionNext;

  @NonNull
  public final ImageButton actionPlayPause;

  @NonNull
  public final ImageButton actionPrev;

  @NonNull
  public final FrameLayout iconGroup;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mediaActions;

  @NonNull
  public final LinearLayout mediaTitles;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public NotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton actionNext,
      @NonNull ImageButton actionPlayPause, @NonNull ImageButton actionPrev,
      @NonNull FrameLayout iconGroup, @NonNull ImageView image, @NonNull LinearLayout mediaActions,
      @NonNull LinearLayout mediaTitles, @NonNull LinearLayout root, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.actionPlayPause = actionPlayPause;
    this.actionPrev = actionPrev;
    this.iconGroup = iconGroup;
    this.image = image;
    this.mediaActions = mediaActions;
    this.mediaTitles = mediaTitles;
    this.root = root;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root; attaching, if asked
    // for, happens below through addView.
    View root = inflater.inflate(R.layout.notification, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the view being looked up, so a break reports exactly that
    // one. Only the first gap in this order is reported: with both icon_group and title missing,
    // the message names "iconGroup", and title is never checked.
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

      missingId = "iconGroup";
      FrameLayout iconGroup = rootView.findViewById(R.id.icon_group);
      if (iconGroup == null) {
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
      // This root is the LinearLayout found under R.id.root and is a field separate from rootView.
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise the cast throws ClassCastException.
      return new NotificationBinding((LinearLayout) rootView, actionNext, actionPlayPause,
          actionPrev, iconGroup, image, mediaActions, mediaTitles, root, text, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
