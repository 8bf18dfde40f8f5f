/*
 * Binds the fragment_spot_oco_order_tips layout, whose root is a NestedScrollView, and exposes
 * fourteen descendant views. They are a RadioGroupView, two RadioButtonViews, an
 * AppCompatImageView, a FlexboxLayout, an EntrustTipsHelpfulView and eight FontTextViews. inflate
 * creates the tree and hands the root to bind. bind fetches each ID in order and either constructs
 * the binding or throws NullPointerException for the first absent ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.view.EntrustTipsHelpfulView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView;
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView;

public final class FragmentSpotOcoOrderTipsBinding implements ViewBinding {
  /**
   * NestedScrollView accepts only one direct child, so every lookup in bind goes through that
   * single child's subtree.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RadioGroupView buySellRadioGroup;

  @NonNull
  public final EntrustTipsHelpfulView helpfulView;

  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final FontTextView label1;

  @NonNull
  public final FontTextView label2;

  @NonNull
  public final FontTextView label3;

  @NonNull
  public final FontTextView label4;

  @NonNull
  public final FlexboxLayout labelLayout;

  @NonNull
  public final RadioButtonView radioBuy;

  @NonNull
  public final RadioButtonView radioSell;

  @NonNull
  public final FontTextView tvContent1;

  @NonNull
  public final FontTextView tvContent2;

  @NonNull
  public final FontTextView tvIllustrationTitle;

  @NonNull
  public final FontTextView tvTop;

  /**
   * Assigns each argument to its field. radioBuy, radioSell and buySellRadioGroup are stored
   * independently, so the binding itself adds no relation between them.
   */
  public FragmentSpotOcoOrderTipsBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroupView buySellRadioGroup, @NonNull EntrustTipsHelpfulView helpfulView,
      @NonNull AppCompatImageView ivIllustration, @NonNull FontTextView label1,
      @NonNull FontTextView label2, @NonNull FontTextView label3, @NonNull FontTextView label4,
      @NonNull FlexboxLayout labelLayout, @NonNull RadioButtonView radioBuy,
      @NonNull RadioButtonView radioSell, @NonNull FontTextView tvContent1,
      @NonNull FontTextView tvContent2, @NonNull FontTextView tvIllustrationTitle,
      @NonNull FontTextView tvTop) {
    this.rootView = rootView;
    this.buySellRadioGroup = buySellRadioGroup;
    this.helpfulView = helpfulView;
    this.ivIllustration = ivIllustration;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.labelLayout = labelLayout;
    this.radioBuy = radioBuy;
    this.radioSell = radioSell;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvIllustrationTitle = tvIllustrationTitle;
    this.tvTop = tvTop;
  }

  /**
   * Returns the NestedScrollView itself, narrowing ViewBinding's View return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotOcoOrderTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. This does not throw, because addView is
    // skipped when attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotOcoOrderTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the NestedScrollView. Passing parent lets the root
    // compute layout params, and addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_spot_oco_order_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotOcoOrderTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. At a break, id
    // names the view that was not found, and the views after it are never looked up.
    missingId: {
      id = R.id.buy_sell_radio_group;
      RadioGroupView buySellRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (buySellRadioGroup == null) {
        break missingId;
      }

      id = R.id.helpful_view;
      EntrustTipsHelpfulView helpfulView = ViewBindings.findChildViewById(rootView, id);
      if (helpfulView == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.label_1;
      FontTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      FontTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // Each label has its own ID and all four are required. If label_3 is missing, bind stops
      // here and reports label_3 without looking for label_4.
      id = R.id.label_3;
      FontTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_4;
      FontTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label_layout;
      FlexboxLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.radio_buy;
      RadioButtonView radioBuy = ViewBindings.findChildViewById(rootView, id);
      if (radioBuy == null) {
        break missingId;
      }

      id = R.id.radio_sell;
      RadioButtonView radioSell = ViewBindings.findChildViewById(rootView, id);
      if (radioSell == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      FontTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      FontTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_illustration_title;
      FontTextView tvIllustrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrationTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      FontTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast to NestedScrollView matches the root field's type. Binding any other root class
      // fails with ClassCastException, but only after all lookups succeed.
      return new FragmentSpotOcoOrderTipsBinding((NestedScrollView) rootView, buySellRadioGroup,
          helpfulView, ivIllustration, label1, label2, label3, label4, labelLayout, radioBuy,
          radioSell, tvContent1, tvContent2, tvIllustrationTitle, tvTop);
    }
    // Converts the failing ID into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
