/*
 * Binds the contract action bar layout: a ConstraintLayout root with a left area, three icon
 * images, a risk tip image, a change rate label and a contract name label. inflate inflates the
 * layout without attaching and passes the result to bind. bind casts the root, finds the seven
 * required children in order and fails on the first absent one. The root is exposed twice, as
 * rootView and rootLayout, and both hold the same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutContractActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contractActionLeftArea;

  @NonNull
  public final ImageView iconCalculate;

  @NonNull
  public final ImageView iconKLine;

  @NonNull
  public final ImageView iconMoreOperate;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivRiskTips;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final FontTextView tvContractName;

  /**
   * Parameter order differs from field order: rootLayout comes second and contractActionLeftArea
   * third, so callers who build an instance directly must follow this signature, not the field
   * list.
   */
  public LayoutContractActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contractActionLeftArea,
      @NonNull ImageView iconCalculate, @NonNull ImageView iconKLine,
      @NonNull ImageView iconMoreOperate, @NonNull AppCompatImageView ivRiskTips,
      @NonNull TextView tvChangeRate, @NonNull FontTextView tvContractName) {
    this.rootView = rootView;
    this.contractActionLeftArea = contractActionLeftArea;
    this.iconCalculate = iconCalculate;
    this.iconKLine = iconKLine;
    this.iconMoreOperate = iconMoreOperate;
    this.rootLayout = rootLayout;
    this.ivRiskTips = ivRiskTips;
    this.tvChangeRate = tvChangeRate;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contract_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child is present; this cast value later fills both rootView and
      // rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.contract_action_left_area;
      ConstraintLayout contractActionLeftArea = ViewBindings.findChildViewById(rootView, id);
      if (contractActionLeftArea == null) {
        break missingId;
      }

      id = R.id.icon_calculate;
      ImageView iconCalculate = ViewBindings.findChildViewById(rootView, id);
      if (iconCalculate == null) {
        break missingId;
      }

      id = R.id.icon_k_line;
      ImageView iconKLine = ViewBindings.findChildViewById(rootView, id);
      if (iconKLine == null) {
        break missingId;
      }

      id = R.id.icon_more_operate;
      ImageView iconMoreOperate = ViewBindings.findChildViewById(rootView, id);
      if (iconMoreOperate == null) {
        break missingId;
      }

      id = R.id.iv_risk_tips;
      // The declared type here is AppCompatImageView, narrower than the ImageView used for the
      // icons above, so the layout must supply that class or a subclass, otherwise the assignment
      // throws ClassCastException.
      AppCompatImageView ivRiskTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskTips == null) {
        break missingId;
      }

      id = R.id.tv_change_rate;
      TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      FontTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // rootLayout is passed as both the first and the second argument, which is why getRoot and
      // the rootLayout field return the same view.
      return new LayoutContractActionBarBinding(rootLayout, rootLayout,
          contractActionLeftArea, iconCalculate, iconKLine, iconMoreOperate,
          ivRiskTips, tvChangeRate, tvContractName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
