/*
 * Binds one row of the sent red-envelope record list, giving typed access to its Barrier, a
 * divider View, six TextViews and the root ConstraintLayout. The inflate overloads create the view
 * tree and pass it to bind. bind resolves the eight child ids in a fixed order and stops at the
 * first missing one with a NullPointerException naming that id. When built by bind, root and root1
 * both point to the same ConstraintLayout, so either one can be used to reach the row.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

/** ViewBinding class for {@code item_list_red_envelope_send_record.xml}. */
public final class ItemListRedEnvelopeSendRecordBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it and root1 with the same cast view.
   */
  @NonNull
  public final ConstraintLayout root;

  /** The view with the identifier {@code barrier}. */
  @NonNull
  public final Barrier barrier;

  /** The view with the identifier {@code currency_name_tv}. */
  @NonNull
  public final TextView currencyNameTv;

  /** The view with the identifier {@code divider_view}. */
  @NonNull
  public final View dividerView;

  /** The view with the identifier {@code luck_hint_txt}. */
  @NonNull
  public final TextView luckHintTxt;

  /** The view with the identifier {@code num_txt}. */
  @NonNull
  public final TextView numTxt;

  /** The view with the identifier {@code number_send_txt}. */
  @NonNull
  public final TextView numberSendTxt;

  /** The root view again. */
  @NonNull
  public final ConstraintLayout root1;

  /** The view with the identifier {@code state_txt}. */
  @NonNull
  public final TextView stateTxt;

  /** The view with the identifier {@code time_txt}. */
  @NonNull
  public final TextView timeTxt;

  /**
   * Ten arguments, and root1 comes eighth, between numberSendTxt and stateTxt. Callers must keep
   * this order because most neighbouring parameters share a type and a swap would compile.
   */
  public ItemListRedEnvelopeSendRecordBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrier, @NonNull TextView currencyNameTv, @NonNull View dividerView,
      @NonNull TextView luckHintTxt, @NonNull TextView numTxt, @NonNull TextView numberSendTxt,
      @NonNull ConstraintLayout root1, @NonNull TextView stateTxt, @NonNull TextView timeTxt) {
    this.root = root;
    this.barrier = barrier;
    this.currencyNameTv = currencyNameTv;
    this.dividerView = dividerView;
    this.luckHintTxt = luckHintTxt;
    this.numTxt = numTxt;
    this.numberSendTxt = numberSendTxt;
    this.root1 = root1;
    this.stateTxt = stateTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListRedEnvelopeSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRedEnvelopeSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching is a separate step below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_list_red_envelope_send_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRedEnvelopeSendRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if luck_hint_txt is missing, the first three lookups pass, id is set to
    // R.id.luck_hint_txt, the null check breaks out, and the exception names that id. The views
    // after it are never looked up.
    missingId: {
      id = R.id.barrier;
      // The Barrier is required like any other child, so a layout without it fails to bind.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.currency_name_tv;
      TextView currencyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // The divider is typed as a plain View, so any widget with this id is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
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

      id = R.id.number_send_txt;
      TextView numberSendTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberSendTxt == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException here, before
      // state_txt and time_txt are checked.
      ConstraintLayout root1 = (ConstraintLayout) rootView;

      id = R.id.state_txt;
      TextView stateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // rootView is cast again and root1 is passed as well, so both root fields hold the same
      // object.
      return new ItemListRedEnvelopeSendRecordBinding((ConstraintLayout) rootView, barrier,
          currencyNameTv, dividerView, luckHintTxt, numTxt, numberSendTxt, root1, stateTxt, timeTxt);
    }
    // Maps the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
