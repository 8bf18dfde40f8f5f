/*
 * Binds the view_number_input3 layout: a FrameLayout root with a NumberInputText under edit_text
 * and a TextView under tv_right. inflate creates the tree and passes it to bind, which finds both
 * children, stops at the first absent one, and only then builds the holder.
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
import com.evnoto.uicomponents.edit.NumberInputText;

public final class ViewNumberInput3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NumberInputText editText;

  @NonNull
  public final TextView tvRight;

  /**
   * Stores the views as given, without checks; bind is the path that confirms both exist before
   * calling it.
   */
  public ViewNumberInput3Binding(@NonNull FrameLayout rootView, @NonNull NumberInputText editText,
      @NonNull TextView tvRight) {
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
  public static ViewNumberInput3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberInput3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_number_input3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberInput3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.edit_text;
      // findChildViewById returns whatever type the target asks for, so a view under edit_text
      // that is not a NumberInputText fails here with a ClassCastException rather than being
      // skipped.
      NumberInputText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ViewNumberInput3Binding((FrameLayout) rootView, editText, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
