/*
 * Holds direct references to the views of the item_list_contract_history_stop_loss layout, so
 * callers read them as fields instead of searching the view tree each time. A caller either uses
 * inflate, which inflates the layout and hands its root to bind, or calls bind on a root it
 * already has. bind looks up each required child by id in a fixed order and builds an instance
 * only when every lookup succeeds. The fields are final and set once by the constructor, so an
 * instance stays tied to the one view tree it was bound from.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListContractHistoryStopLossBinding implements ViewBinding {
  /**
   * Top of the bound layout and the value getRoot returns. bind casts the passed root to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class carrying the gap id satisfies the binding.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final ImageView ivStopLossIcon;

  @NonNull
  public final ImageView ivStopProfitIcon;

  /**
   * A ConstraintLayout Group is a helper that draws nothing itself; it applies visibility and
   * elevation changes to the views it references.
   */
  @NonNull
  public final Group symbolLine;

  @NonNull
  public final FontTextView tvContractName;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final NumericalTextView tvCreateTime;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final NumericalTextView tvStopLossPrice;

  @NonNull
  public final NumericalTextView tvStopLossQuantity;

  @NonNull
  public final NumericalTextView tvStopProfitPrice;

  @NonNull
  public final TextView tvStopProfitTitle;

  @NonNull
  public final NumericalTextView tvTakeProfitQuantity;

  @NonNull
  public final TextView tvTradeState;

  /**
   * Guidelines are invisible positioning lines that other views in the layout can be constrained
   * to; they can be moved at run time through methods such as setGuidelinePercent.
   */
  @NonNull
  public final Guideline verticalGuide1;

  @NonNull
  public final Guideline verticalGuide2;

  @NonNull
  public final Guideline verticalGuideMiddle;

  /**
   * Stores the views as given, without checks. Only bind confirms that every argument is non-null
   * and found under one root, so a direct caller must keep that rule itself.
   */
  public ItemListContractHistoryStopLossBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gap, @NonNull ImageView ivStopLossIcon, @NonNull ImageView ivStopProfitIcon,
      @NonNull Group symbolLine, @NonNull FontTextView tvContractName,
      @NonNull TextView tvContractType, @NonNull NumericalTextView tvCreateTime,
      @NonNull TextView tvQuantityTitle, @NonNull TextView tvSide,
      @NonNull NumericalTextView tvStopLossPrice, @NonNull NumericalTextView tvStopLossQuantity,
      @NonNull NumericalTextView tvStopProfitPrice, @NonNull TextView tvStopProfitTitle,
      @NonNull NumericalTextView tvTakeProfitQuantity, @NonNull TextView tvTradeState,
      @NonNull Guideline verticalGuide1, @NonNull Guideline verticalGuide2,
      @NonNull Guideline verticalGuideMiddle) {
    this.rootView = rootView;
    this.gap = gap;
    this.ivStopLossIcon = ivStopLossIcon;
    this.ivStopProfitIcon = ivStopProfitIcon;
    this.symbolLine = symbolLine;
    this.tvContractName = tvContractName;
    this.tvContractType = tvContractType;
    this.tvCreateTime = tvCreateTime;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvSide = tvSide;
    this.tvStopLossPrice = tvStopLossPrice;
    this.tvStopLossQuantity = tvStopLossQuantity;
    this.tvStopProfitPrice = tvStopProfitPrice;
    this.tvStopProfitTitle = tvStopProfitTitle;
    this.tvTakeProfitQuantity = tvTakeProfitQuantity;
    this.tvTradeState = tvTradeState;
    this.verticalGuide1 = verticalGuide1;
    this.verticalGuide2 = verticalGuide2;
    this.verticalGuideMiddle = verticalGuideMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params instead of ones from a
   * container, and it stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemListContractHistoryStopLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContractHistoryStopLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params that match the parent's type.
    // Attachment is done below instead, because an attaching inflate returns the parent, while
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_list_contract_history_stop_loss, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContractHistoryStopLossBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails and the block is left, id still holds the id
    // that was not found.
    int id;
    // Each break skips the constructor call and jumps to the error path; reaching the return means
    // all eighteen child lookups succeeded.
    missingId: {
      id = R.id.gap;
      // Searches the views under rootView for this id and returns null when none matches.
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so the error names only the first missing view. If gap is
      // found but nothing carries iv_stop_loss_icon, the block breaks here with id set to that id,
      // and later ids are never checked.
      id = R.id.iv_stop_loss_icon;
      // If a view with this id exists but is not an ImageView, the assignment fails with a
      // ClassCastException rather than taking the missing-id path.
      ImageView ivStopLossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStopLossIcon == null) {
        break missingId;
      }

      id = R.id.iv_stop_profit_icon;
      ImageView ivStopProfitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStopProfitIcon == null) {
        break missingId;
      }

      id = R.id.symbolLine;
      Group symbolLine = ViewBindings.findChildViewById(rootView, id);
      if (symbolLine == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      FontTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView tvContractType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      NumericalTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_quantity_title;
      TextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss_price;
      NumericalTextView tvStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossPrice == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss_quantity;
      NumericalTextView tvStopLossQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossQuantity == null) {
        break missingId;
      }

      id = R.id.tv_stop_profit_price;
      NumericalTextView tvStopProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStopProfitPrice == null) {
        break missingId;
      }

      id = R.id.tv_stop_profit_title;
      TextView tvStopProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_take_profit_quantity;
      NumericalTextView tvTakeProfitQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitQuantity == null) {
        break missingId;
      }

      id = R.id.tv_trade_state;
      TextView tvTradeState = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeState == null) {
        break missingId;
      }

      id = R.id.vertical_guide1;
      Guideline verticalGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide1 == null) {
        break missingId;
      }

      id = R.id.vertical_guide2;
      Guideline verticalGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide2 == null) {
        break missingId;
      }

      id = R.id.vertical_guide_middle;
      Guideline verticalGuideMiddle = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideMiddle == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a missing child is
      // reported before a wrongly typed root.
      return new ItemListContractHistoryStopLossBinding((ConstraintLayout) rootView, gap,
          ivStopLossIcon, ivStopProfitIcon, symbolLine, tvContractName, tvContractType,
          tvCreateTime, tvQuantityTitle, tvSide, tvStopLossPrice, tvStopLossQuantity,
          tvStopProfitPrice, tvStopProfitTitle, tvTakeProfitQuantity, tvTradeState,
          verticalGuide1, verticalGuide2, verticalGuideMiddle);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never return null, and a layout lacking a required view
    // fails at binding time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
