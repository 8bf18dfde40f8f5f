/*
 * Binds the test fragment layout: a LinearLayout root holding one required RecyclerView, recycler.
 * inflate builds the layout and passes it to bind. bind finds the RecyclerView by id, wraps it
 * with the root, and throws a NullPointerException naming the id when it is not found.
 */
package com.evnoto.component.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.component.base.R$id;
import com.evnoto.component.base.R$layout;

public final class KcexCmpBaseTestFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  public KcexCmpBaseTestFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcexCmpBaseTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcexCmpBaseTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually when asked, so attachToParent being true
    // requires a non-null parent.
    View root = inflater.inflate(R$layout.kcex_cmp_base_test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcexCmpBaseTestFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and reaches the throw, with id naming the
    // lookup that failed.
    missingId: {
      id = R$id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Both the root cast to LinearLayout and the child type must match the layout, or a
      // ClassCastException follows.
      return new KcexCmpBaseTestFragmentBinding((LinearLayout) rootView, recycler);
    }
    // Uses the resource name rather than the raw number so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
