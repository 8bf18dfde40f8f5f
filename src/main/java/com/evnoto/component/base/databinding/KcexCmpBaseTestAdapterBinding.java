/*
 * Binds the test adapter item layout: a LinearLayout root with one required TextView, tvTitle.
 * inflate builds the layout and delegates to bind. bind finds tvTitle by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.evnoto.component.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.component.base.R$id;
import com.evnoto.component.base.R$layout;

public final class KcexCmpBaseTestAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public KcexCmpBaseTestAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcexCmpBaseTestAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcexCmpBaseTestAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R$layout.kcex_cmp_base_test_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcexCmpBaseTestAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the shared throw below with id still set to the
    // view that was not found.
    missingId: {
      id = R$id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new KcexCmpBaseTestAdapterBinding((LinearLayout) rootView, tvTitle);
    }
    // Resolves the id to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
