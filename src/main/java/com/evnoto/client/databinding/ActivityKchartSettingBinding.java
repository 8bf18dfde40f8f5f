/*
 * Holds typed references to the activity_kchart_setting layout: a RadioGroupView, a preview
 * ImageView, three LinearLayouts, a KcexToolbar and four TextViews, all under a LinearLayout root.
 * Callers obtain a binding from inflate or, with an existing tree, from bind. bind searches for
 * the ten child ids one after another and builds the binding only if none is missing. The fields
 * are final, so the binding keeps the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView;

public final class ActivityKchartSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroupView floatWindowRadioGroup;

  @NonNull
  public final ImageView kchartPreviewImage;

  @NonNull
  public final LinearLayout closePopupWindowLayout;

  @NonNull
  public final LinearLayout popupWindowLayout;

  @NonNull
  public final LinearLayout topPopupWindowLayout;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView closePopupWindowText;

  @NonNull
  public final TextView popupWindowText;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView topPopupWindowText;

  /**
   * Arguments are stored as given with no checks; bind is the path that guarantees none is null,
   * since it throws before calling this constructor if any lookup fails.
   */
  public ActivityKchartSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroupView floatWindowRadioGroup, @NonNull ImageView kchartPreviewImage,
      @NonNull LinearLayout closePopupWindowLayout, @NonNull LinearLayout popupWindowLayout,
      @NonNull LinearLayout topPopupWindowLayout, @NonNull KcexToolbar toolbar,
      @NonNull TextView closePopupWindowText, @NonNull TextView popupWindowText,
      @NonNull TextView previewText, @NonNull TextView topPopupWindowText) {
    this.rootView = rootView;
    this.floatWindowRadioGroup = floatWindowRadioGroup;
    this.kchartPreviewImage = kchartPreviewImage;
    this.closePopupWindowLayout = closePopupWindowLayout;
    this.popupWindowLayout = popupWindowLayout;
    this.topPopupWindowLayout = topPopupWindowLayout;
    this.toolbar = toolbar;
    this.closePopupWindowText = closePopupWindowText;
    this.popupWindowText = popupWindowText;
    this.previewText = previewText;
    this.topPopupWindowText = topPopupWindowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKchartSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKchartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root itself rather than parent,
    // which bind then casts; the later addView means attachToParent true needs a non-null parent,
    // or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_kchart_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKchartSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.float_window_radio_group;
      RadioGroupView floatWindowRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowRadioGroup == null) {
        break missingId;
      }

      // With ten lookups in fixed order, only the first missing id is ever reported: a layout
      // without both iv_kchart_preview and tv_preview fails here at iv_kchart_preview, and the
      // remaining searches are skipped.
      id = R.id.iv_kchart_preview;
      ImageView kchartPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (kchartPreviewImage == null) {
        break missingId;
      }

      id = R.id.layout_close_popup_window;
      LinearLayout closePopupWindowLayout = ViewBindings.findChildViewById(rootView, id);
      if (closePopupWindowLayout == null) {
        break missingId;
      }

      id = R.id.layout_popup_window;
      LinearLayout popupWindowLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowLayout == null) {
        break missingId;
      }

      id = R.id.layout_top_popup_window;
      LinearLayout topPopupWindowLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPopupWindowLayout == null) {
        break missingId;
      }

      // The lookup type is inferred from the local variable, so a view of another type under this
      // id fails with ClassCastException rather than being reported as missing.
      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_close_popup_window;
      TextView closePopupWindowText = ViewBindings.findChildViewById(rootView, id);
      if (closePopupWindowText == null) {
        break missingId;
      }

      id = R.id.tv_popup_window;
      TextView popupWindowText = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowText == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.tv_top_popup_window;
      TextView topPopupWindowText = ViewBindings.findChildViewById(rootView, id);
      if (topPopupWindowText == null) {
        break missingId;
      }

      // Only reached when all ten children were found; the LinearLayout cast comes last, after
      // every id check.
      return new ActivityKchartSettingBinding((LinearLayout) rootView, floatWindowRadioGroup,
          kchartPreviewImage, closePopupWindowLayout, popupWindowLayout, topPopupWindowLayout,
          toolbar, closePopupWindowText, popupWindowText, previewText, topPopupWindowText);
    }
    // id still holds the value of the step that broke out; getResourceName turns it into its full
    // resource name, e.g. ending in id/tv_top_popup_window if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
