/*
 * Binds a currency row in a ConstraintLayout root: an image, two AppCompat text views and two
 * FontTextView labels. Both inflate methods create the row and reach bind, which checks five
 * children by id in a fixed order and builds the holder only if all are present. The root is
 * exposed twice, as rootView and as linearLayout. On failure, bind reports the first missing id by
 * its resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutCurrencyContentItem1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currencyFullNameTxt;

  @NonNull
  public final ImageView currencyImg;

  @NonNull
  public final FontTextView currencyOfflineTv;

  /**
   * Holds the same ConstraintLayout object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final FontTextView tvSuspended;

  public LayoutCurrencyContentItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currencyFullNameTxt, @NonNull ImageView currencyImg,
      @NonNull FontTextView currencyOfflineTv, @NonNull ConstraintLayout linearLayout,
      @NonNull AppCompatTextView text, @NonNull FontTextView tvSuspended) {
    this.rootView = rootView;
    this.currencyFullNameTxt = currencyFullNameTxt;
    this.currencyImg = currencyImg;
    this.currencyOfflineTv = currencyOfflineTv;
    this.linearLayout = linearLayout;
    this.text = text;
    this.tvSuspended = tvSuspended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrencyContentItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencyContentItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_currency_content_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencyContentItem1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.currency_full_name_txt;
      AppCompatTextView currencyFullNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyFullNameTxt == null) {
        break missingId;
      }

      id = R.id.currency_img;
      ImageView currencyImg = ViewBindings.findChildViewById(rootView, id);
      if (currencyImg == null) {
        break missingId;
      }

      id = R.id.currency_offline_tv;
      FontTextView currencyOfflineTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyOfflineTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException
      // before text and tv_suspended are checked. If text is also missing, the error seen is the
      // cast, not the missing id.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so once currency_offline_tv has been found, a break
      // here reports text rather than an earlier id.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_suspended;
      FontTextView tvSuspended = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspended == null) {
        break missingId;
      }

      return new LayoutCurrencyContentItem1Binding((ConstraintLayout) rootView,
          currencyFullNameTxt, currencyImg, currencyOfflineTv, linearLayout, text, tvSuspended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
