/*
 * Binds the views of R.layout.fragment_spot_current_entrust: a ConstraintLayout root holding a
 * cancel-all text button, a CheckBoxView, a RecyclerView and a NestedScrollView. inflate builds
 * the tree and passes its root to bind. bind finds the four ids in order and throws at the first
 * one that is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class FragmentSpotCurrentEntrustBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCancelAll;

  @NonNull
  public final CheckBoxView cbSymbol;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView topScrollView;

  public FragmentSpotCurrentEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCancelAll, @NonNull CheckBoxView cbSymbol,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView topScrollView) {
    this.rootView = rootView;
    this.btnCancelAll = btnCancelAll;
    this.cbSymbol = cbSymbol;
    this.recyclerView = recyclerView;
    this.topScrollView = topScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotCurrentEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotCurrentEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is left to the addView
    // below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_spot_current_entrust, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotCurrentEntrustBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the view that was not
    // found. For example, if cb_symbol and recycler_view are both absent, only cb_symbol is
    // reported, because it is checked first.
    missingId: {
      id = R.id.btn_cancel_all;
      FontTextView btnCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAll == null) {
        break missingId;
      }

      id = R.id.cb_symbol;
      CheckBoxView cbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cbSymbol == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_scroll_view;
      NestedScrollView topScrollView = ViewBindings.findChildViewById(rootView, id);
      if (topScrollView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this throws ClassCastException if the layout's
      // top element is any other type.
      return new FragmentSpotCurrentEntrustBinding((ConstraintLayout) rootView, btnCancelAll,
          cbSymbol, recyclerView, topScrollView);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
