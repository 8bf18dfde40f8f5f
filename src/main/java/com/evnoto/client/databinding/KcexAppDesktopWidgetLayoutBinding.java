/*
 * Wraps the desktop-widget layout: a LinearLayout root holding a list frame, a ListView, refresh
 * and settings icons, an empty-state container, a loading bar and two text views. Both inflate
 * overloads funnel into bind, so every instance goes through the same eight ID lookups. bind stops
 * at the first missing view and throws a NullPointerException carrying its resource name;
 * otherwise all nine fields are set and none is null.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class KcexAppDesktopWidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * findChildViewById searches every level below the root, so this frame and idSymbolList are
   * found whether or not one is nested inside the other.
   */
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final ListView idSymbolList;

  @NonNull
  public final ImageView ivRefreshBtn;

  @NonNull
  public final ImageView ivSettingBtn;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final ProgressBar pbSymbolLoading;

  /**
   * The field drops the tv prefix that its ID, tv_add_trading_pair, carries; match the ID, not the
   * field name, against the layout.
   */
  @NonNull
  public final TextView addTradingPair;

  @NonNull
  public final TextView tvRefreshTiming;

  public KcexAppDesktopWidgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flListRoot, @NonNull ListView idSymbolList,
      @NonNull ImageView ivRefreshBtn, @NonNull ImageView ivSettingBtn,
      @NonNull LinearLayout llEmptyView, @NonNull ProgressBar pbSymbolLoading,
      @NonNull TextView addTradingPair, @NonNull TextView tvRefreshTiming) {
    this.rootView = rootView;
    this.flListRoot = flListRoot;
    this.idSymbolList = idSymbolList;
    this.ivRefreshBtn = ivRefreshBtn;
    this.ivSettingBtn = ivSettingBtn;
    this.llEmptyView = llEmptyView;
    this.pbSymbolLoading = pbSymbolLoading;
    this.addTradingPair = addTradingPair;
    this.tvRefreshTiming = tvRefreshTiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcexAppDesktopWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcexAppDesktopWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kcex_app_desktop_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcexAppDesktopWidgetLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labeled block can name the view that caused the
    // break.
    int id;
    missingId: {
      id = R.id.fl_list_root;
      FrameLayout flListRoot = ViewBindings.findChildViewById(rootView, id);
      if (flListRoot == null) {
        break missingId;
      }

      id = R.id.id_symbol_list;
      ListView idSymbolList = ViewBindings.findChildViewById(rootView, id);
      if (idSymbolList == null) {
        break missingId;
      }

      id = R.id.iv_refresh_btn;
      ImageView ivRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshBtn == null) {
        break missingId;
      }

      id = R.id.iv_setting_btn;
      ImageView ivSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingBtn == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.pb_symbol_loading;
      ProgressBar pbSymbolLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbSymbolLoading == null) {
        break missingId;
      }

      id = R.id.tv_add_trading_pair;
      TextView addTradingPair = ViewBindings.findChildViewById(rootView, id);
      if (addTradingPair == null) {
        break missingId;
      }

      id = R.id.tv_refresh_timing;
      TextView tvRefreshTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTiming == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new KcexAppDesktopWidgetLayoutBinding((LinearLayout) rootView, flListRoot,
          idSymbolList, ivRefreshBtn, ivSettingBtn, llEmptyView, pbSymbolLoading, addTradingPair,
          tvRefreshTiming);
    }
    // getResourceName yields package:type/entry; for example, a missing pb_symbol_loading, hit
    // after the first five lookups passed, gives a message ending in :id/pb_symbol_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
