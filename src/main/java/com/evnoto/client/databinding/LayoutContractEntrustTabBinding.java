/*
 * Binds a tab-strip layout whose root is a ConstraintLayout holding a FontTabLayout. inflate
 * creates the layout and delegates to bind. bind exposes the root twice, as rootView and as
 * container, and looks up entrust_layout by id. If that view is missing, bind throws a
 * NullPointerException naming it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;

public final class LayoutContractEntrustTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is the root itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FontTabLayout entrustLayout;

  public LayoutContractEntrustTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FontTabLayout entrustLayout) {
    this.rootView = rootView;
    this.container = container;
    this.entrustLayout = entrustLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractEntrustTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractEntrustTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contract_entrust_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractEntrustTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // even when entrust_layout is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // entrust_layout is the only lookup, so a break always reports this id.
      id = R.id.entrust_layout;
      FontTabLayout entrustLayout = ViewBindings.findChildViewById(rootView, id);
      if (entrustLayout == null) {
        break missingId;
      }

      // The constructor receives rootView as both of its first two arguments.
      return new LayoutContractEntrustTabBinding((ConstraintLayout) rootView, container,
          entrustLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
