/*
 * Binds the dialog_contract_auto_deposit_tips layout, exposing its root ConstraintLayout and its
 * CheckBoxView, FontTextView and TextView children as final fields. Inflation goes through
 * inflate, which delegates to bind. bind resolves check_box, content and tv_warning in that order.
 * It throws with the first missing id's name rather than return an incomplete binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class DialogContractAutoDepositTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CheckBoxView, so the view found under check_box must be that class or a subclass, or
   * the generic result of findChildViewById fails its cast with ClassCastException.
   */
  @NonNull
  public final CheckBoxView checkBox;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final TextView tvWarning;

  public DialogContractAutoDepositTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView checkBox, @NonNull FontTextView content, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.content = content;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractAutoDepositTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractAutoDepositTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contract_auto_deposit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractAutoDepositTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // Say check_box and content are found but tv_warning is not: id was last set to
    // R.id.tv_warning, so that name goes into the exception.
    missingId: {
      id = R.id.check_box;
      CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogContractAutoDepositTipsBinding((ConstraintLayout) rootView, checkBox,
          content, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
