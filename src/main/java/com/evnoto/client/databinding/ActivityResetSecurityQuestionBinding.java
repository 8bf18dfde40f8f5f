/*
 * Holds typed references to the views that bind requires from the activity_reset_security_question
 * layout, so callers use fields instead of repeated findViewById calls. Callers enter through one
 * of the inflate overloads, which inflate the layout and hand the root to bind; bind can also be
 * called directly on a root inflated elsewhere. bind looks each required view up in a fixed order,
 * then either builds the binding in one constructor call or throws naming the first id it could
 * not find. Three sub-layouts are wrapped in their own ItemTitleAndInputLayoutBinding, so their
 * inner views are reached through those nested objects. All fields are final and set only by the
 * constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * Implementing ViewBinding lets generic screen code get the root through getRoot without knowing
 * this concrete layout type.
 */
public final class ActivityResetSecurityQuestionBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAreacode;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final TextView btnCrypto;

  @NonNull
  public final TextView btnLoginDate;

  @NonNull
  public final CheckBoxView checkboxEtfTrade;

  @NonNull
  public final CheckBoxView checkboxFuturesTrade;

  @NonNull
  public final CheckBoxView checkboxNoTrade;

  @NonNull
  public final CheckBoxView checkboxSpotTrade;

  @NonNull
  public final RelativeLayout layoutConfirm;

  /**
   * This field and the next two hold bindings for included sub-layouts rather than plain views;
   * their own title and input views are fields of these nested objects.
   */
  @NonNull
  public final ItemTitleAndInputLayoutBinding layoutEtfTrade;

  @NonNull
  public final ItemTitleAndInputLayoutBinding layoutFuturesTrade;

  @NonNull
  public final ItemTitleAndInputLayoutBinding layoutSpotTrade;

  @NonNull
  public final RecyclerView recyclerviewAssets;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvAeracodeTitle;

  @NonNull
  public final TextView tvCryptoTitle;

  @NonNull
  public final TextView tvLoginDateTitle;

  @NonNull
  public final TextView tvTitleAssets;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvTitleRecentTradePair;

  public ActivityResetSecurityQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAreacode, @NonNull FontButton btnConfirm, @NonNull TextView btnCrypto,
      @NonNull TextView btnLoginDate, @NonNull CheckBoxView checkboxEtfTrade,
      @NonNull CheckBoxView checkboxFuturesTrade, @NonNull CheckBoxView checkboxNoTrade,
      @NonNull CheckBoxView checkboxSpotTrade, @NonNull RelativeLayout layoutConfirm,
      @NonNull ItemTitleAndInputLayoutBinding layoutEtfTrade,
      @NonNull ItemTitleAndInputLayoutBinding layoutFuturesTrade,
      @NonNull ItemTitleAndInputLayoutBinding layoutSpotTrade,
      @NonNull RecyclerView recyclerviewAssets, @NonNull KcexToolbar toolbar,
      @NonNull TextView tvAeracodeTitle, @NonNull TextView tvCryptoTitle,
      @NonNull TextView tvLoginDateTitle, @NonNull TextView tvTitleAssets,
      @NonNull TextView tvTitleDesc, @NonNull TextView tvTitleRecentTradePair) {
    this.rootView = rootView;
    this.btnAreacode = btnAreacode;
    this.btnConfirm = btnConfirm;
    this.btnCrypto = btnCrypto;
    this.btnLoginDate = btnLoginDate;
    this.checkboxEtfTrade = checkboxEtfTrade;
    this.checkboxFuturesTrade = checkboxFuturesTrade;
    this.checkboxNoTrade = checkboxNoTrade;
    this.checkboxSpotTrade = checkboxSpotTrade;
    this.layoutConfirm = layoutConfirm;
    this.layoutEtfTrade = layoutEtfTrade;
    this.layoutFuturesTrade = layoutFuturesTrade;
    this.layoutSpotTrade = layoutSpotTrade;
    this.recyclerviewAssets = recyclerviewAssets;
    this.toolbar = toolbar;
    this.tvAeracodeTitle = tvAeracodeTitle;
    this.tvCryptoTitle = tvCryptoTitle;
    this.tvLoginDateTitle = tvLoginDateTitle;
    this.tvTitleAssets = tvTitleAssets;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleRecentTradePair = tvTitleRecentTradePair;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the root element are not resolved against
    // any container, and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_reset_security_question, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityResetSecurityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the constructor call and
    // lands at the error reporting below, with id still holding the failing lookup's id.
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one in the sequence; if both btn_confirm and toolbar were missing, btn_confirm is
      // reported.
      id = R.id.btn_areacode;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // for a root that is not a ViewGroup, which makes this first lookup fail.
      TextView btnAreacode = ViewBindings.findChildViewById(rootView, id);
      if (btnAreacode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_crypto;
      TextView btnCrypto = ViewBindings.findChildViewById(rootView, id);
      if (btnCrypto == null) {
        break missingId;
      }

      id = R.id.btn_login_date;
      TextView btnLoginDate = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginDate == null) {
        break missingId;
      }

      id = R.id.checkbox_etf_trade;
      CheckBoxView checkboxEtfTrade = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEtfTrade == null) {
        break missingId;
      }

      id = R.id.checkbox_futures_trade;
      CheckBoxView checkboxFuturesTrade = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFuturesTrade == null) {
        break missingId;
      }

      id = R.id.checkbox_no_trade;
      CheckBoxView checkboxNoTrade = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoTrade == null) {
        break missingId;
      }

      id = R.id.checkbox_spot_trade;
      CheckBoxView checkboxSpotTrade = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSpotTrade == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      RelativeLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_etf_trade;
      // The include is fetched as a plain View and only its presence is checked here; turning it
      // into a nested binding is left to ItemTitleAndInputLayoutBinding.bind on the next line.
      View layoutEtfTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtfTrade == null) {
        break missingId;
      }
      ItemTitleAndInputLayoutBinding binding_layoutEtfTrade = ItemTitleAndInputLayoutBinding.bind(layoutEtfTrade);

      id = R.id.layout_futures_trade;
      View layoutFuturesTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuturesTrade == null) {
        break missingId;
      }
      ItemTitleAndInputLayoutBinding binding_layoutFuturesTrade = ItemTitleAndInputLayoutBinding.bind(layoutFuturesTrade);

      id = R.id.layout_spot_trade;
      View layoutSpotTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpotTrade == null) {
        break missingId;
      }
      ItemTitleAndInputLayoutBinding binding_layoutSpotTrade = ItemTitleAndInputLayoutBinding.bind(layoutSpotTrade);

      id = R.id.recyclerview_assets;
      RecyclerView recyclerviewAssets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAssets == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_aeracode_title;
      TextView tvAeracodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAeracodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_crypto_title;
      TextView tvCryptoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_date_title;
      TextView tvLoginDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_assets;
      TextView tvTitleAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAssets == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_recent_trade_pair;
      TextView tvTitleRecentTradePair = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecentTradePair == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // given to bind is not a RelativeLayout.
      return new ActivityResetSecurityQuestionBinding((RelativeLayout) rootView, btnAreacode,
          btnConfirm, btnCrypto, btnLoginDate, checkboxEtfTrade, checkboxFuturesTrade,
          checkboxNoTrade, checkboxSpotTrade, layoutConfirm, binding_layoutEtfTrade,
          binding_layoutFuturesTrade, binding_layoutSpotTrade, recyclerviewAssets, toolbar,
          tvAeracodeTitle, tvCryptoTitle, tvLoginDateTitle, tvTitleAssets, tvTitleDesc,
          tvTitleRecentTradePair);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
