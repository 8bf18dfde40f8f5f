/*
 * Gives typed access to the views of the dialog_base_share layout, so callers reach them without
 * repeated lookups. An instance is built along one path: inflate builds the view tree from the
 * layout resource, optionally adds it to a parent and hands the root to bind, and bind looks up
 * each of the 33 child ids in a fixed order before calling the constructor. bind throws on the
 * first id it cannot find, so no binding is created unless every view was found. All fields are
 * final and set once in the constructor, and the class holds no other state.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.HomeGreenHornBannerView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.button.LoadingButton;
import com.evnoto.uicomponents.flow.TagFlowLayout;
import com.evnoto.uicomponents.text.FontTextView;
import com.zhpan.indicator.IndicatorView;

/**
 * Each instance is made by bind only after every lookup has succeeded, so every field refers to a
 * real view of the inflated tree.
 */
public final class DialogBaseShareBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given; a root of any other type
   * makes bind throw ClassCastException after the lookups.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing and only positions itself against
   * the views it references, yet it is still required here like the others.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LoadingButton btnGifSave;

  @NonNull
  public final LoadingButton btnGifSave2;

  @NonNull
  public final LoadingButton btnSave;

  @NonNull
  public final LoadingButton btnSave2;

  /**
   * Typed FontButton, while btnShare2 and all four save buttons are LoadingButton, so code that
   * treats the share buttons alike must not cast one to the other's type.
   */
  @NonNull
  public final FontButton btnShare;

  @NonNull
  public final LoadingButton btnShare2;

  @NonNull
  public final ConstraintLayout buttonGroup;

  @NonNull
  public final ConstraintLayout buttonGroup2;

  @NonNull
  public final HomeGreenHornBannerView greenHornBanner;

  @NonNull
  public final IndicatorView indicatorLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Held as a plain View despite its prefix, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivShareDivider;

  @NonNull
  public final ImageView ivShareQrCode;

  /**
   * Also a plain View rather than an ImageView, so image methods need a cast to whatever class the
   * layout declares.
   */
  @NonNull
  public final View ivShareTips;

  @NonNull
  public final ConstraintLayout layoutInvitation;

  @NonNull
  public final ConstraintLayout layoutOperation;

  @NonNull
  public final FrameLayout layoutShareContainer;

  @NonNull
  public final ConstraintLayout layoutShareModule;

  @NonNull
  public final ConstraintLayout layoutShareModuleNoBg;

  @NonNull
  public final FrameLayout loggedBannerLayout;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final TagFlowLayout shareInfoSelectLayout;

  @NonNull
  public final FrameLayout tabFrameLayout;

  @NonNull
  public final FontTextView tvInviteCode;

  @NonNull
  public final FontTextView tvInviteSlogan;

  @NonNull
  public final FontTextView tvShareSlogan;

  @NonNull
  public final FontTextView tvShareTitle;

  @NonNull
  public final FontTextView tvUserNickname;

  /**
   * Nothing in this class links viewPager to indicatorLayout or to ivPrevious and ivNext; any
   * pairing is set up by the code that uses the binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public DialogBaseShareBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull LoadingButton btnGifSave, @NonNull LoadingButton btnGifSave2,
      @NonNull LoadingButton btnSave, @NonNull LoadingButton btnSave2,
      @NonNull FontButton btnShare, @NonNull LoadingButton btnShare2,
      @NonNull ConstraintLayout buttonGroup, @NonNull ConstraintLayout buttonGroup2,
      @NonNull HomeGreenHornBannerView greenHornBanner, @NonNull IndicatorView indicatorLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull View ivShareDivider, @NonNull ImageView ivShareQrCode,
      @NonNull View ivShareTips, @NonNull ConstraintLayout layoutInvitation,
      @NonNull ConstraintLayout layoutOperation, @NonNull FrameLayout layoutShareContainer,
      @NonNull ConstraintLayout layoutShareModule, @NonNull ConstraintLayout layoutShareModuleNoBg,
      @NonNull FrameLayout loggedBannerLayout, @NonNull ImageView placeHolder,
      @NonNull TagFlowLayout shareInfoSelectLayout, @NonNull FrameLayout tabFrameLayout,
      @NonNull FontTextView tvInviteCode, @NonNull FontTextView tvInviteSlogan,
      @NonNull FontTextView tvShareSlogan, @NonNull FontTextView tvShareTitle,
      @NonNull FontTextView tvUserNickname, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnGifSave = btnGifSave;
    this.btnGifSave2 = btnGifSave2;
    this.btnSave = btnSave;
    this.btnSave2 = btnSave2;
    this.btnShare = btnShare;
    this.btnShare2 = btnShare2;
    this.buttonGroup = buttonGroup;
    this.buttonGroup2 = buttonGroup2;
    this.greenHornBanner = greenHornBanner;
    this.indicatorLayout = indicatorLayout;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivShareDivider = ivShareDivider;
    this.ivShareQrCode = ivShareQrCode;
    this.ivShareTips = ivShareTips;
    this.layoutInvitation = layoutInvitation;
    this.layoutOperation = layoutOperation;
    this.layoutShareContainer = layoutShareContainer;
    this.layoutShareModule = layoutShareModule;
    this.layoutShareModuleNoBg = layoutShareModuleNoBg;
    this.loggedBannerLayout = loggedBannerLayout;
    this.placeHolder = placeHolder;
    this.shareInfoSelectLayout = shareInfoSelectLayout;
    this.tabFrameLayout = tabFrameLayout;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteSlogan = tvInviteSlogan;
    this.tvShareSlogan = tvShareSlogan;
    this.tvShareTitle = tvShareTitle;
    this.tvUserNickname = tvUserNickname;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view that bind received; when inflate ran with attachToParent false, the
   * caller still has to add this view to a parent or window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has no container to build layout params from, and the returned
   * root is left detached.
   */
  @NonNull
  public static DialogBaseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater but with attach set to false, so the parent only supplies
   * layout params and the call returns the layout's own root rather than the parent, which is what
   * bind needs.
   */
  @NonNull
  public static DialogBaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_share, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent at this point, so a missing view throws from bind after
    // the attach has happened.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout and contains every required id;
   * the lookups are limited to that tree.
   */
  @NonNull
  public static DialogBaseShareBinding bind(@NonNull View rootView) {
    // Always holds the id tried last, so when a lookup fails it names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling to the throw below; the block is otherwise left only through its return.
    missingId: {
      // Lookups stop at the first absence, so if both barrier and btn_save were missing only
      // barrier would be reported.
      id = R.id.barrier;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but another class throws ClassCastException here rather than the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_gif_save;
      LoadingButton btnGifSave = ViewBindings.findChildViewById(rootView, id);
      if (btnGifSave == null) {
        break missingId;
      }

      id = R.id.btn_gif_save2;
      LoadingButton btnGifSave2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGifSave2 == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LoadingButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save2;
      LoadingButton btnSave2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSave2 == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FontButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share2;
      LoadingButton btnShare2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShare2 == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      ConstraintLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.buttonGroup2;
      ConstraintLayout buttonGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup2 == null) {
        break missingId;
      }

      id = R.id.greenHornBanner;
      HomeGreenHornBannerView greenHornBanner = ViewBindings.findChildViewById(rootView, id);
      if (greenHornBanner == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      IndicatorView indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_share_divider;
      // Taken as a plain View, so any view class carrying this id satisfies the lookup.
      View ivShareDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDivider == null) {
        break missingId;
      }

      id = R.id.iv_share_qr_code;
      ImageView ivShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share_tips;
      View ivShareTips = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTips == null) {
        break missingId;
      }

      id = R.id.layout_invitation;
      ConstraintLayout layoutInvitation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitation == null) {
        break missingId;
      }

      id = R.id.layout_operation;
      ConstraintLayout layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.layout_share_container;
      FrameLayout layoutShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareContainer == null) {
        break missingId;
      }

      id = R.id.layout_share_module;
      ConstraintLayout layoutShareModule = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareModule == null) {
        break missingId;
      }

      id = R.id.layout_share_module_no_bg;
      ConstraintLayout layoutShareModuleNoBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareModuleNoBg == null) {
        break missingId;
      }

      id = R.id.loggedBannerLayout;
      FrameLayout loggedBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedBannerLayout == null) {
        break missingId;
      }

      id = R.id.place_holder;
      ImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.shareInfoSelectLayout;
      TagFlowLayout shareInfoSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareInfoSelectLayout == null) {
        break missingId;
      }

      id = R.id.tab_frameLayout;
      FrameLayout tabFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      FontTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_slogan;
      FontTextView tvInviteSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSlogan == null) {
        break missingId;
      }

      id = R.id.tv_share_slogan;
      FontTextView tvShareSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSlogan == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      FontTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      FontTextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new DialogBaseShareBinding((ConstraintLayout) rootView, barrier, btnGifSave,
          btnGifSave2, btnSave, btnSave2, btnShare, btnShare2, buttonGroup, buttonGroup2,
          greenHornBanner, indicatorLayout, ivClose, ivLogo, ivNext, ivPrevious, ivShareDivider,
          ivShareQrCode, ivShareTips, layoutInvitation, layoutOperation, layoutShareContainer,
          layoutShareModule, layoutShareModuleNoBg, loggedBannerLayout, placeHolder,
          shareInfoSelectLayout, tabFrameLayout, tvInviteCode, tvInviteSlogan, tvShareSlogan,
          tvShareTitle, tvUserNickname, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // an entry such as id/btn_save instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException, whether the caller went through
    // inflate or called bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
