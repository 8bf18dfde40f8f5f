/*
 * Gives typed access to the close icon, divider, tab layout and pager of the
 * dialog_contract_entrust_intro layout. Both inflate overloads inflate that layout and hand its
 * root to bind, which can also be called alone on a hierarchy inflated elsewhere. bind resolves
 * the four children in a fixed order and returns a binding only if all of them are found.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

/**
 * 合约挂单说明 dialog
 */
public final class DialogContractEntrustIntroBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final View dividerLineView;

  @NonNull
  public final FontTabLayout entrustTabLayout;

  @NonNull
  public final ViewPager2 introViewPager;

  public DialogContractEntrustIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull View dividerLineView,
      @NonNull FontTabLayout entrustTabLayout, @NonNull ViewPager2 introViewPager) {
    this.root = rootView;
    this.closeImageView = closeImageView;
    this.dividerLineView = dividerLineView;
    this.entrustTabLayout = entrustTabLayout;
    this.introViewPager = introViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogContractEntrustIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractEntrustIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params; attaching, if asked for,
    // happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_contract_entrust_intro, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractEntrustIntroBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so a break leaves it holding
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.close_imageview;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.divider_line_view;
      View dividerLineView = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineView == null) {
        break missingId;
      }

      id = R.id.entrust_tab_layout;
      FontTabLayout entrustTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (entrustTabLayout == null) {
        break missingId;
      }

      id = R.id.intr_view_pager2;
      ViewPager2 introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      return new DialogContractEntrustIntroBinding((ConstraintLayout) rootView, closeImageView,
          dividerLineView, entrustTabLayout, introViewPager);
    }
    // Reached only through a break: if close_imageview is found but divider_line_view is not, id
    // still holds divider_line_view, and getResourceName turns it into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
