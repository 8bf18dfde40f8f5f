/*
 * Binds the item_list_window_market_search_result layout's views to typed fields: the root, an
 * alias of it, a CheckBoxView, a divider, a LinearLayout and a FontTextView. The inflate methods
 * inflate the layout and delegate to bind; bind may also be called on an already inflated root.
 * bind resolves each child by id in declaration order and throws NullPointerException naming the
 * first id not found. The binding keeps only references and owns none of the views.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class ItemListWindowMarketSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView checkBoxSelected;

  /**
   * This is declared as a plain View, so any view class carrying the divider id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout idSymbolViewRoot;

  /**
   * This is the same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontTextView tvCoinName;

  public ItemListWindowMarketSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView checkBoxSelected, @NonNull View divider,
      @NonNull LinearLayout idSymbolViewRoot, @NonNull ConstraintLayout root,
      @NonNull FontTextView tvCoinName) {
    this.rootView = rootView;
    this.checkBoxSelected = checkBoxSelected;
    this.divider = divider;
    this.idSymbolViewRoot = idSymbolViewRoot;
    this.root = root;
    this.tvCoinName = tvCoinName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWindowMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWindowMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by addView below, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_window_market_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWindowMarketSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The children are resolved in the order check_box_selected, divider, id_symbol_view_root,
    // tvCoinName, with the root cast between the third and fourth lookups.
    missingId: {
      id = R.id.check_box_selected;
      CheckBoxView checkBoxSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelected == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.id_symbol_view_root;
      LinearLayout idSymbolViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (idSymbolViewRoot == null) {
        break missingId;
      }

      // This cast is reached only after the first three lookups succeed. A non-ConstraintLayout
      // root then throws ClassCastException instead of a missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCoinName;
      FontTextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      return new ItemListWindowMarketSearchResultBinding((ConstraintLayout) rootView,
          checkBoxSelected, divider, idSymbolViewRoot, root, tvCoinName);
    }
    // For example, if check_box_selected is absent, the break happens at the first check and none
    // of the later views are looked up. The message names only check_box_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
