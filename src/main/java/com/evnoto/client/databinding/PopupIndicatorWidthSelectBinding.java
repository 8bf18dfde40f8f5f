/*
 * Binds the popup_indicator_width_select layout: a LinearLayout root with three FrameLayout items
 * and three AppCompatImageView icons, indexed 0 to 2. Inflation goes through inflate, which calls
 * bind. bind looks up all six children by id and throws if any one is missing, so a returned
 * binding always has every field set. The container and icon with the same index come from ids
 * item0 to item2 and iv_item0 to iv_item2.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class PopupIndicatorWidthSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout item0Container;

  @NonNull
  public final FrameLayout item1Container;

  @NonNull
  public final FrameLayout item2Container;

  @NonNull
  public final AppCompatImageView item0Icon;

  @NonNull
  public final AppCompatImageView item1Icon;

  @NonNull
  public final AppCompatImageView item2Icon;

  /**
   * Constructor parameter names differ from the fields: item0 to item2 go to the container fields
   * and ivItem0 to ivItem2 go to the icon fields, in the order bind passes them.
   */
  public PopupIndicatorWidthSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout item0, @NonNull FrameLayout item1, @NonNull FrameLayout item2,
      @NonNull AppCompatImageView ivItem0, @NonNull AppCompatImageView ivItem1,
      @NonNull AppCompatImageView ivItem2) {
    this.rootView = rootView;
    this.item0Container = item0;
    this.item1Container = item1;
    this.item2Container = item2;
    this.item0Icon = ivItem0;
    this.item1Icon = ivItem1;
    this.item2Icon = ivItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIndicatorWidthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIndicatorWidthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_indicator_width_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIndicatorWidthSelectBinding bind(@NonNull View rootView) {
    int id;
    // Containers are checked before icons, so if both item2 and iv_item0 are missing, id holds
    // R.id.item2 when the block exits and only that name appears in the exception.
    missingId: {
      id = R.id.item0;
      FrameLayout item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      FrameLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FrameLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.iv_item0;
      AppCompatImageView ivItem0 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      AppCompatImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      AppCompatImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all six lookups succeed.
      return new PopupIndicatorWidthSelectBinding((LinearLayout) rootView, item0, item1, item2,
          ivItem0, ivItem1, ivItem2);
    }
    // Reached only through a break; getResourceName resolves the failing id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
