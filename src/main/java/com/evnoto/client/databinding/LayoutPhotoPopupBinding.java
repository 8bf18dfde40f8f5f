/*
 * Binds the photo popup layout: a RelativeLayout root holding a LinearLayout background and three
 * TextViews. inflate creates the layout from its resource. bind resolves the background first,
 * then the camera, cancel and picture texts; a missing id stops the search and is reported by
 * resource name. The root here is a RelativeLayout, so getRoot and the cast in bind use that type.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutPhotoPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout popBackground;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView picture;

  public LayoutPhotoPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout popBackground, @NonNull TextView camera, @NonNull TextView cancel,
      @NonNull TextView picture) {
    this.rootView = rootView;
    this.popBackground = popBackground;
    this.camera = camera;
    this.cancel = cancel;
    this.picture = picture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root, not the parent, while the parent's layout params still apply.
    // Attach true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_photo_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoPopupBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // The search order is popBackground, tv_camera, tv_cancel, tv_picture. A break on any of them
    // leaves id on that view, and later ids are skipped.
    missingId: {
      id = R.id.popBackground;
      LinearLayout popBackground = ViewBindings.findChildViewById(rootView, id);
      if (popBackground == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutPhotoPopupBinding((RelativeLayout) rootView, popBackground, camera, cancel,
          picture);
    }
    // Only reached after a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
