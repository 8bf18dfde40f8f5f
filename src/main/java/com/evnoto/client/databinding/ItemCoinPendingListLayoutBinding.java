/*
 * Binds the child views of the item_coin_pending_list_layout row, among them a CountdownPicker and
 * several FontTextView labels, to final fields. inflate creates the tree from that layout and
 * passes its root to bind, and bind can also wrap a root created elsewhere. bind looks up eleven
 * children in a fixed order, starting with the countdown picker, and constructs the binding only
 * when all are present. The first lookup that returns null stops the search, and the error path
 * reports that id by name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CountdownPicker;

/**
 * 币种模块  即将上线 币种
 */
public final class ItemCoinPendingListLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under the cdpFirstOpenTime id, not an id matching the field name; renaming either side
     * must keep bind's lookup in step.
     */
    @NonNull
    public final CountdownPicker countdownPicker;

    @NonNull
    public final ImageView coinImg;

    @NonNull
    public final CardView coinImgContainer;

    @NonNull
    public final ImageView collectedStar;

    /**
     * A guideline used only for positioning, yet still a required view that bind fails without.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline lastPriceLeftLine;

    @NonNull
    public final Space spacePriceRight;

    @NonNull
    public final Space spaceRight;

    @NonNull
    public final FontTextView coinNameText;

    @NonNull
    public final FontTextView countDownTitleText;

    @NonNull
    public final FontTextView dealQtyText;

    @NonNull
    public final FontTextView onlineTipsText;

    /**
     * Takes the views as given without checks; bind is what guarantees each is non-null.
     */
    public ItemCoinPendingListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CountdownPicker countdownPicker, @NonNull ImageView coinImg,
            @NonNull CardView coinImgContainer, @NonNull ImageView collectedStar,
            @NonNull androidx.constraintlayout.widget.Guideline lastPriceLeftLine,
            @NonNull Space spacePriceRight, @NonNull Space spaceRight,
            @NonNull FontTextView coinNameText, @NonNull FontTextView countDownTitleText,
            @NonNull FontTextView dealQtyText, @NonNull FontTextView onlineTipsText) {
        this.rootView = rootView;
        this.countdownPicker = countdownPicker;
        this.coinImg = coinImg;
        this.coinImgContainer = coinImgContainer;
        this.collectedStar = collectedStar;
        this.lastPriceLeftLine = lastPriceLeftLine;
        this.spacePriceRight = spacePriceRight;
        this.spaceRight = spaceRight;
        this.coinNameText = coinNameText;
        this.countDownTitleText = countDownTitleText;
        this.dealQtyText = dealQtyText;
        this.onlineTipsText = onlineTipsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinPendingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinPendingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root's layout params be generated for
        // that parent, while attaching stays with the explicit addView. attachToParent true with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.item_coin_pending_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinPendingListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup leaves this block and skips the return, landing on the
        // exception after it.
        missingId: {
            id = R.id.cdpFirstOpenTime;
            // Example: a layout lacking cdpFirstOpenTime fails on this first lookup, id still
            // equals R.id.cdpFirstOpenTime, no later view is searched, and only that name appears
            // in the message. A view of another class under this id instead throws
            // ClassCastException at this assignment.
            CountdownPicker countdownPicker = ViewBindings.findChildViewById(rootView, id);
            if (countdownPicker == null) {
                break missingId;
            }

            id = R.id.coin_img;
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

            id = R.id.tvCountDownTitle;
            FontTextView countDownTitleText = ViewBindings.findChildViewById(rootView, id);
            if (countDownTitleText == null) {
                break missingId;
            }

            id = R.id.tv_deal_qty;
            FontTextView dealQtyText = ViewBindings.findChildViewById(rootView, id);
            if (dealQtyText == null) {
                break missingId;
            }

            id = R.id.tvOnlineTips;
            FontTextView onlineTipsText = ViewBindings.findChildViewById(rootView, id);
            if (onlineTipsText == null) {
                break missingId;
            }

            // The root cast runs after all lookups, so a missing child is reported before a wrong
            // root type would be.
            return new ItemCoinPendingListLayoutBinding((ConstraintLayout) rootView, countdownPicker,
                    coinImg, coinImgContainer, collectedStar, lastPriceLeftLine, spacePriceRight,
                    spaceRight, coinNameText, countDownTitleText, dealQtyText, onlineTipsText);
        }
        // Turns the failed id into its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
