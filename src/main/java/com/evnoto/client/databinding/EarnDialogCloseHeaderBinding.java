/*
 * Binds the earn_dialog_close_header layout, a LinearLayout root holding three TextViews. inflate
 * creates the tree and calls bind, which finds the three text views by id in a fixed order and
 * throws on the first one absent. The root field is not looked up but refers to the root view
 * itself.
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

public final class EarnDialogCloseHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aruYouSure;

  @NonNull
  public final TextView kcexEarnCloseTips;

  @NonNull
  public final TextView kcexEarnTitle;

  @NonNull
  public final LinearLayout root;

  public EarnDialogCloseHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView aruYouSure,
      @NonNull TextView kcexEarnCloseTips, @NonNull TextView kcexEarnTitle,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.aruYouSure = aruYouSure;
    this.kcexEarnCloseTips = kcexEarnCloseTips;
    this.kcexEarnTitle = kcexEarnTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnDialogCloseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnDialogCloseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens only when attachToParent is true,
    // which then requires a non-null parent. This local root is just the inflated view and is
    // unrelated to the binding's root field.
    View root = inflater.inflate(R.layout.earn_dialog_close_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnDialogCloseHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run aruYouSure, kcexEarnCloseTips, kcexEarnTitle. For example, a missing
      // kcexEarnCloseTips breaks out with that id, and kcexEarnTitle is never searched.
      id = R.id.aruYouSure;
      TextView aruYouSure = ViewBindings.findChildViewById(rootView, id);
      if (aruYouSure == null) {
        break missingId;
      }

      id = R.id.kcexEarnCloseTips;
      TextView kcexEarnCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (kcexEarnCloseTips == null) {
        break missingId;
      }

      id = R.id.kcexEarnTitle;
      TextView kcexEarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (kcexEarnTitle == null) {
        break missingId;
      }

      // root and rootView end up as the same LinearLayout; this cast and the one below fail with
      // ClassCastException for any other root type.
      LinearLayout root = (LinearLayout) rootView;

      return new EarnDialogCloseHeaderBinding((LinearLayout) rootView, aruYouSure, kcexEarnCloseTips,
          kcexEarnTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
