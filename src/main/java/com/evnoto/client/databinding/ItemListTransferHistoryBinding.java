/*
 * Gathers the seven child views of the item_list_transfer_history layout, a LinearLayout row with
 * a coin image, currency texts, an amount, a state, a time and a price text, into final fields of
 * one binding object. The inflate overloads create the layout and delegate to bind, and bind looks
 * up each child by id under the given root. A binding is returned only when every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first id it could not find.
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
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;

public final class ItemListTransferHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cnyPriceTxt;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final TextView currencyFullNameTxt;

  @NonNull
  public final TextView currencyTxt;

  /**
   * Typed as NumericalTextView, so the view with id num_txt in this layout must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final NumericalTextView numTxt;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final TextView timeTxt;

  public ItemListTransferHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cnyPriceTxt, @NonNull ImageView coinImg,
      @NonNull TextView currencyFullNameTxt, @NonNull TextView currencyTxt,
      @NonNull NumericalTextView numTxt, @NonNull TextView stateTxt, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.cnyPriceTxt = cnyPriceTxt;
    this.coinImg = coinImg;
    this.currencyFullNameTxt = currencyFullNameTxt;
    this.currencyTxt = currencyTxt;
    this.numTxt = numTxt;
    this.stateTxt = stateTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent makes the addView call throw a
   * NullPointerException.
   */
  @NonNull
  public static ItemListTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout parameters; adding the view to it is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_list_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, from cny_price_txt through time_txt. It stops at the
   * first null, so later ids are never looked up once one is missing.
   */
  @NonNull
  public static ItemListTransferHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the
    // exception, with id still holding the failed lookup's id.
    missingId: {
      id = R.id.cny_price_txt;
      TextView cnyPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (cnyPriceTxt == null) {
        break missingId;
      }

      id = R.id.coin_img;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.currency_full_name_txt;
      TextView currencyFullNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyFullNameTxt == null) {
        break missingId;
      }

      id = R.id.currency_txt;
      TextView currencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyTxt == null) {
        break missingId;
      }

      id = R.id.num_txt;
      NumericalTextView numTxt = ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.state_txt;
      TextView stateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups succeed, so a root of
      // the wrong type shows up as ClassCastException only when no child is missing.
      return new ItemListTransferHistoryBinding((LinearLayout) rootView, cnyPriceTxt, coinImg,
          currencyFullNameTxt, currencyTxt, numTxt, stateTxt, timeTxt);
    }
    // For example, if coin_img is absent, id holds R.id.coin_img, and the currency, number, state
    // and time views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
