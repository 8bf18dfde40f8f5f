/*
 * Binds a bottom-sheet search list layout. The static inflate overloads build the view tree from
 * the layout resource and pass its root to bind, which looks up each required child by id and
 * returns an object holding direct references to them. bind checks the children in a fixed order
 * and throws on the first one it cannot find, so a returned instance has every field set. The
 * sidebar child is kept as its own nested binding rather than as a plain view.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.SearchEditText;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogBottomSearchListBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Built from the layout_sidebar view only after that view was found, so the nested bind call is
   * never handed null.
   */
  @NonNull
  public final LayoutSidebarBinding sidebarLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final FontTextView headBar;

  public DialogBottomSearchListBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SearchEditText searchEditText, @NonNull ImageView emptyImage,
      @NonNull LinearLayout emptyLayout, @NonNull LayoutSidebarBinding sidebarLayout,
      @NonNull RecyclerView recycler, @NonNull TextView emptyTips, @NonNull FontTextView headBar) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.sidebarLayout = sidebarLayout;
    this.recycler = recycler;
    this.emptyTips = emptyTips;
    this.headBar = headBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSearchListBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the result has no parent until the caller adds its root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSearchListBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and the view
    // is then added by hand only when asked. When attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.dialog_bottom_search_list_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSearchListBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was
    // missing. For example, if both iv_empty and recycler are absent, the message names iv_empty
    // because it is checked first.
    missingId: {
      id = R.id.et_search_key;
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layout_sidebar;
      // Looked up as a plain View because the binding keeps it through LayoutSidebarBinding rather
      // than as a widget type.
      View layout_sidebar = ViewBindings.findChildViewById(rootView, id);
      if (layout_sidebar == null) {
        break missingId;
      }
      LayoutSidebarBinding sidebarLayout = LayoutSidebarBinding.bind(layout_sidebar);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView emptyTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyTips == null) {
        break missingId;
      }

      id = R.id.tv_head_bar;
      FontTextView headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all children were found.
      return new DialogBottomSearchListBarBinding((LinearLayoutCompat) rootView, searchEditText,
          emptyImage, emptyLayout, sidebarLayout, recycler, emptyTips, headBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
