/*
 * Binds the activity_scan_qr_login_authorize layout, whose root must be a LinearLayout, to typed
 * fields for nineteen required views: device, IP and location title and value pairs, authorize and
 * cancel buttons, a FunctionEditText input and several areas and labels. Callers reach it through
 * an inflate overload or by calling bind on a root inflated elsewhere. bind resolves the ids one
 * after another, stops at the first absent one and throws with its resource name, so a binding
 * exists only when every field is filled. The fields are final and set once by the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.edittext.FunctionEditText;

public final class ActivityScanQrLoginAuthorizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView authorizeCodeTips;

  @NonNull
  public final Button btnAuthorize;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final FunctionEditText editVerify;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any widget class under this id is accepted; bind only checks that it
   * exists.
   */
  @NonNull
  public final View noVerifySpace;

  @NonNull
  public final TextView tvAuthorizeCode;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvDeviceValue;

  @NonNull
  public final TextView tvIpTitle;

  @NonNull
  public final TextView tvIpValue;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView verifyConfirm;

  @NonNull
  public final TextView verifyConfirmTips;

  /**
   * This field and the next are LinearLayout containers, so callers can change the visibility or
   * contents of each area as a group.
   */
  @NonNull
  public final LinearLayout verifyContentArea;

  @NonNull
  public final LinearLayout verifyHeaderArea;

  @NonNull
  public final TextView verifyTypes;

  /**
   * Assigns every argument unchecked; only bind guarantees none is null, so code calling this
   * constructor directly must supply all twenty views itself.
   */
  public ActivityScanQrLoginAuthorizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorizeCodeTips, @NonNull Button btnAuthorize, @NonNull Button btnCancel,
      @NonNull FunctionEditText editVerify, @NonNull ImageView ivBack, @NonNull View noVerifySpace,
      @NonNull TextView tvAuthorizeCode, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvDeviceValue, @NonNull TextView tvIpTitle, @NonNull TextView tvIpValue,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvLocationValue,
      @NonNull TextView tvTitle, @NonNull TextView verifyConfirm,
      @NonNull TextView verifyConfirmTips, @NonNull LinearLayout verifyContentArea,
      @NonNull LinearLayout verifyHeaderArea, @NonNull TextView verifyTypes) {
    this.rootView = rootView;
    this.authorizeCodeTips = authorizeCodeTips;
    this.btnAuthorize = btnAuthorize;
    this.btnCancel = btnCancel;
    this.editVerify = editVerify;
    this.ivBack = ivBack;
    this.noVerifySpace = noVerifySpace;
    this.tvAuthorizeCode = tvAuthorizeCode;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvDeviceValue = tvDeviceValue;
    this.tvIpTitle = tvIpTitle;
    this.tvIpValue = tvIpValue;
    this.tvLocationTitle = tvLocationTitle;
    this.tvLocationValue = tvLocationValue;
    this.tvTitle = tvTitle;
    this.verifyConfirm = verifyConfirm;
    this.verifyConfirmTips = verifyConfirmTips;
    this.verifyContentArea = verifyContentArea;
    this.verifyHeaderArea = verifyHeaderArea;
    this.verifyTypes = verifyTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrLoginAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrLoginAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attaching is requested, so parent only shapes the
    // root's layout params; addView below attaches it, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_scan_qr_login_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrLoginAuthorizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break here jumps past the return to the error path, and id still holds the lookup that
    // failed.
    missingId: {
      // The ids mix snake_case and camelCase names, and each must match the layout exactly; checks
      // follow this sequence, so with both authorizeCodeTips and verifyTypes absent,
      // authorizeCodeTips is reported.
      id = R.id.authorizeCodeTips;
      TextView authorizeCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (authorizeCodeTips == null) {
        break missingId;
      }

      id = R.id.btn_authorize;
      Button btnAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorize == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_verify;
      // A view of a different class under edit_verify fails at this assignment with
      // ClassCastException rather than returning null.
      FunctionEditText editVerify = ViewBindings.findChildViewById(rootView, id);
      if (editVerify == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.noVerifySpace;
      View noVerifySpace = ViewBindings.findChildViewById(rootView, id);
      if (noVerifySpace == null) {
        break missingId;
      }

      id = R.id.tv_authorize_code;
      TextView tvAuthorizeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeCode == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_value;
      TextView tvDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceValue == null) {
        break missingId;
      }

      id = R.id.tv_ip_title;
      TextView tvIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIpTitle == null) {
        break missingId;
      }

      id = R.id.tv_ip_value;
      TextView tvIpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIpValue == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_value;
      TextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verifyConfirm;
      TextView verifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (verifyConfirm == null) {
        break missingId;
      }

      id = R.id.verifyConfirmTips;
      TextView verifyConfirmTips = ViewBindings.findChildViewById(rootView, id);
      if (verifyConfirmTips == null) {
        break missingId;
      }

      id = R.id.verifyContentArea;
      LinearLayout verifyContentArea = ViewBindings.findChildViewById(rootView, id);
      if (verifyContentArea == null) {
        break missingId;
      }

      id = R.id.verifyHeaderArea;
      LinearLayout verifyHeaderArea = ViewBindings.findChildViewById(rootView, id);
      if (verifyHeaderArea == null) {
        break missingId;
      }

      id = R.id.verifyTypes;
      TextView verifyTypes = ViewBindings.findChildViewById(rootView, id);
      if (verifyTypes == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivityScanQrLoginAuthorizeBinding((LinearLayout) rootView, authorizeCodeTips,
          btnAuthorize, btnCancel, editVerify, ivBack, noVerifySpace, tvAuthorizeCode,
          tvDeviceTitle, tvDeviceValue, tvIpTitle, tvIpValue, tvLocationTitle, tvLocationValue,
          tvTitle, verifyConfirm, verifyConfirmTips, verifyContentArea, verifyHeaderArea,
          verifyTypes);
    }
    // Converts the failing numeric id to its resource name, so the message reads as a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding lets code using this class treat every field
    // as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
