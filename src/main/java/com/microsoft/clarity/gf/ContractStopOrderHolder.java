/*
 * Binds one take-profit/stop-loss order to its list row and joins it with its position. On every
 * bind, the symbol comes from ContractCache by symbol and the position by the order's position id.
 * When the position is not cached, the margin tag is hidden and the average and liquidation prices
 * show the placeholder, while TP and SL still render. Clicks are wired once in the constructor and
 * read whichever order was bound last.
 */
package com.microsoft.clarity.gf;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.evnoto.R;
import com.evnoto.client.databinding.LayoutContractStopLossListItemBinding;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.contract.ContractCache;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.TradeNumberHelper;
import com.microsoft.clarity.na.ContractDisplayHelper;

/**
 * A TP/SL order of the contract order list (view type 6): contract, the position's margin mode
 * and leverage, the take-profit and stop-loss prices with their amounts, the position's average
 * open and liquidation prices (from the cached position), and the time. The name selects the
 * symbol, the full-stop button (Edit) edits the order, Cancel cancels it (with the order's own
 * symbol).
 */
public class ContractStopOrderHolder extends BaseHolder<ContractTransListItem> {

    private final ContractTransListAdapter.StopOrderListener listener;
    private final LayoutContractStopLossListItemBinding binding;
    /**
     * Null until the first bind and after binding an item without a stop order; every click checks
     * it.
     */
    private ContractStopOrderEntity entity;

    /**
     * Unlike the other order rows, this holder keeps no activity; colours are resolved from the
     * item view's own context.
     */
    public ContractStopOrderHolder(@NonNull View itemView, ContractTransListAdapter.StopOrderListener listener) {
        super(itemView);
        this.listener = listener;
        this.binding = LayoutContractStopLossListItemBinding.bind(itemView);
        binding.tvContractName.setOnClickListener(v -> {
            if (listener != null && entity != null) {
                listener.onSymbolSelected(entity.getSymbol());
            }
        });
        binding.tvRevoke.setOnClickListener(v -> {
            if (listener != null && entity != null) {
                listener.onCancelOrder(entity, entity.getSymbol());
            }
        });
        // The full-stop button is the edit action here. The row itself gets no click handler,
        // unlike the limit, plan and trailing rows.
        binding.tvFullStop.setOnClickListener(v -> {
            if (listener != null && entity != null) {
                listener.onEditOrder(entity);
            }
        });
    }

    @Override
    public void a(@NonNull ContractTransListItem data, int position) {
        entity = data.getStopOrderEntity();
        if (entity == null) {
            return;
        }
        ContractMarketSymbolEntity symbol = ContractCache.getSymbolEntity(entity.getSymbol());
        int priceScale = symbol != null ? symbol.getPriceScale() : 8;
        binding.tvContractName.setText(symbol != null ? symbol.getDisplayName() : entity.getSymbol());
        binding.tvFullStop.setText(com.microsoft.clarity.t8.LocalizedTexts.N3());
        binding.tvRevoke.setText(com.microsoft.clarity.t8.LocalizedTexts.D4());
        // Colour follows isLong, and no side text is set here, so tvSide keeps whatever text its
        // layout gives it.
        binding.tvSide.setTextColor(ArmsUtils.q(itemView.getContext(), entity.isLong() ? R.attr.upColor : R.attr.downColor));
        // Looked up by position id, not by symbol. A miss hides the margin tag and blanks both
        // position prices below.
        ContractHoldPositionEntity holding = ContractCache.getHoldPosition(entity.getPositionId());
        binding.tvMarginMode.setVisibility(holding == null ? View.GONE : View.VISIBLE);
        if (holding != null) {
            // Only written when the position is cached; on a miss the hidden tag keeps the text of
            // an earlier bind.
            binding.tvMarginMode.setText(ContractDisplayHelper.h(holding.isCrossMargin(), holding.getLeverage()));
        }
        // Each line joins price and amount with " / ". An empty price shows the placeholder, while
        // the amount name is used as the entity gives it.
        binding.itemTpAmountValue.setValueText(price(entity.getTakeProfitPrice(), priceScale) + " / " + entity.getDisplayTpVolName());
        binding.itemSlAmountValue.setValueText(price(entity.getStopLossPrice(), priceScale) + " / " + entity.getDisplaySlVolName());
        binding.itemAvgPrice.setValueText(holding == null ? LocalizedNumberFormatter.EMPTY : price(holding.getOpenAvgPrice(), priceScale));
        binding.itemEstLiqPrice.setValueText(holding == null ? LocalizedNumberFormatter.EMPTY : price(holding.getLiquidatePrice(), priceScale));
        binding.itemTime.setValueText(DateTimeHelper.O(entity.getCreateTime()));
    }

    /**
     * Null or empty input yields the placeholder; other values are scaled to the price scale and
     * then localised.
     */
    private static String price(String value, int scale) {
        return TextUtils.isEmpty(value) ? LocalizedNumberFormatter.EMPTY : LocalizedNumberFormatter.c(TradeNumberHelper.f(value, scale));
    }
}
