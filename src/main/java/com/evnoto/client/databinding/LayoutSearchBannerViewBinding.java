/*
 * Binding for layout_search_banner_view, exposing its LinearLayout root and one required image
 * view found by id.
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

public final class LayoutSearchBannerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bigBannerImg;

  public LayoutSearchBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bigBannerImg) {
    this.rootView = rootView;
    this.bigBannerImg = bigBannerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to inflate is always false. A true attachToParent adds the root
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBannerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.big_banner_img;
      ImageView bigBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bigBannerImg == null) {
        break missingId;
      }

      return new LayoutSearchBannerViewBinding((LinearLayout) rootView, bigBannerImg);
    }
    // Only big_banner_img can be missing at this point, so that is the only name the message can
    // carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
