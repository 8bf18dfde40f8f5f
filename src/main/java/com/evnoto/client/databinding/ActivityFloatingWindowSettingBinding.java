/*
 * Binds the activity_floating_window_setting layout, whose ConstraintLayout root contains two
 * SettingItemView rows, a FrameLayout, a SeekBar, a Switch, a KcexToolbar and three
 * AppCompatTextView labels. inflate creates the tree and passes its root to bind. bind casts the
 * root first, then resolves nine children by id in constructor order. The root fills two fields,
 * rootView and contentLayout, so both refer to the same view. A missing child stops the lookups
 * and raises a NullPointerException naming its id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.SettingItemView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityFloatingWindowSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView whenever the binding comes from bind, because bind passes the root
   * for both parameters; changes made through either field affect that one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SettingItemView displayAmountScreenItem;

  @NonNull
  public final FrameLayout seekBarLayout;

  @NonNull
  public final Switch switchFloatingWindow;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFloatingWindow;

  @NonNull
  public final AppCompatTextView txtPercent;

  @NonNull
  public final AppCompatTextView txtWindowFloatingBarOpacity;

  @NonNull
  public final SettingItemView windowDisplayItem;

  @NonNull
  public final SeekBar windowTransparencySeekBar;

  /**
   * Takes eleven views, but when the binding is built through bind only ten are distinct, since
   * bind supplies the root twice.
   */
  public ActivityFloatingWindowSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SettingItemView displayAmountScreenItem,
      @NonNull FrameLayout seekBarLayout, @NonNull Switch switchFloatingWindow,
      @NonNull KcexToolbar toolbar, @NonNull AppCompatTextView tvFloatingWindow,
      @NonNull AppCompatTextView txtPercent,
      @NonNull AppCompatTextView txtWindowFloatingBarOpacity,
      @NonNull SettingItemView windowDisplayItem, @NonNull SeekBar windowTransparencySeekBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.displayAmountScreenItem = displayAmountScreenItem;
    this.seekBarLayout = seekBarLayout;
    this.switchFloatingWindow = switchFloatingWindow;
    this.toolbar = toolbar;
    this.tvFloatingWindow = tvFloatingWindow;
    this.txtPercent = txtPercent;
    this.txtWindowFloatingBarOpacity = txtWindowFloatingBarOpacity;
    this.windowDisplayItem = windowDisplayItem;
    this.windowTransparencySeekBar = windowTransparencySeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatingWindowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatingWindowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; the root stays detached
    // unless the flag asks for addView.
    View root = inflater.inflate(R.layout.activity_floating_window_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatingWindowSettingBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child that is missing.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    // rootView_ is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException at once, ahead of the missing-id checks.
    int id;
    missingId: {
      id = R.id.display_amount_screen_item;
      SettingItemView displayAmountScreenItem = ViewBindings.findChildViewById(rootView, id);
      if (displayAmountScreenItem == null) {
        break missingId;
      }

      // seek_bar_layout and window_transparency_seek_bar are resolved separately and both must
      // exist; since the search covers all descendants, neither lookup depends on how the two are
      // nested.
      id = R.id.seek_bar_layout;
      FrameLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.switch_floating_window;
      Switch switchFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (switchFloatingWindow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_floating_window;
      AppCompatTextView tvFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingWindow == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      AppCompatTextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_window_floating_bar_opacity;
      AppCompatTextView txtWindowFloatingBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtWindowFloatingBarOpacity == null) {
        break missingId;
      }

      id = R.id.window_display_item;
      SettingItemView windowDisplayItem = ViewBindings.findChildViewById(rootView, id);
      if (windowDisplayItem == null) {
        break missingId;
      }

      // The last lookup: the constructor below is reached only if all nine ids are found, and if
      // only this one is absent the message names window_transparency_seek_bar.
      id = R.id.window_transparency_seek_bar;
      SeekBar windowTransparencySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (windowTransparencySeekBar == null) {
        break missingId;
      }

      // rootView_ goes in twice, filling both rootView and contentLayout; no separate id is looked
      // up for contentLayout.
      return new ActivityFloatingWindowSettingBinding(rootView_, rootView_, displayAmountScreenItem,
          seekBarLayout, switchFloatingWindow, toolbar, tvFloatingWindow, txtPercent,
          txtWindowFloatingBarOpacity, windowDisplayItem, windowTransparencySeekBar);
    }
    // getResourceName converts the int left in id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
