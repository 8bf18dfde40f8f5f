/*
 * Binds the search result divider layout, whose root is a LinearLayout, to its one divider View.
 * inflate creates the view tree and optionally adds it to a parent, and bind either wraps the
 * divider or throws if it is absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutMarketSearchResultDividerLineBinding implements ViewBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout rootView;

    public LayoutMarketSearchResultDividerLineBinding(@NonNull LinearLayout rootView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMarketSearchResultDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketSearchResultDividerLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachToParent true also requires parent to
        // be non-null for addView.
        View root = inflater.inflate(R.layout.layout_market_search_result_divider_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketSearchResultDividerLineBinding bind(@NonNull View rootView) {
        // The divider is kept as a plain View, so no cast can fail. Because there is a single
        // lookup, the exception refers to R.id.divider_view directly.
        View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
        if (dividerView != null) {
            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutMarketSearchResultDividerLineBinding((LinearLayout) rootView, dividerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.divider_view)));
    }
}
