/*
 * Binds the activity_notification_settings layout: three PayItem views, a FontTextView secondary
 * title and a toolbar, with a LinearLayoutCompat as root. Inflation and binding share one path,
 * since both inflate overloads delegate to bind, which resolves the five child ids in a fixed
 * order and stops at the first absent one. The resulting object only holds references and sets
 * nothing on the views it finds.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.PayItem;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PayItem contractNotificationPayItem;

  @NonNull
  public final PayItem notificationLanguagePayItem;

  @NonNull
  public final FontTextView secondaryTitleTv;

  @NonNull
  public final PayItem spotNotificationPayItem;

  @NonNull
  public final KcexToolbar toolbar;

  public ActivityNotificationSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PayItem contractNotificationPayItem, @NonNull PayItem notificationLanguagePayItem,
      @NonNull FontTextView secondaryTitleTv, @NonNull PayItem spotNotificationPayItem,
      @NonNull KcexToolbar toolbar) {
    this.rootView = rootView;
    this.contractNotificationPayItem = contractNotificationPayItem;
    this.notificationLanguagePayItem = notificationLanguagePayItem;
    this.secondaryTitleTv = secondaryTitleTv;
    this.spotNotificationPayItem = spotNotificationPayItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout params declared on the layout's root element are not
    // applied by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root its layout params without adding
    // it. Adding then happens only on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is contract_notification_pay_item, notification_language_pay_item,
    // secondary_title_tv, spot_notification_pay_item, then toolbar. If both the second and fourth
    // are missing, the exception names only notification_language_pay_item, because id still holds
    // it when the break fires.
    missingId: {
      id = R.id.contract_notification_pay_item;
      PayItem contractNotificationPayItem = ViewBindings.findChildViewById(rootView, id);
      if (contractNotificationPayItem == null) {
        break missingId;
      }

      id = R.id.notification_language_pay_item;
      PayItem notificationLanguagePayItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationLanguagePayItem == null) {
        break missingId;
      }

      id = R.id.secondary_title_tv;
      FontTextView secondaryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitleTv == null) {
        break missingId;
      }

      id = R.id.spot_notification_pay_item;
      PayItem spotNotificationPayItem = ViewBindings.findChildViewById(rootView, id);
      if (spotNotificationPayItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top-level element must be that
      // type or a subclass, or this line throws ClassCastException.
      return new ActivityNotificationSettingsBinding((LinearLayoutCompat) rootView,
          contractNotificationPayItem, notificationLanguagePayItem, secondaryTitleTv,
          spotNotificationPayItem, toolbar);
    }
    // getResourceName maps the failing id to its name, so the message shows a readable resource
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
