/*
 * Gives typed access to the views of the activity_more_function layout under a LinearLayout root:
 * an alert view, two constraint groups, an edit button, a custom-features container, a loading
 * view, three recycler lists, a splitter, a tab layout, a toolbar and two texts. The inflate
 * overloads create the tree and hand its root to bind. bind resolves every child by id in a fixed
 * order. It returns a binding with all fourteen child fields set, or throws a NullPointerException
 * naming the first id that was absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.AlertView;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.bravirel.utolibs.widget.LoadingView;

public final class ActivityMoreFunctionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlertView alertView;

  /**
   * Both Group fields are ConstraintLayout helpers rather than containers; they apply their
   * visibility to the views they reference. Both ids must be present for bind to succeed.
   */
  @NonNull
  public final Group customFeatureEditGroup;

  @NonNull
  public final Group customFeatureNormalGroup;

  /**
   * Set from the iv_edit lookup through the constructor parameter ivEdit. Here the field name and
   * the parameter name differ, and the same holds for several fields below.
   */
  @NonNull
  public final AppCompatImageButton editButton;

  @NonNull
  public final ConstraintLayout customFeaturesLayout;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Three RecyclerView fields sit together: recyclerView comes from R.id.recyclerView,
   * featureRecyclerView from rv_feature, and featureEditRecyclerView from rv_feature_edit. They
   * share a type, so swapping them in the constructor call still compiles; keep the argument order
   * in bind matched to the parameters.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView featureRecyclerView;

  @NonNull
  public final RecyclerView featureEditRecyclerView;

  /**
   * Typed as a plain View, so any element that carries the splitter id satisfies the binding.
   */
  @NonNull
  public final View splitter;

  @NonNull
  public final FontTabLayout funcGroupTabLayout;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final FontTextView customFeatureTipText;

  @NonNull
  public final FontTextView customFeatureTitleText;

  /**
   * Parameter names follow the layout ids (ivEdit, layoutCustomFeatures, rvFeature, tabFuncGroup,
   * tvCustomFeatureTip), while the fields use reworded names. The assignments below are the only
   * place that ties the two together.
   */
  public ActivityMoreFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull AlertView alertView, @NonNull Group customFeatureEditGroup,
      @NonNull Group customFeatureNormalGroup, @NonNull AppCompatImageButton ivEdit,
      @NonNull ConstraintLayout layoutCustomFeatures, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvFeature,
      @NonNull RecyclerView rvFeatureEdit, @NonNull View splitter,
      @NonNull FontTabLayout tabFuncGroup, @NonNull KcexToolbar toolbar,
      @NonNull FontTextView tvCustomFeatureTip, @NonNull FontTextView tvCustomFeatureTitle) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.customFeatureEditGroup = customFeatureEditGroup;
    this.customFeatureNormalGroup = customFeatureNormalGroup;
    this.editButton = ivEdit;
    this.customFeaturesLayout = layoutCustomFeatures;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.featureRecyclerView = rvFeature;
    this.featureEditRecyclerView = rvFeatureEdit;
    this.splitter = splitter;
    this.funcGroupTabLayout = tabFuncGroup;
    this.toolbar = toolbar;
    this.customFeatureTipText = tvCustomFeatureTip;
    this.customFeatureTitleText = tvCustomFeatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can derive layout params; attachToRoot is always false.
    // The addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_more_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFunctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alert_view;
      // Fourteen lookups follow in a fixed order. The first one that returns null ends the block
      // and leaves its id in id. For example, a layout missing both toolbar and
      // tv_custom_feature_tip reports toolbar.
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.group_custom_feature_edit;
      Group customFeatureEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (customFeatureEditGroup == null) {
        break missingId;
      }

      id = R.id.group_custom_feature_normal;
      Group customFeatureNormalGroup = ViewBindings.findChildViewById(rootView, id);
      if (customFeatureNormalGroup == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageButton ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_custom_features;
      ConstraintLayout layoutCustomFeatures = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomFeatures == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_feature;
      RecyclerView rvFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvFeature == null) {
        break missingId;
      }

      id = R.id.rv_feature_edit;
      RecyclerView rvFeatureEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatureEdit == null) {
        break missingId;
      }

      id = R.id.splitter;
      View splitter = ViewBindings.findChildViewById(rootView, id);
      if (splitter == null) {
        break missingId;
      }

      id = R.id.tab_func_group;
      FontTabLayout tabFuncGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabFuncGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_custom_feature_tip;
      FontTextView tvCustomFeatureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomFeatureTip == null) {
        break missingId;
      }

      id = R.id.tv_custom_feature_title;
      FontTextView tvCustomFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomFeatureTitle == null) {
        break missingId;
      }

      // Needs the layout's top element to be a LinearLayout; a different root type throws a
      // ClassCastException here.
      return new ActivityMoreFunctionBinding((LinearLayout) rootView, alertView,
          customFeatureEditGroup, customFeatureNormalGroup, ivEdit, layoutCustomFeatures,
          loadingView, recyclerView, rvFeature, rvFeatureEdit, splitter, tabFuncGroup, toolbar,
          tvCustomFeatureTip, tvCustomFeatureTitle);
    }
    // Maps the id left over from the failed lookup to its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
