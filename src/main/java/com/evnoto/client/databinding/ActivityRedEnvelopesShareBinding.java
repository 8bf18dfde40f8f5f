/*
 * Maps the red-envelope share screen layout to typed fields: the cover image, the QR code image,
 * the expiry, greeting and hint labels, two action labels and the toolbar. Either inflate overload
 * inflates the layout resource and then defers to bind. bind walks nine required IDs in a fixed
 * order and constructs the holder only if all of them resolve. A missing ID ends in a
 * NullPointerException naming that ID's resource. A root that is not a ConstraintLayout ends in a
 * ClassCastException.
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

public final class ActivityRedEnvelopesShareBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns. It is a different object from
   * redEnvelopeCoverConstraint, which is a ConstraintLayout nested inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView expiredTimeTxt;

  @NonNull
  public final TextView greetingsTxt;

  @NonNull
  public final ImageView qrCodeImg;

  /**
   * An inner ConstraintLayout found by its own ID. bind does not cast it from the root, so it is a
   * separate container from rootView.
   */
  @NonNull
  public final ConstraintLayout redEnvelopeCoverConstraint;

  @NonNull
  public final TextView saveLocalTxt;

  @NonNull
  public final TextView scanQrCodeReceiveHintTxt;

  @NonNull
  public final TextView sharePosterTxt;

  @NonNull
  public final KcexToolbar toolbar;

  /**
   * Assigns the fields as given without validating them; instances built here bypass the lookups
   * in bind.
   */
  public ActivityRedEnvelopesShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView expiredTimeTxt,
      @NonNull TextView greetingsTxt, @NonNull ImageView qrCodeImg,
      @NonNull ConstraintLayout redEnvelopeCoverConstraint, @NonNull TextView saveLocalTxt,
      @NonNull TextView scanQrCodeReceiveHintTxt, @NonNull TextView sharePosterTxt,
      @NonNull KcexToolbar toolbar) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.expiredTimeTxt = expiredTimeTxt;
    this.greetingsTxt = greetingsTxt;
    this.qrCodeImg = qrCodeImg;
    this.redEnvelopeCoverConstraint = redEnvelopeCoverConstraint;
    this.saveLocalTxt = saveLocalTxt;
    this.scanQrCodeReceiveHintTxt = scanQrCodeReceiveHintTxt;
    this.sharePosterTxt = sharePosterTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopesShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which suits setContentView-style use where
    // the caller installs the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopesShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by the addView call below
    // instead. Passing true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_red_envelopes_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopesShareBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that the code after the block can name whichever view
    // was not found.
    int id;
    // Every lookup runs in sequence, and the first null jumps past the return. A layout missing
    // both qr_code_img and toolbar, for instance, reports qr_code_img, because it is checked
    // earlier.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.expired_time_txt;
      TextView expiredTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (expiredTimeTxt == null) {
        break missingId;
      }

      id = R.id.greetings_txt;
      TextView greetingsTxt = ViewBindings.findChildViewById(rootView, id);
      if (greetingsTxt == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.red_envelope_cover_constraint;
      ConstraintLayout redEnvelopeCoverConstraint = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeCoverConstraint == null) {
        break missingId;
      }

      id = R.id.save_local_txt;
      TextView saveLocalTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveLocalTxt == null) {
        break missingId;
      }

      id = R.id.scan_qr_code_receive_hint_txt;
      TextView scanQrCodeReceiveHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeReceiveHintTxt == null) {
        break missingId;
      }

      id = R.id.share_poster_txt;
      TextView sharePosterTxt = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast can still throw if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityRedEnvelopesShareBinding((ConstraintLayout) rootView, coverImage,
          expiredTimeTxt, greetingsTxt, qrCodeImg, redEnvelopeCoverConstraint, saveLocalTxt,
          scanQrCodeReceiveHintTxt, sharePosterTxt, toolbar);
    }
    // getResourceName turns the failed numeric ID back into its package:id/entry name, so the
    // exception text names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
