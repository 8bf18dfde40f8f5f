/*
 * Binds the price alert screen's inflated layout to typed fields, so callers reach its buttons,
 * checkboxes, list, toolbar and tip texts without doing their own lookups. Either inflate overload
 * builds the view tree from R.layout.activity_price_alert and hands the root to bind. bind finds
 * each required child by id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. Every field is final and set once, from the views
 * bind found.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.bravirel.utolibs.widget.LoadingView;

public final class ActivityPriceAlertBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a layout with a
   * different root type fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton addButton;

  @NonNull
  public final CheckBoxView allCheckBox;

  @NonNull
  public final CheckBoxView filterCheckBox;

  @NonNull
  public final CheckBoxView triggeredFilterCheckBox;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final FontTextView deleteTextView;

  @NonNull
  public final TextView tipsTextView;

  @NonNull
  public final TextView tipsContentTextView;

  /**
   * Stores the views exactly as given and checks nothing, so the guarantee that no field is null
   * comes only from bind.
   */
  public ActivityPriceAlertBinding(@NonNull LinearLayout rootView, @NonNull FontButton addButton,
      @NonNull CheckBoxView allCheckBox, @NonNull CheckBoxView filterCheckBox,
      @NonNull CheckBoxView triggeredFilterCheckBox, @NonNull AppCompatImageView deleteImage,
      @NonNull ConstraintLayout editLayout, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull KcexToolbar toolbar,
      @NonNull FontTextView deleteTextView, @NonNull TextView tipsTextView,
      @NonNull TextView tipsContentTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.allCheckBox = allCheckBox;
    this.filterCheckBox = filterCheckBox;
    this.triggeredFilterCheckBox = triggeredFilterCheckBox;
    this.deleteImage = deleteImage;
    this.editLayout = editLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.deleteTextView = deleteTextView;
    this.tipsTextView = tipsTextView;
    this.tipsContentTextView = tipsContentTextView;
  }

  /**
   * Returns the root held since construction; every other field is a view found below it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters written on the root element are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved; attaching is always false
    // here, so inflate returns the layout root itself rather than the parent, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_price_alert, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-view failure can leave root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPriceAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      // Ids are searched in the order below. Once one lookup fails, later ids are never searched,
      // so fixing one missing view can expose the next.
      id = R.id.btn_add;
      // If a view with this id exists but is not a FontButton, the implicit cast on assignment
      // throws ClassCastException instead of leaving the block.
      FontButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBoxView allCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_filter;
      CheckBoxView filterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_filter_triggered;
      CheckBoxView triggeredFilterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (triggeredFilterCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      FontTextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tipsContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsContentTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new ActivityPriceAlertBinding((LinearLayout) rootView, addButton, allCheckBox,
          filterCheckBox, triggeredFilterCheckBox, deleteImage, editLayout, loadingView,
          recyclerView, toolbar, deleteTextView, tipsTextView, tipsContentTextView);
    }
    // Example: if only cb_all is absent, btn_add is found, the block is left with id equal to
    // R.id.cb_all, and the message ends with the full resource name, ending in id/cb_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
