/*
 * Binds the views of the config setting layout: three ClearEditText inputs, six Switches, nine
 * TextViews, two ConstraintLayout Groups, a Button and a FontButton, a ScrollView and two plain
 * Views. inflate builds the tree and passes the root to bind. bind resolves all twenty-five
 * children by id in a fixed order and throws on the first one missing, naming its resource. A
 * binding that bind returns has every reference set once and never null.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.ClearEditText;

public final class ActivityConfigSettingBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout after all lookups, so another root type fails there
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final ClearEditText etBaseUrl;

  @NonNull
  public final ClearEditText etPathVersion;

  @NonNull
  public final ClearEditText etShareUrl;

  /**
   * A ConstraintLayout Group. Its visibility is applied to every view it references in the layout,
   * so toggling it shows or hides several views at once.
   */
  @NonNull
  public final Group groupDebug;

  /**
   * Also a Group. Which views it and groupDebug reference is set in the layout, not here.
   */
  @NonNull
  public final Group groupRelease;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch switchAndroidVersion;

  @NonNull
  public final Switch switchAppCommonConfig;

  @NonNull
  public final Switch switchHttpsCertCheck;

  @NonNull
  public final Switch switchOnesignal;

  @NonNull
  public final Switch switchRelease;

  @NonNull
  public final Switch switchSensorsReport;

  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvAndroidVersionDesc;

  @NonNull
  public final TextView tvAppCommonConfig;

  @NonNull
  public final TextView tvAppCommonConfigDesc;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvReleaseDesc;

  @NonNull
  public final TextView tvSensorsReport;

  @NonNull
  public final TextView tvSensorsReportDesc;

  @NonNull
  public final TextView tvTestUrl;

  @NonNull
  public final View viewActionArea;

  @NonNull
  public final View viewDivider;

  /**
   * Stores each reference as given with no null checks. bind is the only path shown that
   * guarantees them.
   */
  public ActivityConfigSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull FontButton btnConfirm, @NonNull ClearEditText etBaseUrl,
      @NonNull ClearEditText etPathVersion, @NonNull ClearEditText etShareUrl,
      @NonNull Group groupDebug, @NonNull Group groupRelease, @NonNull ScrollView scrollView,
      @NonNull Switch switchAndroidVersion, @NonNull Switch switchAppCommonConfig,
      @NonNull Switch switchHttpsCertCheck, @NonNull Switch switchOnesignal,
      @NonNull Switch switchRelease, @NonNull Switch switchSensorsReport,
      @NonNull TextView tvAndroidVersion, @NonNull TextView tvAndroidVersionDesc,
      @NonNull TextView tvAppCommonConfig, @NonNull TextView tvAppCommonConfigDesc,
      @NonNull TextView tvRelease, @NonNull TextView tvReleaseDesc,
      @NonNull TextView tvSensorsReport, @NonNull TextView tvSensorsReportDesc,
      @NonNull TextView tvTestUrl, @NonNull View viewActionArea, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etBaseUrl = etBaseUrl;
    this.etPathVersion = etPathVersion;
    this.etShareUrl = etShareUrl;
    this.groupDebug = groupDebug;
    this.groupRelease = groupRelease;
    this.scrollView = scrollView;
    this.switchAndroidVersion = switchAndroidVersion;
    this.switchAppCommonConfig = switchAppCommonConfig;
    this.switchHttpsCertCheck = switchHttpsCertCheck;
    this.switchOnesignal = switchOnesignal;
    this.switchRelease = switchRelease;
    this.switchSensorsReport = switchSensorsReport;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvAndroidVersionDesc = tvAndroidVersionDesc;
    this.tvAppCommonConfig = tvAppCommonConfig;
    this.tvAppCommonConfigDesc = tvAppCommonConfigDesc;
    this.tvRelease = tvRelease;
    this.tvReleaseDesc = tvReleaseDesc;
    this.tvSensorsReport = tvSensorsReport;
    this.tvSensorsReportDesc = tvSensorsReportDesc;
    this.tvTestUrl = tvTestUrl;
    this.viewActionArea = viewActionArea;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. The parent, if
    // given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_config_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it identifies the missing view.
    int id;
    // Every failed lookup breaks to the error path after this block, so all twenty-five lookups
    // must succeed to reach the return.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_base_url;
      ClearEditText etBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (etBaseUrl == null) {
        break missingId;
      }

      id = R.id.et_path_version;
      ClearEditText etPathVersion = ViewBindings.findChildViewById(rootView, id);
      if (etPathVersion == null) {
        break missingId;
      }

      id = R.id.et_share_url;
      ClearEditText etShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (etShareUrl == null) {
        break missingId;
      }

      id = R.id.group_debug;
      // findChildViewById finds a Group like any other view, since Group is itself a View placed
      // in the layout.
      Group groupDebug = ViewBindings.findChildViewById(rootView, id);
      if (groupDebug == null) {
        break missingId;
      }

      id = R.id.group_release;
      Group groupRelease = ViewBindings.findChildViewById(rootView, id);
      if (groupRelease == null) {
        break missingId;
      }

      // The id is spelled scrollview in lower case while the field is scrollView. The lookup
      // follows the layout id.
      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_android_version;
      // The six Switches are looked up one after another, so a missing one stops bind before any
      // TextView is searched.
      Switch switchAndroidVersion = ViewBindings.findChildViewById(rootView, id);
      if (switchAndroidVersion == null) {
        break missingId;
      }

      id = R.id.switch_app_common_config;
      Switch switchAppCommonConfig = ViewBindings.findChildViewById(rootView, id);
      if (switchAppCommonConfig == null) {
        break missingId;
      }

      id = R.id.switch_https_cert_check;
      Switch switchHttpsCertCheck = ViewBindings.findChildViewById(rootView, id);
      if (switchHttpsCertCheck == null) {
        break missingId;
      }

      id = R.id.switch_onesignal;
      Switch switchOnesignal = ViewBindings.findChildViewById(rootView, id);
      if (switchOnesignal == null) {
        break missingId;
      }

      id = R.id.switch_release;
      Switch switchRelease = ViewBindings.findChildViewById(rootView, id);
      if (switchRelease == null) {
        break missingId;
      }

      id = R.id.switch_sensors_report;
      Switch switchSensorsReport = ViewBindings.findChildViewById(rootView, id);
      if (switchSensorsReport == null) {
        break missingId;
      }

      // TextView lookups follow the switches, so a layout missing both a switch and a TextView
      // reports the switch.
      id = R.id.tv_android_version;
      TextView tvAndroidVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersion == null) {
        break missingId;
      }

      id = R.id.tv_android_version_desc;
      TextView tvAndroidVersionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersionDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_common_config;
      TextView tvAppCommonConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCommonConfig == null) {
        break missingId;
      }

      id = R.id.tv_app_common_config_desc;
      TextView tvAppCommonConfigDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCommonConfigDesc == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_release_desc;
      TextView tvReleaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDesc == null) {
        break missingId;
      }

      id = R.id.tv_sensors_report;
      TextView tvSensorsReport = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorsReport == null) {
        break missingId;
      }

      id = R.id.tv_sensors_report_desc;
      TextView tvSensorsReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorsReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_test_url;
      TextView tvTestUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTestUrl == null) {
        break missingId;
      }

      // Plain Views are bound by the base View type, so only View methods are available on
      // viewActionArea and viewDivider without a cast.
      id = R.id.view_action_area;
      View viewActionArea = ViewBindings.findChildViewById(rootView, id);
      if (viewActionArea == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. With six Switches, nine
      // TextViews and three ClearEditTexts sharing types, two swapped arguments still compile but
      // bind the wrong views.
      return new ActivityConfigSettingBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          etBaseUrl, etPathVersion, etShareUrl, groupDebug, groupRelease, scrollView,
          switchAndroidVersion, switchAppCommonConfig, switchHttpsCertCheck, switchOnesignal,
          switchRelease, switchSensorsReport, tvAndroidVersion, tvAndroidVersionDesc,
          tvAppCommonConfig, tvAppCommonConfigDesc, tvRelease, tvReleaseDesc, tvSensorsReport,
          tvSensorsReportDesc, tvTestUrl, viewActionArea, viewDivider);
    }
    // For example, if et_base_url is missing but both buttons exist, id holds et_base_url's id
    // here and the message ends in id/et_base_url. Views after it in lookup order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
