/*
 * Binds the item_list_transfer_record_common layout, a ConstraintLayout holding a currency name, a
 * divider and three pairs of hint and value texts for amount, time and type, into typed final
 * fields. Each inflate overload inflates the layout without attaching it, optionally adds it to a
 * parent, then calls bind. bind resolves the eight children in a fixed order and builds the
 * binding only if all of them are found. Otherwise it throws with the resource name of the first
 * missing id, so a binding never holds a null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemListTransferRecordCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyNameTv;

  /**
   * Filled from the view whose id is divilder_view, so this field's name and the layout id differ.
   * The field is typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Each hint field pairs with the value field after it: transferNumHintTxt with transferNumTxt,
   * and so on for time and type. Both views of a pair are found separately and both are required.
   */
  @NonNull
  public final TextView transferNumHintTxt;

  @NonNull
  public final TextView transferNumTxt;

  @NonNull
  public final TextView transferTimeHintTxt;

  @NonNull
  public final TextView transferTimeTxt;

  @NonNull
  public final TextView transferTypeHintTxt;

  @NonNull
  public final TextView transferTypeTxt;

  public ItemListTransferRecordCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyNameTv, @NonNull View dividerView,
      @NonNull TextView transferNumHintTxt, @NonNull TextView transferNumTxt,
      @NonNull TextView transferTimeHintTxt, @NonNull TextView transferTimeTxt,
      @NonNull TextView transferTypeHintTxt, @NonNull TextView transferTypeTxt) {
    this.rootView = rootView;
    this.currencyNameTv = currencyNameTv;
    this.dividerView = dividerView;
    this.transferNumHintTxt = transferNumHintTxt;
    this.transferNumTxt = transferNumTxt;
    this.transferTimeHintTxt = transferTimeHintTxt;
    this.transferTimeTxt = transferTimeTxt;
    this.transferTypeHintTxt = transferTypeHintTxt;
    this.transferTypeTxt = transferTypeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTransferRecordCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the null case reaches addView and throws
   * a NullPointerException.
   */
  @NonNull
  public static ItemListTransferRecordCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing parent lets the inflater build layout parameters from
    // the parent without adding the view to it yet.
    View root = inflater.inflate(R.layout.item_list_transfer_record_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are missing: only the first
   * failure in the sequence below is named.
   */
  @NonNull
  public static ItemListTransferRecordCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.currency_name_tv;
      TextView currencyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTv == null) {
        break missingId;
      }

      // The lookup uses R.id.divilder_view, so renaming that id in the layout without changing it
      // here makes every bind call throw.
      id = R.id.divilder_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.transfer_num_hint_txt;
      TextView transferNumHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferNumHintTxt == null) {
        break missingId;
      }

      id = R.id.transfer_num_txt;
      TextView transferNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferNumTxt == null) {
        break missingId;
      }

      id = R.id.transfer_time_hint_txt;
      TextView transferTimeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferTimeHintTxt == null) {
        break missingId;
      }

      id = R.id.transfer_time_txt;
      TextView transferTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferTimeTxt == null) {
        break missingId;
      }

      id = R.id.transfer_type_hint_txt;
      TextView transferTypeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeHintTxt == null) {
        break missingId;
      }

      id = R.id.transfer_type_txt;
      TextView transferTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeTxt == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException only when all eight children exist.
      return new ItemListTransferRecordCommonBinding((ConstraintLayout) rootView, currencyNameTv,
          dividerView, transferNumHintTxt, transferNumTxt, transferTimeHintTxt, transferTimeTxt,
          transferTypeHintTxt, transferTypeTxt);
    }
    // Reached only by a break. For example, if transfer_time_txt is missing, id holds that id, and
    // the two type views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
