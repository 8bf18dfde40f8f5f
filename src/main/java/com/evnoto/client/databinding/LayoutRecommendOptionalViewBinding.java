/*
 * Wraps the layout_recommend_optional_view layout so callers reach its add button, two tip texts,
 * the scroll view, the list and an embedded sub-layout through typed final fields instead of
 * repeated id lookups. Both inflate overloads lead into bind. bind finds each required child under
 * the root and wraps the embedded sub-layout in its own binding. It then either builds the
 * instance or throws, naming the first absent id. An instance holds only references to views that
 * already exist and keeps no other state.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutRecommendOptionalViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given root to LinearLayout, so
   * a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton addOptionalBtn;

  @NonNull
  public final FontTextView addOtherSymbolsTxt;

  /**
   * Holds the binding of the included sub-layout rather than a raw view, so that layout's children
   * are reached through that object's own fields.
   */
  @NonNull
  public final LayoutCollectLoginSynchronizeBinding collectLoginSynchronizeView;

  @NonNull
  public final TextView collectOptionTip1Txt;

  @NonNull
  public final TextView collectOptionTip2Txt;

  @NonNull
  public final NestedScrollView recommendOptionalScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutRecommendOptionalViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton addOptionalBtn, @NonNull FontTextView addOtherSymbolsTxt,
      @NonNull LayoutCollectLoginSynchronizeBinding collectLoginSynchronizeView,
      @NonNull TextView collectOptionTip1Txt, @NonNull TextView collectOptionTip2Txt,
      @NonNull NestedScrollView recommendOptionalScrollview, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addOptionalBtn = addOptionalBtn;
    this.addOtherSymbolsTxt = addOtherSymbolsTxt;
    this.collectLoginSynchronizeView = collectLoginSynchronizeView;
    this.collectOptionTip1Txt = collectOptionTip1Txt;
    this.collectOptionTip2Txt = collectOptionTip2Txt;
    this.recommendOptionalScrollview = recommendOptionalScrollview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent to resolve layout
   * attributes against, and nothing is attached, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static LayoutRecommendOptionalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendOptionalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false here, so the parent only supplies layout
    // params and attaching happens below with addView. When attachToParent is true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_recommend_optional_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendOptionalViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_optional_btn;
      FontButton addOptionalBtn = ViewBindings.findChildViewById(rootView, id);
      if (addOptionalBtn == null) {
        break missingId;
      }

      id = R.id.add_other_symbols_txt;
      FontTextView addOtherSymbolsTxt = ViewBindings.findChildViewById(rootView, id);
      if (addOtherSymbolsTxt == null) {
        break missingId;
      }

      id = R.id.collect_login_synchronize_view;
      View collectLoginSynchronizeView = ViewBindings.findChildViewById(rootView, id);
      if (collectLoginSynchronizeView == null) {
        break missingId;
      }
      // The sub-layout's binding is built right after its root is found and before the tip texts
      // are looked up, so whatever that call does on its own children happens before the later ids
      // are checked.
      LayoutCollectLoginSynchronizeBinding binding_collectLoginSynchronizeView = LayoutCollectLoginSynchronizeBinding.bind(collectLoginSynchronizeView);

      id = R.id.collect_option_tip1_txt;
      TextView collectOptionTip1Txt = ViewBindings.findChildViewById(rootView, id);
      if (collectOptionTip1Txt == null) {
        break missingId;
      }

      id = R.id.collect_option_tip2_txt;
      TextView collectOptionTip2Txt = ViewBindings.findChildViewById(rootView, id);
      if (collectOptionTip2Txt == null) {
        break missingId;
      }

      id = R.id.recommend_optional_scrollview;
      NestedScrollView recommendOptionalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (recommendOptionalScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutRecommendOptionalViewBinding((LinearLayout) rootView, addOptionalBtn,
          addOtherSymbolsTxt, binding_collectLoginSynchronizeView, collectOptionTip1Txt,
          collectOptionTip2Txt, recommendOptionalScrollview, recyclerView);
    }
    // Reached only through a break, while id still holds the id that failed. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
