/*
 * Collects the order-canceled dialog's views, a confirm button, a "not remind" check box, a tip
 * container and three text views, into one object over a ConstraintLayout root. Both inflate
 * overloads create the layout and pass its root to bind. bind resolves the six children by ID in
 * turn and throws on the first missing one, naming its resource, so the constructor only ever
 * receives a complete set.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogMarketOrderCanceledBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnConfirm;

  /**
   * CheckBoxView is a project widget, not the platform CheckBox, so the layout must declare that
   * class under R.id.cb_not_remind or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBoxView cbNotRemind;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final FontTextView tvReasonContent;

  @NonNull
  public final FontTextView tvReasonTitle;

  @NonNull
  public final FontTextView tvWarning;

  /**
   * Stores the seven views as given with no null or type checks; all of that is done by bind
   * before it calls here.
   */
  public DialogMarketOrderCanceledBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnConfirm, @NonNull CheckBoxView cbNotRemind,
      @NonNull LinearLayout tipLayout, @NonNull FontTextView tvReasonContent,
      @NonNull FontTextView tvReasonTitle, @NonNull FontTextView tvWarning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbNotRemind = cbNotRemind;
    this.tipLayout = tipLayout;
    this.tvReasonContent = tvReasonContent;
    this.tvReasonTitle = tvReasonTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketOrderCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes unapplied until the view is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketOrderCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root rather than the parent,
    // which is what bind needs; the parent is added to manually, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_market_order_canceled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketOrderCanceledBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out to the throw after this block, while success returns from inside
    // it, so the throw runs only when some view is missing.
    missingId: {
      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_not_remind;
      CheckBoxView cbNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbNotRemind == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tv_reason_content;
      FontTextView tvReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonContent == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      FontTextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      FontTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Casting here requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new DialogMarketOrderCanceledBinding((ConstraintLayout) rootView, btnConfirm,
          cbNotRemind, tipLayout, tvReasonContent, tvReasonTitle, tvWarning);
    }
    // id is the ID whose lookup failed, rendered by getResourceName in package:type/entry form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
