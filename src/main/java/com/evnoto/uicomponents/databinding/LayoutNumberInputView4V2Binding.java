/*
 * Gives typed access to the views of layout_number_input_view4_v2: a LinearLayout root holding a
 * BoldNumberInputTextV2 and the ivAdd and ivMinus ImageViews. The inflate overloads inflate that
 * layout and pass its root to bind. bind finds the three children by id and builds the holder, or
 * throws naming the first missing view.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;

public final class LayoutNumberInputView4V2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as BoldNumberInputTextV2; bind assigns whatever view carries edit_text to it without
   * checking that type first.
   */
  @NonNull
  public final BoldNumberInputTextV2 editText;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  public LayoutNumberInputView4V2Binding(@NonNull LinearLayout rootView,
      @NonNull BoldNumberInputTextV2 editText, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberInputView4V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberInputView4V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_number_input_view4_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberInputView4V2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // edit_text is searched first, then iv_add, then iv_minus; when only iv_minus is missing, id
    // holds iv_minus at the break and that is the name reported.
    missingId: {
      id = R.id.edit_text;
      BoldNumberInputTextV2 editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutNumberInputView4V2Binding((LinearLayout) rootView, editText, ivAdd, ivMinus);
    }
    // id keeps the lookup that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
