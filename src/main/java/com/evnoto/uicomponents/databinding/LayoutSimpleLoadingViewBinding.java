/*
 * Wraps a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself serves as the binding root. inflate adds the layout's children to that parent, then bind
 * looks up the single image child by id and fails at once if it is absent.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;

public final class LayoutSimpleLoadingViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView simpleLoadingImage;

  public LayoutSimpleLoadingViewBinding(@NonNull View rootView,
      @NonNull ImageView simpleLoadingImage) {
    this.rootView = rootView;
    this.simpleLoadingImage = simpleLoadingImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block with id still holding the id that was
    // searched for, so the code after the block can name it in the error.
    missingId: {
      id = R.id.simple_loading_image;
      ImageView simpleLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (simpleLoadingImage == null) {
        break missingId;
      }

      return new LayoutSimpleLoadingViewBinding(rootView, simpleLoadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSimpleLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_simple_loading_view, parent);
    return bind(parent);
  }
}
