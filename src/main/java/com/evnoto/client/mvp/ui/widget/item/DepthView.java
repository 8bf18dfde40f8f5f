/*
 * Renders one side of an order book as a vertical stack of gearCount rows, with the isAsks
 * attribute choosing asks or bids. Row views come from a pool, bidViews, that only grows and holds
 * at least nine rows. refreshItems puts the first gearCount pool views into askViews and onto the
 * screen, so askViews holds the visible rows for either side. setDepthData fills each row and pads
 * missing levels with empty items. It stores the price, accumulated quantity and level index in
 * view tags that the click handler reads back. Asks are filled from the bottom up, bids from the
 * top down.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evnoto.R;
import com.evnoto.client.R$styleable;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.na.ContractSharedData;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class DepthView extends LinearLayout {

    public int depthDirection;
    public int buyColor;
    public int sellColor;
    public int secondaryTextColor;

    /**
     * Number of visible rows; change it through setDepthGearCount so the rows are rebuilt.
     */
    public int gearCount = 6;
    public boolean isAsks;
    public LinearLayout container;
    /**
     * The rows currently attached, in screen order, whichever side this view shows.
     */
    public List<AutoSizeDepthItemView> askViews;
    /**
     * Pool of every row created so far; refreshItems reuses its first gearCount entries and
     * nothing removes them.
     */
    public List<AutoSizeDepthItemView> bidViews;

    /**
     * Starts at ArmsUtils.c(getContext(), 12) and is recomputed by setMaxLengthContent on each
     * setDepthData.
     */
    public float maxTextSize;
    /**
     * Copied from the first pooled row's paint, created during construction, and used only to
     * measure the longest text.
     */
    public TextPaint measurePaint = null;
    public int itemBackgroundRes;

    public DepthClickListener depthListener;
    /**
     * Held as a field so every pooled row shares one listener instance.
     */
    public OnClickListener itemClickListener;

    public DepthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DepthView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = ArmsUtils.c(getContext(), 12.0F);
        askViews = new ArrayList<>();
        bidViews = new ArrayList<>();

        itemClickListener = this::onItemClick;

        // Attributes are read by index in the styleable's declared order; secondaryTextColor
        // defaults to sellColor when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.DepthView);
        sellColor = typedArray.getColor(5, ArmsUtils.q(context, R.attr.primary));
        secondaryTextColor = typedArray.getColor(4, sellColor);
        buyColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.buy_depth_green));
        depthDirection = typedArray.getColor(1, getResources().getInteger(R.integer.depth_direction_default));
        itemBackgroundRes = typedArray.getResourceId(2, 0);

        // Chooses both the item list and the row order used in setDepthData.
        isAsks = typedArray.getBoolean(3, false);
        typedArray.recycle();


        // Inflating with attachToRoot true returns the root, so container is this view itself and
        // rows are added directly to it.
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_depth_view, this, true);
        container.setOrientation(VERTICAL);
        // Builds the first gearCount rows, which also fills the pool and sets measurePaint.
        refreshItems();
    }


    private void onItemClick(View view) {
        // The plain tag is only set by setDepthData, so rows that were never filled ignore taps.
        if (view.getTag() == null) {
            return;
        }
        String priceValue = (String) view.getTag(R.id.depth_price_tag);
        String quantityValue = (String) view.getTag(R.id.depth_qty_tag);
        // The position is the level index, not the screen row; for asks, level 0 is the bottom
        // row.
        int position = (int) view.getTag(R.id.depth_position);
        if (depthListener != null) {
            this.depthListener.onDepthClick(priceValue, quantityValue, position);
        }
    }

    /**
     * 设置最大值,设置字号
     */
    private void setMaxLengthContent(String text) {
        // Before layout the width is 0 and the previous size is kept.
        int rootWidth = getWidth();
        if (!TextHelper.J(text) && measurePaint != null && rootWidth > 0) {
            // Scales the paint's size by available width over measured text width, then clamps it
            // between ArmsUtils.c values for 6 and 12. For example, if the text measures twice the
            // available width, the size halves unless it falls below the lower bound.
            maxTextSize = Math.max(Math.min((rootWidth - ArmsUtils.c(getContext(), 15.0F)) / measurePaint.measureText(text) * measurePaint.getTextSize(),
                    ArmsUtils.c(getContext(), 12.0F)), ArmsUtils.c(getContext(), 6.0F));
            // askViews holds the visible rows for both sides, so this resizes whichever side is
            // shown.
            for (int i = 0; i < askViews.size(); i++) {
                askViews.get(i).setTextSize(maxTextSize);
            }
        }
    }

    /**
     * description:设置深度列表数据
     */
    public void setDepthData(DepthDisplayInfo depthInfo) {
        // A null depthInfo throws here.
        setMaxLengthContent(depthInfo.getMaxLengthStr());

        List<DepthDisplayInfo.DepthDisplayItemInfo> items = isAsks ? depthInfo.getAsksItems() : depthInfo.getBidsItems();
        for (int i = 0; i < gearCount; i++) {
            AutoSizeDepthItemView itemView;
            if (isAsks) {
                itemView = getAskView(i);
            } else {
                itemView = getBidView(i);
            }
            // Skips levels that have no row, which guards the case where gearCount exceeds the
            // rows in askViews.
            if (itemView == null) {
                continue;
            }
            DepthDisplayInfo.DepthDisplayItemInfo item = getItemInfo(items, i);
            int percent = item.getQuantityPercentage();
            // A negative percentage means none was supplied, so one is taken from
            // ContractSharedData.v0 using the side's maximum and this level's accumulated
            // quantity.
            if (percent < 0) {
                percent = ContractSharedData.v0(depthInfo.getDepthMaxQty(), item.getAccumulationQuantity());
            }
            itemView.setData(item.getPriceDisplay(), item.getQuantityDisplay(), percent, item.isHasEntrustOrder());
            itemView.setTag(R.id.depth_price_tag, item.getPriceValue());
            itemView.setTag(R.id.depth_qty_tag, item.getAccumulationQuantity());
            itemView.setTag(R.id.depth_position, i);
            // Marks the row as filled so onItemClick acts on it.
            itemView.setTag(true);
        }
    }

    public final AutoSizeDepthItemView getAskView(int index) {
        // Reverses the order, so with 6 rows level 0 maps to askViews index 5, the bottom row.
        return index < askViews.size() ? askViews.get(askViews.size() - 1 - index) : null;
    }

    public final AutoSizeDepthItemView getBidView(int index) {
        return index < askViews.size() ? askViews.get(index) : null;
    }

    public final DepthDisplayInfo.DepthDisplayItemInfo getItemInfo(List<DepthDisplayInfo.DepthDisplayItemInfo> items, int index) {
        // An empty list or an index past its end gives a new default item, so the extra rows take
        // its values instead of keeping old data.
        if (ListEmptyChecks.a(items) || index >= items.size()) {
            return new DepthDisplayInfo.DepthDisplayItemInfo();
        }
        return items.get(index);
    }


    public final void ensureItemPool(int requiredSize) {
        // The pool holds at least nine rows. With gearCount 6, nine are created and three wait
        // unused; raising the count to 12 adds only three more.
        requiredSize = Math.max(requiredSize, 9);

        int addCount = requiredSize - bidViews.size();
        for (int i = 0; i < addCount; i++) {
            AutoSizeDepthItemView itemView = new AutoSizeDepthItemView(getContext());
            itemView.setDepthStyle(buyColor, depthDirection, itemBackgroundRes);
            itemView.setTextColors(sellColor, secondaryTextColor);
            itemView.setOnClickListener(itemClickListener);
            if (measurePaint == null) {
                measurePaint = new TextPaint(itemView.getTextPaint());
            }
            // Zero height with weight 1 splits the container's height equally among the attached
            // rows.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            lp.weight = 1.0f;
            itemView.setLayoutParams(lp);
            bidViews.add(itemView);
        }
    }

    public final void refreshItems() {
        // Both the list and the container are reset before the first gearCount pool rows are
        // re-added in pool order.
        askViews.clear();
        container.removeAllViews();

        for (int i = 0; i < gearCount; i++) {
            // After the first ensureItemPool call the pool is at least gearCount long, so the
            // check only triggers once per refresh.
            if (gearCount > bidViews.size()) {
                ensureItemPool(gearCount);
            }

            AutoSizeDepthItemView itemView = bidViews.get(i);
            askViews.add(itemView);
            container.addView(itemView);
        }
    }




    public void setDepthOnListener(DepthClickListener listener) {
        this.depthListener = listener;
    }


    public void setDepthGearCount(int count) {
        // An unchanged count returns early. A new count rebuilds the rows but does not refill
        // them, so setDepthData must be called again.
        if (this.gearCount == count) {
            return;
        }
        this.gearCount = count;
        refreshItems();
    }

    public interface DepthClickListener {
        void onDepthClick(String priceValue, String quantityValue, int position);
    }

    public static class DepthItem {
        public String priceValue;
        public String quantityValue;
        public String priceDisplay;
        public String quantityDisplay;
        public String accumulatedQty;
        /**
         * Stays false unless setEntrust is called; the constructor does not take it.
         */
        public boolean entrust;

        public DepthItem(String priceValue, String quantityValue, String priceDisplay, String quantityDisplay, String accumulatedQty) {
            this.priceValue = priceValue;
            this.quantityValue = quantityValue;
            this.priceDisplay = priceDisplay;
            this.quantityDisplay = quantityDisplay;
            this.accumulatedQty = accumulatedQty;
        }

        public String getAccumulatedQty() {
            return accumulatedQty;
        }

        public String getPriceValue() {
            return priceValue;
        }

        public String getQuantityValue() {
            return quantityValue;
        }

        public String getPriceDisplay() {
            return priceDisplay;
        }

        public String getQuantityDisplay() {
            return quantityDisplay;
        }

        public boolean isEntrust() {
            return entrust;
        }

        public void setEntrust(boolean entrust) {
            this.entrust = entrust;
        }
    }

}
