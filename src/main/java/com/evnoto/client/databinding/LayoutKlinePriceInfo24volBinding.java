/*
 * Keeps typed references to the eight text views of one price-info layout, so callers can fill
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each child by ID, throws naming the first one absent, and otherwise passes all
 * of them with the root to the constructor. getRoot returns that root for placing on screen.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutKlinePriceInfo24volBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Labels and values come in pairs; bind fills this field from tv_amt and amountValue from
   * tv_amt_value.
   */
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountValue;

  @NonNull
  public final AppCompatTextView high;

  @NonNull
  public final AppCompatTextView highValue;

  @NonNull
  public final AppCompatTextView low;

  @NonNull
  public final AppCompatTextView lowValue;

  @NonNull
  public final AppCompatTextView vol;

  @NonNull
  public final AppCompatTextView volValue;

  public LayoutKlinePriceInfo24volBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountValue,
      @NonNull AppCompatTextView high, @NonNull AppCompatTextView highValue,
      @NonNull AppCompatTextView low, @NonNull AppCompatTextView lowValue,
      @NonNull AppCompatTextView vol, @NonNull AppCompatTextView volValue) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountValue = amountValue;
    this.high = high;
    this.highValue = highValue;
    this.low = low;
    this.lowValue = lowValue;
    this.vol = vol;
    this.volValue = volValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKlinePriceInfo24volBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached tree, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKlinePriceInfo24volBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attachment happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kline_price_info_24vol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKlinePriceInfo24volBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the missing
    // view; success returns from inside the block.
    missingId: {
      id = R.id.tv_amt;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_amt_value;
      AppCompatTextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.tv_high;
      AppCompatTextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.tv_high_value;
      AppCompatTextView highValue = ViewBindings.findChildViewById(rootView, id);
      if (highValue == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.tv_low_value;
      AppCompatTextView lowValue = ViewBindings.findChildViewById(rootView, id);
      if (lowValue == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      AppCompatTextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      id = R.id.tv_vol_value;
      AppCompatTextView volValue = ViewBindings.findChildViewById(rootView, id);
      if (volValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutKlinePriceInfo24volBinding((LinearLayout) rootView, amount, amountValue,
          high, highValue, low, lowValue, vol, volValue);
    }
    // Example: if tv_amt and tv_amt_value exist but tv_high does not, id still holds R.id.tv_high
    // and the message carries its full resource name; later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
