/*
 * Holds typed, final references to every required view of the activity_backup_secret_key layout,
 * with a LinearLayout as the root. The inflate overloads create the view tree and hand its root to
 * bind. bind checks nine child IDs in a fixed order and only then builds the instance. The first
 * ID it cannot find under the root ends binding with a NullPointerException carrying that ID's
 * resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.bravirel.utolibs.widget.LoadingView;

public final class ActivityBackupSecretKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backUpSecretKeyTxt;

  @NonNull
  public final TextView backupSecretKeyHintTxt;

  @NonNull
  public final TextView copyTxt;

  @NonNull
  public final TextView descClipTv;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FontButton nextStepBtn;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvSaveQrCode;

  public ActivityBackupSecretKeyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backUpSecretKeyTxt, @NonNull TextView backupSecretKeyHintTxt,
      @NonNull TextView copyTxt, @NonNull TextView descClipTv, @NonNull LoadingView loadingView,
      @NonNull FontButton nextStepBtn, @NonNull ImageView qrCodeImg, @NonNull KcexToolbar toolbar,
      @NonNull TextView tvSaveQrCode) {
    this.rootView = rootView;
    this.backUpSecretKeyTxt = backUpSecretKeyTxt;
    this.backupSecretKeyHintTxt = backupSecretKeyHintTxt;
    this.copyTxt = copyTxt;
    this.descClipTv = descClipTv;
    this.loadingView = loadingView;
    this.nextStepBtn = nextStepBtn;
    this.qrCodeImg = qrCodeImg;
    this.toolbar = toolbar;
    this.tvSaveQrCode = tvSaveQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupSecretKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the inflated root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupSecretKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. It is added by hand only when attachToParent is true,
    // and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.activity_backup_secret_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupSecretKeyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single failure exit. Each lookup writes its ID into id first,
    // so a break leaves id naming the view that was not found. Views checked earlier in the block
    // are then dropped.
    missingId: {
      id = R.id.back_up_secret_key_txt;
      TextView backUpSecretKeyTxt = ViewBindings.findChildViewById(rootView, id);
      if (backUpSecretKeyTxt == null) {
        break missingId;
      }

      id = R.id.backup_secret_key_hint_txt;
      TextView backupSecretKeyHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (backupSecretKeyHintTxt == null) {
        break missingId;
      }

      id = R.id.copy_txt;
      TextView copyTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyTxt == null) {
        break missingId;
      }

      id = R.id.desc_clip_tv;
      TextView descClipTv = ViewBindings.findChildViewById(rootView, id);
      if (descClipTv == null) {
        break missingId;
      }

      // In this layout, loading_view is found as a LoadingView widget and stored directly, with no
      // nested binding object.
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      FontButton nextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save_qr_code;
      TextView tvSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrCode == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast assumes the layout root is a
      // LinearLayout, and any other type throws a ClassCastException here.
      return new ActivityBackupSecretKeyBinding((LinearLayout) rootView, backUpSecretKeyTxt,
          backupSecretKeyHintTxt, copyTxt, descClipTv, loadingView, nextStepBtn, qrCodeImg, toolbar,
          tvSaveQrCode);
    }
    // getResourceName turns the failing int ID into a readable resource name. For example, an
    // absent qr_code_img produces a name ending in id/qr_code_img in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
