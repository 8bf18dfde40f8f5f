/*
 * Binds the layout_bottom_delete_account layout, a LinearLayout root with three required children:
 * a FontButton, a CheckBoxView and a TextView. Both inflate overloads end in bind, which looks up
 * each child by id, reports the first missing one and only then builds the instance; the
 * constructor stores its arguments without checks.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class LayoutBottomDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton btnDeleteAccount;

  @NonNull
  public final CheckBoxView cbAgreement;

  @NonNull
  public final TextView tvContent;

  public LayoutBottomDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnDeleteAccount, @NonNull CheckBoxView cbAgreement,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.cbAgreement = cbAgreement;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only to build LayoutParams; attaching by hand keeps the returned root the
    // inflated LinearLayout, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_bottom_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDeleteAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookup order is btn_delete_account, cb_agreement, tv_content; if the button and the text are
    // both missing, only btn_delete_account is named.
    missingId: {
      id = R.id.btn_delete_account;
      FontButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBoxView cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a root of another class throws ClassCastException
      // here after all three lookups succeed.
      return new LayoutBottomDeleteAccountBinding((LinearLayout) rootView, btnDeleteAccount,
          cbAgreement, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
