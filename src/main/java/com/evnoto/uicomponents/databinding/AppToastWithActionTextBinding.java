/*
 * Binds the app_toast_with_action_text layout: a FrameLayout root with two FontTextViews,
 * tvActionText and tvMsg. Inflation always ends in bind, which looks up both text views among the
 * root's descendants. A binding is returned only when both are found; otherwise a
 * NullPointerException naming the missing resource is thrown.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.text.FontTextView;

public final class AppToastWithActionTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FontTextView tvActionText;

  @NonNull
  public final FontTextView tvMsg;

  public AppToastWithActionTextBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView tvActionText, @NonNull FontTextView tvMsg) {
    this.rootView = rootView;
    this.tvActionText = tvActionText;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToastWithActionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToastWithActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R$layout.app_toast_with_action_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToastWithActionTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvActionText is looked up first, so a layout missing both text views reports tvActionText
      // rather than tvMsg.
      id = R$id.tvActionText;
      FontTextView tvActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionText == null) {
        break missingId;
      }

      id = R$id.tvMsg;
      FontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the inflated or passed-in root to be a FrameLayout; otherwise a
      // ClassCastException is thrown.
      return new AppToastWithActionTextBinding((FrameLayout) rootView, tvActionText, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
