/*
 * Shows the fills of an order as rows of title and value pairs. All binding is done in
 * onBindViewHolder by position, and convert is left empty. Only the first row shows the section
 * title, and only the last row hides its divider. The quantity title uses the part of the trading
 * symbol before the underscore. The price and amount titles use the part after it, both taken out
 * by splitSymbolPart.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.account.OrderDetailEntity;
import com.evnoto.client.mvvm.view.SpotInfoItemView;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.LanguagePack;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailEntity, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderDetailEntity item) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base bind runs first; the library calls convert from it, which does nothing here.
        // After that, the views are filled directly, using position as the index into the data.
        super.onBindViewHolder(holder, position);
        SpotInfoItemView roleInfo = (SpotInfoItemView) holder.getView(R.id.role_info);
        SpotInfoItemView filledQtyInfo = (SpotInfoItemView) holder.getView(R.id.filled_qty_info);
        SpotInfoItemView filledPriceInfo = (SpotInfoItemView) holder.getView(R.id.filled_price_info);
        SpotInfoItemView filledAmountInfo = (SpotInfoItemView) holder.getView(R.id.filled_amt_info);
        SpotInfoItemView tradeFeeInfo = (SpotInfoItemView) holder.getView(R.id.fee_info);
        SpotInfoItemView filledTimeInfo = (SpotInfoItemView) holder.getView(R.id.time_info);

        if (position == 0) {
            ArmsUtils.C(holder.getView(R.id.detail_title_tv), View.VISIBLE);
        } else {
            ArmsUtils.C(holder.getView(R.id.detail_title_tv), View.GONE);
        }

        // The first check keeps positions beyond the data from counting as the last row. Example:
        // with 3 items, rows 0 and 1 show a divider and row 2 hides it.
        if (position < mData.size() && position == mData.size() - 1) {
            ArmsUtils.C(holder.getView(R.id.v_divider), View.GONE);
        } else {
            ArmsUtils.C(holder.getView(R.id.v_divider), View.VISIBLE);
        }
        holder.setText(R.id.detail_title_tv, LocalizedTexts.yq());

        OrderDetailEntity item = getData().get(position);
        roleInfo.setTitle(LocalizedTexts.df());
        // The role text is looked up from the language pack, using the taker key or the maker key
        // depending on the entity's flag.
        roleInfo.setValue(LanguagePack.A(item.isTaker() ? "contract_role_taker" : "contract_role_maker"));

        filledTimeInfo.setTitle(LocalizedTexts.Fq());
        filledTimeInfo.setValue(DateTimeHelper.O(item.getCreateTime()));

        // Example: for the symbol ABC_XYZ, the quantity title takes ABC, while the price and
        // amount titles take XYZ.
        filledQtyInfo.setTitle(TextHelper.g(LocalizedTexts.Eq(), splitSymbolPart(item.getSymbol(), true, "_")));
        filledQtyInfo.setValue(LocalizedNumberFormatter.c(item.getQuantity()));

        filledPriceInfo.setTitle(TextHelper.g(LocalizedTexts.sq(), splitSymbolPart(item.getSymbol(), false, "_")));
        filledPriceInfo.setValue(LocalizedNumberFormatter.c(item.getPrice()));

        filledAmountInfo.setTitle(TextHelper.g(LocalizedTexts.kq(), splitSymbolPart(item.getSymbol(), false, "_")));
        filledAmountInfo.setValue(LocalizedNumberFormatter.c(item.getAmount()));

        // With no fee currency, the fee title becomes a plain "--", but the fee value is still
        // set.
        if (TextUtils.isEmpty(item.getFeeCurrency())) {
            tradeFeeInfo.setTitle("--");
        } else {
            tradeFeeInfo.setTitle(TextHelper.g(LocalizedTexts.fr(), item.getFeeCurrency()));
        }
        tradeFeeInfo.setValue(LocalizedNumberFormatter.c(item.getFee()));
    }

    /**
     * Returns part 0 or part 1 of the symbol after splitting on spilt. String.split treats spilt
     * as a regular expression, so separators such as "." would need escaping. A null or empty
     * symbol, or one with fewer than two parts, gives "". Example: "A_B_C" with isSymbolFront
     * false gives "B".
     */
    public final String splitSymbolPart(String symbol, boolean isSymbolFront, String spilt) {
        if (TextUtils.isEmpty(symbol)) {
            return "";
        } else if (symbol.split(spilt).length >= 2) {
            if (isSymbolFront) {
                return symbol.split(spilt)[0];
            } else {
                return symbol.split(spilt)[1];
            }
        } else {
            return "";
        }
    }

    protected OrderDetailAdapter() {
        super(0);
    }
}
