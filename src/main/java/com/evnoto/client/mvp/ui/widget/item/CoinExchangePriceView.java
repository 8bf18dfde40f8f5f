/*
 * Shows a price and its CNY value in two text views, and a tap on either reports the raw price
 * string to an optional listener. setData fills "--" for missing values and keeps the unformatted
 * price in the price view's tag, which the click handler reads back. It then colours the price
 * with the up or down theme colour. PriceItemData is the plain holder of the values.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.evnoto.R;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.jess.arms.utils.ArmsUtils;

public class CoinExchangePriceView extends RelativeLayout {


    public AppCompatTextView priceText;
    public AppCompatTextView priceCnyText;

    public PriceClickListener clickListener;

    public CoinExchangePriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CoinExchangePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_coin_exchange_price_item, this, true);
        priceText = (AppCompatTextView) rootView.findViewById(R.id.tv_cur_price);
        priceCnyText = (AppCompatTextView) rootView.findViewById(R.id.tv_cur_price_cny);

        // Both text views share one handler, so tapping the CNY value reports the same raw price.
        priceText.setOnClickListener(this::onPriceClick);
        priceCnyText.setOnClickListener(this::onPriceClick);
    }


    private void onPriceClick(View view) {
        // The tag is null before the first setData and "" when no price was given; in both cases
        // the click is ignored.
        String value = (String) priceText.getTag();
        if (clickListener != null && !TextUtils.isEmpty(value)) {
            clickListener.onPriceClick(value);
        }
    }

    public void setData(PriceItemData data) {
        String price = "--";
        String priceCny = "--";
        String tagPrice = "";
        boolean isUp = false;

        if (data != null) {
            if (!TextUtils.isEmpty(data.getPrice())) {
                price = data.getPrice();
                // tagPrice is only set for a real price, so tapping the "--" placeholder reports
                // nothing.
                tagPrice = data.getPrice();
            }
            if (!TextUtils.isEmpty(data.getPriceCny())) {
                priceCny = data.getPriceCny();
            }
            isUp = data.isUp();
        }


        // upColor starts as the down colour and is replaced only when isUp is true, so a null data
        // object also gets the down colour.
        int downColor = ArmsUtils.q(priceText.getContext(), R.attr.downColor);
        int upColor = downColor;
        if (isUp) {
            upColor = ArmsUtils.q(priceText.getContext(), R.attr.upColor);
        }
        // The tag keeps the raw string, while the displayed text passes through
        // LocalizedNumberFormatter.j; callers receive the unformatted value.
        priceText.setTag(tagPrice);
        priceText.setText(LocalizedNumberFormatter.j(price, true));
        priceCnyText.setText(priceCny);
        // Only the main price is coloured; the CNY text keeps its layout colour.
        priceText.setTextColor(upColor);
    }

    public void setOnClickListenerX(PriceClickListener listener) {
        this.clickListener = listener;
    }


    public interface PriceClickListener {
        void onPriceClick(String price);
    }


    /**
     * Null or empty price and CNY values are shown as "--" by setData.
     */
    public static class PriceItemData {
        public String price;
        public String priceCny;
        public String unit;
        public boolean up;


        public String getPrice() {
            return price;
        }

        public String getPriceCny() {
            return priceCny;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isUp() {
            return up;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceCny(String priceCny) {
            this.priceCny = priceCny;
        }

        public void setUp(boolean up) {
            this.up = up;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
