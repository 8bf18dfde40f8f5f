/*
 * Binds the layout_coin_exchange_menu_lever layout, rooted in a LinearLayout, to ten child
 * references: four item containers, two image views and four text views. Compared with
 * LayoutCoinExchangeMenuBinding, it has no item4, deposit or tutorial views and adds iv_video and
 * tv_video. Inflation and lookup follow the same path: inflate builds the tree, and bind resolves
 * each id in order and throws on the first one missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutCoinExchangeMenuLeverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * item0 to item3 use the same ids as the other menu binding but are found in this layout's own
   * tree, so each binding sees only views present in its own layout.
   */
  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvPreferences;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvVideo;

  public LayoutCoinExchangeMenuLeverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item0, @NonNull LinearLayout item1, @NonNull LinearLayout item2,
      @NonNull LinearLayout item3, @NonNull ImageView ivFavorites, @NonNull ImageView ivVideo,
      @NonNull TextView tvFavorites, @NonNull TextView tvPreferences, @NonNull TextView tvTransfer,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.ivFavorites = ivFavorites;
    this.ivVideo = ivVideo;
    this.tvFavorites = tvFavorites;
    this.tvPreferences = tvPreferences;
    this.tvTransfer = tvTransfer;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangeMenuLeverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout_ attributes take effect only once a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangeMenuLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so bind gets this layout's root rather than the parent. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_coin_exchange_menu_lever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangeMenuLeverBinding bind(@NonNull View rootView) {
    int id;
    // Single exit for failures: the first null lookup breaks out with id still holding that view's
    // id. For example, with iv_video and tv_video both absent, the message names iv_video.
    missingId: {
      id = R.id.item0;
      LinearLayout item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.iv_favorites;
      ImageView ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_preferences;
      TextView tvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferences == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child lookup has succeeded.
      return new LayoutCoinExchangeMenuLeverBinding((LinearLayout) rootView, item0, item1, item2,
          item3, ivFavorites, ivVideo, tvFavorites, tvPreferences, tvTransfer, tvVideo);
    }
    // Converts the int id into a name like package:id/tv_video for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
