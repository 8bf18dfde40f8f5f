/*
 * Maps the red-envelope currency picker layout to typed view fields, so callers can reach its
 * toolbar, search box, list, loading view and three hint labels without looking them up. Both
 * inflate overloads parse the layout and pass the resulting tree to bind. bind resolves each
 * required child by ID and then builds the immutable holder. bind can also be called directly on a
 * tree that was inflated elsewhere. If the root is not a ConstraintLayout, or any of the seven IDs
 * is absent, bind throws instead of returning a partial binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.FontEditText;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.bravirel.utolibs.widget.LoadingView;

public final class ActivityRedEnvelopeSelectCurrencyBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns; every other field was found beneath it by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView availableCreditHintTv;

  @NonNull
  public final TextView currencyNameHintTv;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontEditText searchEdit;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView valuationHintTv;

  /**
   * Only stores the references and performs no checks; bind is the path that guarantees each
   * argument was actually found.
   */
  public ActivityRedEnvelopeSelectCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableCreditHintTv, @NonNull TextView currencyNameHintTv,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull FontEditText searchEdit, @NonNull KcexToolbar toolbar,
      @NonNull TextView valuationHintTv) {
    this.rootView = rootView;
    this.availableCreditHintTv = availableCreditHintTv;
    this.currencyNameHintTv = currencyNameHintTv;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
    this.valuationHintTv = valuationHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopeSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params can be resolved, but attachment is deferred to
    // addView below; that means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_red_envelope_select_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeSelectCurrencyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step assigns id before its lookup and breaks on null. Because the order is fixed, only
    // the first missing view in this order is reported; for example, if toolbar and
    // valuation_hint_tv are both absent, the message names toolbar.
    missingId: {
      id = R.id.available_credit_hint_tv;
      TextView availableCreditHintTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditHintTv == null) {
        break missingId;
      }

      id = R.id.currency_name_hint_tv;
      TextView currencyNameHintTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameHintTv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      FontEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.valuation_hint_tv;
      TextView valuationHintTv = ViewBindings.findChildViewById(rootView, id);
      if (valuationHintTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException rather than the missing-view error if the layout root
      // is not a ConstraintLayout.
      return new ActivityRedEnvelopeSelectCurrencyBinding((ConstraintLayout) rootView,
          availableCreditHintTv, currencyNameHintTv, loadingView, recyclerView, searchEdit, toolbar,
          valuationHintTv);
    }
    // Reached only through a break. It converts the numeric ID into its resource name, in the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
