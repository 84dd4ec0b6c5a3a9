/*
 * Binds item_list, a LinearLayout root holding ten children. These are a CircleImageView, a plain
 * image, imageText, a dragView image, a divider View, a dummySpace FrameLayout, an itemContainer
 * LinearLayout, a menu image, and text and title views. inflate inflates the layout detached,
 * optionally attaches it by hand, and passes it to bind. bind resolves the ten children one after
 * another and constructs the binding only when none is missing; the first gap ends the lookup with
 * a NullPointerException.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView dragView;

  @NonNull
  public final FrameLayout dummySpace;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView imageText;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes the views as passed, without any lookup or null check, so direct callers must supply
   * every child themselves.
   */
  public ItemListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView circleImage,
      @NonNull View divider, @NonNull AppCompatImageView dragView,
      @NonNull FrameLayout dummySpace, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView imageText, @NonNull LinearLayout itemContainer,
      @NonNull AppCompatImageView menu, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.divider = divider;
    this.dragView = dragView;
    this.dummySpace = dummySpace;
    this.image = image;
    this.imageText = imageText;
    this.itemContainer = itemContainer;
    this.menu = menu;
    this.text = text;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only for layout params. attachToRoot stays false so the
    // returned view is the item_list root that bind expects.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so a true attachToParent requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    String missingId;
    // The lookups run in field order: a layout lacking both menu and title reports only "menu".
    missingId: {
      CircleImageView circleImage = rootView.findViewById(R.id.circle_image);
      if (circleImage == null) {
        missingId = "circleImage";
        break missingId;
      }

      // Any view class with the divider id fits, since the variable is a plain View.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        missingId = "divider";
        break missingId;
      }

      // A missing drag_view appears in the message as "dragView", the field name.
      AppCompatImageView dragView = rootView.findViewById(R.id.drag_view);
      if (dragView == null) {
        missingId = "dragView";
        break missingId;
      }

      FrameLayout dummySpace = rootView.findViewById(R.id.dummy_space);
      if (dummySpace == null) {
        missingId = "dummySpace";
        break missingId;
      }

      AppCompatImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      AppCompatTextView imageText = rootView.findViewById(R.id.image_text);
      if (imageText == null) {
        missingId = "imageText";
        break missingId;
      }

      LinearLayout itemContainer = rootView.findViewById(R.id.item_container);
      if (itemContainer == null) {
        missingId = "itemContainer";
        break missingId;
      }

      AppCompatImageView menu = rootView.findViewById(R.id.menu);
      if (menu == null) {
        missingId = "menu";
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

      // Only reached after all ten lookups; the LinearLayout cast can still fail if the root is
      // another view type.
      return new ItemListBinding((LinearLayout) rootView, circleImage, divider, dragView,
          dummySpace, image, imageText, itemContainer, menu, text, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
