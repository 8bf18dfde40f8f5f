/*
 * Binds the item_list_window_display_selected layout, a ConstraintLayout row with a checkbox, a
 * divider, a symbol container, a SymbolView and a contract type text. It also exposes the root a
 * second time as rootCopy. The inflate overloads create the row and delegate to bind, which checks
 * the children in order and casts the root partway through. bind throws with the resource name of
 * the first missing id, so a returned binding has no null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SymbolView;

public final class ItemListWindowDisplaySelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxView checkBoxSelected;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout idSymbolViewRoot;

  /**
   * Holds the same ConstraintLayout as rootView, because it comes from casting the root rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final SymbolView symbolView;

  @NonNull
  public final TextView contractTypeTv;

  public ItemListWindowDisplaySelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxView checkBoxSelected, @NonNull View divider,
      @NonNull LinearLayout idSymbolViewRoot, @NonNull ConstraintLayout rootCopy,
      @NonNull SymbolView symbolView, @NonNull TextView contractTypeTv) {
    this.rootView = rootView;
    this.checkBoxSelected = checkBoxSelected;
    this.divider = divider;
    this.idSymbolViewRoot = idSymbolViewRoot;
    this.rootCopy = rootCopy;
    this.symbolView = symbolView;
    this.contractTypeTv = contractTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWindowDisplaySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemListWindowDisplaySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives this layout's own root; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_list_window_display_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs in this order: checkbox, divider and symbol container lookups, then the root cast, then
   * the symbol view and contract type lookups.
   */
  @NonNull
  public static ItemListWindowDisplaySelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Placed after three lookups, so if any of the first three is missing, that id is reported
      // instead of a ClassCastException for a wrong root type.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      id = R.id.symbol_view;
      SymbolView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView contractTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTv == null) {
        break missingId;
      }

      // rootView and rootCopy are passed the same object, so either field reaches the same layout.
      return new ItemListWindowDisplaySelectedBinding((ConstraintLayout) rootView, checkBoxSelected,
          divider, idSymbolViewRoot, rootCopy, symbolView, contractTypeTv);
    }
    // For example, if symbol_view is missing but the earlier views exist, the cast has already
    // succeeded and the message names symbol_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
