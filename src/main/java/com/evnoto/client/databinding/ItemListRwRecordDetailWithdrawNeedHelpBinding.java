/*
 * Holds typed references to a layout whose root is a LinearLayoutCompat with one required
 * TextView. Either inflate overload builds the view tree and passes it to bind. bind looks the
 * text view up by id, throws if it is absent, and otherwise wraps the root and the child in a new
 * instance whose final fields never change.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemListRwRecordDetailWithdrawNeedHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView faqText;

  public ItemListRwRecordDetailWithdrawNeedHelpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView faqText) {
    this.rootView = rootView;
    this.faqText = faqText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRwRecordDetailWithdrawNeedHelpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRwRecordDetailWithdrawNeedHelpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply, and
    // adding the view is left to the next step. As a result, attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_rw_record_detail_withdraw_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRwRecordDetailWithdrawNeedHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.need_help_faq_txt;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even when the child was found.
      return new ItemListRwRecordDetailWithdrawNeedHelpBinding((LinearLayoutCompat) rootView,
          faqText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
