/*
 * Gives typed access to the views of the activity_web_security layout: a visit button, a toolbar
 * and two text views under a LinearLayout root. inflate hands the inflated root to bind. bind
 * fetches the four children by ID in a fixed order and builds the binding only if all exist,
 * otherwise it throws naming the first missing ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * A view binding class for the layout file `activity_web_security.xml`.
 */
public final class ActivityWebSecurityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found under btn_visit and typed as plain Button, so the lookup accepts Button or any subclass
   * in the layout.
   */
  @NonNull
  public final Button visitButton;

  @NonNull
  public final KcexToolbar toolbar;

  /**
   * Found under tv_warning_tip.
   */
  @NonNull
  public final FontTextView warningTipText;

  /**
   * Found under tv_web_url.
   */
  @NonNull
  public final FontTextView webUrlText;

  public ActivityWebSecurityBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull Button visitButton,
      @NonNull KcexToolbar toolbar,
      @NonNull FontTextView warningTipText,
      @NonNull FontTextView webUrlText
  ) {
    this.rootLayout = rootLayout;
    this.visitButton = visitButton;
    this.toolbar = toolbar;
    this.warningTipText = warningTipText;
    this.webUrlText = webUrlText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebSecurityBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Parent is used only for layout params here; attaching happens below, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSecurityBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID; the order btn_visit, toolbar, tv_warning_tip, tv_web_url
    // decides which ID is reported when several are missing.
    int id;
    missingId: {
      id = R.id.btn_visit;
      Button visitButton = ViewBindings.findChildViewById(rootView, id);
      if (visitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_warning_tip;
      FontTextView warningTipText = ViewBindings.findChildViewById(rootView, id);
      if (warningTipText == null) {
        break missingId;
      }

      id = R.id.tv_web_url;
      FontTextView webUrlText = ViewBindings.findChildViewById(rootView, id);
      if (webUrlText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityWebSecurityBinding((LinearLayout) rootView, visitButton, toolbar,
          warningTipText, webUrlText);
    }
    // Gives the message the resource name of the missing ID in package:type/entry form instead of
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
