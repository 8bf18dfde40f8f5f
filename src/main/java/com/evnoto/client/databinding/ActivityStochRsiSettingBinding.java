/*
 * Binds the Stoch RSI setting layout: a confirm button, a reset button and four included setting
 * rows. Each row is exposed as a LayoutIndicatorsSettingItemBinding. All four rows share one
 * binding class, so only the outer ids item_d, item_k, item_rsi and item_stoch tell them apart,
 * and the children of each row are reached through that row's nested binding. As in the other
 * bindings, inflate always goes through bind, which throws on the first missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class ActivityStochRsiSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontButton btnConfirm;

  /**
   * btnReset is the platform Button, while btnConfirm is a FontButton. Each must match the element
   * class in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final Button btnReset;

  /**
   * The four item fields have identical types, so swapping two arguments in a constructor call
   * still compiles. The order in bind must stay itemD, itemK, itemRsi, itemStoch.
   */
  @NonNull
  public final LayoutIndicatorsSettingItemBinding itemD;

  @NonNull
  public final LayoutIndicatorsSettingItemBinding itemK;

  @NonNull
  public final LayoutIndicatorsSettingItemBinding itemRsi;

  @NonNull
  public final LayoutIndicatorsSettingItemBinding itemStoch;

  public ActivityStochRsiSettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FontButton btnConfirm, @NonNull Button btnReset,
      @NonNull LayoutIndicatorsSettingItemBinding itemD,
      @NonNull LayoutIndicatorsSettingItemBinding itemK,
      @NonNull LayoutIndicatorsSettingItemBinding itemRsi,
      @NonNull LayoutIndicatorsSettingItemBinding itemStoch) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.itemD = itemD;
    this.itemK = itemK;
    this.itemRsi = itemRsi;
    this.itemStoch = itemStoch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStochRsiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStochRsiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stoch_rsi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStochRsiSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.item_d;
      // The id searched for is the one on the include, so this finds the included row's root
      // rather than a child inside it.
      View itemD = ViewBindings.findChildViewById(rootView, id);
      if (itemD == null) {
        break missingId;
      }
      // Each row is wrapped right after its null check, so the nested binds run in the order d, k,
      // rsi, stoch, interleaved with the outer lookups.
      LayoutIndicatorsSettingItemBinding binding_itemD = LayoutIndicatorsSettingItemBinding.bind(itemD);

      id = R.id.item_k;
      View itemK = ViewBindings.findChildViewById(rootView, id);
      if (itemK == null) {
        break missingId;
      }
      LayoutIndicatorsSettingItemBinding binding_itemK = LayoutIndicatorsSettingItemBinding.bind(itemK);

      id = R.id.item_rsi;
      View itemRsi = ViewBindings.findChildViewById(rootView, id);
      if (itemRsi == null) {
        break missingId;
      }
      LayoutIndicatorsSettingItemBinding binding_itemRsi = LayoutIndicatorsSettingItemBinding.bind(itemRsi);

      id = R.id.item_stoch;
      View itemStoch = ViewBindings.findChildViewById(rootView, id);
      if (itemStoch == null) {
        break missingId;
      }
      LayoutIndicatorsSettingItemBinding binding_itemStoch = LayoutIndicatorsSettingItemBinding.bind(itemStoch);

      // Reached only after all six lookups succeed. The root passed to bind must be a
      // ConstraintLayout for this cast to hold.
      return new ActivityStochRsiSettingBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          binding_itemD, binding_itemK, binding_itemRsi, binding_itemStoch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
