/*
 * Binds the web view dialog: a header with an icon, two more image views and a title, plus a
 * progress bar and the WebView itself, all on a LinearLayout root. inflate builds the tree from
 * dialog_web_view and hands the root to bind. bind resolves all six children in order and throws
 * on the first one missing. This class only exposes the views; it loads no content into the
 * WebView.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

public final class DialogWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final AppCompatImageView iconTwitter;

  @NonNull
  public final AppCompatImageView igIcon;

  /**
   * Held as a plain ProgressBar; its visibility and progress are left entirely to callers.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final WebView webView;

  public DialogWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView headerIcon, @NonNull AppCompatImageView iconTwitter,
      @NonNull AppCompatImageView igIcon, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.iconTwitter = iconTwitter;
    this.igIcon = igIcon;
    this.progressBar = progressBar;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, so bind searches the dialog's own
    // tree; the caller's flag is honoured afterwards through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // findViewById searches the root and its descendants and returns the first view with a
    // matching ID. A generic ID such as title is therefore resolved to whichever such view the
    // traversal reaches first. Lookups stop at the first miss, so the WebView is only searched for
    // once the five views before it were found.
    missingId: {
      id = R.id.headerIcon;
      AppCompatImageView headerIcon = rootView.findViewById(id);
      if (headerIcon == null) {
        missingId = "headerIcon";
        break missingId;
      }

      id = R.id.iconTwitter;
      AppCompatImageView iconTwitter = rootView.findViewById(id);
      if (iconTwitter == null) {
        missingId = "iconTwitter";
        break missingId;
      }

      id = R.id.igIcon;
      AppCompatImageView igIcon = rootView.findViewById(id);
      if (igIcon == null) {
        missingId = "igIcon";
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      // Requires a LinearLayout at the top of the layout; another root type ends in
      // ClassCastException.
      return new DialogWebViewBinding((LinearLayout) rootView, headerIcon, iconTwitter, igIcon,
          progressBar, title, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
