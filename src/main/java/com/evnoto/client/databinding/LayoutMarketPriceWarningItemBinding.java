/*
 * Binds the market price warning item layout to three text views under a ConstraintLayout root.
 * inflate creates the view tree and optionally attaches it, and bind finds the children in the
 * order text1, text2, text3. Any missing child stops bind with a NullPointerException that names
 * it.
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
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class LayoutMarketPriceWarningItemBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final KcexIconTextView thirdText;

    public LayoutMarketPriceWarningItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull KcexIconTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMarketPriceWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketPriceWarningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; adding to it happens below, so parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_market_price_warning_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketPriceWarningItemBinding bind(@NonNull View rootView) {
        // The resource ids text1, text2 and text3 map to firstText, secondText and thirdText in
        // that order. id tracks the current lookup, so if text1 and text2 are found but text3 is
        // not, the message names text3.
        int id = R.id.text1;
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text1);
        if (firstText != null) {
            id = R.id.text2;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text2);
            if (secondText != null) {
                id = R.id.text3;
                // The third child must be a KcexIconTextView and not just a TextView, or this cast
                // throws ClassCastException.
                KcexIconTextView thirdText = (KcexIconTextView) ViewBindings.findChildViewById(rootView, R.id.text3);
                if (thirdText != null) {
                    return new LayoutMarketPriceWarningItemBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
                }
            }
        }
        // This is reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
