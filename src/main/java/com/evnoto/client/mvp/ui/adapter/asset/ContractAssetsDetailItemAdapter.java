/*
 * Binds a contract-assets detail list with four kinds of row: a header of balance figures, a
 * section title, trading-pair market rows and an empty-state row. The constructor maps item types
 * 0 to 3 to layouts, and convert sends each row to the binder for its type, which reads only the
 * entity fields that type needs. Taps on the bonus hint, the wallet hint and trading-pair rows go
 * to the single ContractActionListener field. That field is null until it is assigned directly or
 * through setListener, and while it is null those taps do nothing.
 */
package com.evnoto.client.mvp.ui.adapter.asset;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.assets.ContractAssetsDetailLayoutEntity;
import com.evnoto.client.mvp.model.entity.assets.ContractItemEntity;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.RiseFallRateFormatter;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.math.BigDecimal;
import java.util.List;

public class ContractAssetsDetailItemAdapter extends BaseMultiItemQuickAdapter<ContractAssetsDetailLayoutEntity, BaseViewHolder> {

    /**
     * Type numbers 0 to 3 link each row kind to its layout here and to its binder in convert, so a
     * new row kind needs a matching entry in both places.
     */
    public ContractAssetsDetailItemAdapter(List<ContractAssetsDetailLayoutEntity> data) {
        super(data);
        addItemType(0, R.layout.layout_assets_detail_item_head);
        addItemType(1, R.layout.layout_assets_detail_item_title);
        addItemType(2, R.layout.layout_cry_detail_trading_pair_item_new);
        addItemType(3, R.layout.item_recycler_no_data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, ContractAssetsDetailLayoutEntity item) {
        // An item type outside 0 to 3 reaches default, and no binder touches that row.
        switch (helper.getItemViewType()) {
            case 0:
                bindContractItem(helper, item.getContractItemEntity(), item.isBonusVisible(), item.getBonusPopHint());
                break;
            case 1:
                bindTradeTitle(helper, item.getTradeTitleDesc());
                break;
            case 2:
                bindTradeItem(helper, item.getTradeItem());
                break;
            case 3:
                bindEmptyView(helper);
                break;
            default:
                break;
        }
    }

    /**
     * Hint labels are set on every bind, but the seven figures are set only for a non-null entity.
     * With a null entity, a recycled view keeps the figures from whatever row it showed before.
     */
    public final void bindContractItem(BaseViewHolder helper, ContractItemEntity contractItemEntity, boolean isBonusVisible, String popHint) {
        helper.setText(R.id.total_equity_hint_txt, LocalizedTexts.Yh());
        helper.setText(R.id.wallet_balance_hint_txt, LocalizedTexts.Xr());
        helper.setText(R.id.pure_assets_balance_hint_txt, LocalizedTexts.W());
        helper.setText(R.id.contract_profit_and_loss_hint_txt, LocalizedTexts.X9());
        helper.setText(R.id.position_margin_hint_txt, LocalizedTexts.bg());
        helper.setText(R.id.entrusted_deposit_hint_txt, LocalizedTexts.Cb());
        helper.setText(R.id.experience_gold_hint_txt, LocalizedTexts.Wj());
        if (contractItemEntity != null) {
            helper.setText(R.id.wallet_balance_txt, LocalizedNumberFormatter.h(contractItemEntity.getWalletBalance(), false));
            helper.setText(R.id.position_margin_txt, LocalizedNumberFormatter.h(contractItemEntity.getPosition(), false));
            helper.setText(R.id.entrusted_deposit_txt, LocalizedNumberFormatter.h(contractItemEntity.getFrozen(), false));
            helper.setText(R.id.contract_profit_and_loss_txt, LocalizedNumberFormatter.h(contractItemEntity.getProfit(), false));
            helper.setText(R.id.total_equity_txt, LocalizedNumberFormatter.h(contractItemEntity.getNetValue(), false));
            helper.setText(R.id.pure_assets_balance_txt, LocalizedNumberFormatter.h(contractItemEntity.getNetBalance(), false));
            helper.setText(R.id.experience_gold_txt, LocalizedNumberFormatter.h(contractItemEntity.getBonus(), false));
        }
        // The bonus flag and pop hint are captured when the row is bound. The listener gets the
        // values of the entity this holder last showed, and new click handlers are created on each
        // bind.
        helper.getView(R.id.experience_gold_hint_txt).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // The listener field is read at tap time, not bind time, so a listener set after
                // binding still receives taps.
                if (listener != null) {
                    listener.onBonusHintClick(isBonusVisible, popHint);
                }
            }
        });
        helper.getView(R.id.wallet_balance_hint_txt).setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (listener != null) {
                    listener.onWalletHintClick();
                }
            }
        });
    }

    public final void bindEmptyView(BaseViewHolder helper) {
        helper.setText(R.id.empty_text, LocalizedTexts.d7());
    }

    public final void bindTradeTitle(BaseViewHolder helper, String tradeTitleDesc) {
        helper.setText(R.id.go_trade_name_txt, tradeTitleDesc);
    }

    /**
     * A null market entity returns before any view is changed, so the colour, text and click
     * handler from the holder's previous binding stay in place.
     */
    public final void bindTradeItem(BaseViewHolder helper, MarketItemEntity marketItemEntity) {
        if (marketItemEntity == null) {
            return;
        }
        // The rate is passed through e.G and compared with zero. Zero or above takes upColor and
        // below zero takes downColor, so a rate of 0 is coloured as up.
        if (e.G(marketItemEntity.getUpDownRate()).compareTo(BigDecimal.ZERO) >= 0) {
            helper.setTextColor(R.id.rate_tv, ArmsUtils.q(mContext, R.attr.upColor));
        } else {
            helper.setTextColor(R.id.rate_tv, ArmsUtils.q(mContext, R.attr.downColor));
        }
        helper.getView(R.id.root).setOnClickListener(v -> notifyItemClick(marketItemEntity, v));
        helper.setText(R.id.name_tv, marketItemEntity.getCurrency());
        // When TextHelper.J returns true for the rate string, "--" is given to the formatter in
        // its place.
        String sign = TextHelper.J(marketItemEntity.getUpDownRate()) ? "--" : marketItemEntity.getUpDownRate();
        helper.setText(R.id.rate_tv, RiseFallRateFormatter.a(sign));
        helper.setText(R.id.balance_tv, LocalizedNumberFormatter.c(marketItemEntity.getPrice()));
    }

    /**
     * Row taps from the lambda in bindTradeItem arrive here, and they are dropped while no
     * listener is set.
     */
    private void notifyItemClick(MarketItemEntity marketItemEntity, View v) {
        if (listener != null) {
            listener.onItemClick(marketItemEntity);
        }
    }

    /**
     * This field is public, so it can be assigned directly as well as through setListener. A null
     * value makes every callback here a no-op.
     */
    public ContractActionListener listener;

    public void setListener(ContractActionListener listener) {
        this.listener = listener;
    }

    public interface ContractActionListener {

        void onItemClick(MarketItemEntity marketItemEntity);

        void onBonusHintClick(boolean isBonusVisible, String popHint);

        void onWalletHintClick();
    }

}
