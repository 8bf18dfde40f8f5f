/*
 * Holds typed references to the views of the activity_coverage layout: a LinearLayout root with
 * three FontButton children and three TextView children. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and then either builds the binding or throws for the
 * first id it cannot find. The public final fields are set once and read afterwards.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class ActivityCoverageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton btnClear;

  @NonNull
  public final FontButton btnSave;

  @NonNull
  public final FontButton btnUpload;

  @NonNull
  public final TextView tvCid;

  @NonNull
  public final TextView tvDownloadUrl;

  @NonNull
  public final TextView tvFilePath;

  /**
   * Stores the views as given; the annotations do not check for null, so the lookups in bind are
   * what ensure every field is set.
   */
  public ActivityCoverageBinding(@NonNull LinearLayout rootView, @NonNull FontButton btnClear,
      @NonNull FontButton btnSave, @NonNull FontButton btnUpload, @NonNull TextView tvCid,
      @NonNull TextView tvDownloadUrl, @NonNull TextView tvFilePath) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.btnUpload = btnUpload;
    this.tvCid = tvCid;
    this.tvDownloadUrl = tvDownloadUrl;
    this.tvFilePath = tvFilePath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // parent's type but still return the layout root; with attach true it would return the parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverageBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first failed lookup: if
    // btn_clear resolves but btn_save does not, the block exits with id equal to R.id.btn_save and
    // the last four lookups are skipped.
    missingId: {
      id = R.id.btn_clear;
      FontButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      FontButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      FontButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.tv_cid;
      TextView tvCid = ViewBindings.findChildViewById(rootView, id);
      if (tvCid == null) {
        break missingId;
      }

      id = R.id.tv_download_url;
      TextView tvDownloadUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUrl == null) {
        break missingId;
      }

      id = R.id.tv_file_path;
      TextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePath == null) {
        break missingId;
      }

      return new ActivityCoverageBinding((LinearLayout) rootView, btnClear, btnSave, btnUpload,
          tvCid, tvDownloadUrl, tvFilePath);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
