/*
 * Binds the position sort filter layout, whose root is itself a FixedHorizontalScrollView, to
 * typed fields. inflate loads the layout and passes the root to bind. bind looks up the three
 * SortView children in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.SortView;
import com.evnoto.uicomponents.widget.FixedHorizontalScrollView;

public final class LayoutCoinExchangePositionFilterBinding implements ViewBinding {
  @NonNull
  public final FixedHorizontalScrollView rootView;

  @NonNull
  public final SortView sortViewCost;

  @NonNull
  public final SortView sortViewPnl;

  @NonNull
  public final SortView sortViewRate;

  /**
   * Refers to the same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final FixedHorizontalScrollView scrollView;

  public LayoutCoinExchangePositionFilterBinding(@NonNull FixedHorizontalScrollView rootView,
      @NonNull SortView sortViewCost, @NonNull SortView sortViewPnl, @NonNull SortView sortViewRate,
      @NonNull FixedHorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.sortViewCost = sortViewCost;
    this.sortViewPnl = sortViewPnl;
    this.sortViewRate = sortViewRate;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FixedHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinExchangePositionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinExchangePositionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.layout_coin_exchange_position_filter, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinExchangePositionFilterBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to the view being sought, so the error names
    // that view.
    missingId: {
      id = R.id.sortView_cost;
      SortView sortViewCost = ViewBindings.findChildViewById(rootView, id);
      if (sortViewCost == null) {
        break missingId;
      }

      id = R.id.sortView_pnl;
      SortView sortViewPnl = ViewBindings.findChildViewById(rootView, id);
      if (sortViewPnl == null) {
        break missingId;
      }

      id = R.id.sortView_rate;
      SortView sortViewRate = ViewBindings.findChildViewById(rootView, id);
      if (sortViewRate == null) {
        break missingId;
      }

      // The root doubles as the scroll view, so a root of another type fails here with a
      // ClassCastException rather than through the missing-ID path.
      FixedHorizontalScrollView scrollView = (FixedHorizontalScrollView) rootView;

      return new LayoutCoinExchangePositionFilterBinding((FixedHorizontalScrollView) rootView,
          sortViewCost, sortViewPnl, sortViewRate, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
