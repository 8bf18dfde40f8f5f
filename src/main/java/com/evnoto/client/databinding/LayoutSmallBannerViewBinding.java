/*
 * Binds a LinearLayout root that holds one ImageView, exposed as smallBannerImg. Both inflate
 * forms create the root and pass it to bind. bind finds the image view by ID and either builds the
 * binding or throws with that ID's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutSmallBannerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView smallBannerImg;

  public LayoutSmallBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView smallBannerImg) {
    this.rootView = rootView;
    this.smallBannerImg = smallBannerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the inflate call itself never
    // attaches.
    View root = inflater.inflate(R.layout.layout_small_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // The block has one lookup. If it returns null, the break leaves id as R.id.small_banner_img,
    // and that name goes into the exception.
    missingId: {
      id = R.id.small_banner_img;
      ImageView smallBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerImg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new LayoutSmallBannerViewBinding((LinearLayout) rootView, smallBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
