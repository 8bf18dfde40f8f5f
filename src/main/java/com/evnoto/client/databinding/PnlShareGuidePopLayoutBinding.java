/*
 * Binds the pnl_share_guide_pop_layout views: a ConstraintLayout root with a close icon, a top
 * arrow image and a content text view. Both inflate overloads inflate the layout and then call
 * bind, and bind may also be called directly on a view inflated elsewhere. All three children must
 * be present, otherwise bind throws instead of returning a partial binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class PnlShareGuidePopLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closePopIv;

  @NonNull
  public final AppCompatImageView ivTopArrow;

  @NonNull
  public final FontTextView popContentTv;

  public PnlShareGuidePopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closePopIv, @NonNull AppCompatImageView ivTopArrow,
      @NonNull FontTextView popContentTv) {
    this.rootView = rootView;
    this.closePopIv = closePopIv;
    this.ivTopArrow = ivTopArrow;
    this.popContentTv = popContentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnlShareGuidePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and leaves the view detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnlShareGuidePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pnl_share_guide_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnlShareGuidePopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: the first null lookup breaks out with id still set
    // to that child's id, and control falls through to the error path below instead of reaching
    // the constructor.
    missingId: {
      id = R.id.close_pop_iv;
      AppCompatImageView closePopIv = ViewBindings.findChildViewById(rootView, id);
      if (closePopIv == null) {
        break missingId;
      }

      id = R.id.iv_top_arrow;
      AppCompatImageView ivTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.pop_content_tv;
      FontTextView popContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popContentTv == null) {
        break missingId;
      }

      return new PnlShareGuidePopLayoutBinding((ConstraintLayout) rootView, closePopIv, ivTopArrow,
          popContentTv);
    }
    // getResourceName turns the int id into its package:type/entry resource name, ending in
    // id/pop_content_tv for the last child, so the message identifies the missing child readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
