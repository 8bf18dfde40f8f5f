/*
 * Inflates the fragment_kyc_step1 layout, a ScrollView holding a form. The form has name, surname
 * and id-number edit fields, birthday and country rows each made of a label, text and arrow inside
 * a RelativeLayout, a SpinnerView with its label, and a continue button. inflate creates the view
 * tree and hands its root to bind, which looks up seventeen child ids in the order of the fields.
 * bind then passes them, with the root given twice, to the constructor. If any lookup fails, bind
 * throws a NullPointerException whose message names the first missing id's resource.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.FontEditText;
import com.evnoto.uicomponents.widget.SpinnerView;

public final class FragmentKycStep1Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView birthDayArrow;

  @NonNull
  public final TextView birthDayLabel;

  @NonNull
  public final RelativeLayout birthDayLayout;

  @NonNull
  public final TextView birthDayText;

  @NonNull
  public final FontButton btnContinue;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final FontEditText idNumberEdit;

  @NonNull
  public final TextView idNumberLabel;

  @NonNull
  public final FontEditText nameEdit;

  @NonNull
  public final TextView nameLabel;

  /**
   * scrollView is not a separate child. bind fills it with the same root object as rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SpinnerView spinnerCard;

  @NonNull
  public final FontEditText surnameEdit;

  @NonNull
  public final TextView surnameLabel;

  /**
   * Takes views that are already resolved and performs no lookups or checks itself, so a direct
   * caller must supply the matching views.
   */
  public FragmentKycStep1Binding(@NonNull ScrollView rootView, @NonNull ImageView birthDayArrow,
      @NonNull TextView birthDayLabel, @NonNull RelativeLayout birthDayLayout,
      @NonNull TextView birthDayText, @NonNull FontButton btnContinue,
      @NonNull TextView cardLabel, @NonNull ImageView countryArrow, @NonNull TextView countryLabel,
      @NonNull RelativeLayout countryLayout, @NonNull TextView countryText,
      @NonNull FontEditText idNumberEdit, @NonNull TextView idNumberLabel,
      @NonNull FontEditText nameEdit, @NonNull TextView nameLabel,
      @NonNull ScrollView scrollView, @NonNull SpinnerView spinnerCard,
      @NonNull FontEditText surnameEdit, @NonNull TextView surnameLabel) {
    this.rootView = rootView;
    this.birthDayArrow = birthDayArrow;
    this.birthDayLabel = birthDayLabel;
    this.birthDayLayout = birthDayLayout;
    this.birthDayText = birthDayText;
    this.btnContinue = btnContinue;
    this.cardLabel = cardLabel;
    this.countryArrow = countryArrow;
    this.countryLabel = countryLabel;
    this.countryLayout = countryLayout;
    this.countryText = countryText;
    this.idNumberEdit = idNumberEdit;
    this.idNumberLabel = idNumberLabel;
    this.nameEdit = nameEdit;
    this.nameLabel = nameLabel;
    this.scrollView = scrollView;
    this.spinnerCard = spinnerCard;
    this.surnameEdit = surnameEdit;
    this.surnameLabel = surnameLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand. This keeps root as the
    // inflated ScrollView rather than parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_kyc_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the failing id. For example, if birthDayText and nameEdit are both absent, the
    // first three lookups succeed and the fourth fails, so only birthDayText is named.
    missingId: {
      id = R.id.birthDayArrow;
      ImageView birthDayArrow = ViewBindings.findChildViewById(rootView, id);
      if (birthDayArrow == null) {
        break missingId;
      }

      id = R.id.birthDayLabel;
      TextView birthDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthDayLabel == null) {
        break missingId;
      }

      id = R.id.birthDayLayout;
      RelativeLayout birthDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDayLayout == null) {
        break missingId;
      }

      id = R.id.birthDayText;
      TextView birthDayText = ViewBindings.findChildViewById(rootView, id);
      if (birthDayText == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      FontButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardLabel;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.countryArrow;
      ImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.countryLabel;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      RelativeLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.idNumberEdit;
      FontEditText idNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (idNumberEdit == null) {
        break missingId;
      }

      id = R.id.idNumberLabel;
      TextView idNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (idNumberLabel == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      FontEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The root is reused as scrollView without an id lookup, so id is not changed here. If the
      // root is not a ScrollView, this cast throws ClassCastException instead of the missing-view
      // error.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.spinner_card;
      SpinnerView spinnerCard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCard == null) {
        break missingId;
      }

      id = R.id.surnameEdit;
      FontEditText surnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (surnameEdit == null) {
        break missingId;
      }

      id = R.id.surnameLabel;
      TextView surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      // Arguments follow constructor order exactly, with the root passed first as rootView and
      // again in the scrollView slot. Reordering TextView or FontEditText arguments of the same
      // type would compile but bind views to the wrong fields.
      return new FragmentKycStep1Binding((ScrollView) rootView, birthDayArrow, birthDayLabel,
          birthDayLayout, birthDayText, btnContinue, cardLabel, countryArrow, countryLabel,
          countryLayout, countryText, idNumberEdit, idNumberLabel, nameEdit, nameLabel,
          scrollView, spinnerCard, surnameEdit, surnameLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, giving a
    // readable message for the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
