package com.evnoto.client.mvp.ui.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.otc.TransferDetailEntity;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.List;

/**
 * Rows of the transfer history between the spot (MAIN) and futures (SWAP) accounts: currency,
 * amount, time and the direction of each transfer.
 */
public class CommonTransferHistoryAdapter extends BaseQuickAdapter<TransferDetailEntity, BaseViewHolder> {

    public final Activity activity;

    public CommonTransferHistoryAdapter(@Nullable List<TransferDetailEntity> data, Activity activity) {
        super(R.layout.item_list_transfer_record_common, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, TransferDetailEntity item) {
        // The labels as the other record rows have them (the airdrop records', the transfer dialog's amount).
        helper.setText(R.id.transfer_num_hint_txt, LocalizedTexts.m7());
        helper.setText(R.id.transfer_time_hint_txt, LocalizedTexts.L8());
        helper.setText(R.id.transfer_type_hint_txt, LocalizedTexts.b9());
        helper.setText(R.id.currency_name_tv, item.getCurrencyDisplay());
        helper.setText(R.id.transfer_num_txt,
                item.getAmount() == null ? "" : item.getAmount().stripTrailingZeros().toPlainString());
        helper.setText(R.id.transfer_time_txt, TextHelper.B(item.getCreateTime()));
        helper.setText(R.id.transfer_type_txt, directionText(item));
    }

    /**
     * Spot to futures or futures to spot; any other pair of accounts is shown as it comes.
     */
    public static String directionText(TransferDetailEntity item) {
        if ("MAIN".equals(item.getFromSys()) && "SWAP".equals(item.getToSys())) {
            return LocalizedTexts.Lw();
        }
        if ("SWAP".equals(item.getFromSys()) && "MAIN".equals(item.getToSys())) {
            return LocalizedTexts.Iw();
        }
        return item.getFromSys() + " → " + item.getToSys();
    }
}
