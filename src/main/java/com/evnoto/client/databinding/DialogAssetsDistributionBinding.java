/*
 * Gives typed access to the views of the assets distribution dialog layout, including an
 * MPAndroidChart PieChart, an ImageView, TextViews, a FontButton and nested layouts. Inflation
 * builds the tree from the layout resource. bind resolves eight children by id in a fixed order,
 * returning an immutable holder or throwing with the first absent id. Unlike the other fields,
 * rootLayout is not looked up: it is the root view itself, exposed under a second name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class DialogAssetsDistributionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final ImageView icClose;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutAssetsDistribution;

  @NonNull
  public final LinearLayout layoutContainer1;

  @NonNull
  public final LinearLayout layoutContainer2;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FontButton tvShare;

  @NonNull
  public final TextView tvTitle;

  public DialogAssetsDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart chart1, @NonNull ImageView icClose,
      @NonNull ConstraintLayout layoutAssetsDistribution, @NonNull LinearLayout layoutContainer1,
      @NonNull LinearLayout layoutContainer2, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvDesc, @NonNull FontButton tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.icClose = icClose;
    this.layoutAssetsDistribution = layoutAssetsDistribution;
    this.layoutContainer1 = layoutContainer1;
    this.layoutContainer2 = layoutContainer2;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_assets_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsDistributionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.layout_assets_distribution;
      ConstraintLayout layoutAssetsDistribution = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssetsDistribution == null) {
        break missingId;
      }

      id = R.id.layout_container_1;
      LinearLayout layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      id = R.id.layout_container_2;
      LinearLayout layoutContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer2 == null) {
        break missingId;
      }

      // rootLayout comes from rootView by cast, not by id lookup, so it can never trigger the
      // missing-view error and id is not updated for it. If rootView is not a ConstraintLayout,
      // this line throws ClassCastException before the last three lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_share;
      FontButton tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed alongside rootLayout, so the two fields end
      // up holding the identical reference.
      return new DialogAssetsDistributionBinding((ConstraintLayout) rootView, chart1, icClose,
          layoutAssetsDistribution, layoutContainer1, layoutContainer2, rootLayout, tvDesc, tvShare,
          tvTitle);
    }
    // If, for example, tv_share is absent, id still holds the tv_share id set just before the
    // break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
