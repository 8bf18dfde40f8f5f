/*
 * Binds the layout_news_coin_countdown_split layout, which exposes no child views with ids, so the
 * binding holds only its LinearLayout root. bind does no id lookups; it only checks for null and
 * casts, and inflate feeds it a newly inflated tree.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

public final class LayoutNewsCoinCountdownSplitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutNewsCoinCountdownSplitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutNewsCoinCountdownSplitBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null root fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is anything other than a
    // LinearLayout.
    return new LayoutNewsCoinCountdownSplitBinding((LinearLayout) rootView);
  }

  @NonNull
  public static LayoutNewsCoinCountdownSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCoinCountdownSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that a non-null parent supplies only layout params; the addView
    // below attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_coin_countdown_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
