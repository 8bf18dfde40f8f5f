/*
 * Binds the net_state_tips_layout layout: two ImageView children and a TextView under a
 * LinearLayout root, with the root also exposed a second time as layout. inflate creates the tree
 * and passes the root to bind. bind resolves the three child ids in order and throws naming the
 * first one missing.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class NetStateTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNetStateIcon;

  @NonNull
  public final TextView ivNetStateText;

  /**
   * Refers to the same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final LinearLayout layout;

  public NetStateTipsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivNetStateIcon, @NonNull TextView ivNetStateText,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivNetStateIcon = ivNetStateIcon;
    this.ivNetStateText = ivNetStateText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetStateTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetStateTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root; the parent, if given, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.net_state_tips_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetStateTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up; with ivNetStateIcon absent, ivArrow resolves first and the
    // message names ivNetStateIcon.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivNetStateIcon;
      ImageView ivNetStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetStateIcon == null) {
        break missingId;
      }

      id = R.id.ivNetStateText;
      TextView ivNetStateText = ViewBindings.findChildViewById(rootView, id);
      if (ivNetStateText == null) {
        break missingId;
      }

      // The root view itself is also bound as "layout"
      LinearLayout layout = (LinearLayout) rootView;

      // layout and rootView receive the same LinearLayout, so layout == rootView. The cast
      // requires the root to be a LinearLayout.
      return new NetStateTipsLayoutBinding((LinearLayout) rootView, ivArrow, ivNetStateIcon,
          ivNetStateText, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
