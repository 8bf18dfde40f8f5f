/*
 * Binds the dialog_fast_withdrawal layout to typed fields. inflate loads it under an optional
 * parent and passes the root to bind. bind resolves six required children (a confirm button, a
 * radio group, a nested scroll view and three text views) and stores them with the LinearLayout
 * root. The instance is immutable, so a caller inflates once and then reads fields such as
 * confirmButton and radioGroup directly.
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
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView;

public final class DialogFastWithdrawalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton confirmButton;

  @NonNull
  public final RadioGroupView radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView withdrawalLimit24hTxt;

  @NonNull
  public final FontTextView alertDescTxt;

  @NonNull
  public final FontTextView withdrawalLimitTitleTxt;

  public DialogFastWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton confirmButton, @NonNull RadioGroupView radioGroup,
      @NonNull NestedScrollView scrollView, @NonNull FontTextView withdrawalLimit24hTxt,
      @NonNull FontTextView alertDescTxt, @NonNull FontTextView withdrawalLimitTitleTxt) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.withdrawalLimit24hTxt = withdrawalLimit24hTxt;
    this.alertDescTxt = alertDescTxt;
    this.withdrawalLimitTitleTxt = withdrawalLimitTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than the
    // parent. When attachToParent is true, the root is added afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_fast_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastWithdrawalBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookups run in the order below, and btn_confirm is checked first. So if both btn_confirm and
    // scroll_view are absent, the exception reports btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      FontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.radio_group_view;
      RadioGroupView radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_24H_withdrawal_limit;
      FontTextView withdrawalLimit24hTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalLimit24hTxt == null) {
        break missingId;
      }

      id = R.id.tv_alert_desc;
      FontTextView alertDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertDescTxt == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_limit_title;
      FontTextView withdrawalLimitTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalLimitTitleTxt == null) {
        break missingId;
      }

      // This line is reached only when all six lookups have succeeded. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogFastWithdrawalBinding((LinearLayout) rootView, confirmButton, radioGroup,
          scrollView, withdrawalLimit24hTxt, alertDescTxt, withdrawalLimitTitleTxt);
    }
    // Here id is still the failing lookup's id, and its resource name makes the message identify
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
