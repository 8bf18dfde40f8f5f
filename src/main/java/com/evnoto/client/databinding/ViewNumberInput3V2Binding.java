/*
 * Binds the view_number_input3_v2 layout, a FrameLayout root with a NumberInputTextV2 under
 * edit_text and a TextView under tv_right. Its ids match those of ViewNumberInput3Binding; only
 * the layout resource and the editText type differ. bind resolves the two children in the same
 * order before building the holder.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;

public final class ViewNumberInput3V2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NumberInputTextV2 editText;

  @NonNull
  public final TextView tvRight;

  public ViewNumberInput3V2Binding(@NonNull FrameLayout rootView,
      @NonNull NumberInputTextV2 editText, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberInput3V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberInput3V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is added only by the explicit addView below and only
    // when attachToParent asks for it; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_number_input3_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberInput3V2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.edit_text;
      // The lookup's result type is inferred from this local, so the edit_text view must be a
      // NumberInputTextV2; a view of another type fails here with a ClassCastException.
      NumberInputTextV2 editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ViewNumberInput3V2Binding((FrameLayout) rootView, editText, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
