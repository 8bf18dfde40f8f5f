/*
 * Binds the views of the activity_setting_price_change_start_time layout, its root and eleven
 * children, to public final fields of one object. The layout is inflated by either inflate
 * overload or supplied already inflated, and every path ends in bind, which resolves the children
 * by resource id in a fixed order. bind constructs the binding only after all eleven lookups
 * return a view; the first that does not stops the sequence and turns into an exception naming its
 * resource.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView;

public final class ActivitySettingPriceChangeStartTimeBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so this field is the same object that was passed
   * to bind, not the result of a separate lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeZoneIn;

  @NonNull
  public final LinearLayout layoutTimeZone;

  /**
   * bind assigns the lookup result straight to this class, so the view with id radio_group must be
   * a RadioGroupView.
   */
  @NonNull
  public final RadioGroupView radioGroup;

  @NonNull
  public final ConstraintLayout radioScrollerHLayout;

  @NonNull
  public final ConstraintLayout radioUtcLayout;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvRadioScrollerH;

  @NonNull
  public final TextView tvRadioUtc;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTimeZoneDesc;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Public, so a binding can be built from views obtained another way; only bind guarantees that
   * each argument was actually found, since the constructor just stores references and checks
   * nothing.
   */
  public ActivitySettingPriceChangeStartTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTimeZoneIn, @NonNull LinearLayout layoutTimeZone,
      @NonNull RadioGroupView radioGroup, @NonNull ConstraintLayout radioScrollerHLayout,
      @NonNull ConstraintLayout radioUtcLayout, @NonNull KcexToolbar toolbar,
      @NonNull TextView tvRadioScrollerH, @NonNull TextView tvRadioUtc, @NonNull TextView tvTimeZone,
      @NonNull TextView tvTimeZoneDesc, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivTimeZoneIn = ivTimeZoneIn;
    this.layoutTimeZone = layoutTimeZone;
    this.radioGroup = radioGroup;
    this.radioScrollerHLayout = radioScrollerHLayout;
    this.radioUtcLayout = radioUtcLayout;
    this.toolbar = toolbar;
    this.tvRadioScrollerH = tvRadioScrollerH;
    this.tvRadioUtc = tvRadioUtc;
    this.tvTimeZone = tvTimeZone;
    this.tvTimeZoneDesc = tvTimeZoneDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPriceChangeStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPriceChangeStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the inflated root; with true it would return
    // parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.activity_setting_price_change_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPriceChangeStartTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step below sets id first, so after a break id names the first missing view; when all
    // are present, control reaches the return and never the exception.
    missingId: {
      id = R.id.iv_time_zone_in;
      ImageView ivTimeZoneIn = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZoneIn == null) {
        break missingId;
      }

      id = R.id.layout_time_zone;
      LinearLayout layoutTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeZone == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroupView radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_scroller_h_layout;
      ConstraintLayout radioScrollerHLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioScrollerHLayout == null) {
        break missingId;
      }

      id = R.id.radio_utc_layout;
      ConstraintLayout radioUtcLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioUtcLayout == null) {
        break missingId;
      }

      // R.id.toolbar is a single app-wide id constant, so this lookup relies only on a toolbar
      // being a descendant of this root; other layouts reusing the id do not interfere.
      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_radio_scroller_h;
      TextView tvRadioScrollerH = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioScrollerH == null) {
        break missingId;
      }

      id = R.id.tv_radio_utc;
      TextView tvRadioUtc = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioUtc == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_desc;
      TextView tvTimeZoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySettingPriceChangeStartTimeBinding((LinearLayout) rootView, ivTimeZoneIn,
          layoutTimeZone, radioGroup, radioScrollerHLayout, radioUtcLayout, toolbar,
          tvRadioScrollerH, tvRadioUtc, tvTimeZone, tvTimeZoneDesc, tvTitle);
    }
    // getResourceName converts the numeric id to its package:id/entry form, so a layout lacking
    // tv_title reports a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
