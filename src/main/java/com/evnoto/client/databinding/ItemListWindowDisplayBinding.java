/*
 * Binds the item_list_window_display layout, a ConstraintLayout row with a divider, a symbol
 * container, drag, move-to-top and remove icons, a coin name and a contract type text. The inflate
 * overloads create the row and call bind, which looks up all seven children by id in a fixed
 * order. A binding is returned only when all seven are present; the first absent id ends the
 * search and is named in the thrown NullPointerException.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListWindowDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under id divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout idSymbolViewRoot;

  /**
   * The three AppCompatImageView fields come from ids img_icon_drag, img_move_top and img_remove,
   * and each of them is required.
   */
  @NonNull
  public final AppCompatImageView imgIconDrag;

  @NonNull
  public final AppCompatImageView imgMoveTop;

  @NonNull
  public final AppCompatImageView imgRemove;

  /**
   * Found under the camel-case id tvCoinName, which differs in style from the snake-case ids of
   * the other children.
   */
  @NonNull
  public final FontTextView coinNameTv;

  @NonNull
  public final TextView contractTypeTv;

  public ItemListWindowDisplayBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout idSymbolViewRoot, @NonNull AppCompatImageView imgIconDrag,
      @NonNull AppCompatImageView imgMoveTop, @NonNull AppCompatImageView imgRemove,
      @NonNull FontTextView coinNameTv, @NonNull TextView contractTypeTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.idSymbolViewRoot = idSymbolViewRoot;
    this.imgIconDrag = imgIconDrag;
    this.imgMoveTop = imgMoveTop;
    this.imgRemove = imgRemove;
    this.coinNameTv = coinNameTv;
    this.contractTypeTv = contractTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWindowDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent throws a NullPointerException from the addView call.
   */
  @NonNull
  public static ItemListWindowDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent only informs its layout parameters, and
    // the optional attach follows.
    View root = inflater.inflate(R.layout.item_list_window_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids divider, id_symbol_view_root and tv_contract_type also appear in the selected variant
   * of this row. Each lookup only searches under the given rootView, so the shared names do not
   * conflict.
   */
  @NonNull
  public static ItemListWindowDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id set to the failed lookup, which the exception below
    // reports.
    missingId: {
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

      id = R.id.img_icon_drag;
      AppCompatImageView imgIconDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgIconDrag == null) {
        break missingId;
      }

      id = R.id.img_move_top;
      AppCompatImageView imgMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveTop == null) {
        break missingId;
      }

      id = R.id.img_remove;
      AppCompatImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      FontTextView coinNameTv = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTv == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView contractTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException only after all children are found.
      return new ItemListWindowDisplayBinding((ConstraintLayout) rootView, divider,
          idSymbolViewRoot, imgIconDrag, imgMoveTop, imgRemove, coinNameTv, contractTypeTv);
    }
    // For example, if img_move_top is missing, id holds R.id.img_move_top, and img_remove,
    // tvCoinName and tv_contract_type are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
