/*
 * Binds the common header of an rw record detail item, exposing an AppCompatTextView, a
 * FontTextView and a TextView under a root ConstraintLayout. Both inflate overloads end in bind.
 * Each lookup in bind is typed by the variable it is assigned to, so the view found must be an
 * instance of that class, or the assignment fails with a ClassCastException.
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
import com.evnoto.uicomponents.text.FontTextView;

/**
 * Holds four views in final fields that the constructor sets once.
 */
public final class ItemListRwRecordDetailCommonHeadBinding implements ViewBinding {
  /**
   * getRoot returns this; bind gets it by casting the passed view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /** The view with the identifier {@code amount_hint_txt}. */
  @NonNull
  public final AppCompatTextView amountHintTxt;

  /** The view with the identifier {@code amount_txt}. */
  @NonNull
  public final FontTextView amountTxt;

  /** The view with the identifier {@code currency_txt}. */
  @NonNull
  public final TextView currencyTxt;

  public ItemListRwRecordDetailCommonHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountHintTxt, @NonNull FontTextView amountTxt,
      @NonNull TextView currencyTxt) {
    this.rootView = rootView;
    this.amountHintTxt = amountHintTxt;
    this.amountTxt = amountTxt;
    this.currencyTxt = currencyTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRwRecordDetailCommonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRwRecordDetailCommonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_rw_record_detail_common_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRwRecordDetailCommonHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is recorded before its lookup, so a missing amount_txt, for example, leaves id as
    // R.id.amount_txt for the message.
    missingId: {
      id = R.id.amount_hint_txt;
      AppCompatTextView amountHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountHintTxt == null) {
        break missingId;
      }

      id = R.id.amount_txt;
      // The found view must be a FontTextView; a plain TextView with this id would throw
      // ClassCastException rather than the missing-view error.
      FontTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.currency_txt;
      TextView currencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyTxt == null) {
        break missingId;
      }

      // Runs only once all three children are found.
      return new ItemListRwRecordDetailCommonHeadBinding((ConstraintLayout) rootView,
          amountHintTxt, amountTxt, currencyTxt);
    }
    // Maps the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
