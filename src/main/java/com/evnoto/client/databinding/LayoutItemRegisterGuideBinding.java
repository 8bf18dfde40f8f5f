/*
 * Binds the layout_item_register_guide layout, a LinearLayout holding a sign-up button and a tip
 * text. Inflating goes through bind, which looks up both views and throws if either is missing, so
 * a binding returned by bind has both fields set.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutItemRegisterGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final FontTextView signUpTipText;

  public LayoutItemRegisterGuideBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton signUpButton, @NonNull FontTextView signUpTipText) {
    this.rootLayout = rootLayout;
    this.signUpButton = signUpButton;
    this.signUpTipText = signUpTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutItemRegisterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRegisterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The addView below does that only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_register_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRegisterGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sign_up_btn is checked before sign_up_tip_tv, so when both are missing the exception names
      // sign_up_btn.
      id = R.id.sign_up_btn;
      AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.sign_up_tip_tv;
      FontTextView signUpTipText = ViewBindings.findChildViewById(rootView, id);
      if (signUpTipText == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root and throws ClassCastException for any other
      // type, before the binding is built.
      return new LayoutItemRegisterGuideBinding((LinearLayout) rootView, signUpButton,
          signUpTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
