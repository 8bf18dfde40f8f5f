/*
 * Holds typed references to the views of the activity_gift_bag_open layout so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up each of the sixteen required children by id in a fixed order. The binding is built
 * only when all of them are present; otherwise it throws an exception naming the first id it could
 * not find. Every field is final and set once in the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.WrapContentImageView;

public final class ActivityGiftBagOpenBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind receives and casts and which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOpen;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references
   * rather than to a view of its own.
   */
  @NonNull
  public final Group groupOpenedGift;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final WrapContentImageView imgGift;

  /**
   * A ConstraintLayout Layer helper, which applies rotation, scale and translation set on it to
   * the views it references.
   */
  @NonNull
  public final Layer layerGiftOpened;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final Space spaceGiftOpened;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final FontTextView txtOpenedFrom;

  @NonNull
  public final FontTextView txtQuantity;

  @NonNull
  public final FontTextView txtRemark;

  @NonNull
  public final FontTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtViewDetails;

  /**
   * Stores the views exactly as given and does no lookup or checking of its own, so any caller
   * other than bind must supply the matching views itself.
   */
  public ActivityGiftBagOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOpen, @NonNull Group groupOpenedGift,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgClose,
      @NonNull WrapContentImageView imgGift, @NonNull Layer layerGiftOpened,
      @NonNull NestedScrollView nestedScrollview, @NonNull Space spaceGiftOpened,
      @NonNull Space spaceLeft, @NonNull Space spaceRight, @NonNull TextView txtFrom,
      @NonNull FontTextView txtOpenedFrom, @NonNull FontTextView txtQuantity,
      @NonNull FontTextView txtRemark, @NonNull FontTextView txtTitle,
      @NonNull AppCompatTextView txtViewDetails) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.groupOpenedGift = groupOpenedGift;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgGift = imgGift;
    this.layerGiftOpened = layerGiftOpened;
    this.nestedScrollview = nestedScrollview;
    this.spaceGiftOpened = spaceGiftOpened;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.txtFrom = txtFrom;
    this.txtOpenedFrom = txtOpenedFrom;
    this.txtQuantity = txtQuantity;
    this.txtRemark = txtRemark;
    this.txtTitle = txtTitle;
    this.txtViewDetails = txtViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityGiftBagOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then adds the
   * root to parent itself when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ActivityGiftBagOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_bag_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView by id and stops at the first one not found. For example, if
   * img_back is absent, btnOpen and groupOpenedGift are found, the break leaves id at
   * R.id.img_back, and the thrown message names that resource. rootView must be a ConstraintLayout
   * or the cast at the end fails.
   */
  @NonNull
  public static ActivityGiftBagOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block always returns when it runs to its end, so the throw below is reached only through
    // a break.
    missingId: {
      id = R.id.btn_open;
      AppCompatButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.group_opened_gift;
      Group groupOpenedGift = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenedGift == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_gift;
      WrapContentImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.layer_gift_opened;
      Layer layerGiftOpened = ViewBindings.findChildViewById(rootView, id);
      if (layerGiftOpened == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.space_gift_opened;
      Space spaceGiftOpened = ViewBindings.findChildViewById(rootView, id);
      if (spaceGiftOpened == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.txt_from;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_opened_from;
      FontTextView txtOpenedFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenedFrom == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      FontTextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      FontTextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_details;
      AppCompatTextView txtViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetails == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityGiftBagOpenBinding((ConstraintLayout) rootView, btnOpen, groupOpenedGift,
          imgBack, imgClose, imgGift, layerGiftOpened, nestedScrollview, spaceGiftOpened, spaceLeft,
          spaceRight, txtFrom, txtOpenedFrom, txtQuantity, txtRemark, txtTitle, txtViewDetails);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
