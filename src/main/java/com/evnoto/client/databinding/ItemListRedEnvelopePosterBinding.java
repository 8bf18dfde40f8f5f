/*
 * Keeps typed references to the item_list_red_envelope_poster layout: two image views under a
 * ConstraintLayout root that is exposed twice. inflate creates the layout detached, attaches it
 * only when asked and passes the root to bind. bind looks up the two images by id, throws a
 * NullPointerException naming the first one missing, and otherwise reuses the root itself as
 * rootLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemListRedEnvelopePosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final ImageView posterImg;

  /**
   * Always the same object as rootView, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemListRedEnvelopePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull ImageView posterImg,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.posterImg = posterImg;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRedEnvelopePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRedEnvelopePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. Attaching, if
    // requested, is done just below.
    View root = inflater.inflate(R.layout.item_list_red_envelope_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRedEnvelopePosterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.img_selected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.poster_img;
      ImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      // The cast comes after both image lookups, so a missing img_selected or poster_img is
      // reported before any ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemListRedEnvelopePosterBinding(rootLayout, imgSelected, posterImg,
          rootLayout);
    }
    // id is the one assigned just before the failed lookup, for example R.id.poster_img when
    // img_selected was found and poster_img was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
