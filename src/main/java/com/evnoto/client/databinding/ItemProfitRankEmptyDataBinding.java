/*
 * Binds the profit-rank empty-state layout: an image and text for the empty case, plus the same
 * last-updated time block ids that ItemProfitRankBinding uses. inflate creates the tree, and bind
 * resolves five children by id, throwing on the first missing one. bind also reuses the root
 * itself as contentLayout, so that field is not a separate child.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemProfitRankEmptyDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout lastUpdatedTimeLayout;

    /**
     * Not a separate child: bind passes the cast root here, so contentLayout and rootView are one
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FontTextView tvLastUpdatedTime;

    @NonNull
    public final FontTextView tvLastUpdatedTimeTitle;

    /**
     * The linearLayout parameter is stored as contentLayout; bind passes rootView for both it and
     * rootView.
     */
    public ItemProfitRankEmptyDataBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView emptyImage, @NonNull TextView emptyText,
            @NonNull LinearLayout lastUpdatedTimeLayout, @NonNull LinearLayout linearLayout,
            @NonNull FontTextView tvLastUpdatedTime, @NonNull FontTextView tvLastUpdatedTimeTitle) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.lastUpdatedTimeLayout = lastUpdatedTimeLayout;
        this.contentLayout = linearLayout;
        this.tvLastUpdatedTime = tvLastUpdatedTime;
        this.tvLastUpdatedTimeTitle = tvLastUpdatedTimeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfitRankEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfitRankEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the returned view is this layout's root. It is
        // added to parent only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_profit_rank_empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfitRankEmptyDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.empty_image;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // Uses the same id as the lastUpdatedTimeLayout lookup in ItemProfitRankBinding, so
            // both bindings expose the time block under the same field names.
            id = R.id.id_last_updated_time_ll;
            LinearLayout lastUpdatedTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdatedTimeLayout == null) {
                break missingId;
            }

            // The cast comes after three lookups have already passed. A root that is not a
            // LinearLayout throws ClassCastException here, not the missing-view error.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.tv_last_updated_time;
            FontTextView tvLastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdatedTime == null) {
                break missingId;
            }

            id = R.id.tv_last_updated_time_title;
            FontTextView tvLastUpdatedTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdatedTimeTitle == null) {
                break missingId;
            }

            return new ItemProfitRankEmptyDataBinding((LinearLayout) rootView, emptyImage, emptyText,
                    lastUpdatedTimeLayout, contentLayout, tvLastUpdatedTime, tvLastUpdatedTimeTitle);
        }
        // Example: if empty_text is absent, id is R.id.empty_text at this point, and the lookups
        // for the time block never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
