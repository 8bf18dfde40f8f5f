/*
 * Gives typed access to the views of the activity_web_customer_service layout: a RelativeLayout
 * root, a frame layout, a loading image, a loading container and a toolbar. Both inflate overloads
 * end in bind, which casts the root first and then finds the four children by ID in order. It
 * returns a binding only when all four are found, and otherwise throws naming the first missing
 * ID. rootLayout and contentLayout refer to one object.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * A view binding class for the layout file `activity_web_customer_service.xml`.
 */
public final class ActivityWebCustomerServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same RelativeLayout instance as contentLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * No lookup of its own backs this field, so changing its padding, visibility or children changes
   * the whole root.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final KcexToolbar toolbar;

  /**
   * Stores the views as given; bind passes the root view for both of the first two arguments.
   */
  public ActivityWebCustomerServiceBinding(
      @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView loadingImage,
      @NonNull FrameLayout loadingContainer,
      @NonNull KcexToolbar toolbar
  ) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.loadingImage = loadingImage;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflating against parent without attaching yields layout params from parent; attachToParent
    // true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCustomerServiceBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break reports the first missing one in the order
    // frame_layout, loading, loadingContainer, toolbar.
    int id;
    // The root cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException rather than with a missing-ID error.
    missingId: {
      // The root view itself also serves as the content layout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; casting rootView again yields the object already
      // held in contentLayout.
      return new ActivityWebCustomerServiceBinding((RelativeLayout) rootView, contentLayout,
          frameLayout, loadingImage, loadingContainer, toolbar);
    }
    // Maps the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
