/*
 * Holds typed references to the views of the item_list_transact_price_quantity layout, which has a
 * FrameLayout root containing a price text, a quantity text, the LinearLayout around them and a
 * DepthProgressBar. Both inflate overloads build the view tree and hand it to bind, and bind can
 * also be called directly on a view inflated elsewhere. bind looks up every child by id and throws
 * if any is absent, so a binding it returns has all fields set and all of them point into that one
 * view tree.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.client.mvp.ui.widget.view.DepthProgressBar;

public final class ItemListTransactPriceQuantityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root view itself instead of
   * looking up a child with its own id.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final LinearLayout priceAndNumLinear;

  @NonNull
  public final KcexIconTextView priceTxt;

  @NonNull
  public final DepthProgressBar progressView;

  public ItemListTransactPriceQuantityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame, @NonNull TextView numTxt,
      @NonNull LinearLayout priceAndNumLinear, @NonNull KcexIconTextView priceTxt,
      @NonNull DepthProgressBar progressView) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.numTxt = numTxt;
    this.priceAndNumLinear = priceAndNumLinear;
    this.priceTxt = priceTxt;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTransactPriceQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemListTransactPriceQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when a parent is given, so the parent only supplies layout
    // parameters for the root. Attaching happens separately below, which means bind always
    // receives the root view itself.
    View root = inflater.inflate(R.layout.item_list_transact_price_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to FrameLayout before any lookup, so a root of another type fails with
   * ClassCastException before the missing-view check runs. The four children are then checked in
   * order, and the first missing one stops the search.
   */
  @NonNull
  public static ItemListTransactPriceQuantityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout rootFrame = (FrameLayout) rootView;

    // Keeps the id of the lookup in progress, so after a break the message below names the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.num_txt;
      TextView numTxt = ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.price_and_num_linear;
      LinearLayout priceAndNumLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceAndNumLinear == null) {
        break missingId;
      }

      id = R.id.price_txt;
      KcexIconTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.progress_view;
      DepthProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new ItemListTransactPriceQuantityBinding((FrameLayout) rootView, rootFrame, numTxt,
          priceAndNumLinear, priceTxt, progressView);
    }
    // Reached only through a break. For example, if num_txt is found but price_and_num_linear is
    // not, id still holds R.id.price_and_num_linear and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
