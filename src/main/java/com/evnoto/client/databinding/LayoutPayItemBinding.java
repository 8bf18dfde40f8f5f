/*
 * Binds the pay item layout: a ConstraintLayout root with a left TextView, a right
 * KcexIconTextView, a right AppCompatTextView and a plain View for vNewsDot. inflate creates the
 * row from its layout resource, and bind looks up the four children by id in that order. The first
 * child not found ends the lookup, and its resource name is thrown in a NullPointerException. The
 * constructor sets each final field once.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class LayoutPayItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final KcexIconTextView rightIcon;

  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Held as a plain View, so the class of the view with this id in the layout is not checked.
   */
  @NonNull
  public final View vNewsDot;

  public LayoutPayItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leftText,
      @NonNull KcexIconTextView rightIcon, @NonNull AppCompatTextView rightText,
      @NonNull View vNewsDot) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.vNewsDot = vNewsDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here; attaching happens below, and a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.layout_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Example: a layout without right_text_tv finds left_text_tv and right_icon_tv, then breaks
    // with id on right_text_tv, so v_news_dot is never looked up.
    missingId: {
      id = R.id.left_text_tv;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_icon_tv;
      KcexIconTextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text_tv;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.v_news_dot;
      View vNewsDot = ViewBindings.findChildViewById(rootView, id);
      if (vNewsDot == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutPayItemBinding((ConstraintLayout) rootView, leftText, rightIcon, rightText,
          vNewsDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
