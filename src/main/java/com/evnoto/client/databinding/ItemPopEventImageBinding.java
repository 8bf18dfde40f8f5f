/*
 * Binds the item_pop_event_image layout, a ConstraintLayout root holding one image view, exposing
 * that image through a typed field. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the ID if the image is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemPopEventImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the ID iv_pop_content, so the field name does not match the ID used in the layout.
   */
  @NonNull
  public final ImageView popContentImage;

  public ItemPopEventImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popContentImage) {
    this.rootView = rootView;
    this.popContentImage = popContentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopEventImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopEventImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind always receives the new root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_pop_event_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopEventImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pop_content;
      ImageView popContentImage = ViewBindings.findChildViewById(rootView, id);
      if (popContentImage == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new ItemPopEventImageBinding((ConstraintLayout) rootView, popContentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
