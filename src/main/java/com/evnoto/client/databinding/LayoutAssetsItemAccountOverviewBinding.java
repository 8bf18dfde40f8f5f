/*
 * Binds the layout_assets_item_account_overview layout: a ConstraintLayout root, a
 * NumericalTextView for assets, a TextView for the account name and two ImageViews. Both inflate
 * overloads inflate the layout and call bind, which can also take an existing tree. bind looks up
 * the four children in a fixed order and throws a NullPointerException naming the first one that
 * is absent. The root is cast once and stored both as rootView and as contentLayout, so those two
 * fields always refer to the same object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;

public final class LayoutAssetsItemAccountOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumericalTextView accountAssetsTxt;

  @NonNull
  public final TextView accountNameTxt;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconImg;

  /**
   * Set by bind to the root itself rather than to a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Copies the arguments into final fields without checking them. bind passes the same root object
   * for both rootView and contentLayout.
   */
  public LayoutAssetsItemAccountOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumericalTextView accountAssetsTxt, @NonNull TextView accountNameTxt,
      @NonNull ImageView iconArrow, @NonNull ImageView iconImg,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.accountAssetsTxt = accountAssetsTxt;
    this.accountNameTxt = accountNameTxt;
    this.iconArrow = iconArrow;
    this.iconImg = iconImg;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsItemAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsItemAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; adding to it happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_assets_item_account_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsItemAccountOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so leaving this labeled block early carries the
    // missing view's ID to the error message.
    missingId: {
      id = R.id.account_assets_txt;
      // The view at account_assets_txt must be a NumericalTextView or a subclass; any other
      // TextView fails the assignment with ClassCastException.
      NumericalTextView accountAssetsTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsTxt == null) {
        break missingId;
      }

      id = R.id.account_name_txt;
      TextView accountNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTxt == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      // The root is cast only after all four lookups have succeeded, so a root that is not a
      // ConstraintLayout raises ClassCastException only when every child is present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new LayoutAssetsItemAccountOverviewBinding((ConstraintLayout) rootView,
          accountAssetsTxt, accountNameTxt, iconArrow, iconImg, contentLayout);
    }
    // For example, if icon_img is missing, getResourceName turns its ID into the full resource
    // name and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
