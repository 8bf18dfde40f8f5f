/*
 * Wraps the tree from R.layout.layout_spot_current_entrust_holder: a ConstraintLayout root and 13
 * required children, including barriers, SpotInfoItemView rows, a CircleProgressView and
 * FontTextViews. inflate builds the tree, adds it to a parent if asked, and passes it to bind.
 * bind finds each child by id in a fixed order. It either returns a binding holding every view or
 * throws NullPointerException naming the first id not found. The fields are final, so a binding
 * always refers to the one tree it was built from.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvvm.view.SpotInfoItemView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CircleProgressView;

public final class LayoutSpotCurrentEntrustHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any kind of view under bottom_divider satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FontTextView btnCancel;

  /**
   * A Barrier is still a View, so it is found and required exactly like the visible children; a
   * layout without it makes bind throw.
   */
  @NonNull
  public final Barrier editBarrier;

  @NonNull
  public final AppCompatImageView iconEdit;

  @NonNull
  public final SpotInfoItemView ocoSlPriceInfo;

  @NonNull
  public final SpotInfoItemView priceInfo;

  @NonNull
  public final CircleProgressView progressBar;

  @NonNull
  public final SpotInfoItemView qtyInfo;

  @NonNull
  public final SpotInfoItemView timeInfo;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final SpotInfoItemView triggerInfo;

  @NonNull
  public final FontTextView tvSymbol;

  @NonNull
  public final FontTextView tvTypes;

  /**
   * Keeps each argument unchanged. Only bind verifies that these views exist, so code calling this
   * directly gets no such check.
   */
  public LayoutSpotCurrentEntrustHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull FontTextView btnCancel, @NonNull Barrier editBarrier,
      @NonNull AppCompatImageView iconEdit, @NonNull SpotInfoItemView ocoSlPriceInfo,
      @NonNull SpotInfoItemView priceInfo, @NonNull CircleProgressView progressBar,
      @NonNull SpotInfoItemView qtyInfo, @NonNull SpotInfoItemView timeInfo,
      @NonNull Barrier topBarrier, @NonNull SpotInfoItemView triggerInfo,
      @NonNull FontTextView tvSymbol, @NonNull FontTextView tvTypes) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnCancel = btnCancel;
    this.editBarrier = editBarrier;
    this.iconEdit = iconEdit;
    this.ocoSlPriceInfo = ocoSlPriceInfo;
    this.priceInfo = priceInfo;
    this.progressBar = progressBar;
    this.qtyInfo = qtyInfo;
    this.timeInfo = timeInfo;
    this.topBarrier = topBarrier;
    this.triggerInfo = triggerInfo;
    this.tvSymbol = tvSymbol;
    this.tvTypes = tvTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotCurrentEntrustHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotCurrentEntrustHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent. Any attaching is done
    // by the addView call below.
    View root = inflater.inflate(R.layout.layout_spot_current_entrust_holder, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view fails with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Requires all 13 ids to resolve under rootView. findChildViewById skips rootView itself and
   * returns null on a miss. A match of the wrong type throws ClassCastException rather than being
   * reported missing.
   */
  @NonNull
  public static LayoutSpotCurrentEntrustHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Reaching the end of this block without the return below means some lookup broke out with id
    // still set to the failing id.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      FontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_barrier;
      Barrier editBarrier = ViewBindings.findChildViewById(rootView, id);
      if (editBarrier == null) {
        break missingId;
      }

      id = R.id.icon_edit;
      AppCompatImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.oco_sl_price_info;
      SpotInfoItemView ocoSlPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ocoSlPriceInfo == null) {
        break missingId;
      }

      id = R.id.price_info;
      SpotInfoItemView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircleProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qty_info;
      SpotInfoItemView qtyInfo = ViewBindings.findChildViewById(rootView, id);
      if (qtyInfo == null) {
        break missingId;
      }

      id = R.id.time_info;
      SpotInfoItemView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.trigger_info;
      SpotInfoItemView triggerInfo = ViewBindings.findChildViewById(rootView, id);
      if (triggerInfo == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_types;
      FontTextView tvTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypes == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout. It runs
      // only after every lookup succeeded.
      return new LayoutSpotCurrentEntrustHolderBinding((ConstraintLayout) rootView, bottomDivider,
          btnCancel, editBarrier, iconEdit, ocoSlPriceInfo, priceInfo, progressBar, qtyInfo,
          timeInfo, topBarrier, triggerInfo, tvSymbol, tvTypes);
    }
    // Example: if both bottom_divider and tv_types are absent, the first lookup already breaks. id
    // holds R.id.bottom_divider, and only that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind, and thus either inflate overload, with the full resource name
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
