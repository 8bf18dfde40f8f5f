/*
 * Binds a withdrawal-state layout: a ConstraintLayout root holding eighteen required child views.
 * These include two Groups, three plain divider Views, one ImageView and text views of three
 * different classes. Inflation builds the view tree and hands it to bind, which resolves each
 * child by id in a fixed order and stops at the first one absent. Only when all eighteen are found
 * does it create an instance, whose final fields then point at those same views for as long as the
 * binding is kept.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListRwRecordDetailWithdrawStateViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, so the members listed for it in the layout show and hide together.
   */
  @NonNull
  public final Group completeGroup;

  @NonNull
  public final TextView completedHintTxt;

  @NonNull
  public final TextView completedQuestionTxt;

  @NonNull
  public final TextView createTimeTxt;

  /**
   * Declared as plain View, so a view of any class with this id binds. Only View methods are
   * available without a cast; the same holds for both vertical dividers.
   */
  @NonNull
  public final View dividerHeadView;

  @NonNull
  public final View dividerVerticalView;

  @NonNull
  public final View dividerVerticalView2;

  @NonNull
  public final AppCompatTextView estimatedTimeTxt;

  /**
   * Like completeGroup, this Group's member views are listed in the layout resource, not in this
   * class. Changing which views it covers means editing the layout, not this binding.
   */
  @NonNull
  public final Group processingGroup;

  @NonNull
  public final TextView processingOneTxt;

  @NonNull
  public final TextView processingThreeTxt;

  @NonNull
  public final TextView processingTwoTxt;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final FontTextView stateTxt;

  @NonNull
  public final AppCompatTextView systemProcessingTxt;

  @NonNull
  public final FontTextView tvCancelReason;

  @NonNull
  public final AppCompatTextView withdrawRequestSuccessfulHintTxt;

  @NonNull
  public final TextView withdrawalRequestSubmittedTxt;

  public ItemListRwRecordDetailWithdrawStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group completeGroup, @NonNull TextView completedHintTxt,
      @NonNull TextView completedQuestionTxt, @NonNull TextView createTimeTxt,
      @NonNull View dividerHeadView, @NonNull View dividerVerticalView,
      @NonNull View dividerVerticalView2, @NonNull AppCompatTextView estimatedTimeTxt,
      @NonNull Group processingGroup, @NonNull TextView processingOneTxt,
      @NonNull TextView processingThreeTxt, @NonNull TextView processingTwoTxt,
      @NonNull ImageView stateImg, @NonNull FontTextView stateTxt,
      @NonNull AppCompatTextView systemProcessingTxt, @NonNull FontTextView tvCancelReason,
      @NonNull AppCompatTextView withdrawRequestSuccessfulHintTxt,
      @NonNull TextView withdrawalRequestSubmittedTxt) {
    this.rootView = rootView;
    this.completeGroup = completeGroup;
    this.completedHintTxt = completedHintTxt;
    this.completedQuestionTxt = completedQuestionTxt;
    this.createTimeTxt = createTimeTxt;
    this.dividerHeadView = dividerHeadView;
    this.dividerVerticalView = dividerVerticalView;
    this.dividerVerticalView2 = dividerVerticalView2;
    this.estimatedTimeTxt = estimatedTimeTxt;
    this.processingGroup = processingGroup;
    this.processingOneTxt = processingOneTxt;
    this.processingThreeTxt = processingThreeTxt;
    this.processingTwoTxt = processingTwoTxt;
    this.stateImg = stateImg;
    this.stateTxt = stateTxt;
    this.systemProcessingTxt = systemProcessingTxt;
    this.tvCancelReason = tvCancelReason;
    this.withdrawRequestSuccessfulHintTxt = withdrawRequestSuccessfulHintTxt;
    this.withdrawalRequestSubmittedTxt = withdrawalRequestSubmittedTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRwRecordDetailWithdrawStateViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRwRecordDetailWithdrawStateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The explicit addView then attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_rw_record_detail_withdraw_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; a partly bound instance is never produced.
   */
  @NonNull
  public static ItemListRwRecordDetailWithdrawStateViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed sequence. When several views are absent, only the first one in
      // this order is named in the exception; for example, with both state_img and state_txt
      // missing, the message names state_img.
      id = R.id.complete_group;
      Group completeGroup = ViewBindings.findChildViewById(rootView, id);
      if (completeGroup == null) {
        break missingId;
      }

      id = R.id.completed_hint_txt;
      TextView completedHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (completedHintTxt == null) {
        break missingId;
      }

      id = R.id.completed_question_txt;
      TextView completedQuestionTxt = ViewBindings.findChildViewById(rootView, id);
      if (completedQuestionTxt == null) {
        break missingId;
      }

      id = R.id.create_time_txt;
      TextView createTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTxt == null) {
        break missingId;
      }

      id = R.id.divider_head_view;
      View dividerHeadView = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeadView == null) {
        break missingId;
      }

      id = R.id.divider_vertical_view;
      View dividerVerticalView = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalView == null) {
        break missingId;
      }

      id = R.id.divider_vertical_view2;
      View dividerVerticalView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalView2 == null) {
        break missingId;
      }

      id = R.id.estimated_time_txt;
      // findChildViewById is generic, so the declared local type decides the cast. A view with
      // this id that is not an AppCompatTextView fails here with ClassCastException, not with the
      // missing-view error.
      AppCompatTextView estimatedTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeTxt == null) {
        break missingId;
      }

      id = R.id.processing_group;
      Group processingGroup = ViewBindings.findChildViewById(rootView, id);
      if (processingGroup == null) {
        break missingId;
      }

      id = R.id.processing_one_txt;
      TextView processingOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (processingOneTxt == null) {
        break missingId;
      }

      id = R.id.processing_three_txt;
      TextView processingThreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (processingThreeTxt == null) {
        break missingId;
      }

      id = R.id.processing_two_txt;
      TextView processingTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (processingTwoTxt == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.state_txt;
      // This view and tv_cancel_reason must be FontTextView instances, a narrower requirement than
      // the plain TextView labels. Changing either one's class in the layout breaks binding
      // through the cast described above.
      FontTextView stateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.system_processing_txt;
      AppCompatTextView systemProcessingTxt = ViewBindings.findChildViewById(rootView, id);
      if (systemProcessingTxt == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      FontTextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.withdraw_request_successful_hint_txt;
      AppCompatTextView withdrawRequestSuccessfulHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRequestSuccessfulHintTxt == null) {
        break missingId;
      }

      id = R.id.withdrawal_request_submitted_txt;
      TextView withdrawalRequestSubmittedTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRequestSubmittedTxt == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new ItemListRwRecordDetailWithdrawStateViewBinding((ConstraintLayout) rootView,
          completeGroup, completedHintTxt, completedQuestionTxt, createTimeTxt, dividerHeadView,
          dividerVerticalView, dividerVerticalView2, estimatedTimeTxt, processingGroup,
          processingOneTxt, processingThreeTxt, processingTwoTxt, stateImg, stateTxt,
          systemProcessingTxt, tvCancelReason, withdrawRequestSuccessfulHintTxt,
          withdrawalRequestSubmittedTxt);
    }
    // id still holds the value assigned just before the break, which is the missing view's id.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
