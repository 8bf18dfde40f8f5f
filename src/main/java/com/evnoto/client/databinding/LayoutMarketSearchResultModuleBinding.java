/*
 * Binds the search result module header layout to its single TextView under a ConstraintLayout
 * root. inflate creates the view tree and optionally attaches it, and bind either returns the
 * binding or throws a NullPointerException naming the missing view.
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

public final class LayoutMarketSearchResultModuleBinding implements ViewBinding {
    @NonNull
    public final TextView module;
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutMarketSearchResultModuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView module) {
        this.rootView = rootView;
        this.module = module;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMarketSearchResultModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketSearchResultModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent when one is given. Adding to it happens only when
        // attachToParent is true, and then a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_market_search_result_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketSearchResultModuleBinding bind(@NonNull View rootView) {
        // There is only one required child, so no id variable is needed; a missing view always
        // reports R.id.module.
        TextView module = (TextView) ViewBindings.findChildViewById(rootView, R.id.module);
        if (module != null) {
            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new LayoutMarketSearchResultModuleBinding((ConstraintLayout) rootView, module);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.module)));
    }
}
