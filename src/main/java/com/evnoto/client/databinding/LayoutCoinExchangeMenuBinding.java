/*
 * Binds the layout_coin_exchange_menu layout, whose root is a LinearLayout, to twelve typed child
 * references. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * item0 to item4, then the two image views, then the five text views in that order, and throws on
 * the first id it cannot find. An instance returned by bind holds every view, each set once in the
 * constructor.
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

public final class LayoutCoinExchangeMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five item containers are bound as LinearLayout, so each of those ids must sit on a
   * LinearLayout in the layout, or bind fails with ClassCastException.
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
  public final LinearLayout item4;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvPreferences;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Stores the references without checking them; only bind guarantees they are non-null.
   */
  public LayoutCoinExchangeMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item0, @NonNull LinearLayout item1, @NonNull LinearLayout item2,
      @NonNull LinearLayout item3, @NonNull LinearLayout item4, @NonNull ImageView ivFavorites,
      @NonNull ImageView ivTutorial, @NonNull TextView tvDeposit, @NonNull TextView tvFavorites,
      @NonNull TextView tvPreferences, @NonNull TextView tvTransfer, @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ivFavorites = ivFavorites;
    this.ivTutorial = ivTutorial;
    this.tvDeposit = tvDeposit;
    this.tvFavorites = tvFavorites;
    this.tvPreferences = tvPreferences;
    this.tvTransfer = tvTransfer;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout_ attributes are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by addView afterwards, so bind receives this
    // layout's root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_coin_exchange_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangeMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to that view's id and breaks to the error path after the
    // block. The order of lookups decides which id is reported when several are missing.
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

      id = R.id.item4;
      LinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.iv_favorites;
      ImageView ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.iv_tutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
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

      id = R.id.tv_tutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all twelve children are found.
      return new LayoutCoinExchangeMenuBinding((LinearLayout) rootView, item0, item1, item2, item3,
          item4, ivFavorites, ivTutorial, tvDeposit, tvFavorites, tvPreferences, tvTransfer,
          tvTutorial);
    }
    // The id becomes its resource name, such as package:id/tv_transfer, so the message points at
    // the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
