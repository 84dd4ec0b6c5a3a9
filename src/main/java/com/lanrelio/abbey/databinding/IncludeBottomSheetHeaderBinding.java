/*
 * Adds the header views of R.layout.include_bottom_sheet_header into a parent that already exists,
 * rather than making a standalone root. inflate puts the inflated views straight into parent and
 * then binds against parent, so the binding's root is that parent. bind finds the header icon and
 * title by id.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

public final class IncludeBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final AppCompatTextView title;

  public IncludeBottomSheetHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatImageView headerIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is required: the explicit check throws NullPointerException("parent") before inflating.
   * Because LayoutInflater.inflate with a non-null root attaches the inflated views to it, the
   * lookups in bind then search parent.
   */
  @NonNull
  public static IncludeBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_bottom_sheet_header, parent);
    return bind(parent);
  }

  /**
   * Looks up header_icon, then title; for example, a missing R.id.header_icon throws "Missing
   * required view with ID: headerIcon" and title is not looked up.
   */
  @NonNull
  public static IncludeBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the first missing view before leaving the block.
    String missingId;
    missingId: {
      AppCompatImageView headerIcon = rootView.findViewById(R.id.header_icon);
      if (headerIcon == null) {
        missingId = "headerIcon";
        break missingId;
      }

      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so whatever container was passed becomes
      // the root.
      return new IncludeBottomSheetHeaderBinding(rootView, headerIcon, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
