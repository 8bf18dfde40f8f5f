/*
 * Inflates the dialog_future_history_order_filter layout and keeps its twelve required child views
 * as final fields, so callers reach each one without further lookups. Both inflate methods end in
 * bind. bind finds every child beneath the root in a fixed order and throws, naming the id of the
 * first one it cannot find. The constructor only stores what it is given. getRoot returns the
 * ConstraintLayout that contains the other views.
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

/**
 * Each field points into the view tree under rootView. All fields are final, so a binding keeps
 * the same views for its whole life and must be rebuilt if the layout is inflated again.
 */
public final class DialogFutureHistoryOrderFilterBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
   * layout whose root is any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final FontButton btnReset;

  @NonNull
  public final AppCompatTextView customizeHintTxt;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting it
   * hides or shows that set of views together.
   */
  @NonNull
  public final Group customizeTimeGroup;

  @NonNull
  public final FlowLayout dateFlowLayout;

  @NonNull
  public final TextView dateHintTv;

  @NonNull
  public final TextView endTimeTxt;

  @NonNull
  public final FlowLayout flowStateFilter;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView startTimeTxt;

  @NonNull
  public final TextView toTxt;

  @NonNull
  public final TextView tvTypeFilterTitle;

  /**
   * Stores the arguments without any null check. Only bind verifies that each view exists, so code
   * calling this constructor directly must supply real views itself.
   */
  public DialogFutureHistoryOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnConfirm, @NonNull FontButton btnReset,
      @NonNull AppCompatTextView customizeHintTxt, @NonNull Group customizeTimeGroup,
      @NonNull FlowLayout dateFlowLayout, @NonNull TextView dateHintTv,
      @NonNull TextView endTimeTxt, @NonNull FlowLayout flowStateFilter,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView startTimeTxt,
      @NonNull TextView toTxt, @NonNull TextView tvTypeFilterTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.customizeHintTxt = customizeHintTxt;
    this.customizeTimeGroup = customizeTimeGroup;
    this.dateFlowLayout = dateFlowLayout;
    this.dateHintTv = dateHintTv;
    this.endTimeTxt = endTimeTxt;
    this.flowStateFilter = flowStateFilter;
    this.nestedScrollview = nestedScrollview;
    this.startTimeTxt = startTimeTxt;
    this.toTxt = toTxt;
    this.tvTypeFilterTitle = tvTypeFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFutureHistoryOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from a container for the root, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFutureHistoryOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by hand below because inflating with attachment would return the parent
    // rather than the layout's own root.
    View root = inflater.inflate(R.layout.dialog_future_history_order_filter, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true. The view is added before bind runs,
      // so a missing child still throws after the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFutureHistoryOrderFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw after this block and skips the lookups that
    // remain. Only a pass where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent or rootView is not a ViewGroup.
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      FontButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.customize_hint_txt;
      AppCompatTextView customizeHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (customizeHintTxt == null) {
        break missingId;
      }

      id = R.id.customize_time_group;
      Group customizeTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (customizeTimeGroup == null) {
        break missingId;
      }

      id = R.id.date_flow_layout;
      FlowLayout dateFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFlowLayout == null) {
        break missingId;
      }

      id = R.id.date_hint_tv;
      TextView dateHintTv = ViewBindings.findChildViewById(rootView, id);
      if (dateHintTv == null) {
        break missingId;
      }

      id = R.id.end_time_txt;
      TextView endTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTxt == null) {
        break missingId;
      }

      id = R.id.flow_state_filter;
      FlowLayout flowStateFilter = ViewBindings.findChildViewById(rootView, id);
      if (flowStateFilter == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.start_time_txt;
      TextView startTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTxt == null) {
        break missingId;
      }

      id = R.id.to_txt;
      TextView toTxt = ViewBindings.findChildViewById(rootView, id);
      if (toTxt == null) {
        break missingId;
      }

      id = R.id.tv_type_filter_title;
      TextView tvTypeFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFilterTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, so every argument is non-null.
      return new DialogFutureHistoryOrderFilterBinding((ConstraintLayout) rootView, btnConfirm,
          btnReset, customizeHintTxt, customizeTimeGroup, dateFlowLayout, dateHintTv, endTimeTxt,
          flowStateFilter, nestedScrollview, startTimeTxt, toTxt, tvTypeFilterTitle);
    }
    // Runs only after a break, while id still holds the lookup that failed. For example, if
    // btn_confirm and btn_reset are found but customize_hint_txt is not, id is
    // R.id.customize_hint_txt and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
