/*
 * Holds typed references to the views of the activity_global_index_kline layout, which contains a
 * KLineChartView, six KLineTab views, an index-setting panel and a bottom bar of two buttons.
 * Layouts are created through inflate, which ends in bind, or an existing root is passed to bind.
 * bind checks each id in turn and throws an exception naming the first one that is missing. Two
 * fields, kchartIndexSetting and priceInfo, are not views but bindings of their own. Each is built
 * by passing the found child view to the matching class's bind.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jalvitra.klinechart.KLineChartView;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.RadioGroupContainer;
import com.evnoto.client.mvp.ui.widget.item.KLineTab;

public final class ActivityGlobalIndexKlineBinding implements ViewBinding {
  /**
   * The top-level LinearLayout returned by getRoot; bind casts the passed root to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBottomMain;

  @NonNull
  public final Button btnBottomSecondary;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivKchartIndexSetting;

  @NonNull
  public final KLineChartView kLineChartView;

  @NonNull
  public final View kLineChartViewDivider;

  @NonNull
  public final RadioGroupContainer kchartActions;

  /**
   * A nested binding over the view with id kchartIndexSetting, so callers reach that view's
   * children through its fields rather than through a plain view.
   */
  @NonNull
  public final LayoutKchartIndexSettingBinding kchartIndexSetting;

  @NonNull
  public final LinearLayout layoutFullScreen;

  @NonNull
  public final LinearLayout layoutKchartIndexSetting;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * A nested binding over the view with id priceInfo, used the same way as kchartIndexSetting.
   */
  @NonNull
  public final LayoutCurrencyPriceInfoItemBinding priceInfo;

  /**
   * tab0 to tab5 are six separate fields found by separate ids, not a collection, so adding a tab
   * means a new field, a new constructor parameter and a new lookup in bind.
   */
  @NonNull
  public final KLineTab tab0;

  @NonNull
  public final KLineTab tab1;

  @NonNull
  public final KLineTab tab2;

  @NonNull
  public final KLineTab tab3;

  @NonNull
  public final KLineTab tab4;

  @NonNull
  public final KLineTab tab5;

  /**
   * Assigns each argument to its field with no checks; the two binding arguments must already wrap
   * their own views.
   */
  public ActivityGlobalIndexKlineBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottomMain, @NonNull Button btnBottomSecondary, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView ivFullScreen, @NonNull ImageView ivKchartIndexSetting,
      @NonNull KLineChartView kLineChartView, @NonNull View kLineChartViewDivider,
      @NonNull RadioGroupContainer kchartActions,
      @NonNull LayoutKchartIndexSettingBinding kchartIndexSetting,
      @NonNull LinearLayout layoutFullScreen, @NonNull LinearLayout layoutKchartIndexSetting,
      @NonNull LinearLayout llBottomBar, @NonNull LayoutCurrencyPriceInfoItemBinding priceInfo,
      @NonNull KLineTab tab0, @NonNull KLineTab tab1, @NonNull KLineTab tab2, @NonNull KLineTab tab3,
      @NonNull KLineTab tab4, @NonNull KLineTab tab5) {
    this.rootView = rootView;
    this.btnBottomMain = btnBottomMain;
    this.btnBottomSecondary = btnBottomSecondary;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivFullScreen = ivFullScreen;
    this.ivKchartIndexSetting = ivKchartIndexSetting;
    this.kLineChartView = kLineChartView;
    this.kLineChartViewDivider = kLineChartViewDivider;
    this.kchartActions = kchartActions;
    this.kchartIndexSetting = kchartIndexSetting;
    this.layoutFullScreen = layoutFullScreen;
    this.layoutKchartIndexSetting = layoutKchartIndexSetting;
    this.llBottomBar = llBottomBar;
    this.priceInfo = priceInfo;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityGlobalIndexKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets parent supply layout params without attaching, then adds the root only when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ActivityGlobalIndexKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_global_index_kline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty lookups in field order and stops at the first missing one. For example, if
   * divider2 is missing, btnBottomMain, btnBottomSecondary and divider are found, the break leaves
   * id at R.id.divider2, and that name is thrown. The passed root must be a LinearLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ActivityGlobalIndexKlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_bottom_main;
      Button btnBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMain == null) {
        break missingId;
      }

      id = R.id.btn_bottom_secondary;
      Button btnBottomSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSecondary == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_kchart_index_setting;
      ImageView ivKchartIndexSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivKchartIndexSetting == null) {
        break missingId;
      }

      id = R.id.kLineChartView;
      KLineChartView kLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (kLineChartView == null) {
        break missingId;
      }

      id = R.id.kLineChartViewDivider;
      View kLineChartViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (kLineChartViewDivider == null) {
        break missingId;
      }

      id = R.id.kchartActions;
      RadioGroupContainer kchartActions = ViewBindings.findChildViewById(rootView, id);
      if (kchartActions == null) {
        break missingId;
      }

      id = R.id.kchartIndexSetting;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the binding built next.
      View kchartIndexSetting = ViewBindings.findChildViewById(rootView, id);
      if (kchartIndexSetting == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding exists before the remaining ids
      // are looked up.
      LayoutKchartIndexSettingBinding binding_kchartIndexSetting = LayoutKchartIndexSettingBinding.bind(kchartIndexSetting);

      id = R.id.layout_full_screen;
      LinearLayout layoutFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullScreen == null) {
        break missingId;
      }

      id = R.id.layout_kchart_index_setting;
      LinearLayout layoutKchartIndexSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutKchartIndexSetting == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.priceInfo;
      View priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }
      // Wraps the priceInfo view the same way, before the tab lookups run.
      LayoutCurrencyPriceInfoItemBinding binding_priceInfo = LayoutCurrencyPriceInfoItemBinding.bind(priceInfo);

      id = R.id.tab0;
      KLineTab tab0 = ViewBindings.findChildViewById(rootView, id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      KLineTab tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      KLineTab tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      KLineTab tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      KLineTab tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      KLineTab tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw views, in their constructor positions.
      return new ActivityGlobalIndexKlineBinding((LinearLayout) rootView, btnBottomMain,
          btnBottomSecondary, divider, divider2, ivFullScreen, ivKchartIndexSetting, kLineChartView,
          kLineChartViewDivider, kchartActions, binding_kchartIndexSetting, layoutFullScreen,
          layoutKchartIndexSetting, llBottomBar, binding_priceInfo, tab0, tab1, tab2, tab3, tab4,
          tab5);
    }
    // Turns the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
