/*
 * Gathers the five child views of the activity_server_err layout, plus its root, behind one object
 * of public final fields. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind checks each required child in a fixed order and constructs the binding only
 * when all five are present; otherwise it throws, naming the first absent id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class ActivityServerErrBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, since bind casts the supplied view to that class after
   * all child lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView customServiceTv;

  /**
   * Despite the Tv suffix this field is typed FontButton, and bind assigns the lookup result to
   * that type, so the layout's view with this id must be a FontButton or a subclass of it.
   */
  @NonNull
  public final FontButton lockSysPlacardTv;

  @NonNull
  public final TextView mcUserMaintenceDescriptionTxt;

  @NonNull
  public final TextView systemUnderMaintenanceTxt;

  @NonNull
  public final ImageView upgradeBgIv;

  public ActivityServerErrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customServiceTv, @NonNull FontButton lockSysPlacardTv,
      @NonNull TextView mcUserMaintenceDescriptionTxt, @NonNull TextView systemUnderMaintenanceTxt,
      @NonNull ImageView upgradeBgIv) {
    this.rootView = rootView;
    this.customServiceTv = customServiceTv;
    this.lockSysPlacardTv = lockSysPlacardTv;
    this.mcUserMaintenceDescriptionTxt = mcUserMaintenceDescriptionTxt;
    this.systemUnderMaintenanceTxt = systemUnderMaintenanceTxt;
    this.upgradeBgIv = upgradeBgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the result the same either way:
    // the inflater returns the inflated layout's own root, which is what bind expects, whereas
    // attach true would make it return the parent.
    View root = inflater.inflate(R.layout.activity_server_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerErrBinding bind(@NonNull View rootView) {
    int id;
    // Once a check fails, break jumps past the return to the lines after this block, with id still
    // set to the view that failed.
    missingId: {
      id = R.id.custom_service_tv;
      TextView customServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (customServiceTv == null) {
        break missingId;
      }

      id = R.id.lock_sys_placard_tv;
      FontButton lockSysPlacardTv = ViewBindings.findChildViewById(rootView, id);
      if (lockSysPlacardTv == null) {
        break missingId;
      }

      id = R.id.mc_user_maintence_description_txt;
      TextView mcUserMaintenceDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (mcUserMaintenceDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.system_under_maintenance_txt;
      TextView systemUnderMaintenanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (systemUnderMaintenanceTxt == null) {
        break missingId;
      }

      id = R.id.upgrade_bg_iv;
      ImageView upgradeBgIv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBgIv == null) {
        break missingId;
      }

      return new ActivityServerErrBinding((ConstraintLayout) rootView, customServiceTv,
          lockSysPlacardTv, mcUserMaintenceDescriptionTxt, systemUnderMaintenanceTxt, upgradeBgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
