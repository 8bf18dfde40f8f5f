/*
 * Binds the spot order history export layout: a ConstraintLayout root holding an export
 * LinearLayout with its FontTextView label, a top tip TextView and an included loading view. It
 * follows the same inflate-then-bind path as the other bindings and throws on the first missing
 * id. The loading view is exposed through its own LayoutCommonRefreshBinding, so callers reach
 * that include's children through a nested binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ActivitySpotOrderHistoryExportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout btnExport;

  @NonNull
  public final FontTextView btnExportText;

  /**
   * Holds the nested binding, not a View. LayoutCommonRefreshBinding.bind builds it from the view
   * found under loading_view.
   */
  @NonNull
  public final LayoutCommonRefreshBinding loadingView;

  @NonNull
  public final TextView tvTopTips;

  public ActivitySpotOrderHistoryExportBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout btnExport, @NonNull FontTextView btnExportText,
      @NonNull LayoutCommonRefreshBinding loadingView, @NonNull TextView tvTopTips) {
    this.rootLayout = rootLayout;
    this.btnExport = btnExport;
    this.btnExportText = btnExportText;
    this.loadingView = loadingView;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySpotOrderHistoryExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotOrderHistoryExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spot_order_history_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotOrderHistoryExportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_export;
      LinearLayout btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_export_text;
      FontTextView btnExportText = ViewBindings.findChildViewById(rootView, id);
      if (btnExportText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Typed only as View here, because the code below passes it straight to the nested binding's
      // bind.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs right after the null check and before tv_top_tips is looked up, so any exception from
      // the nested bind surfaces before the remaining lookup.
      LayoutCommonRefreshBinding binding_loadingView = LayoutCommonRefreshBinding.bind(loadingView);

      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new ActivitySpotOrderHistoryExportBinding((ConstraintLayout) rootView, btnExport,
          btnExportText, binding_loadingView, tvTopTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
