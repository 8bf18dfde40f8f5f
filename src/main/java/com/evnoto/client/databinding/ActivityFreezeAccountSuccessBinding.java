/*
 * Binds the activity_freeze_account_success layout to a LinearLayout root, a proceed button, an
 * ImageView and two text views. Both inflate overloads pass the inflated root to bind, which looks
 * up the four children by id and throws if any is absent. A binding is therefore built only when
 * every referenced view exists.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class ActivityFreezeAccountSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton btnProceed;

  @NonNull
  public final ImageView itemReasonSuspiciousIcon;

  @NonNull
  public final FontTextView tvContactCustomer;

  @NonNull
  public final FontTextView tvResultText;

  /**
   * Stores the views without validation, so the non-null contract holds only for instances created
   * through bind.
   */
  public ActivityFreezeAccountSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnProceed, @NonNull ImageView itemReasonSuspiciousIcon,
      @NonNull FontTextView tvContactCustomer, @NonNull FontTextView tvResultText) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.itemReasonSuspiciousIcon = itemReasonSuspiciousIcon;
    this.tvContactCustomer = tvContactCustomer;
    this.tvResultText = tvResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreezeAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreezeAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root proper layout params, and false keeps the returned view as
    // the layout root. Attaching, when requested, happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_freeze_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreezeAccountSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    missingId: {
      // The id is set before each lookup so that breaking out of the block leaves the failing id
      // in place for the message.
      id = R.id.btn_proceed;
      FontButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // The lookups run in a fixed order and stop at the first null. If both this icon and
      // tv_result_text are missing, only this icon is reported.
      id = R.id.item_reason_suspicious_icon;
      ImageView itemReasonSuspiciousIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemReasonSuspiciousIcon == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer;
      FontTextView tvContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomer == null) {
        break missingId;
      }

      id = R.id.tv_result_text;
      FontTextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout, or it throws a
      // ClassCastException.
      return new ActivityFreezeAccountSuccessBinding((LinearLayout) rootView, btnProceed,
          itemReasonSuspiciousIcon, tvContactCustomer, tvResultText);
    }
    // This code is reached only after a break. The resource name turns the numeric id into a
    // readable package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
