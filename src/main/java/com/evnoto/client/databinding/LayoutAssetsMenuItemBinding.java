/*
 * Binds the icon and text children of layout_assets_menu_item, whose root is a LinearLayout.
 * inflate delegates to bind, which looks up icon_tv and then text_tv. It throws naming the first
 * missing one, or else returns a binding that holds both.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class LayoutAssetsMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind casts the view found under icon_tv to KcexIconTextView, so the XML must declare that
   * class, or a subclass of it, for this ID.
   */
  @NonNull
  public final KcexIconTextView iconTv;

  @NonNull
  public final TextView textTv;

  public LayoutAssetsMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull KcexIconTextView iconTv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.iconTv = iconTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assets_menu_item, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_tv;
      KcexIconTextView iconTv = ViewBindings.findChildViewById(rootView, id);
      if (iconTv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is ever a
      // different class.
      return new LayoutAssetsMenuItemBinding((LinearLayout) rootView, iconTv, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
