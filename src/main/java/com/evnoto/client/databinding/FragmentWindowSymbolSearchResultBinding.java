/*
 * Binds the fragment_window_symbol_search_result layout: a LinearLayout root with one FrameLayout
 * found by ID. bind returns the binding when that FrameLayout exists and otherwise throws with its
 * resource name. The inflate overloads inflate, optionally attach and then bind.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class FragmentWindowSymbolSearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A descendant of the root and never the root itself, since bind finds it with
   * findChildViewById.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  public FragmentWindowSymbolSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindowSymbolSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindowSymbolSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_window_symbol_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindowSymbolSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the fragment_container check above passes whatever the
      // root's class, so a wrong root type surfaces here as ClassCastException.
      return new FragmentWindowSymbolSearchResultBinding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
