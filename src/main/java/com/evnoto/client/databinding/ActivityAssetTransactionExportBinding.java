/*
 * Gives typed, final references to the views of the activity_asset_transaction_export layout, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds each required child by ID and binds the nested loading
 * layout through LayoutCommonRefreshBinding. If any view is absent from the tree, binding stops
 * with a NullPointerException that names the first missing ID.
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

public final class ActivityAssetTransactionExportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnExport;

  @NonNull
  public final FontTextView btnExportText;

  /**
   * This field holds the binding of an included layout, not a plain view, so the views inside
   * loading_view are reached through that object's own fields.
   */
  @NonNull
  public final LayoutCommonRefreshBinding loadingView;

  @NonNull
  public final TextView tvTopTips;

  public ActivityAssetTransactionExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnExport, @NonNull FontTextView btnExportText,
      @NonNull LayoutCommonRefreshBinding loadingView, @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.btnExportText = btnExportText;
    this.loadingView = loadingView;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetTransactionExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetTransactionExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attachment off, so the parent only supplies layout parameters. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_transaction_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetTransactionExportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving this block early keeps id on the view that
    // failed. For example, if btn_export_text is missing, the exception reports that entry's
    // resource name.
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
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutCommonRefreshBinding binding_loadingView = LayoutCommonRefreshBinding.bind(loadingView);

      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityAssetTransactionExportBinding((ConstraintLayout) rootView, btnExport,
          btnExportText, binding_loadingView, tvTopTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
