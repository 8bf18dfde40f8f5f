/*
 * Inflates the dialog_future_pnl_analysis_filter layout and keeps six required child views from
 * under its ConstraintLayout root in final fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then pass the root to bind. bind checks each id in turn and
 * stops with a named error at the first absent view. A binding is only built once every lookup has
 * succeeded.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

/**
 * A fixed set of final view references taken from one inflated tree. To refer to new views, create
 * a new binding.
 */
public final class DialogFuturePnlAnalysisFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPeriodEnd;

  @NonNull
  public final TextView tvPeriodStart;

  @NonNull
  public final AppCompatTextView tvPeriodTips;

  @NonNull
  public final TextView tvToTips;

  public DialogFuturePnlAnalysisFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnConfirm, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvPeriodEnd, @NonNull TextView tvPeriodStart,
      @NonNull AppCompatTextView tvPeriodTips, @NonNull TextView tvToTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.scrollView = scrollView;
    this.tvPeriodEnd = tvPeriodEnd;
    this.tvPeriodStart = tvPeriodStart;
    this.tvPeriodTips = tvPeriodTips;
    this.tvToTips = tvToTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuturePnlAnalysisFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root keeps whatever layout params it has until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuturePnlAnalysisFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the value returned is the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.dialog_future_pnl_analysis_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuturePnlAnalysisFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks here. Views after it are never looked up, so only
    // one missing id is reported per call.
    missingId: {
      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_period_end;
      TextView tvPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodEnd == null) {
        break missingId;
      }

      id = R.id.tv_period_start;
      TextView tvPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodStart == null) {
        break missingId;
      }

      id = R.id.tv_period_tips;
      AppCompatTextView tvPeriodTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTips == null) {
        break missingId;
      }

      id = R.id.tv_to_tips;
      TextView tvToTips = ViewBindings.findChildViewById(rootView, id);
      if (tvToTips == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a ConstraintLayout.
      return new DialogFuturePnlAnalysisFilterBinding((ConstraintLayout) rootView, btnConfirm,
          scrollView, tvPeriodEnd, tvPeriodStart, tvPeriodTips, tvToTips);
    }
    // For example, if btn_confirm and scroll_view are found but tv_period_end is not, id is still
    // R.id.tv_period_end, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
