/*
 * Holds direct references to the six child views of the letter notice layout, plus its
 * LinearLayout root. Callers either inflate the layout with inflate, which hands the new root to
 * bind, or pass an existing root straight to bind. bind finds each child by id and stops at the
 * first one that is not there.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LetterNoticeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final FontTextView noticeText;

  @NonNull
  public final FontTextView noticeTitle;

  @NonNull
  public final View viewStatusBarPlace;

  /**
   * Only stores views that have already been found. It does no lookups or checks, so the views
   * passed in are kept exactly as given.
   */
  public LetterNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView noticeIcon,
      @NonNull LinearLayout noticeLayout, @NonNull FontTextView noticeText,
      @NonNull FontTextView noticeTitle, @NonNull View viewStatusBarPlace) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.noticeIcon = noticeIcon;
    this.noticeLayout = noticeLayout;
    this.noticeText = noticeText;
    this.noticeTitle = noticeTitle;
    this.viewStatusBarPlace = viewStatusBarPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so adding the root to the parent happens only through addView
    // below. The parent is still passed so the root gets layout params that fit that container. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.letter_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterNoticeLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing, and the code after the block reports that id.
    int id;
    missingId: {
      id = R.id.ic_close;
      // Field names need not match the ids: closeIcon comes from ic_close and noticeText from
      // tv_notice_content. If an id is renamed in the layout, it must also be changed here.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ic_letter_notice;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.letter_notice_layout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      FontTextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      FontTextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar_place;
      View viewStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarPlace == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when every child was found.
      return new LetterNoticeLayoutBinding((LinearLayout) rootView, closeIcon, noticeIcon,
          noticeLayout, noticeText, noticeTitle, viewStatusBarPlace);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
