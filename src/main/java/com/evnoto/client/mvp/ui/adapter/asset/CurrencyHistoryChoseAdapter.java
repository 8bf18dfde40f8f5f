/*
 * Shows previously chosen currency strings, each as one text row whose tap is reported through the
 * adapter's child-click mechanism. A string that contains "/" or "_" is treated as a pair and
 * formatted by SpotMarketDataCenter's X. Any other string goes to K.
 */
package com.evnoto.client.mvp.ui.adapter.asset;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

public class CurrencyHistoryChoseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.history_txt, formatCurrencyName(item));
        helper.addOnClickListener(R.id.history_txt);
    }

    /**
     * 检测pairs来判断是否已经是Pairs了
     */
    public String formatCurrencyName(String pairs) {
        // A null item throws NullPointerException at contains, so the data list must not hold
        // nulls.
        if (pairs.contains("/") || pairs.contains("_")) { // 当前已经是 pairs
            return SpotMarketDataCenter.N().X(pairs);
        }

        return SpotMarketDataCenter.N().K(pairs);

    }

    protected CurrencyHistoryChoseAdapter() {
        super(0);
    }
}
