/*
 * Inflates the fragment_kline_guide_page layout, whose root is a NestedScrollView, and exposes its
 * player view, preview image and three text views as final fields. inflate passes the inflated
 * root to bind. bind resolves five ids under that root in a fixed order. It either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class FragmentKlineGuidePageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final StyledPlayerView exoPlayerView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvPreviewTips;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentKlineGuidePageBinding(@NonNull NestedScrollView rootView,
      @NonNull StyledPlayerView exoPlayerView, @NonNull AppCompatImageView ivPreview,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvPreviewTips,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.ivPreview = ivPreview;
    this.tvContent = tvContent;
    this.tvPreviewTips = tvPreviewTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent's layout params apply without adding the
    // view. The explicit addView below attaches it only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_kline_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineGuidePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so after a break the shared code below reports the
    // view that was absent. For example, if tv_content is missing, the player view and preview
    // image are found and the message names tv_content.
    missingId: {
      id = R.id.exo_player_view;
      StyledPlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_preview_tips;
      FontTextView tvPreviewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Any other root type fails here
      // with a ClassCastException after all five lookups succeed.
      return new FragmentKlineGuidePageBinding((NestedScrollView) rootView, exoPlayerView, ivPreview,
          tvContent, tvPreviewTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
