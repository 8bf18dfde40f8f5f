/*
 * Binds the fragment_asset_guide_page layout to typed fields so callers can reach its video
 * player, step images, indicator row, text views and border without their own lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up fifteen descendants
 * by id in a fixed order, stops at the first one that is absent, and otherwise builds the binding
 * with the root cast to NestedScrollView. Every field is final and set once in the constructor, so
 * an instance always refers to the views of one tree. A missing child ends in a
 * NullPointerException that names the absent id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * This class provides access to the content of the fragment_asset_guide_page.xml file.
 */
public final class FragmentAssetGuidePageBinding implements ViewBinding {
  /**
   * The layout's root view and the value of getRoot; unlike the other fields, bind does not look
   * it up by id but takes it from the view it was given.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final StyledPlayerView exoPlayerView;

  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivStep1;

  @NonNull
  public final AppCompatImageView ivStep2;

  @NonNull
  public final AppCompatImageView ivStep3;

  @NonNull
  public final AppCompatImageView ivStep4;

  @NonNull
  public final LinearLayoutCompat layoutIndicator;

  @NonNull
  public final CardView layoutVideo;

  @NonNull
  public final FontTextView tvContent1;

  @NonNull
  public final FontTextView tvContent2;

  @NonNull
  public final FontTextView tvPreviewTips;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewBorder;

  /**
   * Stores the given references as they are, without checks, so callers other than bind must pass
   * views from one tree in this parameter order; swapping two views of the same type compiles but
   * binds them to the wrong fields.
   */
  public FragmentAssetGuidePageBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull StyledPlayerView exoPlayerView, @NonNull ImageView imgStep1,
      @NonNull ImageView imgStep2, @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatImageView ivStep1, @NonNull AppCompatImageView ivStep2,
      @NonNull AppCompatImageView ivStep3, @NonNull AppCompatImageView ivStep4,
      @NonNull LinearLayoutCompat layoutIndicator, @NonNull CardView layoutVideo,
      @NonNull FontTextView tvContent1, @NonNull FontTextView tvContent2,
      @NonNull FontTextView tvPreviewTips, @NonNull FontTextView tvTitle, @NonNull View viewBorder) {
    this.rootScrollView = rootScrollView;
    this.exoPlayerView = exoPlayerView;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.ivPreview = ivPreview;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.layoutIndicator = layoutIndicator;
    this.layoutVideo = layoutVideo;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvPreviewTips = tvPreviewTips;
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Builds a detached tree with no parent for its layout params, for callers that attach the root
   * themselves, such as a fragment returning it from onCreateView.
   */
  @NonNull
  public static FragmentAssetGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater make layout params that
    // suit the parent without attaching the root; attaching is left to the step below, so bind
    // always runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_asset_guide_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an existing tree into a binding; rootView must be a NestedScrollView whose descendants
   * carry all fifteen ids below.
   */
  @NonNull
  public static FragmentAssetGuidePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and reaches the throw with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.exo_player_view;
      // findChildViewById looks among the root's descendants rather than the root itself; a view
      // found under an id but of another type fails with a ClassCastException when assigned here,
      // not with the missing-view error.
      StyledPlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      // For example, if exo_player_view is found but img_step1 is not, the break leaves with id
      // equal to R.id.img_step1, and the message names that id.
      id = R.id.img_step1;
      ImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.img_step2;
      ImageView imgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      AppCompatImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      AppCompatImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      AppCompatImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_step4;
      AppCompatImageView ivStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      LinearLayoutCompat layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layout_video;
      CardView layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      FontTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      FontTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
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

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type surfaces as a
      // ClassCastException, never as a missing-view error.
      return new FragmentAssetGuidePageBinding((NestedScrollView) rootView, exoPlayerView, imgStep1,
          imgStep2, ivPreview, ivStep1, ivStep2, ivStep3, ivStep4, layoutIndicator, layoutVideo,
          tvContent1, tvContent2, tvPreviewTips, tvTitle, viewBorder);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // it throws Resources.NotFoundException if the number is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
