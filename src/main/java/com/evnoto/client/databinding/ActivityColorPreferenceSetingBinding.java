/*
 * Holds typed references to the views of the color preference layout so callers can reach them
 * without repeated findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves
 * each required child by id in a fixed order. At the first one absent it throws with that id's
 * resource name rather than returning a partly filled binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityColorPreferenceSetingBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout only after all lookups pass,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout greenUpRedDown;

  @NonNull
  public final KcexIconTextView greenUpRedDownCheck;

  @NonNull
  public final ImageView greenUpRedDownIcon;

  @NonNull
  public final TextView greenUpRedDownTitle;

  @NonNull
  public final ConstraintLayout groupRedUpBlueDown;

  @NonNull
  public final KcexIconTextView redUpBlueDownCheck;

  @NonNull
  public final RelativeLayout redUpGreenDown;

  @NonNull
  public final KcexIconTextView redUpGreenDownCheck;

  @NonNull
  public final ImageView redUpGreenDownIcon;

  @NonNull
  public final TextView redUpGreenDownTitle;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvRedUpBlueDown;

  @NonNull
  public final FontTextView tvTitle;

  public ActivityColorPreferenceSetingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout greenUpRedDown, @NonNull KcexIconTextView greenUpRedDownCheck,
      @NonNull ImageView greenUpRedDownIcon, @NonNull TextView greenUpRedDownTitle,
      @NonNull ConstraintLayout groupRedUpBlueDown, @NonNull KcexIconTextView redUpBlueDownCheck,
      @NonNull RelativeLayout redUpGreenDown, @NonNull KcexIconTextView redUpGreenDownCheck,
      @NonNull ImageView redUpGreenDownIcon, @NonNull TextView redUpGreenDownTitle,
      @NonNull KcexToolbar toolbar, @NonNull TextView tvRedUpBlueDown,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.greenUpRedDown = greenUpRedDown;
    this.greenUpRedDownCheck = greenUpRedDownCheck;
    this.greenUpRedDownIcon = greenUpRedDownIcon;
    this.greenUpRedDownTitle = greenUpRedDownTitle;
    this.groupRedUpBlueDown = groupRedUpBlueDown;
    this.redUpBlueDownCheck = redUpBlueDownCheck;
    this.redUpGreenDown = redUpGreenDown;
    this.redUpGreenDownCheck = redUpGreenDownCheck;
    this.redUpGreenDownIcon = redUpGreenDownIcon;
    this.redUpGreenDownTitle = redUpGreenDownTitle;
    this.toolbar = toolbar;
    this.tvRedUpBlueDown = tvRedUpBlueDown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPreferenceSetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_ attributes into layout
    // params, so they are dropped and whichever container later takes the view supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPreferenceSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent still shapes the
    // layout params, but inflate then returns the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_color_preference_seting, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPreferenceSetingBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path. Falling through
    // to the return means all thirteen children were found.
    missingId: {
      id = R.id.green_up_red_down;
      // findChildViewById searches only below rootView, never rootView itself. It yields null if
      // rootView is not a ViewGroup or no descendant carries the id.
      RelativeLayout greenUpRedDown = ViewBindings.findChildViewById(rootView, id);
      if (greenUpRedDown == null) {
        break missingId;
      }

      id = R.id.green_up_red_down_check;
      KcexIconTextView greenUpRedDownCheck = ViewBindings.findChildViewById(rootView, id);
      if (greenUpRedDownCheck == null) {
        break missingId;
      }

      id = R.id.green_up_red_down_icon;
      ImageView greenUpRedDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenUpRedDownIcon == null) {
        break missingId;
      }

      id = R.id.green_up_red_down_title;
      TextView greenUpRedDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (greenUpRedDownTitle == null) {
        break missingId;
      }

      id = R.id.group_red_up_blue_down;
      ConstraintLayout groupRedUpBlueDown = ViewBindings.findChildViewById(rootView, id);
      if (groupRedUpBlueDown == null) {
        break missingId;
      }

      id = R.id.red_up_blue_down_check;
      KcexIconTextView redUpBlueDownCheck = ViewBindings.findChildViewById(rootView, id);
      if (redUpBlueDownCheck == null) {
        break missingId;
      }

      id = R.id.red_up_green_down;
      RelativeLayout redUpGreenDown = ViewBindings.findChildViewById(rootView, id);
      if (redUpGreenDown == null) {
        break missingId;
      }

      id = R.id.red_up_green_down_check;
      KcexIconTextView redUpGreenDownCheck = ViewBindings.findChildViewById(rootView, id);
      if (redUpGreenDownCheck == null) {
        break missingId;
      }

      id = R.id.red_up_green_down_icon;
      ImageView redUpGreenDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (redUpGreenDownIcon == null) {
        break missingId;
      }

      id = R.id.red_up_green_down_title;
      TextView redUpGreenDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (redUpGreenDownTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_red_up_blue_down;
      TextView tvRedUpBlueDown = ViewBindings.findChildViewById(rootView, id);
      if (tvRedUpBlueDown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityColorPreferenceSetingBinding((LinearLayout) rootView, greenUpRedDown,
          greenUpRedDownCheck, greenUpRedDownIcon, greenUpRedDownTitle, groupRedUpBlueDown,
          redUpBlueDownCheck, redUpGreenDown, redUpGreenDownCheck, redUpGreenDownIcon,
          redUpGreenDownTitle, toolbar, tvRedUpBlueDown, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing toolbar gives a message
    // ending in id/toolbar. If several views are absent, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
