/*
 * Wraps the item_skeleton_home_activities layout, whose ConstraintLayout root holds a single
 * required ShapeableImageView. inflate creates the tree and passes its root to bind. bind throws a
 * NullPointerException naming image_change if that child is absent and otherwise returns the
 * binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnoto.R;

public final class ItemSkeletonHomeActivitiesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView imageChange;

  public ItemSkeletonHomeActivitiesBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView imageChange) {
    this.root = root;
    this.imageChange = imageChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSkeletonHomeActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonHomeActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root; attaching happens below only if
    // requested.
    View root = inflater.inflate(R.layout.item_skeleton_home_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonHomeActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup the labeled block has one exit, so the failure message always names
    // image_change.
    missingId: {
      id = R.id.image_change;
      ShapeableImageView imageChange = ViewBindings.findChildViewById(rootView, id);
      if (imageChange == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ItemSkeletonHomeActivitiesBinding((ConstraintLayout) rootView, imageChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
