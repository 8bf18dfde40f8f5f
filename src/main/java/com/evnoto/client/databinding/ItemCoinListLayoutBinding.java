/*
 * Binds the thirteen child views of the item_coin_list_layout row, plus its root, to final fields
 * so callers can set them without id lookups. inflate creates the view tree from that layout and
 * passes its root to bind, while bind alone serves a root inflated elsewhere. bind resolves the
 * children one by one in a fixed order, reusing a single id variable, and builds the binding only
 * if all are found. The first absent id ends the search and becomes the message of a
 * NullPointerException.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

/**
 * 币种模块 币种
 */
public final class ItemCoinListLayoutBinding implements ViewBinding {
    /**
     * Root of the row and the value of getRoot; it is the very view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coinImg;

    @NonNull
    public final CardView coinImgContainer;

    @NonNull
    public final ImageView collectedStar;

    @NonNull
    public final ImageView hotTag;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline lastPriceLeftLine;

    @NonNull
    public final Space spacePriceRight;

    @NonNull
    public final Space spaceRight;

    @NonNull
    public final FontTextView coinNameText;

    @NonNull
    public final FontTextView dealQtyText;

    @NonNull
    public final TextView newTagText;

    @NonNull
    public final FontTextView priceText;

    @NonNull
    public final TextView priceCnyText;

    /**
     * Typed as FontTextView, so the element under tv_up_down_rate must be that class or a
     * subclass. The generic lookup result is cast to this type at assignment in bind and throws
     * ClassCastException otherwise.
     */
    @NonNull
    public final FontTextView upDownRateText;

    /**
     * Assigns the arguments directly with no null or type checks; bind is the route that
     * guarantees each exists first.
     */
    public ItemCoinListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinImg,
            @NonNull CardView coinImgContainer, @NonNull ImageView collectedStar,
            @NonNull ImageView hotTag, @NonNull androidx.constraintlayout.widget.Guideline lastPriceLeftLine,
            @NonNull Space spacePriceRight, @NonNull Space spaceRight,
            @NonNull FontTextView coinNameText, @NonNull FontTextView dealQtyText,
            @NonNull TextView newTagText, @NonNull FontTextView priceText,
            @NonNull TextView priceCnyText, @NonNull FontTextView upDownRateText) {
        this.rootView = rootView;
        this.coinImg = coinImg;
        this.coinImgContainer = coinImgContainer;
        this.collectedStar = collectedStar;
        this.hotTag = hotTag;
        this.lastPriceLeftLine = lastPriceLeftLine;
        this.spacePriceRight = spacePriceRight;
        this.spaceRight = spaceRight;
        this.coinNameText = coinNameText;
        this.dealQtyText = dealQtyText;
        this.newTagText = newTagText;
        this.priceText = priceText;
        this.priceCnyText = priceCnyText;
        this.upDownRateText = upDownRateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller adds the returned
        // root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only shapes the root's layout
        // params and addView below does the attaching. A null parent with attachToParent true
        // makes addView throw.
        View root = inflater.inflate(R.layout.item_coin_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break straight to the shared error path after
        // it, skipping the return.
        missingId: {
            id = R.id.coin_img;
            // Each lookup assigns id first, so after a break id still holds the one not found. For
            // example, if tv_deal_qty is missing, the lookups up to tvCoinName succeed, id is left
            // as R.id.tv_deal_qty, and the message names it.
            ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
            if (coinImg == null) {
                break missingId;
            }

            id = R.id.coin_img_container;
            CardView coinImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (coinImgContainer == null) {
                break missingId;
            }

            id = R.id.iv_collected_star;
            ImageView collectedStar = ViewBindings.findChildViewById(rootView, id);
            if (collectedStar == null) {
                break missingId;
            }

            id = R.id.iv_hot_tag;
            ImageView hotTag = ViewBindings.findChildViewById(rootView, id);
            if (hotTag == null) {
                break missingId;
            }

            id = R.id.last_price_left_line;
            androidx.constraintlayout.widget.Guideline lastPriceLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (lastPriceLeftLine == null) {
                break missingId;
            }

            id = R.id.space_price_right;
            Space spacePriceRight = ViewBindings.findChildViewById(rootView, id);
            if (spacePriceRight == null) {
                break missingId;
            }

            id = R.id.space_right;
            Space spaceRight = ViewBindings.findChildViewById(rootView, id);
            if (spaceRight == null) {
                break missingId;
            }

            id = R.id.tvCoinName;
            FontTextView coinNameText = ViewBindings.findChildViewById(rootView, id);
            if (coinNameText == null) {
                break missingId;
            }

            id = R.id.tv_deal_qty;
            FontTextView dealQtyText = ViewBindings.findChildViewById(rootView, id);
            if (dealQtyText == null) {
                break missingId;
            }

            id = R.id.tv_new_tag;
            TextView newTagText = ViewBindings.findChildViewById(rootView, id);
            if (newTagText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            FontTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_price_cny;
            TextView priceCnyText = ViewBindings.findChildViewById(rootView, id);
            if (priceCnyText == null) {
                break missingId;
            }

            id = R.id.tv_up_down_rate;
            FontTextView upDownRateText = ViewBindings.findChildViewById(rootView, id);
            if (upDownRateText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the cast here throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemCoinListLayoutBinding((ConstraintLayout) rootView, coinImg, coinImgContainer,
                    collectedStar, hotTag, lastPriceLeftLine, spacePriceRight, spaceRight, coinNameText,
                    dealQtyText, newTagText, priceText, priceCnyText, upDownRateText);
        }
        // getResourceName expands the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
