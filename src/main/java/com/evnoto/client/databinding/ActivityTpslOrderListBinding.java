/*
 * Binds the views of the activity_tpsl_order_list layout to typed final fields, so callers need no
 * id lookups or casts of their own. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up eight child views in a fixed order and builds the binding only when
 * all of them are found. If one is missing, bind stops at it and throws a NullPointerException
 * that names it, so a layout that drops or renames a view fails as soon as it is bound.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * An immutable holder: every field is assigned once in the constructor, and bind is the only
 * caller in this class.
 */
@SuppressWarnings("all")
public final class ActivityTpslOrderListBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root view to ConstraintLayout, so a layout with a
   * different root type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontButton addButton;

  @NonNull
  public final FontButton cancelCallButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final FontTextView tpslTipText;

  /**
   * Stores the views as given with no checks, so any caller other than bind must pass the right
   * views itself.
   */
  public ActivityTpslOrderListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FontButton addButton, @NonNull FontButton cancelCallButton,
      @NonNull LinearLayout emptyLayout, @NonNull TextView hintText,
      @NonNull ImageView noDataImage, @NonNull RecyclerView recyclerView,
      @NonNull KcexToolbar toolbar, @NonNull FontTextView tpslTipText) {
    this.rootLayout = rootLayout;
    this.addButton = addButton;
    this.cancelCallButton = cancelCallButton;
    this.emptyLayout = emptyLayout;
    this.hintText = hintText;
    this.noDataImage = noDataImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tpslTipText = tpslTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTpslOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpslOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root without adding it yet. When attachToParent is true, the parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_tpsl_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpslOrderListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null. For example, if both btn_add and
      // toolbar are absent, the error names btn_add and toolbar is never checked.
      id = R.id.btn_add;
      FontButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel_call;
      FontButton cancelCallButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tpsl_tip;
      FontTextView tpslTipText = ViewBindings.findChildViewById(rootView, id);
      if (tpslTipText == null) {
        break missingId;
      }

      // All eight lookups succeeded, so the cast root and the views are passed in the
      // constructor's parameter order.
      return new ActivityTpslOrderListBinding((ConstraintLayout) rootView, addButton,
          cancelCallButton, emptyLayout, hintText, noDataImage, recyclerView, toolbar, tpslTipText);
    }
    // id still holds the id whose lookup returned null, because each step assigns id before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
