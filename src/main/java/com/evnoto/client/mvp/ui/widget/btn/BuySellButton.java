/*
 * A two-option toggle made of a buy label and a sell label inflated from a layout, with one of
 * them shown as selected at a time. selectedSide holds the current choice. selectBuy and
 * selectSell write it, refresh the labels through updateSelectionState, and can optionally call
 * the SideListener. Taps on the unselected label and calls to setSide both lead into those two
 * methods, but only taps always notify the listener.
 */
package com.evnoto.client.mvp.ui.widget.btn;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnoto.R;

/**
 * Define a buy/sell button with buy and sell mode
 */
public class BuySellButton extends RelativeLayout {

    public TextView buyView;
    public TextView sellView;

    public SideListener listener;

    /**
     * Starts equal to buySide, so a new button shows buy as selected. updateSelectionState draws
     * any value other than buySide as sell.
     */
    public int selectedSide = 1;
    public int buySide = 1;
    public int sellSide = 2;

    public BuySellButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuySellButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.BuySellButton);
        // attribute indices within the BuySellButton styleable
        String buyText = ta.getString(1);
        String sellText = ta.getString(3);
        // The TypedArray is recycled as soon as both strings are read, before any view is looked
        // up.
        ta.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.layout_buy_sell_button,this, true);
        buyView = view.findViewById(R.id.buy_tv);
        sellView = view.findViewById(R.id.sell_tv);

        // A missing or empty attribute keeps the text that the inflated layout already defines.
        if (!TextUtils.isEmpty(buyText)) {
            buyView.setText(buyText);
        }

        if (!TextUtils.isEmpty(sellText)) {
            sellView.setText(sellText);
        }

        // Runs after both views are found, so the starting side shows before any tap.
        updateSelectionState();

        buyView.setOnClickListener(this::onBuyClick);
        sellView.setOnClickListener(this::onSellClick);
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it, because the parameter type
     * differs. It holds a single listener, a later call replaces it, and null stops callbacks.
     */
    public void setOnClickListener(SideListener listener) {
        this.listener = listener;
    }

    /**
     * A tap on the side that is already selected is ignored. Otherwise the side switches and the
     * listener is always notified.
     */
    private void onBuyClick(View view) {
        if (selectedSide != buySide) {
            selectBuy(true);
        }
    }

    private void onSellClick(View view) {
        if (selectedSide != sellSide) {
            selectSell(true);
        }
    }

    public void setLabels(String buy, String sell) {
        buyView.setText(buy);
        sellView.setText(sell);
    }

    /**
     * Does nothing when the requested side is already selected, so repeating a call fires no
     * callback. For example, setSide(false, true) while buy is selected sets sellSide, redraws and
     * calls onSell.
     */
    public void setSide(boolean isBuy, boolean isExecNotify) {
        int newSide = isBuy ? buySide :  sellSide;
        if (newSide != selectedSide) {
            selectedSide = newSide;

            if (selectedSide == buySide) {
                selectBuy(isExecNotify);
            }
            else {
                selectSell(isExecNotify);
            }
        }
    }

    public final void selectBuy(boolean isExecNotify) {
        selectedSide = buySide;
        updateSelectionState();

        // The callback needs both a listener and isExecNotify. The selection changes either way.
        if (listener != null && isExecNotify) {
            listener.onBuy();
        }
    }

    public final void selectSell(boolean isExecNotify) {
        selectedSide = sellSide;
        updateSelectionState();

        if (listener != null && isExecNotify) {
            listener.onSell();
        }
    }

    public final void updateSelectionState() {
        if (selectedSide == buySide) {
            buyView.setSelected(true);
            sellView.setSelected(false);
        }
        else {
            buyView.setSelected(false);
            sellView.setSelected(true);
        }
    }


    // <editor-fold defaultstate="collapsed" desc="Domain: Types">

    public interface SideListener {
        void onSell();
        void onBuy();
    }

    // </editor-fold>

}
