/*
 * Binds the dialog_base_bottom_sheet layout: a ConstraintLayout root with a FrameLayout
 * contentLayout and a SimpleLoadingView loadingView. Inflation flows through the three-argument
 * inflate into bind. bind resolves contentLayout and then loadingView, and returns the binding
 * only when both are present.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.widget.SimpleLoadingView;

public final class DialogBaseBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view with id content_layout in the layout must be a FrameLayout
   * or a subclass.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SimpleLoadingView loadingView;

  public DialogBaseBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull SimpleLoadingView loadingView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters but is not attached to by the inflater; addView
    // below does that and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_base_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is checked before loadingView, so a layout missing both reports
      // R$id.content_layout.
      id = R$id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R$id.loading_view;
      SimpleLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogBaseBottomSheetBinding((ConstraintLayout) rootView, contentLayout,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
