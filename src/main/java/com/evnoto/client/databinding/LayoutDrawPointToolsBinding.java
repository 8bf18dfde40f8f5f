/*
 * Binds the views that layout_draw_point_tools inflates straight into a caller-supplied parent:
 * three LinearLayout items, each paired with a preview view and a second image view, and three
 * separate image icons. The parent becomes the binding root, so rootView is a plain View and bind
 * does no cast. inflate first attaches the layout to the parent, then binds the parent. bind finds
 * all twelve children by id in a fixed order and throws, naming the first id it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.DashLineHView;

public final class LayoutDrawPointToolsBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout colorItem;

  @NonNull
  public final AppCompatImageView colorPreview;

  @NonNull
  public final AppCompatImageView colorPreviewMore;

  /**
   * Filled from iv_del. The three icon fields take names that differ from their ids, iv_del,
   * iv_lock and iv_move.
   */
  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatImageView moveIcon;

  @NonNull
  public final LinearLayout lineSizeItem;

  /**
   * A plain View, unlike the other two previews, which are an image view and a DashLineHView.
   */
  @NonNull
  public final View lineSizePreview;

  @NonNull
  public final AppCompatImageView lineSizePreviewMore;

  @NonNull
  public final LinearLayout lineStyleItem;

  @NonNull
  public final DashLineHView lineStylePreview;

  @NonNull
  public final AppCompatImageView lineStylePreviewMore;

  public LayoutDrawPointToolsBinding(@NonNull View rootView, @NonNull LinearLayout colorItem,
      @NonNull AppCompatImageView colorPreview, @NonNull AppCompatImageView colorPreviewMore,
      @NonNull AppCompatImageView deleteIcon, @NonNull AppCompatImageView lockIcon,
      @NonNull AppCompatImageView moveIcon, @NonNull LinearLayout lineSizeItem,
      @NonNull View lineSizePreview, @NonNull AppCompatImageView lineSizePreviewMore,
      @NonNull LinearLayout lineStyleItem, @NonNull DashLineHView lineStylePreview,
      @NonNull AppCompatImageView lineStylePreviewMore) {
    this.rootView = rootView;
    this.colorItem = colorItem;
    this.colorPreview = colorPreview;
    this.colorPreviewMore = colorPreviewMore;
    this.deleteIcon = deleteIcon;
    this.lockIcon = lockIcon;
    this.moveIcon = moveIcon;
    this.lineSizeItem = lineSizeItem;
    this.lineSizePreview = lineSizePreview;
    this.lineSizePreviewMore = lineSizePreviewMore;
    this.lineStyleItem = lineStyleItem;
    this.lineStylePreview = lineStylePreview;
    this.lineStylePreviewMore = lineStylePreviewMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawPointToolsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout cannot stand alone, so a parent is required. A null parent fails here with the
    // message parent rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to parent and
    // returns parent itself, so the return value is dropped.
    inflater.inflate(R.layout.layout_draw_point_tools, parent);
    // The parent is bound, so the lookups search everything inside it, including views it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutDrawPointToolsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. For example, if iv_lock is missing, the three color
    // views and iv_del are found first, then the break leaves id at iv_lock.
    missingId: {
      id = R.id.color_item;
      LinearLayout colorItem = ViewBindings.findChildViewById(rootView, id);
      if (colorItem == null) {
        break missingId;
      }

      id = R.id.color_preview;
      AppCompatImageView colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.color_preview_more;
      AppCompatImageView colorPreviewMore = ViewBindings.findChildViewById(rootView, id);
      if (colorPreviewMore == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.iv_move;
      AppCompatImageView moveIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveIcon == null) {
        break missingId;
      }

      id = R.id.line_size_item;
      LinearLayout lineSizeItem = ViewBindings.findChildViewById(rootView, id);
      if (lineSizeItem == null) {
        break missingId;
      }

      id = R.id.line_size_preview;
      View lineSizePreview = ViewBindings.findChildViewById(rootView, id);
      if (lineSizePreview == null) {
        break missingId;
      }

      id = R.id.line_size_preview_more;
      AppCompatImageView lineSizePreviewMore = ViewBindings.findChildViewById(rootView, id);
      if (lineSizePreviewMore == null) {
        break missingId;
      }

      id = R.id.line_style_item;
      LinearLayout lineStyleItem = ViewBindings.findChildViewById(rootView, id);
      if (lineStyleItem == null) {
        break missingId;
      }

      id = R.id.line_style_preview;
      DashLineHView lineStylePreview = ViewBindings.findChildViewById(rootView, id);
      if (lineStylePreview == null) {
        break missingId;
      }

      id = R.id.line_style_preview_more;
      AppCompatImageView lineStylePreviewMore = ViewBindings.findChildViewById(rootView, id);
      if (lineStylePreviewMore == null) {
        break missingId;
      }

      // All twelve views were found; rootView is stored as the View it was given, with no cast.
      return new LayoutDrawPointToolsBinding(rootView, colorItem, colorPreview, colorPreviewMore,
          deleteIcon, lockIcon, moveIcon, lineSizeItem, lineSizePreview, lineSizePreviewMore,
          lineStyleItem, lineStylePreview, lineStylePreviewMore);
    }
    // Converts the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
