/*
 * Binds a label-and-value row layout: inflate builds the view tree, and bind finds the label and
 * then the value FontTextView under the LinearLayout root. The binding keeps both views beside
 * that root. If either one is absent, bind throws a NullPointerException naming the first ID it
 * failed to find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ViewMarkContractTradingDataItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView labelText;

  @NonNull
  public final FontTextView valueText;

  public ViewMarkContractTradingDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView labelText, @NonNull FontTextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkContractTradingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the row gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkContractTradingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the row's own root; addView below attaches it
    // instead, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mark_contract_trading_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkContractTradingDataItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found; if label
    // is absent, value is never searched.
    missingId: {
      id = R.id.label;
      FontTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value;
      FontTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the row's root is not a LinearLayout, even
      // though both children were found.
      return new ViewMarkContractTradingDataItemBinding((LinearLayout) rootView, labelText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
