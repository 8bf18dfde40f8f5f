/*
 * Binds the auto-change item layout, whose root is a ConstraintLayout, to its one required
 * TextView. inflate creates the view tree and optionally adds it to a parent. bind then either
 * returns the binding or throws if the text view is absent.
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

public final class LayoutLinkListAutoItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAutoChange;

    public LayoutLinkListAutoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAutoChange) {
        this.rootView = rootView;
        this.tvAutoChange = tvAutoChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutLinkListAutoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinkListAutoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is added to the parent below only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_link_list_auto_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinkListAutoItemBinding bind(@NonNull View rootView) {
        // There is only one lookup, so no id variable is tracked. The exception can name
        // R.id.tv_auto_change directly.
        TextView tvAutoChange = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_auto_change);
        if (tvAutoChange != null) {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LayoutLinkListAutoItemBinding((ConstraintLayout) rootView, tvAutoChange);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_auto_change)));
    }
}
