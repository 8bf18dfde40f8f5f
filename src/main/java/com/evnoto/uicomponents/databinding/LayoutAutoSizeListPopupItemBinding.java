/*
 * Binds the layout_auto_size_list_popup_item layout, a FrameLayout root with one required
 * TextView, tv_auto_size_pop_value. Every inflation path ends in bind, which finds that text view
 * below the root or throws an exception naming it.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;

public final class LayoutAutoSizeListPopupItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAutoSizePopValue;

  public LayoutAutoSizeListPopupItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAutoSizePopValue) {
    this.rootView = rootView;
    this.tvAutoSizePopValue = tvAutoSizePopValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoSizeListPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoSizeListPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that it happens only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R$layout.layout_auto_size_list_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoSizeListPopupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.tv_auto_size_pop_value;
      // The search covers only the root's descendants, so the root itself is never returned.
      TextView tvAutoSizePopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSizePopValue == null) {
        break missingId;
      }

      return new LayoutAutoSizeListPopupItemBinding((FrameLayout) rootView, tvAutoSizePopValue);
    }
    // Reached only when the lookup fails; this converts the id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
