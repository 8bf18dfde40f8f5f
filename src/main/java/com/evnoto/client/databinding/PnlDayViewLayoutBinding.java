/*
 * Wraps the pnl_day_view_layout view tree, a FrameLayout root holding a content container and two
 * text views for a day title and a value, so callers reach these children as final fields instead
 * of repeated id lookups. The inflate overloads inflate the layout and delegate to bind, which
 * resolves every child before constructing the binding, so an instance never holds a null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class PnlDayViewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainerLl;

  @NonNull
  public final FontTextView dayTitleTv;

  @NonNull
  public final FontTextView pnlValueTv;

  public PnlDayViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentContainerLl, @NonNull FontTextView dayTitleTv,
      @NonNull FontTextView pnlValueTv) {
    this.rootView = rootView;
    this.contentContainerLl = contentContainerLl;
    this.dayTitleTv = dayTitleTv;
    this.pnlValueTv = pnlValueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnlDayViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnlDayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens in the next step, and
    // only when requested.
    View root = inflater.inflate(R.layout.pnl_day_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnlDayViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if day_title_tv is absent, id still holds R.id.day_title_tv when
    // the block is left, and the exception names that resource even if pnl_value_tv is missing
    // too.
    missingId: {
      id = R.id.content_container_ll;
      LinearLayout contentContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLl == null) {
        break missingId;
      }

      id = R.id.day_title_tv;
      FontTextView dayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleTv == null) {
        break missingId;
      }

      id = R.id.pnl_value_tv;
      FontTextView pnlValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pnlValueTv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException, after all children were found.
      return new PnlDayViewLayoutBinding((FrameLayout) rootView, contentContainerLl, dayTitleTv,
          pnlValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
