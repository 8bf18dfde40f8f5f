/*
 * Inflates a layout's content straight into a parent the caller supplies, then uses that parent as
 * the binding root and finds the TabLayout inside it. Unlike the other bindings, there is no
 * overload without a parent and no attach flag.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evnoto.R;

public final class LayoutShareTabBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TabLayout tabPnl;

  public LayoutShareTabBinding(@NonNull View rootView, @NonNull TabLayout tabPnl) {
    this.rootView = rootView;
    this.tabPnl = tabPnl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are placed in it and bind searches from it. A
    // null value is rejected up front with a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // kept. Binding from parent is what locates tab_pnl.
    inflater.inflate(R.layout.layout_share_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShareTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_pnl;
      TabLayout tabPnl = ViewBindings.findChildViewById(rootView, id);
      if (tabPnl == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so a root of any View type is accepted.
      return new LayoutShareTabBinding(rootView, tabPnl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
