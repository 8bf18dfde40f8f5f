/*
 * Binds the indication progress layout into references to a thumb image, a mark container and two
 * ShapeableImageView views bound from view_progress and view_track. inflate attaches the layout
 * into the given parent and binds that parent. bind looks up the four ids in order and throws with
 * the name of the first one missing.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;

import java.util.Objects;

public final class ViewIndicationProgressBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate it is the parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final FrameLayout layoutMark;

  /**
   * viewProgress and viewTrack share a type, so the constructor's argument order alone decides
   * which view lands in which field.
   */
  @NonNull
  public final ShapeableImageView viewProgress;

  @NonNull
  public final ShapeableImageView viewTrack;

  public ViewIndicationProgressBinding(@NonNull View rootView, @NonNull ImageView ivThumb,
      @NonNull FrameLayout layoutMark, @NonNull ShapeableImageView viewProgress,
      @NonNull ShapeableImageView viewTrack) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.layoutMark = layoutMark;
    this.viewProgress = viewProgress;
    this.viewTrack = viewTrack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, because the layout is attached directly into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R$layout.view_indication_progress, parent);
    return ViewIndicationProgressBinding.bind(parent);
  }

  @NonNull
  public static ViewIndicationProgressBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child that is missing.
    int id;
    // Checked in the order iv_thumb, layout_mark, view_progress, view_track; if view_progress is
    // the only absent id, the first two are found and the block exits with id set to
    // view_progress.
    missingId: {
      id = R$id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R$id.layout_mark;
      FrameLayout layoutMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutMark == null) {
        break missingId;
      }

      id = R$id.view_progress;
      // The result is cast to ShapeableImageView on assignment, so a plain ImageView with this id
      // throws ClassCastException rather than the missing-view error.
      ShapeableImageView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R$id.view_track;
      ShapeableImageView viewTrack = ViewBindings.findChildViewById(rootView, id);
      if (viewTrack == null) {
        break missingId;
      }

      return new ViewIndicationProgressBinding(rootView, ivThumb, layoutMark, viewProgress,
          viewTrack);
    }
    // Runs only after a break, converting the failed id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
