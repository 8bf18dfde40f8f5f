/*
 * Holds the progress bar and label of a loading button whose layout is added straight into a
 * parent. inflate attaches the layout content to parent and then binds parent itself, so getRoot
 * returns that parent. bind fails with a NullPointerException naming whichever of progress or
 * textview is missing first.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class ViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView textview;

  public ViewLoadingButtonBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull FontTextView textView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textview = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is kept as it is, with no cast, so any view that contains both children is accepted.
   */
  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textview;
      FontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewLoadingButtonBinding(rootView, progressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation starts.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_loading_button, parent);
    return bind(parent);
  }
}
