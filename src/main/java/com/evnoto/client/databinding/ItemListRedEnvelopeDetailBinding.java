/*
 * Keeps typed references to the five children of the item_list_red_envelope_detail layout under a
 * ConstraintLayout root: an ImageView, a plain View and three TextViews. inflate creates the
 * layout detached, attaches it only on request and passes the root to bind. bind fills every field
 * by id lookup or throws a NullPointerException naming the first id that was not found.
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

public final class ItemListRedEnvelopeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  /**
   * Typed as a plain View, so any kind of view with the divider_view id satisfies the lookup, and
   * callers get only the View API.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView timeTxt;

  public ItemListRedEnvelopeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImg, @NonNull View dividerView, @NonNull TextView emailTxt,
      @NonNull TextView numTxt, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.dividerView = dividerView;
    this.emailTxt = emailTxt;
    this.numTxt = numTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. The parent,
    // if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_list_red_envelope_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRedEnvelopeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Checked in order avatar, divider, email, num, time. If both email_txt and time_txt are
    // absent, only email_txt is reported.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.num_txt;
      TextView numTxt = ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      return new ItemListRedEnvelopeDetailBinding((ConstraintLayout) rootView, avatarImg,
          dividerView, emailTxt, numTxt, timeTxt);
    }
    // The message uses the resource name of the id that failed, such as the package:type/entry
    // name for R.id.num_txt when num_txt is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
