/*
 * Binds the dialog_more_recent_pnl_data_layout layout, exposing its divider, close icon, list and
 * title as fields. Inflation feeds bind, which requires all four children and throws, naming the
 * first one missing, before any binding object is created.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogMoreRecentPnlDataLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  /**
   * Only the view reference is held here; bind does not configure the RecyclerView in any way.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvTitle;

  public DialogMoreRecentPnlDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull AppCompatImageView ivCloseDialog,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivCloseDialog = ivCloseDialog;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreRecentPnlDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreRecentPnlDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the returned root is the layout's own.
    // Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_more_recent_pnl_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreRecentPnlDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and reaches the throw, with id still naming the lookup
    // that returned null.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogMoreRecentPnlDataLayoutBinding((ConstraintLayout) rootView, dividerView,
          ivCloseDialog, recyclerView, tvTitle);
    }
    // For example, a missing recycler_view gives "Missing required view with ID:
    // <package>:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
