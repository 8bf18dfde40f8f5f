/*
 * Gives typed access to the views of a depth layout that holds the ask and bid depth views, two
 * title texts, the RelativeLayout curPriceView and two price texts. inflate builds the tree and
 * passes it to bind, which searches for each required child by ID in declaration order and throws
 * a NullPointerException naming the first one not found. Unlike the other fields, rootLayout is
 * not searched for: it is the root view itself, so the holder exposes the same LinearLayout under
 * both rootView and rootLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.uicomponents.text.FontTextView;

@SuppressWarnings("warnings")
public final class LayoutCoinExchangeContentDepthLeverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cnyLatestPriceTxt;

  @NonNull
  public final RelativeLayout curPriceView;

  @NonNull
  public final DepthView depthViewAsk;

  @NonNull
  public final DepthView depthViewBid;

  @NonNull
  public final FontTextView latestTradePriceTxt;

  /**
   * Refers to the same object as rootView; bind fills both from the one root it is given.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDepthPriceTitle;

  @NonNull
  public final TextView tvDepthQtyTitle;

  public LayoutCoinExchangeContentDepthLeverBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cnyLatestPriceTxt, @NonNull RelativeLayout curPriceView,
      @NonNull DepthView depthViewAsk, @NonNull DepthView depthViewBid,
      @NonNull FontTextView latestTradePriceTxt, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvDepthPriceTitle, @NonNull TextView tvDepthQtyTitle) {
    this.rootView = rootView;
    this.cnyLatestPriceTxt = cnyLatestPriceTxt;
    this.curPriceView = curPriceView;
    this.depthViewAsk = depthViewAsk;
    this.depthViewBid = depthViewBid;
    this.latestTradePriceTxt = latestTradePriceTxt;
    this.rootLayout = rootLayout;
    this.tvDepthPriceTitle = tvDepthPriceTitle;
    this.tvDepthQtyTitle = tvDepthQtyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangeContentDepthLeverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params against; the caller
    // adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangeContentDepthLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not the parent; attaching is done
    // separately just below when asked for.
    View root = inflater.inflate(R.layout.layout_coin_exchange_content_depth_lever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangeContentDepthLeverBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; for example, a layout lacking latest_trade_price_txt leaves id
    // at that ID after the four lookups before it have succeeded.
    missingId: {
      id = R.id.cny_latest_price_txt;
      AppCompatTextView cnyLatestPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (cnyLatestPriceTxt == null) {
        break missingId;
      }

      id = R.id.cur_price_view;
      RelativeLayout curPriceView = ViewBindings.findChildViewById(rootView, id);
      if (curPriceView == null) {
        break missingId;
      }

      id = R.id.depth_view_ask;
      DepthView depthViewAsk = ViewBindings.findChildViewById(rootView, id);
      if (depthViewAsk == null) {
        break missingId;
      }

      id = R.id.depth_view_bid;
      DepthView depthViewBid = ViewBindings.findChildViewById(rootView, id);
      if (depthViewBid == null) {
        break missingId;
      }

      id = R.id.latest_trade_price_txt;
      FontTextView latestTradePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (latestTradePriceTxt == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so this step cannot break out, and a root that is
      // not a LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_depth_price_title;
      TextView tvDepthPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_depth_qty_title;
      TextView tvDepthQtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthQtyTitle == null) {
        break missingId;
      }

      return new LayoutCoinExchangeContentDepthLeverBinding((LinearLayout) rootView,
          cnyLatestPriceTxt, curPriceView, depthViewAsk, depthViewBid, latestTradePriceTxt,
          rootLayout, tvDepthPriceTitle, tvDepthQtyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
