/*
 * Binds the fragment_assets_currency_details layout, a LinearLayout with a currency icon, a name
 * label, a toolbar and two included sub-layouts, to typed final fields. The included parts are
 * exposed as their own binding objects, header and body, which bind builds by calling the nested
 * bindings' bind on the found sub-views. Lookups run in a fixed order, and the first missing id
 * ends the method with a NullPointerException naming it. A nested bind can also throw for an id
 * missing inside its sub-layout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * This class provides access to the content of the fragment_assets_currency_details.xml file.
 */
public final class FragmentAssetsCurrencyDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the view found under currency_iv; the field name differs from the id, so searches by id
   * will not match it.
   */
  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final TextView currencyName;

  /**
   * Binding of the sub-view found under layout_assets_currency_detail_head, giving typed access to
   * the views inside that included part.
   */
  @NonNull
  public final LayoutAssetsCurrencyDetailHeadBinding header;

  /**
   * Binding of the sub-view found under layout_assets_currency_detail_transaction.
   */
  @NonNull
  public final LayoutAssetsCurrencyDetailTransactionBinding body;

  @NonNull
  public final KcexToolbar toolbar;

  /**
   * Parameter names follow the layout ids, and the fields are renamed on assignment, so currencyIv
   * is stored as currencyIcon, detailHeadBinding as header, and so on.
   */
  public FragmentAssetsCurrencyDetailsBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView currencyIv, @NonNull TextView currencyNameTv,
      @NonNull LayoutAssetsCurrencyDetailHeadBinding detailHeadBinding,
      @NonNull LayoutAssetsCurrencyDetailTransactionBinding detailTransactionBinding,
      @NonNull KcexToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.currencyIcon = currencyIv;
    this.currencyName = currencyNameTv;
    this.header = detailHeadBinding;
    this.body = detailTransactionBinding;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAssetsCurrencyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsCurrencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the root is attached below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assets_currency_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsCurrencyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.currency_iv;
      ImageView currencyIv = ViewBindings.findChildViewById(rootView, id);
      if (currencyIv == null) {
        break missingId;
      }

      id = R.id.currency_name_tv;
      TextView currencyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTv == null) {
        break missingId;
      }

      // The included layout is first found as a plain View; only after it is known to exist is it
      // handed to the nested bind.
      id = R.id.layout_assets_currency_detail_head;
      View layoutAssetsCurrencyDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssetsCurrencyDetailHead == null) {
        break missingId;
      }
      // If a view inside the included part is missing, this nested bind throws its own exception
      // naming the inner id, before the transaction part or the toolbar are checked.
      LayoutAssetsCurrencyDetailHeadBinding detailHeadBinding = LayoutAssetsCurrencyDetailHeadBinding.bind(layoutAssetsCurrencyDetailHead);

      id = R.id.layout_assets_currency_detail_transaction;
      View layoutAssetsCurrencyDetailTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssetsCurrencyDetailTransaction == null) {
        break missingId;
      }
      LayoutAssetsCurrencyDetailTransactionBinding detailTransactionBinding = LayoutAssetsCurrencyDetailTransactionBinding.bind(layoutAssetsCurrencyDetailTransaction);

      // The toolbar is checked last, so it is reported only when both included parts have bound
      // without error.
      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups and nested binds succeed.
      return new FragmentAssetsCurrencyDetailsBinding((LinearLayout) rootView, currencyIv,
          currencyNameTv, detailHeadBinding, detailTransactionBinding, toolbar);
    }
    // Builds the message from the resource name of the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
