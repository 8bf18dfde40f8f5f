/*
 * Gives typed, final references to the views of the hot event item layout: title and subtitle
 * text, an icon, a right arrow image and a sort label. Both inflate overloads end in bind, which
 * finds each child under the root by id and throws, naming the first missing id. On success the
 * root is cast and all references are stored.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutHotEventItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView eventSubtitle;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final TextView sortTv;

  public LayoutHotEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventSubtitle, @NonNull TextView eventTitle,
      @NonNull AppCompatImageView imageIcon, @NonNull ImageView imgArrowRight,
      @NonNull TextView sortTv) {
    this.rootView = rootView;
    this.eventSubtitle = eventSubtitle;
    this.eventTitle = eventTitle;
    this.imageIcon = imageIcon;
    this.imgArrowRight = imgArrowRight;
    this.sortTv = sortTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is a separate step, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hot_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotEventItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from event_subtitle to sort_tv, and id is set before each one. A break therefore
    // leaves id on the first view whose lookup returned null, and that view is named in the
    // exception.
    missingId: {
      id = R.id.event_subtitle;
      TextView eventSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (eventSubtitle == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed, so a root that is not a
      // ConstraintLayout is reported by ClassCastException, not by the missing-view message.
      return new LayoutHotEventItemBinding((ConstraintLayout) rootView, eventSubtitle, eventTitle,
          imageIcon, imgArrowRight, sortTv);
    }
    // For an absent title the message reads "Missing required view with ID:
    // <package>:id/event_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
