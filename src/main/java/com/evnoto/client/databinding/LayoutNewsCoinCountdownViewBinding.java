/*
 * Binds the layout_news_coin_countdown_view layout: a FrameLayout root with four TextViews
 * (countdown, open time label, open time value and symbol). inflate builds the tree and passes it
 * to bind. bind finds the four children by id in the order of the fields and throws
 * NullPointerException naming the first one it cannot find. Otherwise it returns a binding whose
 * fields are all non-null and whose getRoot is the FrameLayout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutNewsCoinCountdownViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under R.id.tv_countdown; the binding only holds the reference, and callers set the text.
   */
  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenTimeValue;

  @NonNull
  public final TextView tvSymbol;

  public LayoutNewsCoinCountdownViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCountdown, @NonNull TextView tvOpenTime,
      @NonNull TextView tvOpenTimeValue, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvCountdown = tvCountdown;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeValue = tvOpenTimeValue;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static LayoutNewsCoinCountdownViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the failed view; for example, a
    // layout without tv_open_time_value but with the other three yields a message naming
    // tv_open_time_value.
    missingId: {
      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_open_time_value;
      TextView tvOpenTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Only reached after all four TextViews were found; the root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new LayoutNewsCoinCountdownViewBinding((FrameLayout) rootView, tvCountdown, tvOpenTime,
          tvOpenTimeValue, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNewsCoinCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCoinCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent, when non-null, gives the root layout params without adding
    // it; addView below adds it only when attachToParent is true, and a null parent with true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_news_coin_countdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
