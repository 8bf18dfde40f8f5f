/*
 * Binds the views of the lever balance layout, whose root is a ConstraintLayout, to typed fields:
 * a transfer icon, the balance text with its title, and two quota texts. inflate builds the view
 * tree and bind checks five child IDs in order. The holder is constructed only when all five are
 * found; otherwise bind throws a NullPointerException naming the first one absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

@SuppressWarnings("warnings")
public final class LayoutCoinExchangeContentLeverBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceTitle;

  @NonNull
  public final TextView useableQuotaNumHintTxt;

  @NonNull
  public final TextView useableQuotaNumTxt;

  public LayoutCoinExchangeContentLeverBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTransfer, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvAvailableBalanceTitle, @NonNull TextView useableQuotaNumHintTxt,
      @NonNull TextView useableQuotaNumTxt) {
    this.rootView = rootView;
    this.ivTransfer = ivTransfer;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceTitle = tvAvailableBalanceTitle;
    this.useableQuotaNumHintTxt = useableQuotaNumHintTxt;
    this.useableQuotaNumTxt = useableQuotaNumTxt;
  }

  /**
   * Returns the ConstraintLayout root, narrowing ViewBinding's View return type so callers get
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangeContentLeverBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangeContentLeverBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root; attaching, if requested,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_coin_exchange_content_lever_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangeContentLeverBalanceBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the code breaks out of this block with id holding the ID just tried; for
    // instance, if useable_quota_num_hint_txt is absent, id is left there and
    // useable_quota_num_txt is never searched.
    missingId: {
      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_available_balance_title;
      TextView tvAvailableBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceTitle == null) {
        break missingId;
      }

      id = R.id.useable_quota_num_hint_txt;
      TextView useableQuotaNumHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (useableQuotaNumHintTxt == null) {
        break missingId;
      }

      id = R.id.useable_quota_num_txt;
      TextView useableQuotaNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (useableQuotaNumTxt == null) {
        break missingId;
      }

      return new LayoutCoinExchangeContentLeverBalanceBinding((ConstraintLayout) rootView, ivTransfer,
          tvAvailableBalance, tvAvailableBalanceTitle, useableQuotaNumHintTxt, useableQuotaNumTxt);
    }
    // Converts the failing numeric ID to its resource name so the exception names the view, then
    // fails at once rather than returning a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
