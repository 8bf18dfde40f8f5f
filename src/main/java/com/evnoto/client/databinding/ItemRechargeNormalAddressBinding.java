/*
 * Wraps the item_recharge_normal_address layout, whose root is a ConstraintLayout with an arrow
 * icon, a title, the address text and a verification text. Callers get a binding either from
 * inflate, which builds the tree and delegates to bind, or by calling bind directly on an existing
 * root. bind checks the four children in a fixed order and throws on the first one it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemRechargeNormalAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconArrowAddress;

  @NonNull
  public final AppCompatTextView normalAddressTitleTxt;

  @NonNull
  public final TextView normalAddressTxt;

  @NonNull
  public final FontTextView tvRechargeAddressVerification;

  public ItemRechargeNormalAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconArrowAddress, @NonNull AppCompatTextView normalAddressTitleTxt,
      @NonNull TextView normalAddressTxt, @NonNull FontTextView tvRechargeAddressVerification) {
    this.rootView = rootView;
    this.iconArrowAddress = iconArrowAddress;
    this.normalAddressTitleTxt = normalAddressTitleTxt;
    this.normalAddressTxt = normalAddressTxt;
    this.tvRechargeAddressVerification = tvRechargeAddressVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeNormalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeNormalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root that bind expects. Attaching is
    // done by hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_normal_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeNormalAddressBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break out of this block leaves id naming
    // the absent view.
    missingId: {
      id = R.id.icon_arrow_address;
      ImageView iconArrowAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowAddress == null) {
        break missingId;
      }

      id = R.id.normal_address_title_txt;
      AppCompatTextView normalAddressTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (normalAddressTitleTxt == null) {
        break missingId;
      }

      id = R.id.normal_address_txt;
      // normalAddressTxt is declared as a plain TextView, so any TextView subclass with this id
      // passes the implicit cast. A non-TextView view with this id throws ClassCastException
      // instead of the missing-view error.
      TextView normalAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (normalAddressTxt == null) {
        break missingId;
      }

      id = R.id.tv_recharge_address_verification;
      FontTextView tvRechargeAddressVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAddressVerification == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once every child is found, so a missing child is
      // reported before a wrong root type.
      return new ItemRechargeNormalAddressBinding((ConstraintLayout) rootView, iconArrowAddress,
          normalAddressTitleTxt, normalAddressTxt, tvRechargeAddressVerification);
    }
    // Example: if normal_address_title_txt is absent, the error names that id, and
    // normal_address_txt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
