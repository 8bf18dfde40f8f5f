/*
 * Turns the like-coin item layout into one object that holds each of its views with its own type.
 * inflate builds the view tree from the layout resource and can attach it to a parent, then hands
 * the root to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is missing. Callers therefore get either a binding whose fields are all non-null, or a
 * NullPointerException that names the missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class LayoutLikeCoinItemBinding implements ViewBinding {
    @NonNull
    public final CheckBoxView checkbox;
    @NonNull
    public final TextView coinNameTv;
    /**
     * This is not a separate child. bind fills it with the root view itself, so container and
     * rootView are the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout idSymbolLl;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView upDownRateTv;

    public LayoutLikeCoinItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBoxView checkbox, @NonNull TextView coinNameTv, @NonNull ConstraintLayout container, @NonNull FrameLayout idSymbolLl, @NonNull TextView priceTv, @NonNull TextView upDownRateTv) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.coinNameTv = coinNameTv;
        this.container = container;
        this.idSymbolLl = idSymbolLl;
        this.priceTv = priceTv;
        this.upDownRateTv = upDownRateTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutLikeCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLikeCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by addView below, so the parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_like_coin_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLikeCoinItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the throw at the end names the
        // first missing child. For example, if checkbox is found but coin_name_tv is not, id is
        // R.id.coin_name_tv when the exception is built.
        int id = R.id.checkbox;
        CheckBoxView checkbox = (CheckBoxView) ViewBindings.findChildViewById(rootView, R.id.checkbox);
        if (checkbox != null) {
            id = R.id.coin_name_tv;
            TextView coinNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.coin_name_tv);
            if (coinNameTv != null) {
                // The root is cast, not searched for, so rootView must itself be a
                // ConstraintLayout or this cast throws ClassCastException.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = R.id.id_symbol_ll;
                FrameLayout idSymbolLl = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.id_symbol_ll);
                if (idSymbolLl != null) {
                    id = R.id.price_tv;
                    TextView priceTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_tv);
                    if (priceTv != null) {
                        id = R.id.up_down_rate_tv;
                        TextView upDownRateTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.up_down_rate_tv);
                        if (upDownRateTv != null) {
                            return new LayoutLikeCoinItemBinding((ConstraintLayout) rootView, checkbox, coinNameTv, container, idSymbolLl, priceTv, upDownRateTv);
                        }
                    }
                }
            }
        }
        // This line runs only after some lookup returned null. getResourceName gives the full
        // resource name of id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
