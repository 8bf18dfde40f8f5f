/*
 * Gives typed access to the text views of the layout_fund_flow_analysis_table layout: three
 * titles, four row names and twelve value cells. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each of the nineteen children by ID and builds the binding
 * only when all of them are present. The fields are final and are assigned once by the
 * constructor, in the order bind collects them.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutFundFlowAnalysisTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final TextView inflowTitle;

  /**
   * rowName0 is typed AppCompatTextView, while rowName1 to rowName3 are plain TextView. The view
   * with ID tv_row_name0 must be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView rowName0;

  @NonNull
  public final TextView rowName1;

  @NonNull
  public final TextView rowName2;

  @NonNull
  public final TextView rowName3;

  @NonNull
  public final TextView sellTitle;

  @NonNull
  public final TextView value0;

  @NonNull
  public final TextView value1;

  /**
   * The value fields are listed in text order of their IDs, so value10 and value11 come right
   * after value1. The constructor and bind follow the same order.
   */
  @NonNull
  public final TextView value10;

  @NonNull
  public final TextView value11;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final TextView value7;

  @NonNull
  public final TextView value8;

  @NonNull
  public final TextView value9;

  /**
   * Nineteen of these parameters are TextView or one of its subclasses, so swapping two arguments
   * still compiles but shows data in the wrong cell. The call in bind must follow this exact
   * order.
   */
  public LayoutFundFlowAnalysisTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyTitle, @NonNull TextView inflowTitle,
      @NonNull AppCompatTextView rowName0, @NonNull TextView rowName1, @NonNull TextView rowName2,
      @NonNull TextView rowName3, @NonNull TextView sellTitle, @NonNull TextView value0,
      @NonNull TextView value1, @NonNull TextView value10, @NonNull TextView value11,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4,
      @NonNull TextView value5, @NonNull TextView value6, @NonNull TextView value7,
      @NonNull TextView value8, @NonNull TextView value9) {
    this.rootView = rootView;
    this.buyTitle = buyTitle;
    this.inflowTitle = inflowTitle;
    this.rowName0 = rowName0;
    this.rowName1 = rowName1;
    this.rowName2 = rowName2;
    this.rowName3 = rowName3;
    this.sellTitle = sellTitle;
    this.value0 = value0;
    this.value1 = value1;
    this.value10 = value10;
    this.value11 = value11;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundFlowAnalysisTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root stays detached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundFlowAnalysisTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. attachToRoot is false, so the
    // returned view is the table root itself.
    View root = inflater.inflate(R.layout.layout_fund_flow_analysis_table, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundFlowAnalysisTableBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id and then breaks out on null. The value of id after the
    // block is the first missing ID, and every lookup after it is skipped.
    missingId: {
      id = R.id.tv_buy_title;
      // findChildViewById searches the views beneath rootView and returns the first one with the
      // ID, or null if none has it.
      TextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.tv_inflow_title;
      TextView inflowTitle = ViewBindings.findChildViewById(rootView, id);
      if (inflowTitle == null) {
        break missingId;
      }

      id = R.id.tv_row_name0;
      AppCompatTextView rowName0 = ViewBindings.findChildViewById(rootView, id);
      if (rowName0 == null) {
        break missingId;
      }

      id = R.id.tv_row_name1;
      TextView rowName1 = ViewBindings.findChildViewById(rootView, id);
      if (rowName1 == null) {
        break missingId;
      }

      id = R.id.tv_row_name2;
      TextView rowName2 = ViewBindings.findChildViewById(rootView, id);
      if (rowName2 == null) {
        break missingId;
      }

      id = R.id.tv_row_name3;
      TextView rowName3 = ViewBindings.findChildViewById(rootView, id);
      if (rowName3 == null) {
        break missingId;
      }

      id = R.id.tv_sell_title;
      TextView sellTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellTitle == null) {
        break missingId;
      }

      id = R.id.tv_value0;
      TextView value0 = ViewBindings.findChildViewById(rootView, id);
      if (value0 == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      // tv_value10 is looked up right after tv_value1, before tv_value2. For example, if both
      // tv_value10 and tv_value5 are missing, the break happens at tv_value10, and the exception
      // names only that ID.
      id = R.id.tv_value10;
      TextView value10 = ViewBindings.findChildViewById(rootView, id);
      if (value10 == null) {
        break missingId;
      }

      id = R.id.tv_value11;
      TextView value11 = ViewBindings.findChildViewById(rootView, id);
      if (value11 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.tv_value5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.tv_value6;
      TextView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.tv_value7;
      TextView value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }

      id = R.id.tv_value8;
      TextView value8 = ViewBindings.findChildViewById(rootView, id);
      if (value8 == null) {
        break missingId;
      }

      id = R.id.tv_value9;
      TextView value9 = ViewBindings.findChildViewById(rootView, id);
      if (value9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all nineteen children have been found.
      return new LayoutFundFlowAnalysisTableBinding((LinearLayout) rootView, buyTitle, inflowTitle,
          rowName0, rowName1, rowName2, rowName3, sellTitle, value0, value1, value10, value11,
          value2, value3, value4, value5, value6, value7, value8, value9);
    }
    // This is reached only through a break. The numeric ID is turned into its full resource name
    // so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
