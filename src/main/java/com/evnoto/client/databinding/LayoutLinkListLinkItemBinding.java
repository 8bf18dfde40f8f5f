/*
 * Binds the link list item layout to a LinkDisplayItem and a plain divider View under a
 * ConstraintLayout root. inflate creates the view tree, adds it to the parent only on request, and
 * then calls bind. bind finds the two children in order and throws on the first one that is
 * absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.item.LinkDisplayItem;

public final class LayoutLinkListLinkItemBinding implements ViewBinding {
    @NonNull
    public final LinkDisplayItem displayItem;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutLinkListLinkItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinkDisplayItem displayItem, @NonNull View dividerLine) {
        this.rootView = rootView;
        this.displayItem = displayItem;
        this.dividerLine = dividerLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutLinkListLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinkListLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the root take its layout params from
        // that parent without being added twice. A null parent combined with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.layout_link_list_link_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinkListLinkItemBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress. If display_item is missing, the message names
        // display_item; if only divider_line is missing, id has already moved on and the message
        // names that.
        int id = R.id.display_item;
        LinkDisplayItem displayItem = (LinkDisplayItem) ViewBindings.findChildViewById(rootView, R.id.display_item);
        if (displayItem != null) {
            id = R.id.divider_line;
            // The divider is kept as a plain View, so its layout tag can be of any View type
            // without a cast failing.
            View dividerLine = ViewBindings.findChildViewById(rootView, R.id.divider_line);
            if (dividerLine != null) {
                return new LayoutLinkListLinkItemBinding((ConstraintLayout) rootView, displayItem, dividerLine);
            }
        }
        // This is reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
