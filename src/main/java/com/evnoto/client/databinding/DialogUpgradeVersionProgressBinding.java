/*
 * Binds dialog_upgrade_version_progress to a holder of its LinearLayout root and views for two
 * states. The progress state has a ProgressBar with its text and container; the completion state
 * has a download-complete text, a confirm text and their container. bind looks up six children and
 * reuses the root itself for rootContainer, so rootView and rootContainer are the same object.
 * Which state is shown is left to callers.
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

public final class DialogUpgradeVersionProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmTxt;

  /**
   * Holds the same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLinear;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final TextView tvDownloadComplete;

  @NonNull
  public final LinearLayout updateCompleteLinear;

  public DialogUpgradeVersionProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTxt, @NonNull LinearLayout rootContainer,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLinear,
      @NonNull TextView progressTxt, @NonNull TextView tvDownloadComplete,
      @NonNull LinearLayout updateCompleteLinear) {
    this.rootView = rootView;
    this.confirmTxt = confirmTxt;
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    this.progressLinear = progressLinear;
    this.progressTxt = progressTxt;
    this.tvDownloadComplete = tvDownloadComplete;
    this.updateCompleteLinear = updateCompleteLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeVersionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeVersionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root itself comes back. When attachToParent is true
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_upgrade_version_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeVersionProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm_txt;
      TextView confirmTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmTxt == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the view passed in, cast to
      // LinearLayout. A root of any other type throws ClassCastException at this point.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.progress_bar;
      // Because rootContainer is taken without a lookup, a missing progress_bar is the second
      // failure bind can report. With confirm_txt present and progress_bar absent, id holds
      // progress_bar at the break.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_linear;
      LinearLayout progressLinear = ViewBindings.findChildViewById(rootView, id);
      if (progressLinear == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.tv_download_complete;
      TextView tvDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadComplete == null) {
        break missingId;
      }

      id = R.id.update_complete_linear;
      LinearLayout updateCompleteLinear = ViewBindings.findChildViewById(rootView, id);
      if (updateCompleteLinear == null) {
        break missingId;
      }

      return new DialogUpgradeVersionProgressBinding((LinearLayout) rootView, confirmTxt,
          rootContainer, progressBar, progressLinear, progressTxt, tvDownloadComplete,
          updateCompleteLinear);
    }
    // The message pairs a fixed prefix with getResourceName's package:type/name form, for example
    // one ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
