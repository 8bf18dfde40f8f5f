/*
 * Gives typed access to a main button, a secondary button, a bottom bar LinearLayout and a
 * RecyclerView inside the fragment_k_line layout. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds every child and either constructs the binding or throws. The
 * constructor does no lookup of its own.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class FragmentKLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBottomMain;

  @NonNull
  public final Button btnBottomSecondary;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the views as passed with no checks; only bind guarantees that each one was found.
   */
  public FragmentKLineBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottomMain,
      @NonNull Button btnBottomSecondary, @NonNull LinearLayout llBottomBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBottomMain = btnBottomMain;
    this.btnBottomSecondary = btnBottomSecondary;
    this.llBottomBar = llBottomBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params and the root is attached below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_k_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKLineBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that came back null.
      id = R.id.btn_bottom_main;
      Button btnBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMain == null) {
        break missingId;
      }

      id = R.id.btn_bottom_secondary;
      Button btnBottomSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSecondary == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only once all four children exist; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentKLineBinding((LinearLayout) rootView, btnBottomMain, btnBottomSecondary,
          llBottomBar, recyclerView);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
