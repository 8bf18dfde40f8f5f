/*
 * Holds direct references to the eleven views of the login-record item layout: a LinearLayout root
 * plus five title/content pairs for address, device, IP, resource and time. Both inflate overloads
 * end in bind, and bind can also be called on a view tree the caller already has. bind resolves
 * every child by ID once, so later code reads the final fields instead of searching the tree
 * again. Any absent child stops construction with a NullPointerException naming that ID, so an
 * instance that exists never holds a null view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemUserLoginRecordBinding implements ViewBinding {
  /**
   * The same object that was given to bind, narrowed to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressContent;

  @NonNull
  public final FontTextView addressTitle;

  @NonNull
  public final TextView deviceContent;

  @NonNull
  public final FontTextView deviceTitle;

  @NonNull
  public final TextView ipContent;

  @NonNull
  public final FontTextView ipTitle;

  @NonNull
  public final TextView resourceContent;

  @NonNull
  public final FontTextView resourceTitle;

  @NonNull
  public final TextView timeContent;

  @NonNull
  public final FontTextView timeTitle;

  /**
   * Stores references and checks nothing itself; the non-null guarantee on every field comes from
   * bind, not from this constructor.
   */
  public ItemUserLoginRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressContent, @NonNull FontTextView addressTitle,
      @NonNull TextView deviceContent, @NonNull FontTextView deviceTitle,
      @NonNull TextView ipContent, @NonNull FontTextView ipTitle,
      @NonNull TextView resourceContent, @NonNull FontTextView resourceTitle,
      @NonNull TextView timeContent, @NonNull FontTextView timeTitle) {
    this.rootView = rootView;
    this.addressContent = addressContent;
    this.addressTitle = addressTitle;
    this.deviceContent = deviceContent;
    this.deviceTitle = deviceTitle;
    this.ipContent = ipContent;
    this.ipTitle = ipTitle;
    this.resourceContent = resourceContent;
    this.resourceTitle = resourceTitle;
    this.timeContent = timeContent;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLoginRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLoginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater still builds layout params
    // from it but does not add the view; when attachToParent is true, parent must be non-null or
    // the addView call throws.
    View root = inflater.inflate(R.layout.item_user_login_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLoginRecordBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after any break it names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.tv_address_content;
      TextView addressContent = ViewBindings.findChildViewById(rootView, id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      // Title views are typed as FontTextView; a view of another class under this ID throws
      // ClassCastException at this assignment rather than breaking out.
      FontTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_content;
      TextView deviceContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceContent == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      FontTextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_ip_content;
      TextView ipContent = ViewBindings.findChildViewById(rootView, id);
      if (ipContent == null) {
        break missingId;
      }

      id = R.id.tv_ip_title;
      FontTextView ipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipTitle == null) {
        break missingId;
      }

      id = R.id.tv_resource_content;
      TextView resourceContent = ViewBindings.findChildViewById(rootView, id);
      if (resourceContent == null) {
        break missingId;
      }

      id = R.id.tv_resource_title;
      FontTextView resourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (resourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView timeContent = ViewBindings.findChildViewById(rootView, id);
      if (timeContent == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      FontTextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      return new ItemUserLoginRecordBinding((LinearLayout) rootView, addressContent, addressTitle,
          deviceContent, deviceTitle, ipContent, ipTitle, resourceContent, resourceTitle,
          timeContent, timeTitle);
    }
    // Example: with tv_device_content absent, both address lookups succeed, the break leaves id at
    // R.id.tv_device_content, and the message ends with that view's resource name in
    // package:id/tv_device_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
