/*
 * Binds the red envelope screen's ConstraintLayout-rooted layout to typed fields for a cover
 * image, a send text and a toolbar. inflate builds R.layout.activity_red_envelope, and bind finds
 * those three children by id, either returning a filled instance or throwing with the first absent
 * id.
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
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityRedEnvelopeBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a different root type throws
   * ClassCastException once all three lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView redEnvelopeCoverImage;

  @NonNull
  public final TextView sendRedEnvelopesText;

  @NonNull
  public final KcexToolbar toolbar;

  public ActivityRedEnvelopeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView redEnvelopeCoverImage, @NonNull TextView sendRedEnvelopesText,
      @NonNull KcexToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.redEnvelopeCoverImage = redEnvelopeCoverImage;
    this.sendRedEnvelopesText = sendRedEnvelopesText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent, if any, only supplies layout parameters, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_red_envelope, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // Ids are checked in this order: cover image, send text, toolbar. For example, with only the
    // toolbar absent, id holds R.id.toolbar when the block is left.
    missingId: {
      id = R.id.img_red_envelope_cover;
      ImageView redEnvelopeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeCoverImage == null) {
        break missingId;
      }

      id = R.id.send_red_envelopes_txt;
      TextView sendRedEnvelopesText = ViewBindings.findChildViewById(rootView, id);
      if (sendRedEnvelopesText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRedEnvelopeBinding((ConstraintLayout) rootView, redEnvelopeCoverImage,
          sendRedEnvelopesText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, for example one ending in
    // id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
