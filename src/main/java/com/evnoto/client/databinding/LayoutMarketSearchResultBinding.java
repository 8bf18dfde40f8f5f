/*
 * Binds the market search result layout to six typed child views under a ConstraintLayout root: a
 * card, an image, a symbol view, a collected-state icon text and two value texts. inflate creates
 * the view tree, optionally adds it to a parent, and calls bind. bind resolves the children in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. A returned binding therefore never holds a null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.SymbolView;

public final class LayoutMarketSearchResultBinding implements ViewBinding {
    @NonNull
    public final CardView icon;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SymbolView symbolView;
    @NonNull
    public final KcexIconTextView tvIconCollected;
    @NonNull
    public final FontTextView tvPrice;
    @NonNull
    public final TextView tvUpDownRate;

    public LayoutMarketSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull CardView icon, @NonNull ImageView iconView, @NonNull SymbolView symbolView, @NonNull KcexIconTextView tvIconCollected, @NonNull FontTextView tvPrice, @NonNull TextView tvUpDownRate) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconView = iconView;
        this.symbolView = symbolView;
        this.tvIconCollected = tvIconCollected;
        this.tvPrice = tvPrice;
        this.tvUpDownRate = tvUpDownRate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root joins it through addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_market_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketSearchResultBinding bind(@NonNull View rootView) {
        // id is moved to each child's id before its lookup, so the throw names the first one
        // missing. For example, if icon and iconView exist but symbol_view does not, id is
        // R.id.symbol_view and the remaining lookups are skipped.
        int id = R.id.icon;
        CardView icon = (CardView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            id = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconView);
            if (iconView != null) {
                id = R.id.symbol_view;
                // Each cast fixes the view type expected under that id; a view of another class
                // there throws ClassCastException rather than returning null.
                SymbolView symbolView = (SymbolView) ViewBindings.findChildViewById(rootView, R.id.symbol_view);
                if (symbolView != null) {
                    id = R.id.tv_icon_collected;
                    KcexIconTextView tvIconCollected = (KcexIconTextView) ViewBindings.findChildViewById(rootView, R.id.tv_icon_collected);
                    if (tvIconCollected != null) {
                        id = R.id.tv_price;
                        FontTextView tvPrice = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
                        if (tvPrice != null) {
                            id = R.id.tv_up_down_rate;
                            TextView tvUpDownRate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_up_down_rate);
                            if (tvUpDownRate != null) {
                                // This is reached only when all six children were found, and it
                                // also requires the root to be a ConstraintLayout.
                                return new LayoutMarketSearchResultBinding((ConstraintLayout) rootView, icon, iconView, symbolView, tvIconCollected, tvPrice, tvUpDownRate);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its full name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
