/*
 * Binds each transfer record to a history row showing creation time, currency name, amount, and a
 * state label whose text and theme colour depend on the destination system. A destination other
 * than "OTC" or "MAIN" sets neither the state text nor its colour, so a recycled row keeps
 * whatever it showed before.
 */
package com.evnoto.client.mvp.ui.adapter.otc;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.otc.TransferDetailEntity;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.List;

public class TransferHistoryAdapter extends BaseQuickAdapter<TransferDetailEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, TransferDetailEntity item) {
        helper.setText(R.id.time_txt, TextHelper.B(item.getCreateTime()));
        helper.setText(R.id.currency_txt, item.getCurrencyDisplay());
        NumericalTextView numText = helper.getView(R.id.num_txt);
        // Trailing zeros are dropped, but plain notation is kept, so 12.500 shows as 12.5. A value
        // such as 100.00, which stripTrailingZeros turns into 1E+2, still shows as 100.
        numText.setValue(item.getAmount().stripTrailingZeros().toPlainString());
        if ("OTC".equals(item.getToSys())) {
            helper.setText(R.id.state_txt, LocalizedTexts.Z8());
            helper.setTextColor(R.id.state_txt, ThemeAttrResolver.a(mContext,R.attr.primary));
        } else if ("MAIN".equals(item.getToSys())) {
            helper.setText(R.id.state_txt, LocalizedTexts.a9());
            helper.setTextColor(R.id.state_txt, ThemeAttrResolver.a(mContext,R.attr.mainColorRed));
        }
    }

    public TransferHistoryAdapter(@Nullable List<TransferDetailEntity> data) {
        super(R.layout.item_list_transfer_history, data);
    }
}
