/*
 * Wraps a text-input layout with typed references to its editor, clear icon, container, start and
 * end slots and error label. inflate adds the layout content into a given parent and then binds
 * that parent. bind can also be given any view that already contains these children. A returned
 * binding has every field set, because all six lookups must succeed before the holder is built.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.edit.FontEditText;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class ViewInputTextBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate this is the parent that was passed in,
   * not a newly created view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FontEditText editText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout endLayout;

  @NonNull
  public final FrameLayout startLayout;

  @NonNull
  public final FontTextView errorText;

  public ViewInputTextBinding(@NonNull View rootView, @NonNull FontEditText editText,
      @NonNull ImageView clearIcon, @NonNull ConstraintLayout container,
      @NonNull FrameLayout endLayout, @NonNull FrameLayout startLayout,
      @NonNull FontTextView errorText) {
    this.rootView = rootView;
    this.editText = editText;
    this.clearIcon = clearIcon;
    this.container = container;
    this.endLayout = endLayout;
    this.startLayout = startLayout;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * When all six children are found below rootView, a new holder is returned. Otherwise the
   * labelled block is left with id still holding the failed lookup. Example: if only tv_error is
   * absent, the first five lookups succeed, id equals R.id.tv_error, and the exception names that
   * resource.
   */
  @NonNull
  public static ViewInputTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.editText;
      FontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_end;
      FrameLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.layout_start;
      FrameLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      FontTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new ViewInputTextBinding(rootView, editText, clearIcon, container, endLayout,
          startLayout, errorText);
    }
    // Turns the numeric id into its resource name so the message shows which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflating with a non-null parent and no attach flag attaches the content to parent. That is
   * why bind searches parent itself and why the returned binding's root is parent.
   */
  @NonNull
  public static ViewInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_input_text, parent);
    return bind(parent);
  }
}
