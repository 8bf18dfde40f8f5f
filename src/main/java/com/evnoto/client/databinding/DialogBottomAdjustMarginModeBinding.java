/*
 * Binds the dialog_bottom_adjust_margin_mode layout: a LinearLayout root holding a checkbox view,
 * a NestedScrollView, an included margin-mode switch layout and a confirm button. inflate builds
 * the tree and passes the root to bind, which looks up the ids in order and throws on the first
 * one missing. The switch layout is wrapped by ViewMarginModeSwitchBinding and stored as that
 * binding rather than as a view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogBottomAdjustMarginModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBoxView cbvApplyAllContract;

  @NonNull
  public final NestedScrollView contentScrollview;

  /**
   * A nested binding built from the view with id margin_mode_switch_view; the views inside the
   * switch layout are reached through it.
   */
  @NonNull
  public final ViewMarginModeSwitchBinding marginModeSwitchView;

  @NonNull
  public final FontButton tvConfirm;

  public DialogBottomAdjustMarginModeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxView cbvApplyAllContract, @NonNull NestedScrollView contentScrollview,
      @NonNull ViewMarginModeSwitchBinding marginModeSwitchView, @NonNull FontButton tvConfirm) {
    this.rootView = rootView;
    this.cbvApplyAllContract = cbvApplyAllContract;
    this.contentScrollview = contentScrollview;
    this.marginModeSwitchView = marginModeSwitchView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAdjustMarginModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAdjustMarginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_adjust_margin_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAdjustMarginModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbv_apply_all_contract;
      CheckBoxView cbvApplyAllContract = ViewBindings.findChildViewById(rootView, id);
      if (cbvApplyAllContract == null) {
        break missingId;
      }

      id = R.id.content_scrollview;
      NestedScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.margin_mode_switch_view;
      // Taken as a plain View because it is the root of an included layout rather than a widget
      // used directly.
      View marginModeSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (marginModeSwitchView == null) {
        break missingId;
      }
      // The nested bind runs before tv_confirm is looked up, so tv_confirm is checked only if this
      // call returns normally.
      ViewMarginModeSwitchBinding binding__marginModeSwitchView = ViewMarginModeSwitchBinding.bind(marginModeSwitchView);

      id = R.id.tv_confirm;
      FontButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DialogBottomAdjustMarginModeBinding((LinearLayout) rootView, cbvApplyAllContract,
          contentScrollview, binding__marginModeSwitchView, tvConfirm);
    }
    // Names the id stored last; for example, if only the confirm button is absent, the message
    // names tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
