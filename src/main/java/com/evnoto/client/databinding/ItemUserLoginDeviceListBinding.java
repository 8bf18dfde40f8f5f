/*
 * Binds the item_user_login_device_list layout to final fields: eight views under a LinearLayout
 * root, four typed FontTextView and four TextView. A caller gets a binding either from an inflate
 * overload, which inflates the layout and passes its root to bind, or from bind on a root it
 * already has. bind resolves the eight ids in a fixed order and builds the binding only when all
 * of them are found. The fields are never reassigned, so the binding stays tied to the tree it was
 * built from.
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

public final class ItemUserLoginDeviceListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final FontTextView tvAddressTitle;

  @NonNull
  public final FontTextView tvDeviceContent;

  @NonNull
  public final TextView tvIpContent;

  @NonNull
  public final FontTextView tvIpTitle;

  @NonNull
  public final TextView tvRemoveDevice;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final FontTextView tvTimeTitle;

  public ItemUserLoginDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressContent, @NonNull FontTextView tvAddressTitle,
      @NonNull FontTextView tvDeviceContent, @NonNull TextView tvIpContent,
      @NonNull FontTextView tvIpTitle, @NonNull TextView tvRemoveDevice,
      @NonNull TextView tvTimeContent, @NonNull FontTextView tvTimeTitle) {
    this.rootView = rootView;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDeviceContent = tvDeviceContent;
    this.tvIpContent = tvIpContent;
    this.tvIpTitle = tvIpTitle;
    this.tvRemoveDevice = tvRemoveDevice;
    this.tvTimeContent = tvTimeContent;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLoginDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is created unattached
    // and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLoginDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step. With attachToParent true, a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_user_login_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLoginDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding that view's identifier. For
    // example, if tv_ip_content is missing, three lookups succeed, the fourth breaks, and the
    // message names tv_ip_content, while the four later views are never checked.
    missingId: {
      id = R.id.tv_address_content;
      TextView tvAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      FontTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_content;
      FontTextView tvDeviceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceContent == null) {
        break missingId;
      }

      id = R.id.tv_ip_content;
      TextView tvIpContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIpContent == null) {
        break missingId;
      }

      id = R.id.tv_ip_title;
      FontTextView tvIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIpTitle == null) {
        break missingId;
      }

      id = R.id.tv_remove_device;
      TextView tvRemoveDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveDevice == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      FontTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several share a type, so a swapped
      // pair would compile but bind the wrong view to a field. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemUserLoginDeviceListBinding((LinearLayout) rootView, tvAddressContent,
          tvAddressTitle, tvDeviceContent, tvIpContent, tvIpTitle, tvRemoveDevice, tvTimeContent,
          tvTimeTitle);
    }
    // The resource name, rather than the raw integer id, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
