/*
 * Binds fragment_app_guide_dialog, a ConstraintLayout root, to typed fields. The children are an
 * action Button, a Guideline, an IndicatorView, a Space, a skip TextView and a ViewPager2. inflate
 * creates the tree, optionally attaches it, then passes it to bind. bind resolves the six children
 * by id in a fixed order and throws naming the first one absent, so callers either get a full
 * binding or an exception.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentAppGuideDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Required by bind like the interactive views; a layout lacking guideline_bottom cannot be
   * bound.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final IndicatorView pageIndicator;

  /**
   * Also required: a missing space_bottom makes bind throw even though every other view is
   * present.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentAppGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Guideline guidelineBottom,
      @NonNull IndicatorView pageIndicator, @NonNull Space spaceBottom,
      @NonNull TextView tvSkip, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.guidelineBottom = guidelineBottom;
    this.pageIndicator = pageIndicator;
    this.spaceBottom = spaceBottom;
    this.tvSkip = tvSkip;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent, if any, only lends layout parameters. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_app_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppGuideDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: if btn_action is found but guideline_bottom is missing, id ends as
      // R.id.guideline_bottom and the remaining four children are never looked up.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      IndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only after all six children were found; a root of another type throws
      // ClassCastException here.
      return new FragmentAppGuideDialogBinding((ConstraintLayout) rootView, btnAction,
          guidelineBottom, pageIndicator, spaceBottom, tvSkip, viewPager2);
    }
    // Resolves the id left by the failing lookup to its resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
