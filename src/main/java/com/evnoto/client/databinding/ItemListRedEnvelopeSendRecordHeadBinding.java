/*
 * Binds the header of the sent red-envelope record list, exposing its root ConstraintLayout and
 * three TextViews. It matches the received-record header binding except that it has no
 * red_envelopes_more_hint view. Both inflate overloads end in bind, which needs all three ids and
 * throws on the first one missing.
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

/** ViewBinding class for {@code item_list_red_envelope_send_record_head.xml}. */
public final class ItemListRedEnvelopeSendRecordHeadBinding implements ViewBinding {
  /**
   * getRoot returns this; bind supplies it by casting the passed view.
   */
  @NonNull
  public final ConstraintLayout root;

  /** The view with the identifier {@code amount_head_txt}. */
  @NonNull
  public final TextView amountHeadTxt;

  /** The view with the identifier {@code num_head_txt}. */
  @NonNull
  public final TextView numHeadTxt;

  /** The view with the identifier {@code red_envelopes_unit_txt}. */
  @NonNull
  public final TextView redEnvelopesUnitTxt;

  /**
   * Stores the given views unchecked; callers outside bind are responsible for passing views from
   * this layout.
   */
  public ItemListRedEnvelopeSendRecordHeadBinding(@NonNull ConstraintLayout root,
      @NonNull TextView amountHeadTxt, @NonNull TextView numHeadTxt,
      @NonNull TextView redEnvelopesUnitTxt) {
    this.root = root;
    this.amountHeadTxt = amountHeadTxt;
    this.numHeadTxt = numHeadTxt;
    this.redEnvelopesUnitTxt = redEnvelopesUnitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListRedEnvelopeSendRecordHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRedEnvelopeSendRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params while inflating. attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_list_red_envelope_send_record_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRedEnvelopeSendRecordHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup. For example, if red_envelopes_unit_txt alone is missing,
    // the first two checks pass and id ends as R.id.red_envelopes_unit_txt for the message.
    missingId: {
      id = R.id.amount_head_txt;
      TextView amountHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountHeadTxt == null) {
        break missingId;
      }

      id = R.id.num_head_txt;
      TextView numHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (numHeadTxt == null) {
        break missingId;
      }

      id = R.id.red_envelopes_unit_txt;
      TextView redEnvelopesUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesUnitTxt == null) {
        break missingId;
      }

      // Reached only once all three views are found; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemListRedEnvelopeSendRecordHeadBinding((ConstraintLayout) rootView,
          amountHeadTxt, numHeadTxt, redEnvelopesUnitTxt);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
