/*
 * Binds a row of three text views and a divider inside a ConstraintLayout root. inflate creates
 * the row and hands it to bind, which looks up the divider and the three text views in order. bind
 * exposes the root as both rootView and root, and throws with the resource name of the first child
 * it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutCurrencyContentItemAssetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is looked up under R.id.line, not an id matching the field name, so renaming that layout
   * id means changing bind, not this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView numUsdt;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  public LayoutCurrencyContentItemAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView num, @NonNull TextView numUsdt,
      @NonNull ConstraintLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.num = num;
    this.numUsdt = numUsdt;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrencyContentItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencyContentItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_currency_content_item_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencyContentItemAssetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.num_txt;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num_usdt_txt;
      TextView numUsdt = ViewBindings.findChildViewById(rootView, id);
      if (numUsdt == null) {
        break missingId;
      }

      // The cast comes after line, num_txt and num_usdt_txt are found but before text. A root of
      // another type therefore throws ClassCastException even if text is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutCurrencyContentItemAssetBinding((ConstraintLayout) rootView, divider, num,
          numUsdt, root, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
