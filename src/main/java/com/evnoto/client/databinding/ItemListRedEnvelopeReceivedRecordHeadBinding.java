/*
 * Gives typed access to the header row of received red-envelope records: a root ConstraintLayout
 * and four TextViews. Both inflate overloads end in bind. bind looks up every child id in a fixed
 * order and throws on the first one that is missing, so an instance built by bind holds all five
 * views. The fields are final and set once, so each binding stays tied to one view tree.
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

/** ViewBinding class for {@code item_list_red_envelope_received_record_head.xml}. */
public final class ItemListRedEnvelopeReceivedRecordHeadBinding implements ViewBinding {
  /**
   * getRoot returns this object. bind gets it by casting the view passed in, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /** The view with the identifier {@code amount_head_txt}. */
  @NonNull
  public final TextView amountHeadTxt;

  /** The view with the identifier {@code num_head_txt}. */
  @NonNull
  public final TextView numHeadTxt;

  /** The view with the identifier {@code red_envelopes_more_hint}. */
  @NonNull
  public final TextView redEnvelopesMoreHint;

  /** The view with the identifier {@code red_envelopes_unit_txt}. */
  @NonNull
  public final TextView redEnvelopesUnitTxt;

  /**
   * Stores the views without checking them, so a direct caller must pass non-null views from this
   * layout.
   */
  public ItemListRedEnvelopeReceivedRecordHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountHeadTxt, @NonNull TextView numHeadTxt,
      @NonNull TextView redEnvelopesMoreHint, @NonNull TextView redEnvelopesUnitTxt) {
    this.rootView = rootView;
    this.amountHeadTxt = amountHeadTxt;
    this.numHeadTxt = numHeadTxt;
    this.redEnvelopesMoreHint = redEnvelopesMoreHint;
    this.redEnvelopesUnitTxt = redEnvelopesUnitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRedEnvelopeReceivedRecordHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row is built without parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRedEnvelopeReceivedRecordHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching happens by hand below. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_list_red_envelope_received_record_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRedEnvelopeReceivedRecordHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the missing view. For
    // example, if num_head_txt is absent, amount_head_txt passes, id holds R.id.num_head_txt, and
    // the message names it.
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

      id = R.id.red_envelopes_more_hint;
      TextView redEnvelopesMoreHint = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesMoreHint == null) {
        break missingId;
      }

      id = R.id.red_envelopes_unit_txt;
      TextView redEnvelopesUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesUnitTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemListRedEnvelopeReceivedRecordHeadBinding((ConstraintLayout) rootView,
          amountHeadTxt, numHeadTxt, redEnvelopesMoreHint, redEnvelopesUnitTxt);
    }
    // Turns the numeric id back into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
