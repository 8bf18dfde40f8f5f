/*
 * Binds the item_title_and_input_layout_v2 layout to final fields: a ConstraintLayout root, a
 * ClearEditTextV2 input and a title TextView. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves et_content and then tv_title and throws on the first one
 * missing, so a returned binding holds both views.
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
import com.evnoto.uicomponents.edit.v2.ClearEditTextV2;

public final class ItemTitleAndInputLayoutV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view under et_content must be a ClearEditTextV2. A different type there throws
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ClearEditTextV2 etContent;

  @NonNull
  public final TextView tvTitle;

  public ItemTitleAndInputLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditTextV2 etContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleAndInputLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleAndInputLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_title_and_input_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleAndInputLayoutV2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a null result breaks out with the missing view's id ready
    // for the exception message.
    missingId: {
      id = R.id.et_content;
      ClearEditTextV2 etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemTitleAndInputLayoutV2Binding((ConstraintLayout) rootView, etContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
