/*
 * Binds the views of the dialog_send_record_filter_bottom layout, three text views and a
 * FilterOptionsLayout, to final fields on a ConstraintLayout root. inflate builds the tree and
 * hands it to bind. bind checks each child in a fixed order, then either constructs the binding or
 * throws naming the first id it could not find. Fields are final and set only by the constructor.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.FilterOptionsLayout;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogSendRecordFilterBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvCryptoTypes;

  @NonNull
  public final FontTextView tvCryptoTypesTitle;

  @NonNull
  public final FontTextView tvTypeTitle;

  /**
   * Filled from id type_direction_layout; because it is typed as FilterOptionsLayout, a view of
   * another type under that id fails the assignment in bind.
   */
  @NonNull
  public final FilterOptionsLayout typeDirectionLayout;

  public DialogSendRecordFilterBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvCryptoTypes, @NonNull FontTextView tvCryptoTypesTitle,
      @NonNull FontTextView tvTypeTitle, @NonNull FilterOptionsLayout typeDirectionLayout) {
    this.rootView = rootView;
    this.tvCryptoTypes = tvCryptoTypes;
    this.tvCryptoTypesTitle = tvCryptoTypesTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.typeDirectionLayout = typeDirectionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendRecordFilterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRecordFilterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_send_record_filter_bottom, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendRecordFilterBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookup order is tv_crypto_types, tv_crypto_types_title, tv_type_title,
    // type_direction_layout; when two are missing, the earlier one in this order is reported.
    missingId: {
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

      id = R.id.tv_type_title;
      FontTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.type_direction_layout;
      FilterOptionsLayout typeDirectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeDirectionLayout == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new DialogSendRecordFilterBottomBinding((ConstraintLayout) rootView, tvCryptoTypes,
          tvCryptoTypesTitle, tvTypeTitle, typeDirectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
