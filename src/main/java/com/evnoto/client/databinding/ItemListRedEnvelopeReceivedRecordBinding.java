/*
 * Keeps typed references to the item_list_red_envelope_received_record layout: five TextViews and
 * a plain View under a ConstraintLayout root that is also exposed as rootLayout. The inflate
 * overloads inflate without attaching, attach only on request and pass the root to bind. bind
 * looks up each child by id in a fixed order and casts the root partway through. It throws a
 * NullPointerException naming the first id that is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemListRedEnvelopeReceivedRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyNameTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView luckHintTxt;

  @NonNull
  public final TextView numTxt;

  /**
   * The same object as rootView; bind passes the one cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeTxt;

  public ItemListRedEnvelopeReceivedRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyNameTv, @NonNull View dividerView, @NonNull TextView emailTxt,
      @NonNull TextView luckHintTxt, @NonNull TextView numTxt,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.currencyNameTv = currencyNameTv;
    this.dividerView = dividerView;
    this.emailTxt = emailTxt;
    this.luckHintTxt = luckHintTxt;
    this.numTxt = numTxt;
    this.rootLayout = rootLayout;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRedEnvelopeReceivedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRedEnvelopeReceivedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is the layout root that bind casts. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_list_red_envelope_received_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRedEnvelopeReceivedRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.currency_name_tv;
      TextView currencyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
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

      id = R.id.num_txt;
      TextView numTxt = ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      // The cast sits between the num_txt and time_txt lookups. So a root that is not a
      // ConstraintLayout but has its first five children throws ClassCastException here, even if
      // time_txt is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      return new ItemListRedEnvelopeReceivedRecordBinding(rootLayout,
          currencyNameTv, dividerView, emailTxt, luckHintTxt, numTxt, rootLayout, timeTxt);
    }
    // For example, if currency_name_tv passes and divider_view is absent, id is R.id.divider_view
    // and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
