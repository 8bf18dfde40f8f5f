/*
 * Gives typed access to the views of the activity_withdraw_authentication layout: a resend button,
 * a toolbar, four text views and a title under a ConstraintLayout root. Both inflate overloads
 * pass the inflated root to bind. bind looks up the six children by ID in a fixed order and builds
 * the binding only when all are present. Otherwise it throws with the resource name of the first
 * ID it could not find. The two plain TextView fields and the two FontTextView fields are looked
 * up under distinct IDs.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * A view binding class for the layout file `activity_withdraw_authentication.xml`.
 */
public final class ActivityWithdrawAuthenticationBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The button to resend the verification code.
   */
  @NonNull
  public final FontButton resendButton;

  /**
   * The toolbar of the activity.
   */
  @NonNull
  public final KcexToolbar toolbar;

  /**
   * A TextView at the bottom of the authentication page.
   */
  @NonNull
  public final TextView authBottomTipText;

  /**
   * A TextView for authentication tips.
   */
  @NonNull
  public final TextView authTipsText;

  /**
   * A TextView describing the verification step.
   */
  @NonNull
  public final FontTextView authVerifyDescText;

  /**
   * The title of the page.
   */
  @NonNull
  public final FontTextView titleText;

  /**
   * Assigns the seven views without checking them; bind is what guarantees each one exists.
   */
  public ActivityWithdrawAuthenticationBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull FontButton resendButton,
      @NonNull KcexToolbar toolbar,
      @NonNull TextView authBottomTipText,
      @NonNull TextView authTipsText,
      @NonNull FontTextView authVerifyDescText,
      @NonNull FontTextView titleText
  ) {
    this.rootLayout = rootLayout;
    this.resendButton = resendButton;
    this.toolbar = toolbar;
    this.authBottomTipText = authBottomTipText;
    this.authTipsText = authTipsText;
    this.authVerifyDescText = authVerifyDescText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWithdrawAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflating against parent without attaching gives the root layout params from parent; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_withdraw_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawAuthenticationBinding bind(@NonNull View rootView) {
    // Set before every lookup so a break leaves it on the failed ID; the order is btn_resend,
    // toolbar, tv_auth_bottom_tip, tv_auth_tips, tv_auth_verify_desc, tv_title, so with both
    // tv_auth_tips and tv_title missing, tv_auth_tips is reported.
    int id;
    missingId: {
      id = R.id.btn_resend;
      FontButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auth_bottom_tip;
      // Typed as plain TextView, so a layout entry of TextView or any subclass satisfies the
      // lookup; the same holds for tv_auth_tips below.
      TextView authBottomTipText = ViewBindings.findChildViewById(rootView, id);
      if (authBottomTipText == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips;
      TextView authTipsText = ViewBindings.findChildViewById(rootView, id);
      if (authTipsText == null) {
        break missingId;
      }

      id = R.id.tv_auth_verify_desc;
      FontTextView authVerifyDescText = ViewBindings.findChildViewById(rootView, id);
      if (authVerifyDescText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityWithdrawAuthenticationBinding((ConstraintLayout) rootView, resendButton,
          toolbar, authBottomTipText, authTipsText, authVerifyDescText, titleText);
    }
    // Converts the numeric ID into its package:type/entry name so the exception names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
