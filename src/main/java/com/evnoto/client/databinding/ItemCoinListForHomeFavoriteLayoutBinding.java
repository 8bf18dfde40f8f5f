/*
 * Holds typed references to the child views of the item_coin_list_for_home_favorite_layout row, so
 * a caller can fill the row without repeating id lookups. inflate builds the view tree from that
 * layout and hands its root to bind. bind can also be called on a root that already exists. bind
 * looks up each required child by id in a fixed order and constructs the binding only when every
 * one is found; otherwise it throws, naming the first id that is absent.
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
 * 首页 币种模块 币种
 */
public final class ItemCoinListForHomeFavoriteLayoutBinding implements ViewBinding {
    /**
     * The row's root, returned by getRoot. bind casts the passed view to this type, so the
     * layout's root must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coinImg;

    @NonNull
    public final CardView coinImgContainer;

    /**
     * A ConstraintLayout guideline with no content of its own, yet bind still fails if it is
     * absent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline lastPriceLeftLine;

    @NonNull
    public final Space spacePriceRight;

    @NonNull
    public final FontTextView coinNameText;

    @NonNull
    public final FontTextView priceText;

    @NonNull
    public final TextView priceCnyText;

    @NonNull
    public final TextView upDownRateText;

    public ItemCoinListForHomeFavoriteLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView coinImg, @NonNull CardView coinImgContainer,
            @NonNull androidx.constraintlayout.widget.Guideline lastPriceLeftLine,
            @NonNull Space spacePriceRight, @NonNull FontTextView coinNameText,
            @NonNull FontTextView priceText, @NonNull TextView priceCnyText,
            @NonNull TextView upDownRateText) {
        this.rootView = rootView;
        this.coinImg = coinImg;
        this.coinImgContainer = coinImgContainer;
        this.lastPriceLeftLine = lastPriceLeftLine;
        this.spacePriceRight = spacePriceRight;
        this.coinNameText = coinNameText;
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
    public static ItemCoinListForHomeFavoriteLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinListForHomeFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params built for it; attachToRoot
        // stays false, and attaching is done by addView below. parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_coin_list_for_home_favorite_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinListForHomeFavoriteLayoutBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the missing
        // view for the error path below the block.
        int id;
        missingId: {
            id = R.id.coin_img;
            // Example: if coin_img is found but coin_img_container is not, the break leaves id at
            // R.id.coin_img_container and the message names that view. When several views are
            // missing, only the first in this order is reported.
            ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
            if (coinImg == null) {
                break missingId;
            }

            id = R.id.coin_img_container;
            CardView coinImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (coinImgContainer == null) {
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

            id = R.id.tvCoinName;
            FontTextView coinNameText = ViewBindings.findChildViewById(rootView, id);
            if (coinNameText == null) {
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
            TextView upDownRateText = ViewBindings.findChildViewById(rootView, id);
            if (upDownRateText == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new ItemCoinListForHomeFavoriteLayoutBinding((ConstraintLayout) rootView, coinImg,
                    coinImgContainer, lastPriceLeftLine, spacePriceRight, coinNameText, priceText,
                    priceCnyText, upDownRateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
