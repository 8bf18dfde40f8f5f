/*
 * Binds the fragment_contract_k_line layout, two bottom buttons, the row that contains them and a
 * list, under a LinearLayoutCompat root. inflate builds the tree and hands it to bind, which looks
 * up the four children by id in order. The binding is created only when all four are found;
 * otherwise a NullPointerException names the first missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

@SuppressWarnings("all")
public final class FragmentContractKLineBinding implements ViewBinding {
  /**
   * The root type is LinearLayoutCompat, so bind casts the inflated root to that type and getRoot
   * returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnBottomMain;

  @NonNull
  public final Button btnBottomSecondary;

  @NonNull
  public final LinearLayout openCloseBtnView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the views as given; only bind checks that each one exists.
   */
  public FragmentContractKLineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnBottomMain, @NonNull Button btnBottomSecondary,
      @NonNull LinearLayout openCloseBtnView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBottomMain = btnBottomMain;
    this.btnBottomSecondary = btnBottomSecondary;
    this.openCloseBtnView = openCloseBtnView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractKLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does that when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_contract_k_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractKLineBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one has its id reported.
    int id;
    // The two buttons are looked up first, then their row and the list; if btn_bottom_secondary is
    // absent, id stays R.id.btn_bottom_secondary and open_close_btn_view is never searched.
    missingId: {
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

      id = R.id.open_close_btn_view;
      LinearLayout openCloseBtnView = ViewBindings.findChildViewById(rootView, id);
      if (openCloseBtnView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is a plain LinearLayout rather
      // than a LinearLayoutCompat.
      return new FragmentContractKLineBinding((LinearLayoutCompat) rootView, btnBottomMain,
          btnBottomSecondary, openCloseBtnView, recyclerView);
    }
    // Reached only through a break, when id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
