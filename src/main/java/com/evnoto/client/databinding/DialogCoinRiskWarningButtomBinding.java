/*
 * Binds a layout with a submit button and a content text on a LinearLayout root. inflate builds
 * the view tree and bind finds btn_submit and tv_risk_content under it, returning both with the
 * root. Otherwise it throws NullPointerException naming whichever is missing first, so no field of
 * a returned instance is null.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class DialogCoinRiskWarningButtomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton submitButton;

  @NonNull
  public final TextView riskContent;

  public DialogCoinRiskWarningButtomBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton submitButton, @NonNull TextView riskContent) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.riskContent = riskContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinRiskWarningButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinRiskWarningButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters at this point; when attachToParent is true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_coin_risk_warning_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinRiskWarningButtomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it holds the failing id. With both views
    // absent, btn_submit is reported.
    missingId: {
      id = R.id.btn_submit;
      FontButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_risk_content;
      TextView riskContent = ViewBindings.findChildViewById(rootView, id);
      if (riskContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialogCoinRiskWarningButtomBinding((LinearLayout) rootView, submitButton,
          riskContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
