/*
 * Binds the home countdown item layout: the root ConstraintLayout and nine required children,
 * among them a CountdownPicker, a Guideline, two images, a LinearLayout and several text views.
 * inflate creates the tree from the layout resource and calls bind. bind finds the children one by
 * one in the order the constructor takes them and throws naming the first one missing; otherwise
 * it builds the binding. Some field names do not match their ids: countdownPicker is found as
 * cdpFirstOpenTime and guideline as guidelinePercent. A renamed id in the layout must therefore be
 * changed here as well.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CountdownPicker;

public final class LayoutHomeCountdownItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountdownPicker countdownPicker;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final ImageView iconStFlag;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final FontTextView tvCoinName;

  @NonNull
  public final TextView tvEtfTag;

  @NonNull
  public final FontTextView tvInitialTag;

  @NonNull
  public final FontTextView tvTime;

  public LayoutHomeCountdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownPicker countdownPicker, @NonNull Guideline guideline,
      @NonNull ImageView iconCoin, @NonNull ImageView iconStFlag,
      @NonNull LinearLayout layoutTags, @NonNull FontTextView tvCoinName,
      @NonNull TextView tvEtfTag, @NonNull FontTextView tvInitialTag,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.countdownPicker = countdownPicker;
    this.guideline = guideline;
    this.iconCoin = iconCoin;
    this.iconStFlag = iconStFlag;
    this.layoutTags = layoutTags;
    this.tvCoinName = tvCoinName;
    this.tvEtfTag = tvEtfTag;
    this.tvInitialTag = tvInitialTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCountdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCountdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. addView does the attaching when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_countdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCountdownItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The field is named countdownPicker, but the view is found by the id cdpFirstOpenTime.
      id = R.id.cdpFirstOpenTime;
      CountdownPicker countdownPicker = ViewBindings.findChildViewById(rootView, id);
      if (countdownPicker == null) {
        break missingId;
      }

      // This is bound to the id guidelinePercent, although the field is called guideline.
      id = R.id.guidelinePercent;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Ids here mix snake case (icon_coin) and camel case (iconStFlag). Each lookup must match
      // the id exactly as declared in the layout.
      id = R.id.icon_coin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.iconStFlag;
      ImageView iconStFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconStFlag == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      FontTextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_etf_tag;
      // Each lookup is typed by its variable. If a view with this id exists but is not a TextView,
      // the assignment throws ClassCastException instead of the missing-view error.
      TextView tvEtfTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEtfTag == null) {
        break missingId;
      }

      id = R.id.tv_initial_tag;
      FontTextView tvInitialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHomeCountdownItemBinding((ConstraintLayout) rootView, countdownPicker,
          guideline, iconCoin, iconStFlag, layoutTags, tvCoinName, tvEtfTag, tvInitialTag, tvTime);
    }
    // Example: if only tv_etf_tag is missing, the first six lookups succeed and id is
    // R.id.tv_etf_tag when the break fires. The message then ends with that entry's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
