/*
 * Binds the dialog_institution_kyc_info_dialog layout, a LinearLayout root holding eight label and
 * value TextView pairs, into one object with a final field per view. Both inflate methods create
 * the view tree and pass its root to bind, and a caller can also pass an already inflated root to
 * bind directly. bind looks up every child ID in a fixed order and stops at the first one it
 * cannot find. In that case it throws with the resource name of that ID, so bind returns a binding
 * only when all sixteen views were found.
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

public final class DialogInstitutionKycInfoDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the view it was
   * given, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each tvX field pairs with a tvXValue field. This class only stores the references and writes
   * no text into either one.
   */
  @NonNull
  public final TextView tvAuthMobile;

  @NonNull
  public final TextView tvAuthMobileValue;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvAuthNameValue;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberValue;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardTypeValue;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvRegisterAddressValue;

  @NonNull
  public final TextView tvRegisterName;

  @NonNull
  public final TextView tvRegisterNameValue;

  @NonNull
  public final TextView tvRegisterNumber;

  @NonNull
  public final TextView tvRegisterNumberValue;

  @NonNull
  public final TextView tvRegisterRealAddress;

  @NonNull
  public final TextView tvRegisterRealAddressValue;

  /**
   * Stores each view as given, without checking it. bind is the path that ensures none of them is
   * null, so code that calls this constructor directly must keep that contract itself.
   */
  public DialogInstitutionKycInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthMobile, @NonNull TextView tvAuthMobileValue,
      @NonNull TextView tvAuthName, @NonNull TextView tvAuthNameValue,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardNumberValue,
      @NonNull TextView tvCardType, @NonNull TextView tvCardTypeValue,
      @NonNull TextView tvRegisterAddress, @NonNull TextView tvRegisterAddressValue,
      @NonNull TextView tvRegisterName, @NonNull TextView tvRegisterNameValue,
      @NonNull TextView tvRegisterNumber, @NonNull TextView tvRegisterNumberValue,
      @NonNull TextView tvRegisterRealAddress, @NonNull TextView tvRegisterRealAddressValue) {
    this.rootView = rootView;
    this.tvAuthMobile = tvAuthMobile;
    this.tvAuthMobileValue = tvAuthMobileValue;
    this.tvAuthName = tvAuthName;
    this.tvAuthNameValue = tvAuthNameValue;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberValue = tvCardNumberValue;
    this.tvCardType = tvCardType;
    this.tvCardTypeValue = tvCardTypeValue;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterAddressValue = tvRegisterAddressValue;
    this.tvRegisterName = tvRegisterName;
    this.tvRegisterNameValue = tvRegisterNameValue;
    this.tvRegisterNumber = tvRegisterNumber;
    this.tvRegisterNumberValue = tvRegisterNumberValue;
    this.tvRegisterRealAddress = tvRegisterRealAddress;
    this.tvRegisterRealAddressValue = tvRegisterRealAddressValue;
  }

  /**
   * Returns the same LinearLayout that was passed to the constructor. The return type is narrower
   * than the View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With no parent, the inflater cannot build layout
   * params, so the root's layout_ attributes are not applied until the view is added to a
   * container.
   */
  @NonNull
  public static DialogInstitutionKycInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added to it
   * directly.
   */
  @NonNull
  public static DialogInstitutionKycInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root pointing at the
    // layout's own root. Inflating with attach true would return the parent instead, and bind
    // would then receive the parent.
    View root = inflater.inflate(R.layout.dialog_institution_kyc_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child of rootView and builds the binding, or throws if any child is
   * absent. It neither inflates nor attaches anything.
   */
  @NonNull
  public static DialogInstitutionKycInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. Control therefore
    // reaches the throw below only with id set to the ID that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If tv_auth_name and
      // tv_card_type were both absent, only tv_auth_name would be reported, because the search
      // never reaches tv_card_type.
      id = R.id.tv_auth_mobile;
      TextView tvAuthMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthMobile == null) {
        break missingId;
      }

      id = R.id.tv_auth_mobile_value;
      TextView tvAuthMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthMobileValue == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_auth_name_value;
      TextView tvAuthNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNameValue == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_number_value;
      TextView tvCardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_type_value;
      TextView tvCardTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_register_address;
      TextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_register_address_value;
      TextView tvRegisterAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_register_name;
      TextView tvRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterName == null) {
        break missingId;
      }

      id = R.id.tv_register_name_value;
      TextView tvRegisterNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNameValue == null) {
        break missingId;
      }

      id = R.id.tv_register_number;
      TextView tvRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNumber == null) {
        break missingId;
      }

      id = R.id.tv_register_number_value;
      TextView tvRegisterNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_register_real_address;
      TextView tvRegisterRealAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterRealAddress == null) {
        break missingId;
      }

      id = R.id.tv_register_real_address_value;
      TextView tvRegisterRealAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterRealAddressValue == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type raises
      // ClassCastException here, even when every child was found.
      return new DialogInstitutionKycInfoDialogBinding((LinearLayout) rootView, tvAuthMobile,
          tvAuthMobileValue, tvAuthName, tvAuthNameValue, tvCardNumber, tvCardNumberValue,
          tvCardType, tvCardTypeValue, tvRegisterAddress, tvRegisterAddressValue, tvRegisterName,
          tvRegisterNameValue, tvRegisterNumber, tvRegisterNumberValue, tvRegisterRealAddress,
          tvRegisterRealAddressValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. A missing
    // tv_card_number therefore yields a message ending in :id/tv_card_number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
