/*
 * Gives callers typed references to the views of the home activity card layout. inflate adds the
 * layout's views straight into the given parent and then binds that parent, so the parent itself
 * becomes the root returned by getRoot. bind looks up each required child below the root in a
 * fixed order and stops at the first missing one, throwing with that view's resource name. Only
 * when every view is found does it call the constructor, which just stores the references.
 * ConstraintLayout Group and Guideline helpers are looked up and required like any other view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.IndicatorProgressView;

public final class ViewHomeActivityCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FontButton btnAction;

  /**
   * The five Group fields are ConstraintLayout helpers: visibility set on a Group applies to the
   * views it references in the layout, which this class does not show.
   */
  @NonNull
  public final Group groupRegister;

  @NonNull
  public final Group groupStep;

  @NonNull
  public final Group groupStep2Text;

  @NonNull
  public final Group groupStep3Text;

  @NonNull
  public final Group groupTop1;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it, so
   * removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guidelineRegister;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final ImageView ivEventTip;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final FrameLayout layoutPrize;

  @NonNull
  public final IndicatorProgressView progressView;

  @NonNull
  public final FontTextView tvEventTip;

  @NonNull
  public final FontTextView tvPeople;

  @NonNull
  public final FontTextView tvPeopleTitle;

  @NonNull
  public final FontTextView tvPrize;

  @NonNull
  public final FontTextView tvPrizeCurrency;

  @NonNull
  public final FontTextView tvPrizeTitle;

  @NonNull
  public final FontTextView tvStep2Currency;

  @NonNull
  public final FontTextView tvStep2Value;

  @NonNull
  public final FontTextView tvStep3Top1Currency;

  @NonNull
  public final FontTextView tvStep3Top1Detail;

  @NonNull
  public final FontTextView tvStep3Top1Subtitle;

  @NonNull
  public final FontTextView tvStep3Top1Value;

  @NonNull
  public final FontTextView tvStep3Top2Currency;

  @NonNull
  public final FontTextView tvStep3Top2Value;

  @NonNull
  public final FontTextView tvStep3Top3Currency;

  @NonNull
  public final FontTextView tvStep3Top3Value;

  @NonNull
  public final FontTextView tvStepDetail;

  @NonNull
  public final FontTextView tvStepSeekTip;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * viewGif is typed as a plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View viewGif;

  /**
   * Arguments must arrive in the order bind passes them. rootView is kept as a plain View without
   * a cast, because here the root is whatever container was bound.
   */
  public ViewHomeActivityCardBinding(@NonNull View rootView, @NonNull FontButton btnAction,
      @NonNull Group groupRegister, @NonNull Group groupStep, @NonNull Group groupStep2Text,
      @NonNull Group groupStep3Text, @NonNull Group groupTop1, @NonNull Guideline guidelineRegister,
      @NonNull ShapeableImageView ivBackground, @NonNull ImageView ivEventTip,
      @NonNull ImageView ivPeople, @NonNull ImageView ivPrize, @NonNull ImageView ivStep,
      @NonNull FrameLayout layoutPrize, @NonNull IndicatorProgressView progressView,
      @NonNull FontTextView tvEventTip, @NonNull FontTextView tvPeople,
      @NonNull FontTextView tvPeopleTitle, @NonNull FontTextView tvPrize,
      @NonNull FontTextView tvPrizeCurrency, @NonNull FontTextView tvPrizeTitle,
      @NonNull FontTextView tvStep2Currency, @NonNull FontTextView tvStep2Value,
      @NonNull FontTextView tvStep3Top1Currency, @NonNull FontTextView tvStep3Top1Detail,
      @NonNull FontTextView tvStep3Top1Subtitle, @NonNull FontTextView tvStep3Top1Value,
      @NonNull FontTextView tvStep3Top2Currency, @NonNull FontTextView tvStep3Top2Value,
      @NonNull FontTextView tvStep3Top3Currency, @NonNull FontTextView tvStep3Top3Value,
      @NonNull FontTextView tvStepDetail, @NonNull FontTextView tvStepSeekTip,
      @NonNull FontTextView tvTitle, @NonNull View viewGif) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.groupRegister = groupRegister;
    this.groupStep = groupStep;
    this.groupStep2Text = groupStep2Text;
    this.groupStep3Text = groupStep3Text;
    this.groupTop1 = groupTop1;
    this.guidelineRegister = guidelineRegister;
    this.ivBackground = ivBackground;
    this.ivEventTip = ivEventTip;
    this.ivPeople = ivPeople;
    this.ivPrize = ivPrize;
    this.ivStep = ivStep;
    this.layoutPrize = layoutPrize;
    this.progressView = progressView;
    this.tvEventTip = tvEventTip;
    this.tvPeople = tvPeople;
    this.tvPeopleTitle = tvPeopleTitle;
    this.tvPrize = tvPrize;
    this.tvPrizeCurrency = tvPrizeCurrency;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvStep2Currency = tvStep2Currency;
    this.tvStep2Value = tvStep2Value;
    this.tvStep3Top1Currency = tvStep3Top1Currency;
    this.tvStep3Top1Detail = tvStep3Top1Detail;
    this.tvStep3Top1Subtitle = tvStep3Top1Subtitle;
    this.tvStep3Top1Value = tvStep3Top1Value;
    this.tvStep3Top2Currency = tvStep3Top2Currency;
    this.tvStep3Top2Value = tvStep3Top2Value;
    this.tvStep3Top3Currency = tvStep3Top3Currency;
    this.tvStep3Top3Value = tvStep3Top3Value;
    this.tvStepDetail = tvStepDetail;
    this.tvStepSeekTip = tvStepSeekTip;
    this.tvTitle = tvTitle;
    this.viewGif = viewGif;
  }

  /**
   * Returns the parent given to inflate, not a view of this layout. Detaching it would detach the
   * parent and any other children it holds, not just this card's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload and no attach flag, so this layout can only be inflated into
   * an existing container.
   */
  @NonNull
  public static ViewHomeActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is only an annotation and is not enforced at
    // run time. It fails before anything is inflated, with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, so the result is ignored and parent is bound instead.
    inflater.inflate(R.layout.view_home_activity_card, parent);
    // bind searches all of parent's children in order, so if parent already held a view with one
    // of these ids before this call, that earlier view can be the one found and bound.
    return bind(parent);
  }

  /**
   * Accepts any View as root and never casts it, so it works on the container that inflate filled
   * or on any view holding these children.
   */
  @NonNull
  public static ViewHomeActivityCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if only iv_prize is
    // missing, btn_action through iv_step are found first, and the error names iv_prize.
    missingId: {
      id = R.id.btn_action;
      FontButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.group_register;
      Group groupRegister = ViewBindings.findChildViewById(rootView, id);
      if (groupRegister == null) {
        break missingId;
      }

      id = R.id.group_step;
      Group groupStep = ViewBindings.findChildViewById(rootView, id);
      if (groupStep == null) {
        break missingId;
      }

      id = R.id.group_step_2_text;
      Group groupStep2Text = ViewBindings.findChildViewById(rootView, id);
      if (groupStep2Text == null) {
        break missingId;
      }

      id = R.id.group_step_3_text;
      Group groupStep3Text = ViewBindings.findChildViewById(rootView, id);
      if (groupStep3Text == null) {
        break missingId;
      }

      id = R.id.group_top1;
      Group groupTop1 = ViewBindings.findChildViewById(rootView, id);
      if (groupTop1 == null) {
        break missingId;
      }

      id = R.id.guideline_register;
      Guideline guidelineRegister = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRegister == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_event_tip;
      ImageView ivEventTip = ViewBindings.findChildViewById(rootView, id);
      if (ivEventTip == null) {
        break missingId;
      }

      id = R.id.iv_people;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.layout_prize;
      FrameLayout layoutPrize = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrize == null) {
        break missingId;
      }

      id = R.id.progress_view;
      IndicatorProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_event_tip;
      FontTextView tvEventTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTip == null) {
        break missingId;
      }

      id = R.id.tv_people;
      FontTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_people_title;
      FontTextView tvPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      FontTextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_currency;
      FontTextView tvPrizeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeCurrency == null) {
        break missingId;
      }

      id = R.id.tv_prize_title;
      FontTextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_2_currency;
      FontTextView tvStep2Currency = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Currency == null) {
        break missingId;
      }

      id = R.id.tv_step_2_value;
      FontTextView tvStep2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Value == null) {
        break missingId;
      }

      id = R.id.tv_step_3_top_1_currency;
      FontTextView tvStep3Top1Currency = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Top1Currency == null) {
        break missingId;
      }

      // These ids mix two spellings, tv_step_3_top_1_currency and tv_step_3_top1_detail. Each R.id
      // reference must match its layout id exactly, so neither can be changed to the other form on
      // one side alone.
      id = R.id.tv_step_3_top1_detail;
      FontTextView tvStep3Top1Detail = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Top1Detail == null) {
        break missingId;
      }

      id = R.id.tv_step_3_top1_subtitle;
      FontTextView tvStep3Top1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Top1Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_step_3_top_1_value;
      FontTextView tvStep3Top1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Top1Value == null) {
        break missingId;
      }

      id = R.id.tv_step_3_top_2_currency;
      FontTextView tvStep3Top2Currency = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Top2Currency == null) {
        break missingId;
      }

      id = R.id.tv_step_3_top_2_value;
      FontTextView tvStep3Top2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Top2Value == null) {
        break missingId;
      }

      id = R.id.tv_step_3_top_3_currency;
      FontTextView tvStep3Top3Currency = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Top3Currency == null) {
        break missingId;
      }

      id = R.id.tv_step_3_top_3_value;
      FontTextView tvStep3Top3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Top3Value == null) {
        break missingId;
      }

      id = R.id.tv_step_detail;
      FontTextView tvStepDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDetail == null) {
        break missingId;
      }

      id = R.id.tv_step_seek_tip;
      FontTextView tvStepSeekTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSeekTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gif;
      View viewGif = ViewBindings.findChildViewById(rootView, id);
      if (viewGif == null) {
        break missingId;
      }

      // Built only after every lookup above returned a view, so each field of the returned binding
      // refers to a view found under the root.
      return new ViewHomeActivityCardBinding(rootView, btnAction, groupRegister, groupStep,
          groupStep2Text, groupStep3Text, groupTop1, guidelineRegister, ivBackground, ivEventTip,
          ivPeople, ivPrize, ivStep, layoutPrize, progressView, tvEventTip, tvPeople, tvPeopleTitle,
          tvPrize, tvPrizeCurrency, tvPrizeTitle, tvStep2Currency, tvStep2Value, tvStep3Top1Currency,
          tvStep3Top1Detail, tvStep3Top1Subtitle, tvStep3Top1Value, tvStep3Top2Currency,
          tvStep3Top2Value, tvStep3Top3Currency, tvStep3Top3Value, tvStepDetail, tvStepSeekTip,
          tvTitle, viewGif);
    }
    // The id saved by the failing lookup is resolved through the root's resources into a
    // package:id/name string. For example, a missing tv_step_seek_tip yields a message ending in
    // id/tv_step_seek_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // When reached from inflate, the layout's views have already been added to the parent, so they
    // stay there even though no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
