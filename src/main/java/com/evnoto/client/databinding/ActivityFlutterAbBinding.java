/*
 * Binds the activity_flutter_ab layout, a ConstraintLayout root with a RecyclerView and a
 * KcexToolbar. inflate builds the tree, and bind looks up the two children, returning the binding
 * or throwing for the first id it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityFlutterAbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id recycle_content, so the layout must keep recycle_content even though the
   * field is named contentList.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final KcexToolbar toolbar;

  public ActivityFlutterAbBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull KcexToolbar toolbar) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlutterAbBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlutterAbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flutter_ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlutterAbBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child that is missing.
    int id;
    // recycle_content is checked before toolbar, so when both are absent only recycle_content is
    // reported.
    missingId: {
      id = R.id.recycle_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast means the root must be a ConstraintLayout, and it is checked only after both
      // children are found.
      return new ActivityFlutterAbBinding((ConstraintLayout) rootView, contentList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
