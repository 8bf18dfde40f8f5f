/*
 * Binds the view_future_order_info_tiem layout into an existing container instead of giving it a
 * root of its own. inflate adds the layout's views to the given parent and then binds against that
 * parent. bind finds the dashed lines, the numeric and plain text views, the icon and the barriers
 * by id. It returns a binding whose root is the container passed in, or throws naming the first id
 * it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.DashLineHView;

import java.util.Objects;

public final class ViewFutureOrderInfoTiemBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, because it is whatever view bind received;
   * when the binding comes from inflate, that is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DashLineHView dashLine;

  @NonNull
  public final NumericalTextView numberTitle;

  @NonNull
  public final DashLineHView numberUnderline;

  @NonNull
  public final NumericalTextView numberValue;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final Barrier titleBarrier2;

  @NonNull
  public final ImageView titleRightIcon;

  @NonNull
  public final UnderlineTextView value;

  @NonNull
  public final Barrier valueBarrier;

  public ViewFutureOrderInfoTiemBinding(@NonNull View rootView, @NonNull DashLineHView dashLine,
      @NonNull NumericalTextView numberTitle, @NonNull DashLineHView numberUnderline,
      @NonNull NumericalTextView numberValue, @NonNull FontTextView title,
      @NonNull Barrier titleBarrier, @NonNull Barrier titleBarrier2,
      @NonNull ImageView titleRightIcon, @NonNull UnderlineTextView value,
      @NonNull Barrier valueBarrier) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.numberTitle = numberTitle;
    this.numberUnderline = numberUnderline;
    this.numberValue = numberValue;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.titleBarrier2 = titleBarrier2;
    this.titleRightIcon = titleRightIcon;
    this.value = value;
    this.valueBarrier = valueBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are added straight into a
   * container and need one to live in.
   */
  @NonNull
  public static ViewFutureOrderInfoTiemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before the inflater is used, with a NullPointerException whose message
    // is "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the content to parent. The new
    // children then sit inside parent next to any views it already held.
    inflater.inflate(R.layout.view_future_order_info_tiem, parent);
    // Binds against parent, not against what inflate returned, so the lookups search every child
    // of parent, including views that were there before.
    return bind(parent);
  }

  @NonNull
  public static ViewFutureOrderInfoTiemBinding bind(@NonNull View rootView) {
    int id;
    // Sets id before each search, so after the first miss it holds that view's id for the message
    // below. The lookups after that miss never run.
    missingId: {
      id = R.id.dashLine;
      DashLineHView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.number_title;
      NumericalTextView numberTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.number_underline;
      DashLineHView numberUnderline = ViewBindings.findChildViewById(rootView, id);
      if (numberUnderline == null) {
        break missingId;
      }

      id = R.id.number_value;
      NumericalTextView numberValue = ViewBindings.findChildViewById(rootView, id);
      if (numberValue == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.title_barrier2;
      Barrier titleBarrier2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier2 == null) {
        break missingId;
      }

      id = R.id.title_right_icon;
      ImageView titleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleRightIcon == null) {
        break missingId;
      }

      id = R.id.value;
      UnderlineTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_barrier;
      Barrier valueBarrier = ViewBindings.findChildViewById(rootView, id);
      if (valueBarrier == null) {
        break missingId;
      }

      // rootView is the view passed to bind; after inflate it is the parent container, so getRoot
      // returns that container.
      return new ViewFutureOrderInfoTiemBinding(rootView, dashLine, numberTitle, numberUnderline,
          numberValue, title, titleBarrier, titleBarrier2, titleRightIcon, value, valueBarrier);
    }
    // The numeric id is turned into its resource name so the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
