/*
 * Exposes the controls of layout_kchart_drawing_selector as typed fields: twelve image views plus
 * one plain view. inflate places the layout into a required parent and binds that parent, so the
 * parent doubles as the root. bind can also be called on a view that already contains these
 * children. Lookups run in a fixed order, and the first absent ID aborts binding with a
 * NullPointerException naming it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutKchartDrawingSelectorBinding implements ViewBinding {
  /**
   * Whatever view bind received; through inflate this is the caller's parent, so it may also
   * contain views that are not part of this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivChangeVisible;

  @NonNull
  public final ImageView ivContinuousDrawLine;

  @NonNull
  public final ImageView ivDrawClean;

  @NonNull
  public final ImageView ivDrawExit;

  @NonNull
  public final ImageView ivDrawShare;

  /**
   * Typed as AppCompatImageView, as are ivWaves and ivWavesViewMore, so the view with this ID must
   * be of that class or a subclass; otherwise assigning the lookup result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivFibonacci;

  @NonNull
  public final ImageView ivRectangle;

  @NonNull
  public final ImageView ivRectangleViewMore;

  @NonNull
  public final ImageView ivTrendLine;

  @NonNull
  public final ImageView ivTrendLineViewMore;

  @NonNull
  public final AppCompatImageView ivWaves;

  @NonNull
  public final AppCompatImageView ivWavesViewMore;

  @NonNull
  public final View view2;

  /**
   * Stores references only; bind ensures non-null arguments, so other callers must do the same to
   * honor the annotations.
   */
  public LayoutKchartDrawingSelectorBinding(@NonNull View rootView,
      @NonNull ImageView ivChangeVisible, @NonNull ImageView ivContinuousDrawLine,
      @NonNull ImageView ivDrawClean, @NonNull ImageView ivDrawExit,
      @NonNull ImageView ivDrawShare, @NonNull AppCompatImageView ivFibonacci,
      @NonNull ImageView ivRectangle, @NonNull ImageView ivRectangleViewMore,
      @NonNull ImageView ivTrendLine, @NonNull ImageView ivTrendLineViewMore,
      @NonNull AppCompatImageView ivWaves, @NonNull AppCompatImageView ivWavesViewMore,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivChangeVisible = ivChangeVisible;
    this.ivContinuousDrawLine = ivContinuousDrawLine;
    this.ivDrawClean = ivDrawClean;
    this.ivDrawExit = ivDrawExit;
    this.ivDrawShare = ivDrawShare;
    this.ivFibonacci = ivFibonacci;
    this.ivRectangle = ivRectangle;
    this.ivRectangleViewMore = ivRectangleViewMore;
    this.ivTrendLine = ivTrendLine;
    this.ivTrendLineViewMore = ivTrendLineViewMore;
    this.ivWaves = ivWaves;
    this.ivWavesViewMore = ivWavesViewMore;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKchartDrawingSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so a null parent fails with the message "parent" before any inflation,
    // because it is both the container and the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the content to parent directly, and
    // the returned view is ignored because bind works on parent.
    inflater.inflate(R.layout.layout_kchart_drawing_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutKchartDrawingSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // A failed lookup breaks out with id naming that lookup; the statements after the block
    // convert it to a name and throw, while a full pass returns inside the block.
    missingId: {
      id = R.id.iv_change_visible;
      ImageView ivChangeVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeVisible == null) {
        break missingId;
      }

      id = R.id.iv_continuous_draw_line;
      ImageView ivContinuousDrawLine = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuousDrawLine == null) {
        break missingId;
      }

      id = R.id.iv_draw_clean;
      ImageView ivDrawClean = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawClean == null) {
        break missingId;
      }

      id = R.id.iv_draw_exit;
      ImageView ivDrawExit = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawExit == null) {
        break missingId;
      }

      id = R.id.iv_draw_share;
      ImageView ivDrawShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawShare == null) {
        break missingId;
      }

      id = R.id.iv_fibonacci;
      AppCompatImageView ivFibonacci = ViewBindings.findChildViewById(rootView, id);
      if (ivFibonacci == null) {
        break missingId;
      }

      id = R.id.iv_rectangle;
      ImageView ivRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangle == null) {
        break missingId;
      }

      id = R.id.iv_rectangle_view_more;
      ImageView ivRectangleViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangleViewMore == null) {
        break missingId;
      }

      id = R.id.iv_trend_line;
      ImageView ivTrendLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendLine == null) {
        break missingId;
      }

      id = R.id.iv_trend_line_view_more;
      ImageView ivTrendLineViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendLineViewMore == null) {
        break missingId;
      }

      id = R.id.iv_waves;
      AppCompatImageView ivWaves = ViewBindings.findChildViewById(rootView, id);
      if (ivWaves == null) {
        break missingId;
      }

      id = R.id.iv_waves_view_more;
      AppCompatImageView ivWavesViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWavesViewMore == null) {
        break missingId;
      }

      // view2 is the last check, so it is reported only when all twelve image views were found;
      // with iv_draw_clean and view2 both missing, only iv_draw_clean is named.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root here.
      return new LayoutKchartDrawingSelectorBinding(rootView, ivChangeVisible,
          ivContinuousDrawLine, ivDrawClean, ivDrawExit, ivDrawShare, ivFibonacci, ivRectangle,
          ivRectangleViewMore, ivTrendLine, ivTrendLineViewMore, ivWaves, ivWavesViewMore, view2);
    }
    // getResourceName gives the full package:type/entry name for the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
