/*
 * Keeps typed references to the views of the item_list_recharge_network_select layout: a
 * ConstraintLayout root with two AppCompatTextView and two FontTextView children. Both inflate
 * overloads end in bind, and a root that is already inflated can go straight to bind. bind finds
 * each child once by id, so callers read the final fields and never search the tree again. A
 * layout that lacks any of the four ids fails with a NullPointerException that names that id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListRechargeNetworkSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descTxt;

  @NonNull
  public final FontTextView pauseTxt;

  @NonNull
  public final AppCompatTextView tvLastUsed;

  @NonNull
  public final FontTextView tvReminder;

  public ItemListRechargeNetworkSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descTxt, @NonNull FontTextView pauseTxt,
      @NonNull AppCompatTextView tvLastUsed, @NonNull FontTextView tvReminder) {
    this.rootView = rootView;
    this.descTxt = descTxt;
    this.pauseTxt = pauseTxt;
    this.tvLastUsed = tvLastUsed;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRechargeNetworkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRechargeNetworkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and bind needs that root. The parent is still passed so the root's layout params are
    // built for it, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_list_recharge_network_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRechargeNetworkSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.desc_txt;
      AppCompatTextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.pause_txt;
      FontTextView pauseTxt = ViewBindings.findChildViewById(rootView, id);
      if (pauseTxt == null) {
        break missingId;
      }

      id = R.id.tv_last_used;
      AppCompatTextView tvLastUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUsed == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      FontTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      return new ItemListRechargeNetworkSelectBinding((ConstraintLayout) rootView, descTxt,
          pauseTxt, tvLastUsed, tvReminder);
    }
    // Reached only through a break, with id set to the first lookup that failed. For example, if
    // desc_txt is found but pause_txt is absent, id is R.id.pause_txt and the message ends with
    // its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
