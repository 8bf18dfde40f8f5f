/*
 * Binds the row layout item_list_add_address_network_select to typed fields: a ConstraintLayout
 * root holding an AppCompatTextView and a FontTextView. Both inflate overloads build the view tree
 * and end in bind, and bind can also take a root inflated elsewhere. bind resolves each child by
 * id and throws on the first one it cannot find, so any instance it returns holds two non-null
 * child views.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListAddAddressNetworkSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descTxt;

  @NonNull
  public final FontTextView pauseTxt;

  public ItemListAddAddressNetworkSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descTxt, @NonNull FontTextView pauseTxt) {
    this.rootView = rootView;
    this.descTxt = descTxt;
    this.pauseTxt = pauseTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAddAddressNetworkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent until some other
    // code adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAddAddressNetworkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent's layout params apply to the root
    // while the add happens on the next line. Passing true with a null parent reaches
    // parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_list_add_address_network_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAddAddressNetworkSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.desc_txt;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view
      // carries the id, which is the case the check below handles.
      AppCompatTextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.pause_txt;
      FontTextView pauseTxt = ViewBindings.findChildViewById(rootView, id);
      if (pauseTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException, after both children were found.
      return new ItemListAddAddressNetworkSelectBinding((ConstraintLayout) rootView, descTxt,
          pauseTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
