/*
 * Gives typed access to the views of the base period filter dialog layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. The inflate overloads build the tree from the
 * layout resource. bind resolves thirteen children by id, in alphabetical order of their fields,
 * returning an immutable holder or throwing with the first absent id. Besides FontTextViews, the
 * children are two FontButtons, two FrameLayouts, a Group, a PeriodOptionsLayout, a
 * NestedScrollView and a Space.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.PeriodOptionsLayout;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogBasePeriodFilterBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout only after all thirteen lookups pass, so handing it a
   * root of another class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton btnReset;

  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final FrameLayout customFilterLayout;

  @NonNull
  public final FrameLayout customFilterLayoutTop;

  /**
   * Group is a ConstraintLayout helper that controls the visibility of the views it references, so
   * toggling it shows or hides those views together.
   */
  @NonNull
  public final Group customizedGroup;

  @NonNull
  public final PeriodOptionsLayout periodOptionsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final FontTextView tvCustomizeHint;

  @NonNull
  public final FontTextView tvEndTime;

  @NonNull
  public final FontTextView tvPeriodTitle;

  @NonNull
  public final FontTextView tvStartTime;

  @NonNull
  public final FontTextView tvTo;

  public DialogBasePeriodFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnReset, @NonNull FontButton btnSubmit,
      @NonNull FrameLayout customFilterLayout, @NonNull FrameLayout customFilterLayoutTop,
      @NonNull Group customizedGroup, @NonNull PeriodOptionsLayout periodOptionsLayout,
      @NonNull NestedScrollView scrollView, @NonNull Space spaceBottom,
      @NonNull FontTextView tvCustomizeHint, @NonNull FontTextView tvEndTime,
      @NonNull FontTextView tvPeriodTitle, @NonNull FontTextView tvStartTime,
      @NonNull FontTextView tvTo) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.customFilterLayout = customFilterLayout;
    this.customFilterLayoutTop = customFilterLayoutTop;
    this.customizedGroup = customizedGroup;
    this.periodOptionsLayout = periodOptionsLayout;
    this.scrollView = scrollView;
    this.spaceBottom = spaceBottom;
    this.tvCustomizeHint = tvCustomizeHint;
    this.tvEndTime = tvEndTime;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvStartTime = tvStartTime;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasePeriodFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasePeriodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation create LayoutParams for this LinearLayout root that match the
    // parent's type. attachToRoot stays false, so inflate returns the root itself, as bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_base_period_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasePeriodFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Thirteen lookups run in sequence, and id is overwritten before each, so at a break it names
    // the view that failed. Views already found are dropped along with the block's local
    // variables.
    missingId: {
      id = R.id.btn_reset;
      FontButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.custom_filter_layout;
      FrameLayout customFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (customFilterLayout == null) {
        break missingId;
      }

      id = R.id.custom_filter_layout_top;
      FrameLayout customFilterLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (customFilterLayoutTop == null) {
        break missingId;
      }

      id = R.id.customized_group;
      Group customizedGroup = ViewBindings.findChildViewById(rootView, id);
      if (customizedGroup == null) {
        break missingId;
      }

      id = R.id.period_options_layout;
      PeriodOptionsLayout periodOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodOptionsLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll view is found by the same subtree search as its siblings. Any view nested
      // inside it would be found the same way, since the search is not limited to direct children
      // of the root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_customize_hint;
      FontTextView tvCustomizeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeHint == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      FontTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_period_title;
      FontTextView tvPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      FontTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_to;
      FontTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The constructor takes fourteen arguments, many of the same FontTextView or FrameLayout
      // type, so their order must match the parameter list exactly. A swap would compile and
      // silently assign views to the wrong fields.
      return new DialogBasePeriodFilterBinding((LinearLayout) rootView, btnReset, btnSubmit,
          customFilterLayout, customFilterLayoutTop, customizedGroup, periodOptionsLayout,
          scrollView, spaceBottom, tvCustomizeHint, tvEndTime, tvPeriodTitle, tvStartTime, tvTo);
    }
    // getResourceName resolves the id to its full resource name. A missing tv_to, the last lookup,
    // is reported only after all twelve earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
