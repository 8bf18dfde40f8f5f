/*
 * Gives typed access to the views of the spot account statement dialog layout. The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * each required child by id in a fixed order. It either returns an instance holding all of them or
 * throws, naming the first id it could not find. Every field is set once by the constructor and
 * never changes, and getRoot hands back the same root view that bind received.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.FilterOptionsLayout;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogAssetSpotAccountStatementBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after all nine child lookups succeed, so a
   * root of another class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so showing or
   * hiding it affects those views together.
   */
  @NonNull
  public final Group groupTransactionType;

  @NonNull
  public final FontTextView tvCryptoTypes;

  @NonNull
  public final FontTextView tvCryptoTypesTitle;

  @NonNull
  public final FontTextView tvDirectionTitle;

  @NonNull
  public final FontTextView tvStatementTypes;

  @NonNull
  public final FontTextView tvStatementTypesTitle;

  @NonNull
  public final FontTextView tvTransactionType;

  @NonNull
  public final FontTextView tvTransactionTypeTitle;

  @NonNull
  public final FilterOptionsLayout typeDirectionLayout;

  public DialogAssetSpotAccountStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTransactionType, @NonNull FontTextView tvCryptoTypes,
      @NonNull FontTextView tvCryptoTypesTitle, @NonNull FontTextView tvDirectionTitle,
      @NonNull FontTextView tvStatementTypes, @NonNull FontTextView tvStatementTypesTitle,
      @NonNull FontTextView tvTransactionType, @NonNull FontTextView tvTransactionTypeTitle,
      @NonNull FilterOptionsLayout typeDirectionLayout) {
    this.rootView = rootView;
    this.groupTransactionType = groupTransactionType;
    this.tvCryptoTypes = tvCryptoTypes;
    this.tvCryptoTypesTitle = tvCryptoTypesTitle;
    this.tvDirectionTitle = tvDirectionTitle;
    this.tvStatementTypes = tvStatementTypes;
    this.tvStatementTypesTitle = tvStatementTypesTitle;
    this.tvTransactionType = tvTransactionType;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
    this.typeDirectionLayout = typeDirectionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetSpotAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetSpotAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here. attachToRoot is false, so inflate
    // returns the layout's own root, which bind needs, rather than the parent. Attachment is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_asset_spot_account_statement, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetSpotAccountStatementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after any break id holds exactly the id that
    // was not found. A full pass returns from inside the block and never reaches the code after
    // it.
    missingId: {
      id = R.id.group_transaction_type;
      Group groupTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (groupTransactionType == null) {
        break missingId;
      }

      id = R.id.tv_crypto_types;
      FontTextView tvCryptoTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoTypes == null) {
        break missingId;
      }

      id = R.id.tv_crypto_types_title;
      FontTextView tvCryptoTypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoTypesTitle == null) {
        break missingId;
      }

      id = R.id.tv_direction_title;
      FontTextView tvDirectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_statement_types;
      FontTextView tvStatementTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementTypes == null) {
        break missingId;
      }

      id = R.id.tv_statement_types_title;
      FontTextView tvStatementTypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementTypesTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type;
      FontTextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type_title;
      FontTextView tvTransactionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTypeTitle == null) {
        break missingId;
      }

      id = R.id.type_direction_layout;
      FilterOptionsLayout typeDirectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeDirectionLayout == null) {
        break missingId;
      }

      return new DialogAssetSpotAccountStatementBinding((ConstraintLayout) rootView,
          groupTransactionType, tvCryptoTypes, tvCryptoTypesTitle, tvDirectionTitle,
          tvStatementTypes, tvStatementTypesTitle, tvTransactionType, tvTransactionTypeTitle,
          typeDirectionLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Because the search stops at the first null, if tv_crypto_types and tv_direction_title were
    // both absent, only tv_crypto_types would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
