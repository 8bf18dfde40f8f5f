/*
 * Holds typed references to the six views of the dialog_asset_guide layout under its
 * ConstraintLayout root. inflate builds the tree and calls bind. bind checks the views one by one
 * and constructs the object only when all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogAssetGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the given views without checks; only bind guarantees each is non-null.
   */
  public DialogAssetGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPreview, @NonNull AppCompatImageView ivClose,
      @NonNull FontTextView tvTitle, @NonNull View vDivider, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPreview = btnPreview;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent, which is what bind
    // must receive; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_asset_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null result breaks out with id at the failing lookup; the return is reached only after all
    // six succeed.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // view_pager2 is checked last, so it is named only if every earlier view was found.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogAssetGuideBinding((ConstraintLayout) rootView, btnNext, btnPreview, ivClose,
          tvTitle, vDivider, viewPager2);
    }
    // The full resource name of the failing id goes into the message, for example the name for
    // btn_preview when btn_next exists but btn_preview does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
