/*
 * Binds dialog_update_version_fragment to a holder of its ConstraintLayout root and ten children.
 * These are an update FontButton, cancel and horn images, cancel, content and header containers, a
 * ScrollView, and three FontTextViews for content, new version and version code. bind walks the
 * ten ids one after another and stops at the first missing one. Callers inflate or bind once and
 * then reach every view through the public fields.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogUpdateVersionFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnUpdate;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgHorn;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvNewVersion;

  @NonNull
  public final FontTextView tvVersionCode;

  public DialogUpdateVersionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnUpdate, @NonNull ImageView imgCancel, @NonNull ImageView imgHorn,
      @NonNull LinearLayout layoutCancel, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutHeader, @NonNull ScrollView scrollView,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvNewVersion,
      @NonNull FontTextView tvVersionCode) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imgCancel = imgCancel;
    this.imgHorn = imgHorn;
    this.layoutCancel = layoutCancel;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvNewVersion = tvNewVersion;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root and not the parent, which bind needs for
    // its cast. When attachToParent is true the root is added to parent below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_update_version_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ten lookups share one error path. Each sets id first, so the break leaves the id of the view
    // that was not found, and later ids are not checked.
    missingId: {
      id = R.id.btn_update;
      FontButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_horn;
      ImageView imgHorn = ViewBindings.findChildViewById(rootView, id);
      if (imgHorn == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // layout_content is typed as ConstraintLayout, so a view of another class under that id
      // throws ClassCastException on assignment rather than breaking out.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // This id is spelled layoutHeader, not with underscores like the others. Renaming it in the
      // layout without changing this line makes bind throw for it.
      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The scrollView field is filled from the id scroll, so here the field name does not follow
      // the id.
      id = R.id.scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      FontTextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      FontTextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several are same-typed
      // FontTextViews or ImageViews, so a swap would compile and bind the wrong view without any
      // error.
      return new DialogUpdateVersionFragmentBinding((ConstraintLayout) rootView, btnUpdate,
          imgCancel, imgHorn, layoutCancel, layoutContent, layoutHeader, scrollView, tvContent,
          tvNewVersion, tvVersionCode);
    }
    // For a missing tv_version_code, the message ends in id/tv_version_code, the package:type/name
    // form that getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
