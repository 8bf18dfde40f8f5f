/*
 * Inflates the fee-fund history layout into a container the caller supplies and binds three
 * TextViews, with the container itself as rootView. bind stores each view it finds under a field
 * whose name differs from its layout id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

import java.util.Objects;

public final class ViewFeeFundHistoryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView feeFundText;

  @NonNull
  public final TextView feeFundPnlText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameter names follow the layout ids while fields use other names, so feeFundPNL is stored in
   * feeFundPnlText and time in timeText.
   */
  public ViewFeeFundHistoryBinding(@NonNull View rootView, @NonNull TextView feeFund,
      @NonNull TextView feeFundPNL, @NonNull TextView time) {
    this.rootView = rootView;
    this.feeFundText = feeFund;
    this.feeFundPnlText = feeFundPNL;
    this.timeText = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeeFundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's content to parent; bind then searches under parent, not under a
    // separate inflated root.
    inflater.inflate(R.layout.view_fee_fund_history, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFeeFundHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it by name.
    int id;
    // Three lookups run in order, and the first missing one, such as feeFundPNL, is named in the
    // exception message.
    missingId: {
      id = R.id.feeFund;
      TextView feeFund = ViewBindings.findChildViewById(rootView, id);
      if (feeFund == null) {
        break missingId;
      }

      id = R.id.feeFundPNL;
      TextView feeFundPNL = ViewBindings.findChildViewById(rootView, id);
      if (feeFundPNL == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ViewFeeFundHistoryBinding(rootView, feeFund, feeFundPNL, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
