/*
 * Binds the activity_delete_institution_account layout, whose ConstraintLayout root holds a
 * FontButton, an ImageView, a KcexToolbar, a TextView and a FontTextView. inflate creates the view
 * tree and hands its root to bind. bind resolves the five children by id, one after another, and
 * builds the binding only when all five are found. A failed lookup ends in a NullPointerException
 * naming that id, so a layout edit that drops or renames one of these ids shows up on the first
 * inflation.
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
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityDeleteInstitutionAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContactService;

  @NonNull
  public final ImageView ivInstitution;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvDeleteContent;

  @NonNull
  public final FontTextView tvDeleteTitle;

  public ActivityDeleteInstitutionAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContactService, @NonNull ImageView ivInstitution,
      @NonNull KcexToolbar toolbar, @NonNull TextView tvDeleteContent,
      @NonNull FontTextView tvDeleteTitle) {
    this.rootView = rootView;
    this.btnContactService = btnContactService;
    this.ivInstitution = ivInstitution;
    this.toolbar = toolbar;
    this.tvDeleteContent = tvDeleteContent;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteInstitutionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached; the caller must add it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteInstitutionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done separately below, so the
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_delete_institution_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteInstitutionAccountBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child that is missing.
    int id;
    // The lookups follow the constructor's parameter order; when several ids are absent, only the
    // earliest is reported, starting with btn_contact_service.
    missingId: {
      id = R.id.btn_contact_service;
      FontButton btnContactService = ViewBindings.findChildViewById(rootView, id);
      if (btnContactService == null) {
        break missingId;
      }

      id = R.id.iv_institution;
      ImageView ivInstitution = ViewBindings.findChildViewById(rootView, id);
      if (ivInstitution == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete_content;
      TextView tvDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContent == null) {
        break missingId;
      }

      id = R.id.tv_delete_title;
      FontTextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a layout with another root type fails with
      // ClassCastException only after all five children have resolved.
      return new ActivityDeleteInstitutionAccountBinding((ConstraintLayout) rootView,
          btnContactService, ivInstitution, toolbar, tvDeleteContent, tvDeleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
