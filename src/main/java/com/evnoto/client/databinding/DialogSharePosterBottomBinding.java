/*
 * Gives typed access to the sixteen child views of the dialog_share_poster_bottom layout, plus its
 * ConstraintLayout root, through public final fields. Either inflate overload inflates the layout
 * and passes its root to bind. bind resolves each required id beneath the root in a fixed order
 * and hands the views to the constructor in that same order. The first id it cannot find stops
 * binding with an exception that names that id, so a returned instance never holds a null field.
 * Two of the fields are ConstraintLayout Group helpers, which control the visibility of the views
 * they reference rather than showing content themselves.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogSharePosterBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FontButton btnDownload;

  @NonNull
  public final FontButton btnShare;

  /**
   * Typed as a plain View, so a widget of any type under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout helper: setting its visibility sets the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * A second ConstraintLayout found beneath the root, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final FontTextView tvInviteCode;

  @NonNull
  public final FontTextView tvKickback;

  @NonNull
  public final FontTextView tvReferralCode;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Takes seventeen views in the same order that bind finds them. It stores them without checks,
   * so any caller other than bind must supply real, non-null views itself.
   */
  public DialogSharePosterBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull FontButton btnDownload, @NonNull FontButton btnShare,
      @NonNull View divider, @NonNull Group groupContent, @NonNull Group groupEmpty,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivPreview, @NonNull ImageView ivQrcode,
      @NonNull ConstraintLayout layoutContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmptyTips, @NonNull FontTextView tvInviteCode,
      @NonNull FontTextView tvKickback, @NonNull FontTextView tvReferralCode,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.divider = divider;
    this.groupContent = groupContent;
    this.groupEmpty = groupEmpty;
    this.ivEmpty = ivEmpty;
    this.ivPreview = ivPreview;
    this.ivQrcode = ivQrcode;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.tvEmptyTips = tvEmptyTips;
    this.tvInviteCode = tvInviteCode;
    this.tvKickback = tvKickback;
    this.tvReferralCode = tvReferralCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no layout params generated
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root instead of the parent.
    // Passing the parent still lets it generate layout params, and the manual addView needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_poster_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records the id before it searches, so when a lookup returns null and breaks out,
    // id still holds the one that failed. For example, if btn_close and btn_share were both
    // absent, only btn_close is reported, because the block exits at the first gap.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_download;
      FontButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FontButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      FontTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_kickback;
      FontTextView tvKickback = ViewBindings.findChildViewById(rootView, id);
      if (tvKickback == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      FontTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast of rootView assumes the
      // layout root is a ConstraintLayout.
      return new DialogSharePosterBottomBinding((ConstraintLayout) rootView, btnClose, btnDownload,
          btnShare, divider, groupContent, groupEmpty, ivEmpty, ivPreview, ivQrcode, layoutContainer,
          recyclerView, tvEmptyTips, tvInviteCode, tvKickback, tvReferralCode, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The label and this local variable can share a name because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
