/*
 * Binds the processing-state list item, whose LinearLayoutCompat root holds an image and a state
 * label. inflate builds the root unattached, optionally adds it to the parent, then calls bind.
 * bind finds both children in order and either returns the binding or throws, naming the first
 * missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListRwRecordDetailRechargeProcessingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView processingImg;

  @NonNull
  public final FontTextView processingStateTxt;

  public ItemListRwRecordDetailRechargeProcessingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView processingImg, @NonNull FontTextView processingStateTxt) {
    this.rootView = rootView;
    this.processingImg = processingImg;
    this.processingStateTxt = processingStateTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeProcessingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams and detached, so the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind needs, while
    // parent still supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.item_list_rw_record_detail_recharge_processing, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRwRecordDetailRechargeProcessingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.processing_img;
      AppCompatImageView processingImg = ViewBindings.findChildViewById(rootView, id);
      if (processingImg == null) {
        break missingId;
      }

      id = R.id.processing_state_txt;
      FontTextView processingStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (processingStateTxt == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException unless the
      // root is a LinearLayoutCompat.
      return new ItemListRwRecordDetailRechargeProcessingBinding((LinearLayoutCompat) rootView,
          processingImg, processingStateTxt);
    }
    // If processing_img is missing, id is still R.id.processing_img and processing_state_txt is
    // never looked up, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
