/*
 * Gives typed access to the views of the activity_web_debug layout: a URL edit text, a scan image
 * and a launch button under a ConstraintLayout root. Either inflate overload passes the inflated
 * root to bind. bind looks up the three children by ID in order and returns a binding, or throws
 * naming the first ID it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.FontEditText;

/**
 * A view binding class for the layout file `activity_web_debug.xml`.
 */
public final class ActivityWebDebugBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The URL input field.
   */
  @NonNull
  public final FontEditText urlEditText;

  /**
   * The scan icon.
   */
  @NonNull
  public final ImageView scanImage;

  /**
   * The launch button.
   */
  @NonNull
  public final FontButton launchButton;

  public ActivityWebDebugBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull FontEditText urlEditText,
      @NonNull ImageView scanImage,
      @NonNull FontButton launchButton
  ) {
    this.rootLayout = rootLayout;
    this.urlEditText = urlEditText;
    this.scanImage = scanImage;
    this.launchButton = launchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDebugBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflates against parent only for layout params; with attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDebugBinding bind(@NonNull View rootView) {
    // Set before each lookup in the order et_url, iv_scan, tv_launch, so after a break it names
    // the first absent view.
    int id;
    missingId: {
      id = R.id.et_url;
      FontEditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.tv_launch;
      FontButton launchButton = ViewBindings.findChildViewById(rootView, id);
      if (launchButton == null) {
        break missingId;
      }

      // Reached only when all three views were found; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ActivityWebDebugBinding((ConstraintLayout) rootView, urlEditText, scanImage,
          launchButton);
    }
    // Turns the integer ID into its package:type/entry name so the failure identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
