/*
 * Binds the item_order_status_filter_layout layout, a RelativeLayout root containing a
 * LinearLayout content group, a selection image and a selection text. inflate creates the tree and
 * hands the root to bind. bind locates the three children by id in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemOrderStatusFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by the content_vg id inside the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView selectText;

  public ItemOrderStatusFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView selectImage,
      @NonNull TextView selectText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.selectImage = selectImage;
    this.selectText = selectText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Attaching happens in the next
    // step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_status_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_vg;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_select;
      // The type is plain TextView, so any TextView subclass with this id passes the lookup.
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      return new ItemOrderStatusFilterLayoutBinding((RelativeLayout) rootView, contentLayout,
          selectImage, selectText);
    }
    // Example: when content_vg is found but iv_select is not, id still holds R.id.iv_select and
    // tv_select is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
