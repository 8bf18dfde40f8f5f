/*
 * Inflates the item_contract_asset_flow layout and captures its expand icon, remark container,
 * value and title text views, and two guidelines in final fields. Each inflate overload hands the
 * root to bind. bind finds all fourteen children in order and passes them to the constructor, and
 * the root is kept only as rootView. A child absent from the layout makes bind throw a
 * NullPointerException naming its id, before any binding object exists.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.ExpandableTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;

public final class ItemContractAssetFlowBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView expandIcon;

  /**
   * This is a child container found by its own id, unlike the root. It is a separate view from
   * rootView.
   */
  @NonNull public final ConstraintLayout remarkLayout;

  /**
   * amount and currency are UnderlineTextView while their titles are plain TextView. Each view in
   * the layout must match the type of the variable it is assigned to in bind.
   */
  @NonNull public final UnderlineTextView amount;

  @NonNull public final TextView amountTitle;

  @NonNull public final TextView contractName;

  @NonNull public final UnderlineTextView currency;

  @NonNull public final TextView currencyTitle;

  /**
   * note is an ExpandableTextView. Only a reference is kept here, and expanding or collapsing it
   * is left to the code that uses this binding.
   */
  @NonNull public final ExpandableTextView note;

  @NonNull public final TextView noteTitle;

  @NonNull public final TextView time;

  @NonNull public final TextView type;

  @NonNull public final TextView typeTitle;

  /**
   * Guidelines are views in the hierarchy, so they have ids too and bind requires both of them
   * like any other child.
   */
  @NonNull public final Guideline verticalGuide1;

  @NonNull public final Guideline verticalGuide2;

  public ItemContractAssetFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandIcon, @NonNull ConstraintLayout remarkLayout,
      @NonNull UnderlineTextView amount, @NonNull TextView amountTitle,
      @NonNull TextView contractName, @NonNull UnderlineTextView currency,
      @NonNull TextView currencyTitle, @NonNull ExpandableTextView note,
      @NonNull TextView noteTitle, @NonNull TextView time, @NonNull TextView type,
      @NonNull TextView typeTitle, @NonNull Guideline verticalGuide1,
      @NonNull Guideline verticalGuide2) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.remarkLayout = remarkLayout;
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.contractName = contractName;
    this.currency = currency;
    this.currencyTitle = currencyTitle;
    this.note = note;
    this.noteTitle = noteTitle;
    this.time = time;
    this.type = type;
    this.typeTitle = typeTitle;
    this.verticalGuide1 = verticalGuide1;
    this.verticalGuide2 = verticalGuide2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractAssetFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout parameters are applied, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractAssetFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so it returns the item root itself. Attaching is done
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.item_contract_asset_flow, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so a null parent is acceptable only when that
      // flag is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractAssetFlowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The fourteen lookups run top to bottom, and the first null ends the block. For example, if
      // tv_note is missing, tv_note_title and everything after it are never searched, and the
      // message names tv_note.
      id = R.id.iv_expand;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      // remark_layout is looked up under rootView like the text views, not taken from the root.
      ConstraintLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      UnderlineTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      UnderlineTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.tv_currency_title;
      TextView currencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_note;
      ExpandableTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.vertical_guide1;
      // Guideline lookups are checked for null like the others, so a layout that drops either
      // guideline fails to bind.
      Guideline verticalGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide1 == null) {
        break missingId;
      }

      id = R.id.vertical_guide2;
      Guideline verticalGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide2 == null) {
        break missingId;
      }

      // Only the root is cast at this point. A root that is not a ConstraintLayout throws
      // ClassCastException after all children have been found.
      return new ItemContractAssetFlowBinding((ConstraintLayout) rootView, expandIcon,
          remarkLayout, amount, amountTitle, contractName, currency, currencyTitle, note, noteTitle,
          time, type, typeTitle, verticalGuide1, verticalGuide2);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
