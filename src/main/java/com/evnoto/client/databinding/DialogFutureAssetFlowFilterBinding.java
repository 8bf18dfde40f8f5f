/*
 * Binds the dialog_future_asset_flow_filter layout. inflate loads it, and bind resolves ten
 * required children: confirm and reset buttons, a constraint Group, a FlowLayout, a
 * NestedScrollView and five text views. These are kept with the ConstraintLayout root. Every field
 * is final and non-null, so callers may use any of them right after inflate returns. A missing
 * child surfaces as an exception during inflate instead of as a later null access.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.flowlayout.FlowLayout;

public final class DialogFutureAssetFlowFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton confirmButton;

  @NonNull
  public final FontButton resetButton;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group customizeTimeGroup;

  @NonNull
  public final FlowLayout periodSelectorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView dateTitleTxt;

  @NonNull
  public final TextView periodEndTxt;

  @NonNull
  public final TextView periodStartTxt;

  @NonNull
  public final AppCompatTextView periodTipsTxt;

  @NonNull
  public final TextView toTipsTxt;

  public DialogFutureAssetFlowFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton confirmButton, @NonNull FontButton resetButton,
      @NonNull Group customizeTimeGroup, @NonNull FlowLayout periodSelectorLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView dateTitleTxt,
      @NonNull TextView periodEndTxt, @NonNull TextView periodStartTxt,
      @NonNull AppCompatTextView periodTipsTxt, @NonNull TextView toTipsTxt) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.customizeTimeGroup = customizeTimeGroup;
    this.periodSelectorLayout = periodSelectorLayout;
    this.scrollView = scrollView;
    this.dateTitleTxt = dateTitleTxt;
    this.periodEndTxt = periodEndTxt;
    this.periodStartTxt = periodStartTxt;
    this.periodTipsTxt = periodTipsTxt;
    this.toTipsTxt = toTipsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFutureAssetFlowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFutureAssetFlowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. It is added to
    // parent only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_future_asset_flow_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFutureAssetFlowFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The ten lookups run in order, and the first missing one ends the block with id still set.
    // For example, with both buttons found but group_customize_time absent, the exception names
    // group_customize_time and the seven later views are never searched.
    missingId: {
      id = R.id.btn_confirm;
      FontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      FontButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The Group is looked up by id like any other child, so the layout must declare it with
      // group_customize_time even though it draws nothing.
      id = R.id.group_customize_time;
      Group customizeTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (customizeTimeGroup == null) {
        break missingId;
      }

      id = R.id.layout_period_selector;
      FlowLayout periodSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodSelectorLayout == null) {
        break missingId;
      }

      // The lookup is limited to the views under this root, so an id name reused in other layouts
      // does not clash here.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView dateTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTxt == null) {
        break missingId;
      }

      id = R.id.tv_period_end;
      TextView periodEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (periodEndTxt == null) {
        break missingId;
      }

      id = R.id.tv_period_start;
      TextView periodStartTxt = ViewBindings.findChildViewById(rootView, id);
      if (periodStartTxt == null) {
        break missingId;
      }

      id = R.id.tv_period_tips;
      AppCompatTextView periodTipsTxt = ViewBindings.findChildViewById(rootView, id);
      if (periodTipsTxt == null) {
        break missingId;
      }

      id = R.id.tv_to_tips;
      TextView toTipsTxt = ViewBindings.findChildViewById(rootView, id);
      if (toTipsTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException rather than the missing-view message.
      return new DialogFutureAssetFlowFilterBinding((ConstraintLayout) rootView, confirmButton,
          resetButton, customizeTimeGroup, periodSelectorLayout, scrollView, dateTitleTxt,
          periodEndTxt, periodStartTxt, periodTipsTxt, toTipsTxt);
    }
    // id here is always one of the ten R.id values above, the one set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
