/*
 * Keeps typed references to the seven child views of the item_list_red_envelope_detail_title
 * layout under a ConstraintLayout root. Most of them are TextViews, plus one AppCompatTextView and
 * one plain View. The inflate overloads funnel into bind, which finds each child once by id so
 * callers use the final fields directly. The lookups run in a fixed order, and the first id that
 * is absent stops binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemListRedEnvelopeDetailTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTxt;

  /**
   * A plain View, so the lookup accepts whatever view type carries divider_dash_line_view, and
   * only the View API is available through this field.
   */
  @NonNull
  public final View dividerDashLineView;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView luckHintTxt;

  @NonNull
  public final TextView receivedQuantityTxt;

  @NonNull
  public final TextView redEnvelopesMoreHint;

  @NonNull
  public final TextView unitTxt;

  public ItemListRedEnvelopeDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTxt, @NonNull View dividerDashLineView,
      @NonNull TextView emailTxt, @NonNull TextView luckHintTxt,
      @NonNull TextView receivedQuantityTxt, @NonNull TextView redEnvelopesMoreHint,
      @NonNull TextView unitTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.dividerDashLineView = dividerDashLineView;
    this.emailTxt = emailTxt;
    this.luckHintTxt = luckHintTxt;
    this.receivedQuantityTxt = receivedQuantityTxt;
    this.redEnvelopesMoreHint = redEnvelopesMoreHint;
    this.unitTxt = unitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRedEnvelopeDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRedEnvelopeDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it hands back the layout root that bind expects. The
    // parent is still passed so the root's layout params match it.
    View root = inflater.inflate(R.layout.item_list_red_envelope_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRedEnvelopeDetailTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Each step sets id before the lookup, so on a break id names exactly the view that failed.
    // Later ids are never checked, so only the first gap in this order is reported.
    missingId: {
      id = R.id.amount_txt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.divider_dash_line_view;
      View dividerDashLineView = ViewBindings.findChildViewById(rootView, id);
      if (dividerDashLineView == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.luck_hint_txt;
      TextView luckHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (luckHintTxt == null) {
        break missingId;
      }

      id = R.id.received_quantity_txt;
      TextView receivedQuantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (receivedQuantityTxt == null) {
        break missingId;
      }

      id = R.id.red_envelopes_more_hint;
      TextView redEnvelopesMoreHint = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesMoreHint == null) {
        break missingId;
      }

      id = R.id.unit_txt;
      TextView unitTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitTxt == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemListRedEnvelopeDetailTitleBinding((ConstraintLayout) rootView, amountTxt,
          dividerDashLineView, emailTxt, luckHintTxt, receivedQuantityTxt, redEnvelopesMoreHint,
          unitTxt);
    }
    // For example, if amount_txt and divider_dash_line_view are found but email_txt is not, id is
    // R.id.email_txt and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
