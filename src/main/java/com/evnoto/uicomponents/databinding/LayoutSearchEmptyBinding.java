/*
 * Wraps a layout whose LinearLayout root holds an AppCompatImageView and a TextView, bound as
 * ivStatus and tvStatus, and also exposes the root a second time as containerLayout. inflate
 * builds the tree and passes its root to bind. bind looks up the two children by id and throws
 * naming the first one absent.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;

public final class LayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvStatus;

  public LayoutSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull LinearLayout containerLayout,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.containerLayout = containerLayout;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; attaching
    // happens below only on request.
    View root = inflater.inflate(R$layout.layout_search_empty, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // containerLayout is not looked up by id: it is the root itself, so it always equals
      // rootView. Because id is not changed here, a missing tv_status is still reported correctly
      // by the assignment below. A root that is not a LinearLayout throws a ClassCastException at
      // this cast, before tv_status is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // After containerLayout, the only remaining lookup is tv_status; a null breaks out with id
      // set to it.
      id = R$id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutSearchEmptyBinding((LinearLayout) rootView, ivStatus, containerLayout,
          tvStatus);
    }
    // The resource name of the missing child, iv_status or tv_status, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
