/*
 * Binds the community item layout, a ConstraintLayout holding a line View, a title TextView and a
 * KcexIconTextView, into final fields. inflate creates the views and hands them to bind. bind
 * looks up each child in a fixed order and builds the instance only when all are found, so no
 * field is ever left null.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class LayoutCommunityItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final KcexIconTextView rightIconTv;

  public LayoutCommunityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemLine, @NonNull TextView itemTitle, @NonNull KcexIconTextView rightIconTv) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemTitle = itemTitle;
    this.rightIconTv = rightIconTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_community_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the ID being looked up, so the exception names exactly the first missing view; a layout
    // without item_title yields a message ending in :id/item_title.
    missingId: {
      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.right_icon_tv;
      KcexIconTextView rightIconTv = ViewBindings.findChildViewById(rootView, id);
      if (rightIconTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with a missing-view error.
      return new LayoutCommunityItemBinding((ConstraintLayout) rootView, itemLine, itemTitle,
          rightIconTv);
    }
    // getResourceName gives the package:type/entry form of the failed ID, which makes the message
    // readable where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
