/*
 * Binds the second platform share info layout: a ConstraintLayout root with the qrCode ImageView,
 * the qrCodeCard CardView and three TextViews for recommendCode, its label and tips. inflate
 * builds it from the layout resource. bind looks up the five children by id in the order the
 * fields are declared and fails with the resource name of the first one missing. Each field is
 * final and refers to a view inside the tree the binding was created from.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutPlatformShareInfo2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final CardView qrCodeCard;

  @NonNull
  public final TextView recommendCode;

  @NonNull
  public final TextView recommendCodeLabel;

  @NonNull
  public final TextView tips;

  public LayoutPlatformShareInfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrCode, @NonNull CardView qrCodeCard, @NonNull TextView recommendCode,
      @NonNull TextView recommendCodeLabel, @NonNull TextView tips) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.qrCodeCard = qrCodeCard;
    this.recommendCode = recommendCode;
    this.recommendCodeLabel = recommendCodeLabel;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformShareInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlatformShareInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; if attachToParent is true, it must not be null.
    View root = inflater.inflate(R.layout.layout_platform_share_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlatformShareInfo2Binding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // For a layout missing recommendCode, qrCode and qrCodeCard are found, the break fires with id
    // on recommendCode, and recommendCodeLabel and tips are skipped.
    missingId: {
      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeCard;
      // The lookup result is cast to CardView, so a view with this id of another class throws
      // ClassCastException instead of breaking out.
      CardView qrCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCard == null) {
        break missingId;
      }

      id = R.id.recommendCode;
      TextView recommendCode = ViewBindings.findChildViewById(rootView, id);
      if (recommendCode == null) {
        break missingId;
      }

      id = R.id.recommendCodeLabel;
      TextView recommendCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendCodeLabel == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutPlatformShareInfo2Binding((ConstraintLayout) rootView, qrCode, qrCodeCard,
          recommendCode, recommendCodeLabel, tips);
    }
    // Only reached after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
