/*
 * Inflates or wraps the layout_trade_kchart_close_view layout and holds typed references to its
 * ConstraintLayout root and six child views. Both inflate overloads end in bind, which looks up
 * every child by id before calling the constructor, so a binding is built only once all of them
 * are found. A missing child stops the lookups at that point and turns into a NullPointerException
 * naming that id's resource.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutTradeKchartCloseViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final AppCompatImageView ivRedPoint;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSymbol;

  public LayoutTradeKchartCloseViewBinding(@NonNull ConstraintLayout root,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ImageView ivOpen,
      @NonNull AppCompatImageView ivRedPoint, @NonNull TextView tvOpen,
      @NonNull TextView tvSymbol) {
    this.root = root;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivOpen = ivOpen;
    this.ivRedPoint = ivRedPoint;
    this.tvOpen = tvOpen;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutTradeKchartCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for that container, while false makes it
   * return the layout root rather than the parent. Attaching is then done by hand, and that needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutTradeKchartCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trade_kchart_close_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeKchartCloseViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, so only
    // the lines after it handle errors. Lookups stop at the first gap: if both divider_top and
    // tv_symbol are absent, only divider_top is reported.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      AppCompatImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; findChildViewById searches
      // only below the root, never the root itself.
      return new LayoutTradeKchartCloseViewBinding((ConstraintLayout) rootView, dividerBottom,
          dividerTop, ivOpen, ivRedPoint, tvOpen, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
