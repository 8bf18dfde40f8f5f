/*
 * Binds the activity_open_price_settnig layout, whose children are a RecyclerView, a toolbar and a
 * FontTextView title under a LinearLayout root. bind is the single place that resolves and checks
 * the three child ids, and both inflate overloads finish by calling it with the newly inflated
 * root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityOpenPriceSettnigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.recycle_view. Any rename of that id in the layout must be matched here and in
   * bind.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final FontTextView tvTitle;

  public ActivityOpenPriceSettnigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull KcexToolbar toolbar,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenPriceSettnigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its own layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenPriceSettnigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The R.layout reference must match the layout file's name exactly, including the spelling
    // settnig. Attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_price_settnig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenPriceSettnigBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, a missing toolbar leaves id at R.id.toolbar, and the tv_title lookup never
    // runs.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level element is not a LinearLayout.
      return new ActivityOpenPriceSettnigBinding((LinearLayout) rootView, recycleView, toolbar,
          tvTitle);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
