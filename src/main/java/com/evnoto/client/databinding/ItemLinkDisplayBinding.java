/*
 * Binds the item_link_display layout: a LinearLayout root with a nested LinearLayout, a
 * ProgressBar, a KcexIconTextView and two text views for a link's delay and name. Both inflate
 * overloads end in bind, which resolves the five children in order and stops at the first one
 * absent. The instance only stores these references and returns the root from getRoot.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class ItemLinkDisplayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDelay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final KcexIconTextView tvIconPoint;

  @NonNull
  public final TextView tvLinkDelay;

  @NonNull
  public final TextView tvLinkName;

  public ItemLinkDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDelay, @NonNull ProgressBar progressBar,
      @NonNull KcexIconTextView tvIconPoint, @NonNull TextView tvLinkDelay,
      @NonNull TextView tvLinkName) {
    this.rootView = rootView;
    this.layoutDelay = layoutDelay;
    this.progressBar = progressBar;
    this.tvIconPoint = tvIconPoint;
    this.tvLinkDelay = tvLinkDelay;
    this.tvLinkName = tvLinkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // explicit addView below then attaches the root once, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_link_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkDisplayBinding bind(@NonNull View rootView) {
    int id;
    // A break sends control to the error path with id set to the failed lookup. For example, if
    // layout_delay and progress_bar are found but tv_icon_point is absent, the message names
    // tv_icon_point.
    missingId: {
      id = R.id.layout_delay;
      LinearLayout layoutDelay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_icon_point;
      KcexIconTextView tvIconPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPoint == null) {
        break missingId;
      }

      id = R.id.tv_link_delay;
      TextView tvLinkDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDelay == null) {
        break missingId;
      }

      id = R.id.tv_link_name;
      TextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemLinkDisplayBinding((LinearLayout) rootView, layoutDelay, progressBar,
          tvIconPoint, tvLinkDelay, tvLinkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
