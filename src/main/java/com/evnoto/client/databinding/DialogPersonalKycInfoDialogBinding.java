/*
 * Wraps the personal KYC info dialog layout, giving typed, non-null access to its root
 * LinearLayout and twenty child views. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated root to bind. Both inflate methods end in bind,
 * which looks up every child by id, one after another, and builds the binding only when all of
 * them are found. The instance keeps no state beyond these final view references, so it remains
 * valid only as long as the views it holds.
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
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogPersonalKycInfoDialogBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast from the View given to bind; getRoot returns this same
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView accountTypeIcon;

  @NonNull
  public final ImageView accountVisibleIcon;

  @NonNull
  public final FontTextView accountLabel;

  @NonNull
  public final FontTextView accountValue;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final ImageView birthdayDateVisibleIcon;

  @NonNull
  public final FontTextView cardNumberLabel;

  @NonNull
  public final FontTextView cardNumberValue;

  @NonNull
  public final FontTextView cardTypeLabel;

  @NonNull
  public final FontTextView cardTypeValue;

  @NonNull
  public final FontTextView countryLabel;

  @NonNull
  public final FontTextView countryValue;

  @NonNull
  public final FontTextView kycBirthdayDateLabel;

  @NonNull
  public final FontTextView kycBirthdayDateValue;

  @NonNull
  public final FontTextView kycTimeLabel;

  @NonNull
  public final FontTextView kycTimeValue;

  @NonNull
  public final FontTextView nameLabel;

  @NonNull
  public final FontTextView nameValue;

  @NonNull
  public final ImageView nameVisibleIcon;

  @NonNull
  public final ImageView switchMobileMailIcon;

  /**
   * Arguments are positional and their order follows the lookups in bind, not the field
   * declarations above. Fourteen FontTextView parameters sit in a row, so swapping two of them
   * still compiles but wires each field to the wrong view.
   */
  public DialogPersonalKycInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountTypeIcon, @NonNull ImageView switchMobileMailIcon,
      @NonNull LinearLayout accountLayout, @NonNull ImageView accountVisibleIcon,
      @NonNull ImageView birthdayDateVisibleIcon, @NonNull ImageView nameVisibleIcon,
      @NonNull FontTextView accountLabel, @NonNull FontTextView accountValue,
      @NonNull FontTextView cardNumberLabel, @NonNull FontTextView cardNumberValue,
      @NonNull FontTextView cardTypeLabel, @NonNull FontTextView cardTypeValue,
      @NonNull FontTextView countryLabel, @NonNull FontTextView countryValue,
      @NonNull FontTextView kycBirthdayDateLabel, @NonNull FontTextView kycBirthdayDateValue,
      @NonNull FontTextView kycTimeLabel, @NonNull FontTextView kycTimeValue,
      @NonNull FontTextView nameLabel, @NonNull FontTextView nameValue) {
    this.rootView = rootView;
    this.accountTypeIcon = accountTypeIcon;
    this.switchMobileMailIcon = switchMobileMailIcon;
    this.accountLayout = accountLayout;
    this.accountVisibleIcon = accountVisibleIcon;
    this.birthdayDateVisibleIcon = birthdayDateVisibleIcon;
    this.nameVisibleIcon = nameVisibleIcon;
    this.accountLabel = accountLabel;
    this.accountValue = accountValue;
    this.cardNumberLabel = cardNumberLabel;
    this.cardNumberValue = cardNumberValue;
    this.cardTypeLabel = cardTypeLabel;
    this.cardTypeValue = cardTypeValue;
    this.countryLabel = countryLabel;
    this.countryValue = countryValue;
    this.kycBirthdayDateLabel = kycBirthdayDateLabel;
    this.kycBirthdayDateValue = kycBirthdayDateValue;
    this.kycTimeLabel = kycTimeLabel;
    this.kycTimeValue = kycTimeValue;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
  }

  /**
   * Narrows the View that ViewBinding declares to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalKycInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params resolved against a container, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalKycInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here; the attach
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_personal_kyc_info_dialog, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the LinearLayout root of this layout; any other root type fails the
   * cast at the end with a ClassCastException.
   */
  @NonNull
  public static DialogPersonalKycInfoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.iv_account_type;
      // findChildViewById searches the views below rootView, so the root itself can never match
      // one of these ids.
      ImageView accountTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch_mobile_mail;
      ImageView switchMobileMailIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchMobileMailIcon == null) {
        break missingId;
      }

      id = R.id.lin_account;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.mtv_account_visible;
      ImageView accountVisibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountVisibleIcon == null) {
        break missingId;
      }

      id = R.id.mtv_birthday_date_visible;
      ImageView birthdayDateVisibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDateVisibleIcon == null) {
        break missingId;
      }

      id = R.id.mtv_name_visible;
      ImageView nameVisibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameVisibleIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      FontTextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.tv_account_value;
      FontTextView accountValue = ViewBindings.findChildViewById(rootView, id);
      if (accountValue == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      FontTextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_card_number_value;
      FontTextView cardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      FontTextView cardTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_card_type_value;
      FontTextView cardTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_country;
      FontTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.tv_country_value;
      FontTextView countryValue = ViewBindings.findChildViewById(rootView, id);
      if (countryValue == null) {
        break missingId;
      }

      id = R.id.tv_kyc_birthday_date;
      FontTextView kycBirthdayDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (kycBirthdayDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_kyc_birthday_date_value;
      FontTextView kycBirthdayDateValue = ViewBindings.findChildViewById(rootView, id);
      if (kycBirthdayDateValue == null) {
        break missingId;
      }

      id = R.id.tv_kyc_time;
      FontTextView kycTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (kycTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_kyc_time_value;
      FontTextView kycTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (kycTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      FontTextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, so every field of the new binding is
      // non-null.
      return new DialogPersonalKycInfoDialogBinding((LinearLayout) rootView, accountTypeIcon,
          switchMobileMailIcon, accountLayout, accountVisibleIcon, birthdayDateVisibleIcon,
          nameVisibleIcon, accountLabel, accountValue, cardNumberLabel, cardNumberValue,
          cardTypeLabel, cardTypeValue, countryLabel, countryValue, kycBirthdayDateLabel,
          kycBirthdayDateValue, kycTimeLabel, kycTimeValue, nameLabel, nameValue);
    }
    // Turns the numeric id into its full resource name. For example, if only tv_name is missing,
    // the eighteen earlier lookups succeed, id still holds R.id.tv_name, and the message ends in
    // ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
