/*
 * Binds the desktop widget guide dialog layout, exposing its ConstraintLayout root, confirm
 * FontButton, widget ImageView and title FontTextView. Both inflate overloads inflate the layout
 * and delegate to bind. bind resolves the three children by id and either returns the filled
 * holder or throws on the first one it cannot find.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R$id;
import com.evnoto.uicomponents.R$layout;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogDesktopWidgetGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final ImageView imgDesktopWidget;

  @NonNull
  public final FontTextView tvTitle;

  public DialogDesktopWidgetGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnConfirm, @NonNull ImageView imgDesktopWidget,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgDesktopWidget = imgDesktopWidget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesktopWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesktopWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without attaching.
    // addView then attaches only on request, and on that path parent must be non-null.
    View root = inflater.inflate(R$layout.dialog_desktop_widget_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesktopWidgetGuideBinding bind(@NonNull View rootView) {
    // Lookups run in the order btnConfirm, imgDesktopWidget, tvTitle. Each failure jumps out of
    // the labeled block with id still set to the view being searched.
    int id;
    missingId: {
      id = R$id.btnConfirm;
      FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R$id.imgDesktopWidget;
      ImageView imgDesktopWidget = ViewBindings.findChildViewById(rootView, id);
      if (imgDesktopWidget == null) {
        break missingId;
      }

      id = R$id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDesktopWidgetGuideBinding((ConstraintLayout) rootView, btnConfirm,
          imgDesktopWidget, tvTitle);
    }
    // If imgDesktopWidget is absent, id equals R$id.imgDesktopWidget here and the exception
    // message reports that name. Any later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
