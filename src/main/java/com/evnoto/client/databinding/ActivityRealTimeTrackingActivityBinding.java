/*
 * Binds the real-time tracking screen's layout, rooted in a ScrollView, to typed fields. These
 * cover a toolbar, a one-click add button, a desktop widget block, solution titles and
 * descriptions, four numbered steps (each with an image, a number and a description), and the
 * barriers and guideline used to position views. Both inflate overloads inflate
 * R.layout.activity_real_time_tracking_activity and pass the root to bind. bind looks up all
 * twenty-five required children in a fixed order and either returns an instance holding every one
 * or throws, naming the first absent id. Fields are final and assigned once, in the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityRealTimeTrackingActivityBinding implements ViewBinding {
  /**
   * Scrolling root of the whole screen. bind casts its argument to ScrollView only after all
   * lookups pass, so any other root type throws ClassCastException at that point.
   */
  @NonNull
  public final ScrollView rootScrollView;

  /**
   * Barriers and the guideline are ConstraintLayout helpers that position other views but draw
   * nothing. They are still required here, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final FontButton oneClickAddButton;

  @NonNull
  public final AppCompatImageView desktopWidgetRightImage;

  @NonNull
  public final ConstraintLayout desktopWidgetLayout;

  /**
   * The four step image fields are filled from ids imgSolution2Step1 through imgSolution2Step4,
   * while the step text fields use tvStep1 through tvStep4. Search the layout by id, not by field
   * name.
   */
  @NonNull
  public final ImageView solutionStep1Image;

  @NonNull
  public final ImageView solutionStep2Image;

  @NonNull
  public final ImageView solutionStep3Image;

  @NonNull
  public final ImageView solutionStep4Image;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final FontTextView addWidgetSolutions1Desc;

  @NonNull
  public final FontTextView addWidgetSolutions1Title;

  @NonNull
  public final FontTextView addWidgetSolutions2Title;

  @NonNull
  public final FontTextView addWidgetSolutionsTitle;

  @NonNull
  public final FontTextView desktopWidgetTextView;

  @NonNull
  public final FontTextView desktopWidgetTips;

  /**
   * Each step from 1 to 4 has a separate description view and sort-number view, bound to
   * tvStepNDesc and tvStepNSortNum.
   */
  @NonNull
  public final FontTextView solutionStep1Desc;

  @NonNull
  public final FontTextView solutionStep1SortNum;

  @NonNull
  public final FontTextView solutionStep2Desc;

  @NonNull
  public final FontTextView solutionStep2SortNum;

  @NonNull
  public final FontTextView solutionStep3Desc;

  @NonNull
  public final FontTextView solutionStep3SortNum;

  @NonNull
  public final FontTextView solutionStep4Desc;

  @NonNull
  public final FontTextView solutionStep4SortNum;

  @NonNull
  public final Guideline verticalGuide;

  /**
   * Many parameters share a type (fourteen FontTextView, four ImageView, two Barrier), so
   * arguments swapped in the call from bind still compile. The parameter order matches the lookup
   * order in bind, and keeping the two aligned is the only thing that makes each field hold the
   * view its name suggests.
   */
  public ActivityRealTimeTrackingActivityBinding(@NonNull ScrollView rootScrollView,
      @NonNull Barrier firstBarrier, @NonNull Barrier secondBarrier,
      @NonNull FontButton oneClickAddButton, @NonNull AppCompatImageView desktopWidgetRightImage,
      @NonNull ConstraintLayout desktopWidgetLayout, @NonNull ImageView solutionStep1Image,
      @NonNull ImageView solutionStep2Image, @NonNull ImageView solutionStep3Image,
      @NonNull ImageView solutionStep4Image, @NonNull KcexToolbar toolbar,
      @NonNull FontTextView addWidgetSolutions1Desc,
      @NonNull FontTextView addWidgetSolutions1Title,
      @NonNull FontTextView addWidgetSolutions2Title,
      @NonNull FontTextView addWidgetSolutionsTitle, @NonNull FontTextView desktopWidgetTextView,
      @NonNull FontTextView desktopWidgetTips, @NonNull FontTextView solutionStep1Desc,
      @NonNull FontTextView solutionStep1SortNum, @NonNull FontTextView solutionStep2Desc,
      @NonNull FontTextView solutionStep2SortNum, @NonNull FontTextView solutionStep3Desc,
      @NonNull FontTextView solutionStep3SortNum, @NonNull FontTextView solutionStep4Desc,
      @NonNull FontTextView solutionStep4SortNum, @NonNull Guideline verticalGuide) {
    this.rootScrollView = rootScrollView;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.oneClickAddButton = oneClickAddButton;
    this.desktopWidgetRightImage = desktopWidgetRightImage;
    this.desktopWidgetLayout = desktopWidgetLayout;
    this.solutionStep1Image = solutionStep1Image;
    this.solutionStep2Image = solutionStep2Image;
    this.solutionStep3Image = solutionStep3Image;
    this.solutionStep4Image = solutionStep4Image;
    this.toolbar = toolbar;
    this.addWidgetSolutions1Desc = addWidgetSolutions1Desc;
    this.addWidgetSolutions1Title = addWidgetSolutions1Title;
    this.addWidgetSolutions2Title = addWidgetSolutions2Title;
    this.addWidgetSolutionsTitle = addWidgetSolutionsTitle;
    this.desktopWidgetTextView = desktopWidgetTextView;
    this.desktopWidgetTips = desktopWidgetTips;
    this.solutionStep1Desc = solutionStep1Desc;
    this.solutionStep1SortNum = solutionStep1SortNum;
    this.solutionStep2Desc = solutionStep2Desc;
    this.solutionStep2SortNum = solutionStep2SortNum;
    this.solutionStep3Desc = solutionStep3Desc;
    this.solutionStep3SortNum = solutionStep3SortNum;
    this.solutionStep4Desc = solutionStep4Desc;
    this.solutionStep4SortNum = solutionStep4SortNum;
    this.verticalGuide = verticalGuide;
  }

  /**
   * Returns the ScrollView; every other field is a view found beneath it by bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityRealTimeTrackingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root element are not resolved against a container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeTrackingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the layout root itself rather than the
    // parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_real_time_tracking_activity, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the attach, so a missing view throws with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeTrackingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // Only the first missing id is reported; later ids are never searched once a lookup fails.
    missingId: {
      id = R.id.barrier_1;
      // If a view with this id exists but is not a Barrier, the implicit cast on assignment throws
      // ClassCastException instead of leaving the block.
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = R.id.btnOneClickAdd;
      FontButton oneClickAddButton = ViewBindings.findChildViewById(rootView, id);
      if (oneClickAddButton == null) {
        break missingId;
      }

      id = R.id.desktop_widget_img_right;
      AppCompatImageView desktopWidgetRightImage = ViewBindings.findChildViewById(rootView, id);
      if (desktopWidgetRightImage == null) {
        break missingId;
      }

      id = R.id.desktop_widget_root;
      ConstraintLayout desktopWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (desktopWidgetLayout == null) {
        break missingId;
      }

      id = R.id.imgSolution2Step1;
      ImageView solutionStep1Image = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep1Image == null) {
        break missingId;
      }

      id = R.id.imgSolution2Step2;
      ImageView solutionStep2Image = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep2Image == null) {
        break missingId;
      }

      id = R.id.imgSolution2Step3;
      ImageView solutionStep3Image = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep3Image == null) {
        break missingId;
      }

      id = R.id.imgSolution2Step4;
      ImageView solutionStep4Image = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep4Image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddWidgetSolutions1Desc;
      FontTextView addWidgetSolutions1Desc = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetSolutions1Desc == null) {
        break missingId;
      }

      id = R.id.tvAddWidgetSolutions1Title;
      FontTextView addWidgetSolutions1Title = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetSolutions1Title == null) {
        break missingId;
      }

      id = R.id.tvAddWidgetSolutions2Title;
      FontTextView addWidgetSolutions2Title = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetSolutions2Title == null) {
        break missingId;
      }

      id = R.id.tvAddWidgetSolutionsTitle;
      FontTextView addWidgetSolutionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetSolutionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_desktop_widget;
      FontTextView desktopWidgetTextView = ViewBindings.findChildViewById(rootView, id);
      if (desktopWidgetTextView == null) {
        break missingId;
      }

      id = R.id.tvDesktopWidgetTips;
      FontTextView desktopWidgetTips = ViewBindings.findChildViewById(rootView, id);
      if (desktopWidgetTips == null) {
        break missingId;
      }

      id = R.id.tvStep1Desc;
      FontTextView solutionStep1Desc = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep1Desc == null) {
        break missingId;
      }

      id = R.id.tvStep1SortNum;
      FontTextView solutionStep1SortNum = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep1SortNum == null) {
        break missingId;
      }

      id = R.id.tvStep2Desc;
      FontTextView solutionStep2Desc = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep2Desc == null) {
        break missingId;
      }

      id = R.id.tvStep2SortNum;
      FontTextView solutionStep2SortNum = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep2SortNum == null) {
        break missingId;
      }

      id = R.id.tvStep3Desc;
      FontTextView solutionStep3Desc = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep3Desc == null) {
        break missingId;
      }

      id = R.id.tvStep3SortNum;
      FontTextView solutionStep3SortNum = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep3SortNum == null) {
        break missingId;
      }

      id = R.id.tvStep4Desc;
      FontTextView solutionStep4Desc = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep4Desc == null) {
        break missingId;
      }

      id = R.id.tvStep4SortNum;
      FontTextView solutionStep4SortNum = ViewBindings.findChildViewById(rootView, id);
      if (solutionStep4SortNum == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-five views were found.
      id = R.id.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // Arguments go in lookup order, matching the constructor's parameter order.
      return new ActivityRealTimeTrackingActivityBinding((ScrollView) rootView, firstBarrier,
          secondBarrier, oneClickAddButton, desktopWidgetRightImage, desktopWidgetLayout,
          solutionStep1Image, solutionStep2Image, solutionStep3Image, solutionStep4Image, toolbar,
          addWidgetSolutions1Desc, addWidgetSolutions1Title, addWidgetSolutions2Title,
          addWidgetSolutionsTitle, desktopWidgetTextView, desktopWidgetTips, solutionStep1Desc,
          solutionStep1SortNum, solutionStep2Desc, solutionStep2SortNum, solutionStep3Desc,
          solutionStep3SortNum, solutionStep4Desc, solutionStep4SortNum, verticalGuide);
    }
    // Example: if the layout lacks tvStep3Desc, the checks pass through tvStep2SortNum, the block
    // is left with id equal to R.id.tvStep3Desc, and the message ends with the full resource name,
    // ending in id/tvStep3Desc.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException even though no null was dereferenced, so
    // callers handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
