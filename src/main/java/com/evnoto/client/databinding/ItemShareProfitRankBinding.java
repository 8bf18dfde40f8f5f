/*
 * Binds the item_share_profit_rank row, exposing a coin icon image, a CardView and two
 * FontTextViews for the profit total and symbol name. The inflate overloads create the view tree
 * and defer to bind. bind searches the root's children in a fixed order and throws
 * NullPointerException naming the first absent ID. On success the instance holds the found views
 * for the caller to fill.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemShareProfitRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final CardView coinIconCard;

  @NonNull
  public final FontTextView totalProfit;

  @NonNull
  public final FontTextView tvSymbolName;

  public ItemShareProfitRankBinding(@NonNull ConstraintLayout root, @NonNull ImageView coinIcon,
      @NonNull CardView coinIconCard, @NonNull FontTextView totalProfit,
      @NonNull FontTextView tvSymbolName) {
    this.root = root;
    this.coinIcon = coinIcon;
    this.coinIconCard = coinIconCard;
    this.totalProfit = totalProfit;
    this.tvSymbolName = tvSymbolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemShareProfitRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareProfitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ConstraintLayout item as the returned view, with parent used only for layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.item_share_profit_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareProfitRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coinIcon;
      // findChildViewById returns null when rootView is not a ViewGroup or when none of its
      // children's subtrees contains the ID; both cases lead to the break below.
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coinIconCard;
      CardView coinIconCard = ViewBindings.findChildViewById(rootView, id);
      if (coinIconCard == null) {
        break missingId;
      }

      id = R.id.totalProfit;
      FontTextView totalProfit = ViewBindings.findChildViewById(rootView, id);
      if (totalProfit == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      FontTextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      return new ItemShareProfitRankBinding((ConstraintLayout) rootView, coinIcon, coinIconCard,
          totalProfit, tvSymbolName);
    }
    // getResourceName turns the integer ID back into its full resource name, so the message
    // identifies, for example, tvSymbolName rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
