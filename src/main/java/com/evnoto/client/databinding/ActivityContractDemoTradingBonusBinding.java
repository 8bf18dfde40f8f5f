/*
 * Collects the views of the activity_contract_demo_trading_bonus layout into typed fields: an
 * image, two plain text views, a FontButton and a FontTextView under a ConstraintLayout root.
 * inflate builds the tree, and bind resolves the five required children one after another,
 * constructing the binding only when all exist. A missing child ends binding with a
 * NullPointerException carrying that child's resource name, so the first absent id in lookup order
 * is the one reported.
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
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class ActivityContractDemoTradingBonusBinding implements ViewBinding {
  /**
   * The root type is fixed by the cast in bind; the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView demoTradingBonusScaleIv;

  @NonNull
  public final TextView demoTradingExperienceTradeTipsTv;

  @NonNull
  public final TextView demoTradingInitialBonusTipsTv;

  @NonNull
  public final FontButton demoTradingStartExperienceBtn;

  @NonNull
  public final FontTextView demoTradingTitleTv;

  /**
   * Plain assignment with no checks; bind is the route that guarantees each argument is non-null
   * and came from one tree.
   */
  public ActivityContractDemoTradingBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView demoTradingBonusScaleIv,
      @NonNull TextView demoTradingExperienceTradeTipsTv,
      @NonNull TextView demoTradingInitialBonusTipsTv,
      @NonNull FontButton demoTradingStartExperienceBtn,
      @NonNull FontTextView demoTradingTitleTv) {
    this.rootView = rootView;
    this.demoTradingBonusScaleIv = demoTradingBonusScaleIv;
    this.demoTradingExperienceTradeTipsTv = demoTradingExperienceTradeTipsTv;
    this.demoTradingInitialBonusTipsTv = demoTradingInitialBonusTipsTv;
    this.demoTradingStartExperienceBtn = demoTradingStartExperienceBtn;
    this.demoTradingTitleTv = demoTradingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractDemoTradingBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDemoTradingBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing to the inflated layout itself, while a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_contract_demo_trading_bonus, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDemoTradingBonusBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: success returns from inside, so the statements after it run only on a break.
    missingId: {
      id = R.id.demo_trading_bonus_scale_iv;
      AppCompatImageView demoTradingBonusScaleIv = ViewBindings.findChildViewById(rootView, id);
      if (demoTradingBonusScaleIv == null) {
        break missingId;
      }

      id = R.id.demo_trading_experience_trade_tips_tv;
      TextView demoTradingExperienceTradeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (demoTradingExperienceTradeTipsTv == null) {
        break missingId;
      }

      id = R.id.demo_trading_initial_bonus_tips_tv;
      TextView demoTradingInitialBonusTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (demoTradingInitialBonusTipsTv == null) {
        break missingId;
      }

      id = R.id.demo_trading_start_experience_btn;
      FontButton demoTradingStartExperienceBtn = ViewBindings.findChildViewById(rootView, id);
      if (demoTradingStartExperienceBtn == null) {
        break missingId;
      }

      // Example: if only demo_trading_title_tv is missing, the first four lookups pass, id becomes
      // R.id.demo_trading_title_tv, and the break leads to an exception naming that id.
      id = R.id.demo_trading_title_tv;
      FontTextView demoTradingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (demoTradingTitleTv == null) {
        break missingId;
      }

      // All five children were found, so every constructor argument is non-null here.
      return new ActivityContractDemoTradingBonusBinding((ConstraintLayout) rootView,
          demoTradingBonusScaleIv, demoTradingExperienceTradeTipsTv,
          demoTradingInitialBonusTipsTv, demoTradingStartExperienceBtn, demoTradingTitleTv);
    }
    // Resolves the id left by the failed step to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
