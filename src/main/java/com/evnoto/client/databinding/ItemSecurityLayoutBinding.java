/*
 * Holds typed references to the four required children of the item_security_layout row (two
 * images, a KcexIconTextView and a FontTextView) under its ConstraintLayout root. Callers either
 * inflate the layout through one of the inflate overloads or pass an already-inflated view to
 * bind. Both routes end in bind, which looks each child up in a fixed order and throws if any is
 * absent, so a constructed instance has every field set.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemSecurityLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView checkSecurity;

  @NonNull
  public final ImageView iconSecurity;

  @NonNull
  public final KcexIconTextView mtvToCertification;

  @NonNull
  public final FontTextView tvSecurity;

  public ItemSecurityLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView checkSecurity, @NonNull ImageView iconSecurity,
      @NonNull KcexIconTextView mtvToCertification, @NonNull FontTextView tvSecurity) {
    this.root = root;
    this.checkSecurity = checkSecurity;
    this.iconSecurity = iconSecurity;
    this.mtvToCertification = mtvToCertification;
    this.tvSecurity = tvSecurity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the item root. When attachToParent is true the
    // view is added to parent afterward, so parent then must not be null.
    View root = inflater.inflate(R.layout.item_security_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each one overwrites id first. If check_security and
    // icon_security resolve but mtv_to_certification does not, the break leaves id equal to
    // R.id.mtv_to_certification, and that is the name reported.
    missingId: {
      id = R.id.check_security;
      ImageView checkSecurity = ViewBindings.findChildViewById(rootView, id);
      if (checkSecurity == null) {
        break missingId;
      }

      id = R.id.icon_security;
      ImageView iconSecurity = ViewBindings.findChildViewById(rootView, id);
      if (iconSecurity == null) {
        break missingId;
      }

      id = R.id.mtv_to_certification;
      KcexIconTextView mtvToCertification = ViewBindings.findChildViewById(rootView, id);
      if (mtvToCertification == null) {
        break missingId;
      }

      id = R.id.tv_security;
      FontTextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      return new ItemSecurityLayoutBinding((ConstraintLayout) rootView, checkSecurity, iconSecurity,
          mtvToCertification, tvSecurity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
