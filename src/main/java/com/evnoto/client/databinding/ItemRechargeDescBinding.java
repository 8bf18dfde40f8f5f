/*
 * Binds the recharge description layout: hint/value text pairs for expected arrival and minimum
 * deposit, a contract-address pair with a Group helper, a question icon, and the barrier and
 * guideline used for alignment. bind resolves ten children in a fixed order and throws naming the
 * first missing id. inflate feeds bind a freshly built tree. Only final view references are held.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemRechargeDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier that takes its position from the outermost edge of the views it
   * references; it is bound like any other child.
   */
  @NonNull
  public final Barrier barrierExpectedArrival;

  @NonNull
  public final TextView expectedArrivalHintTxt;

  @NonNull
  public final AppCompatTextView expectedArrivalTxt;

  /**
   * A ConstraintLayout Group sets its own visibility on every widget it references in the XML. A
   * visibility set directly on one of those widgets can therefore be overridden by the Group.
   */
  @NonNull
  public final Group groupContractAddress;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final TextView minimumDepositHintTxt;

  @NonNull
  public final TextView minimumDepositTxt;

  @NonNull
  public final FontTextView tvContractAddress;

  @NonNull
  public final FontTextView tvContractAddressHint;

  /**
   * The guideline draws nothing. Its position comes from the XML or from later changes to its
   * layout params.
   */
  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Takes the root and then ten children in bind's lookup order. Several share the TextView or
   * FontTextView types, so a swapped argument still compiles but binds the wrong view.
   */
  public ItemRechargeDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierExpectedArrival, @NonNull TextView expectedArrivalHintTxt,
      @NonNull AppCompatTextView expectedArrivalTxt, @NonNull Group groupContractAddress,
      @NonNull AppCompatImageView imgQuestion, @NonNull TextView minimumDepositHintTxt,
      @NonNull TextView minimumDepositTxt, @NonNull FontTextView tvContractAddress,
      @NonNull FontTextView tvContractAddressHint, @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.barrierExpectedArrival = barrierExpectedArrival;
    this.expectedArrivalHintTxt = expectedArrivalHintTxt;
    this.expectedArrivalTxt = expectedArrivalTxt;
    this.groupContractAddress = groupContractAddress;
    this.imgQuestion = imgQuestion;
    this.minimumDepositHintTxt = minimumDepositHintTxt;
    this.minimumDepositTxt = minimumDepositTxt;
    this.tvContractAddress = tvContractAddress;
    this.tvContractAddressHint = tvContractAddressHint;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the returned view is this layout's root. Attaching
    // happens afterwards only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier_expected_arrival;
      Barrier barrierExpectedArrival = ViewBindings.findChildViewById(rootView, id);
      if (barrierExpectedArrival == null) {
        break missingId;
      }

      id = R.id.expected_arrival_hint_txt;
      TextView expectedArrivalHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (expectedArrivalHintTxt == null) {
        break missingId;
      }

      id = R.id.expected_arrival_txt;
      AppCompatTextView expectedArrivalTxt = ViewBindings.findChildViewById(rootView, id);
      if (expectedArrivalTxt == null) {
        break missingId;
      }

      // The Group is looked up by id like a normal view, so it must keep this id in the layout
      // even though it draws nothing.
      id = R.id.group_contract_address;
      Group groupContractAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupContractAddress == null) {
        break missingId;
      }

      id = R.id.img_question;
      AppCompatImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.minimum_deposit_hint_txt;
      TextView minimumDepositHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (minimumDepositHintTxt == null) {
        break missingId;
      }

      id = R.id.minimum_deposit_txt;
      TextView minimumDepositTxt = ViewBindings.findChildViewById(rootView, id);
      if (minimumDepositTxt == null) {
        break missingId;
      }

      id = R.id.tv_contract_address;
      FontTextView tvContractAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAddress == null) {
        break missingId;
      }

      id = R.id.tv_contract_address_hint;
      FontTextView tvContractAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAddressHint == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemRechargeDescBinding((ConstraintLayout) rootView, barrierExpectedArrival,
          expectedArrivalHintTxt, expectedArrivalTxt, groupContractAddress, imgQuestion,
          minimumDepositHintTxt, minimumDepositTxt, tvContractAddress, tvContractAddressHint,
          verticalGuideLine);
    }
    // Example: if tv_contract_address is absent, the message names it. The hint and guideline
    // after it are never checked, so any of those that are also missing go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
