/*
 * Binds a floating-window list that mixes market quote rows with an "add market" tile, choosing
 * the row type from each item's item type. A full bind fills the price and symbol label, and
 * contract rows also get a market caption. A partial bind reads keys from a Bundle payload and
 * refreshes only the rate or the price. Both paths share bindUpDownRate, which picks one colour
 * from the rate's sign for the price, the rate and the rate part of the symbol label.
 */
package com.evnoto.client.mvp.ui.adapter.window;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.ui.adapter.MXBaseMultiItemQuickAdapter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.RiseFallRateFormatter;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.List;

public class FloatingWindowMarketAdapter extends MXBaseMultiItemQuickAdapter<MarketItemEntity, BaseViewHolder> {

    /**
     * Starts from an empty mutable list and maps item type 0 to the quote row layout and item type
     * 1 to the add tile, matching the check in convert.
     */
    public FloatingWindowMarketAdapter() {
        super(new ArrayList<>());
        addItemType(0, R.layout.item_list_window_float_window_market);
        addItemType(1, R.layout.item_list_window_float_add_market);
    }

    public final void bindAddMarketItem(@NonNull BaseViewHolder helper) {
        final AppCompatImageView imgAddNew = helper.getView(R.id.img_add_new);
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        imgAddNew.getDrawable().mutate().setTint(ArmsUtils.q(mContext, R.attr.primary));
        TextView txtAddNew = helper.getView(R.id.txt_add_new);
        txtAddNew.setTextColor(ArmsUtils.q(mContext, R.attr.primary));
        txtAddNew.setText(LocalizedTexts.Wy());
    }

    public final void bindMarketItem(@NonNull BaseViewHolder helper, MarketItemEntity item) {
        TextView txtPrice = helper.getView(R.id.txt_price);
        txtPrice.setText(item.priceShowText);

        // Contract rows show the market name and label the row with the currency; spot rows hide
        // the caption and turn every underscore in the symbol into a slash, e.g. "abc_xyz" becomes
        // "abc/xyz".
        boolean isContract = 2 == item.getGroupId();//是否是合约
        TextView txtPerpetual = helper.getView(R.id.txt_perpetual);

        String currency;
        if (isContract) {
            txtPerpetual.setVisibility(View.VISIBLE);
            txtPerpetual.setText(item.getMarket());
            currency = item.getCurrency();
        } else {
            txtPerpetual.setVisibility(View.GONE);
            // Clearing the text as well as hiding the view stops a recycled holder from keeping a
            // contract row's market name.
            txtPerpetual.setText("");
            currency = item.getSymbol().replace("_", "/");
        }

        bindUpDownRate(helper, item.getUpDownRate(), currency);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MarketItemEntity item) {

        if (item.getItemType() == 1) {
            bindAddMarketItem(helper);
        } else {
            bindMarketItem(helper, item);
        }

    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, MarketItemEntity item,
                                   @NonNull List<Object> payloads) {
        // With no payload there is nothing to patch, so the base class does the whole rebind.
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads);
            return;
        }
        // Only the first payload is read, and it must be a Bundle. Each key names a field to
        // refresh, and unknown keys are ignored.
        Bundle bundle = (Bundle) payloads.get(0);
        for (String model : bundle.keySet()) {
            switch (model) {
                case "updateUpDownRate":
                    boolean isContract = 2 == item.getGroupId();
                    // Uses the same contract-or-spot label rule as bindMarketItem, so a partial
                    // refresh shows the same symbol text as a full bind.
                    String currency = isContract ? item.getCurrency() : item.getSymbol().replace("_", "/");
                    bindUpDownRate(helper, item.getUpDownRate(), currency);
                    break;
                case "updatePrice":
                    // Shows "--" when the TextHelper.J check on the raw price passes; otherwise it
                    // shows the preformatted price text.
                    helper.setText(R.id.txt_price, TextHelper.J(item.getPrice()) ? "--" : item.priceShowText);
                    break;
            }
        }
    }


    /**
     * The rate sets both the text and the colour. If TextHelper.R on the rate is zero or more, the
     * up colour is used, so a zero rate shows as up. In the symbol label only the rate suffix is
     * coloured: with an 8-character currency and a 6-character formatted rate, the span covers
     * indices 8 to 14.
     */
    public final void bindUpDownRate(@NonNull BaseViewHolder helper, String upDownRate, String currency) {
        helper.setText(R.id.tv_up_down_rate, RiseFallRateFormatter.a(upDownRate));
        int color;
        if (TextHelper.R(upDownRate) >= 0) {
            helper.setTextColor(R.id.txt_price, ArmsUtils.q(mContext, R.attr.upColor));
            helper.setTextColor(R.id.tv_up_down_rate, ArmsUtils.q(mContext, R.attr.upColor));
            color = ArmsUtils.q(mContext, R.attr.upColor);
        } else {
            helper.setTextColor(R.id.txt_price, ArmsUtils.q(mContext, R.attr.downColor));
            helper.setTextColor(R.id.tv_up_down_rate, ArmsUtils.q(mContext, R.attr.downColor));
            color = ArmsUtils.q(mContext, R.attr.downColor);
        }

        TextView tv = helper.getView(R.id.txt_symbol);
        String txtSource = currency + RiseFallRateFormatter.a(upDownRate);
        SpannableString text = new SpannableString(txtSource);
        text.setSpan(new ForegroundColorSpan(color), currency.length(), txtSource.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(text);
    }
}
