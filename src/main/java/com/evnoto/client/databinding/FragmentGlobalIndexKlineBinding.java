/*
 * Gives typed access to the fragment_global_index_kline layout. inflate builds it, and bind looks
 * up twenty required children by id, in the same order as the fields. Two of them are included
 * sub-layouts, which are wrapped in their own binding classes. Everything is passed with the
 * ConstraintLayout root to the constructor. The lookups stop at the first missing id, which is
 * reported in a NullPointerException. Several fields are named differently from their ids, so it
 * is the id, not the field name, that must match the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jalvitra.klinechart.KLineChartView;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.KChartSelectorView;
import com.evnoto.client.mvp.ui.widget.RadioGroupContainer;
import com.evnoto.client.mvp.ui.widget.item.KLineTab;

public final class FragmentGlobalIndexKlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottomMain;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Found under iv_full_screen, not under its own name; kchartIndexSettingIcon likewise comes from
   * iv_kchart_index_setting, and btnBottomMain from btn_bottom_main.
   */
  @NonNull
  public final ImageView fullScreenIcon;

  @NonNull
  public final ImageView kchartIndexSettingIcon;

  @NonNull
  public final KLineChartView kLineChartView;

  @NonNull
  public final View kLineChartViewDivider;

  @NonNull
  public final RadioGroupContainer kchartActions;

  /**
   * A binding object for an included layout rather than a view; its views are reached through its
   * own fields, and its root is the view found under R.id.kchartIndexSetting.
   */
  @NonNull
  public final LayoutKchartIndexSettingBinding kchartIndexSetting;

  @NonNull
  public final KChartSelectorView kchartSelectorView;

  @NonNull
  public final LinearLayout layoutFullScreen;

  @NonNull
  public final LinearLayout layoutKchartIndexSetting;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * Also a nested binding, built from the view found under R.id.priceInfo.
   */
  @NonNull
  public final LayoutCurrencyPriceInfoItemBinding priceInfo;

  /**
   * tab0 to tab5 are six separate required fields, each with its own id, constructor parameter and
   * lookup in bind; none of them is optional.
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
   * Stores each argument without checks, including the two nested bindings; bind is the path that
   * ensures none is null.
   */
  public FragmentGlobalIndexKlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottomMain, @NonNull View divider, @NonNull View divider2,
      @NonNull ImageView fullScreenIcon, @NonNull ImageView kchartIndexSettingIcon,
      @NonNull KLineChartView kLineChartView, @NonNull View kLineChartViewDivider,
      @NonNull RadioGroupContainer kchartActions,
      @NonNull LayoutKchartIndexSettingBinding kchartIndexSetting,
      @NonNull KChartSelectorView kchartSelectorView, @NonNull LinearLayout layoutFullScreen,
      @NonNull LinearLayout layoutKchartIndexSetting, @NonNull LinearLayout llBottomBar,
      @NonNull LayoutCurrencyPriceInfoItemBinding priceInfo, @NonNull KLineTab tab0,
      @NonNull KLineTab tab1, @NonNull KLineTab tab2, @NonNull KLineTab tab3,
      @NonNull KLineTab tab4, @NonNull KLineTab tab5) {
    this.rootView = rootView;
    this.btnBottomMain = btnBottomMain;
    this.divider = divider;
    this.divider2 = divider2;
    this.fullScreenIcon = fullScreenIcon;
    this.kchartIndexSettingIcon = kchartIndexSettingIcon;
    this.kLineChartView = kLineChartView;
    this.kLineChartViewDivider = kLineChartViewDivider;
    this.kchartActions = kchartActions;
    this.kchartIndexSetting = kchartIndexSetting;
    this.kchartSelectorView = kchartSelectorView;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalIndexKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalIndexKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToRoot is false so the returned view is the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_global_index_kline, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalIndexKlineBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view; the return inside
    // means the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_bottom_main;
      Button btnBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMain == null) {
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
      ImageView fullScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIcon == null) {
        break missingId;
      }

      id = R.id.iv_kchart_index_setting;
      ImageView kchartIndexSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (kchartIndexSettingIcon == null) {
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
      // The included layout is found as a plain View and is converted just below.
      View kchartIndexSetting = ViewBindings.findChildViewById(rootView, id);
      if (kchartIndexSetting == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before kchart_selector_view or
      // any later id is checked.
      LayoutKchartIndexSettingBinding binding_kchartIndexSetting = LayoutKchartIndexSettingBinding.bind(kchartIndexSetting);

      id = R.id.kchart_selector_view;
      KChartSelectorView kchartSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (kchartSelectorView == null) {
        break missingId;
      }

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
      // Same pattern for priceInfo; it runs after ll_bottom_bar is checked and before the tabs.
      LayoutCurrencyPriceInfoItemBinding binding_priceInfo = LayoutCurrencyPriceInfoItemBinding.bind(priceInfo);

      // Example: if tab0 to tab3 exist but tab4 does not, id is R.id.tab4 when the block breaks,
      // and tab5 is never looked up.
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

      // The nested bindings are passed here, not the raw included views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGlobalIndexKlineBinding((ConstraintLayout) rootView, btnBottomMain, divider,
          divider2, fullScreenIcon, kchartIndexSettingIcon, kLineChartView, kLineChartViewDivider,
          kchartActions, binding_kchartIndexSetting, kchartSelectorView, layoutFullScreen,
          layoutKchartIndexSetting, llBottomBar, binding_priceInfo, tab0, tab1, tab2, tab3, tab4,
          tab5);
    }
    // getResourceName turns the stored id into a full name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
