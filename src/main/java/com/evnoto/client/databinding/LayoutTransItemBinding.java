/*
 * Binds the layout_trans_item layout: a LinearLayout root with three TextViews. bind finds text1,
 * text2 and text3 by id in that order, then reuses the root as rootLayout, so root and rootLayout
 * refer to the same view. A missing TextView aborts with a NullPointerException naming its
 * resource.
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

public final class LayoutTransItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Same object as root, set from the cast root view in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public LayoutTransItemBinding(@NonNull LinearLayout root, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTransItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the layout root with params suited
    // to parent; attaching, if asked, happens afterwards by addView.
    View root = inflater.inflate(R.layout.layout_trans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup lands on the error lines below with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root is taken by cast instead of by
      // id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new LayoutTransItemBinding((LinearLayout) rootView, text1, text2, text3, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
