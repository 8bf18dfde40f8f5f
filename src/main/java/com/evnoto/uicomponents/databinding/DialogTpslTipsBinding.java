/*
 * Binds the dialog_tpsl_tips layout to a holder of its confirm button, checkbox, check row, scroll
 * view and six text views, so callers use typed fields instead of repeated lookups. inflate builds
 * the view tree from the layout and hands its root to bind. bind checks the ten required ids in
 * field order and either returns a binding with every field set or throws for the first id that is
 * absent. The root itself must be a LinearLayout.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

/**
 * Every field is final and set once by the constructor, so one binding refers to the views of
 * exactly one inflated tree.
 */
public final class DialogTpslTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final CheckBoxView cbCheck;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final FontTextView tvBatchTpslDesc;

  @NonNull
  public final FontTextView tvBatchTpslTitle;

  @NonNull
  public final FontTextView tvCheckText;

  @NonNull
  public final FontTextView tvPositionTpslDesc;

  @NonNull
  public final FontTextView tvPositionTpslTitle;

  @NonNull
  public final FontTextView tvTpslWarning;

  public DialogTpslTipsBinding(@NonNull LinearLayout rootView, @NonNull FontButton btnConfirm,
      @NonNull CheckBoxView cbCheck, @NonNull LinearLayout layoutCheck,
      @NonNull ScrollView scrollview, @NonNull FontTextView tvBatchTpslDesc,
      @NonNull FontTextView tvBatchTpslTitle, @NonNull FontTextView tvCheckText,
      @NonNull FontTextView tvPositionTpslDesc, @NonNull FontTextView tvPositionTpslTitle,
      @NonNull FontTextView tvTpslWarning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbCheck = cbCheck;
    this.layoutCheck = layoutCheck;
    this.scrollview = scrollview;
    this.tvBatchTpslDesc = tvBatchTpslDesc;
    this.tvBatchTpslTitle = tvBatchTpslTitle;
    this.tvCheckText = tvCheckText;
    this.tvPositionTpslDesc = tvPositionTpslDesc;
    this.tvPositionTpslTitle = tvPositionTpslTitle;
    this.tvTpslWarning = tvTpslWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTpslTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTpslTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent. Attaching
    // is done separately, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tpsl_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTpslTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. For example, if both btnConfirm
    // and tvTpslWarning are missing, the exception names btnConfirm and tvTpslWarning is never
    // looked up.
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is typed by the assignment, so a view of the wrong class fails with a
      // ClassCastException here.
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
      if (btnConfirm == null) {
        id = R.id.btnConfirm;
        break missingId;
      }
      CheckBoxView cbCheck = ViewBindings.findChildViewById(rootView, R.id.cbCheck);
      if (cbCheck == null) {
        id = R.id.cbCheck;
        break missingId;
      }
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, R.id.layoutCheck);
      if (layoutCheck == null) {
        id = R.id.layoutCheck;
        break missingId;
      }
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, R.id.scrollview);
      if (scrollview == null) {
        id = R.id.scrollview;
        break missingId;
      }
      FontTextView tvBatchTpslDesc = ViewBindings.findChildViewById(rootView, R.id.tvBatchTpslDesc);
      if (tvBatchTpslDesc == null) {
        id = R.id.tvBatchTpslDesc;
        break missingId;
      }
      FontTextView tvBatchTpslTitle = ViewBindings.findChildViewById(rootView, R.id.tvBatchTpslTitle);
      if (tvBatchTpslTitle == null) {
        id = R.id.tvBatchTpslTitle;
        break missingId;
      }
      FontTextView tvCheckText = ViewBindings.findChildViewById(rootView, R.id.tvCheckText);
      if (tvCheckText == null) {
        id = R.id.tvCheckText;
        break missingId;
      }
      FontTextView tvPositionTpslDesc = ViewBindings.findChildViewById(rootView, R.id.tvPositionTpslDesc);
      if (tvPositionTpslDesc == null) {
        id = R.id.tvPositionTpslDesc;
        break missingId;
      }
      FontTextView tvPositionTpslTitle = ViewBindings.findChildViewById(rootView, R.id.tvPositionTpslTitle);
      if (tvPositionTpslTitle == null) {
        id = R.id.tvPositionTpslTitle;
        break missingId;
      }
      FontTextView tvTpslWarning = ViewBindings.findChildViewById(rootView, R.id.tvTpslWarning);
      if (tvTpslWarning == null) {
        id = R.id.tvTpslWarning;
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // ten children were found.
      return new DialogTpslTipsBinding((LinearLayout) rootView, btnConfirm, cbCheck, layoutCheck,
          scrollview, tvBatchTpslDesc, tvBatchTpslTitle, tvCheckText, tvPositionTpslDesc,
          tvPositionTpslTitle, tvTpslWarning);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which child is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
