/*
 * Holds typed references to the views of one whitelist-address list item: inflate turns the item
 * layout into a view tree, then bind looks up each required child by ID and passes them all to the
 * constructor. The root must be a ConstraintLayout, and contentLayout is that same root object
 * rather than a separate child. Nine child views are required, and the first one absent, in the
 * order bind checks them, ends binding with a NullPointerException that names its resource. The
 * fields are final and set once, so a binding describes one inflated tree.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class ItemListEditWhitelistAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CheckBoxView checkBoxAddress;

  @NonNull
  public final TextView currencyNameText;

  @NonNull
  public final AppCompatImageView whiteListIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView remarkText;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView generalText;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final TextView tagText;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each
   * argument is non-null.
   */
  public ItemListEditWhitelistAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull CheckBoxView checkBoxAddress,
      @NonNull TextView currencyNameText, @NonNull AppCompatImageView whiteListIcon,
      @NonNull View lineView, @NonNull TextView remarkText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView generalText, @NonNull TextView memoText, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.checkBoxAddress = checkBoxAddress;
    this.currencyNameText = currencyNameText;
    this.whiteListIcon = whiteListIcon;
    this.lineView = lineView;
    this.remarkText = remarkText;
    this.contentLayout = contentLayout;
    this.generalText = generalText;
    this.memoText = memoText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListEditWhitelistAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEditWhitelistAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the root's
    // layout params, while attaching is left to the explicit addView below; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_edit_whitelist_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEditWhitelistAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id holding the view that failed;
    // for example, if address_txt is found but check_box_address is not, the exception names
    // check_box_address and the later lookups never run.
    missingId: {
      id = R.id.address_txt;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.check_box_address;
      CheckBoxView checkBoxAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAddress == null) {
        break missingId;
      }

      id = R.id.currency_name_tv;
      TextView currencyNameText = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameText == null) {
        break missingId;
      }

      id = R.id.iv_white_list;
      AppCompatImageView whiteListIcon = ViewBindings.findChildViewById(rootView, id);
      if (whiteListIcon == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it cannot be missing; a root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_general;
      TextView generalText = ViewBindings.findChildViewById(rootView, id);
      if (generalText == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemListEditWhitelistAddressBinding((ConstraintLayout) rootView, addressText,
          checkBoxAddress, currencyNameText, whiteListIcon, lineView, remarkText, contentLayout,
          generalText, memoText, tagText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
