/*
 * Binds one current plan order to its list row. The constructor attaches all click handlers once.
 * Each a() call replaces the entity they read, so taps act on the order bound last and are ignored
 * while none is bound. The symbol is looked up in ContractCache once per bind, and its price
 * scale, 8 when missing, is applied to every price through the price helper. An uncached symbol
 * therefore changes both the name and the precision shown.
 */
package com.microsoft.clarity.gf;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.R;
import com.evnoto.client.databinding.LayoutContractCurPlanEntrustListItemBinding;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.contract.ContractCache;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.TradeNumberHelper;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;

/**
 * A current plan (trigger) order of the contract order list (view type 5): contract, side,
 * margin mode and leverage, amount, order price (market orders show "--"), trigger price,
 * reduce-only (one-way mode), TP/SL and time. The row, its arrow and Edit open the order's edit
 * (the list's onDetailClick), the name selects the symbol, Cancel cancels it, the TP/SL icon
 * edits its take-profit and stop-loss (with the symbol and its ticker as JSON).
 */
public class ContractPlanOrderHolder extends BaseHolder<ContractTransListItem> {

    /**
     * Needed only as the context for resolving the up and down colour attributes of the side
     * label.
     */
    private final FragmentActivity activity;
    private final ContractTransListAdapter.PlanOrderListener listener;
    private final LayoutContractCurPlanEntrustListItemBinding binding;
    /**
     * Set by each a() call and cleared when an item has no plan order; the click lambdas read it
     * when tapped, not when created.
     */
    private ContractUserPlanOrderEntity entity;

    public ContractPlanOrderHolder(FragmentActivity activity, @NonNull View itemView, ContractTransListAdapter.PlanOrderListener listener) {
        super(itemView);
        this.activity = activity;
        this.listener = listener;
        this.binding = LayoutContractCurPlanEntrustListItemBinding.bind(itemView);
        // The null checks cover an absent listener and taps before any order is bound.
        View.OnClickListener detail = v -> {
            if (listener != null && entity != null) {
                listener.onDetailClick(entity);
            }
        };
        itemView.setOnClickListener(detail);
        binding.ivDealtDetailArrow.setOnClickListener(detail);
        binding.btnEdit.setOnClickListener(detail);
        binding.tvContractName.setOnClickListener(v -> {
            if (listener != null && entity != null) {
                listener.onSymbolSelected(entity.getSymbol());
            }
        });
        binding.tvRevoke.setOnClickListener(v -> {
            if (listener != null && entity != null) {
                listener.onCancelOrder(entity);
            }
        });
        binding.ivTpslEdit.setOnClickListener(v -> {
            if (listener == null || entity == null) {
                return;
            }
            // Both cache entries are fetched at tap time; if the symbol or ticker is not cached
            // yet, the tap does nothing.
            ContractMarketSymbolEntity symbol = ContractCache.getSymbolEntity(entity.getSymbol());
            ContractTickerEntity ticker = ContractCache.getTicker(entity.getSymbol());
            if (symbol != null && ticker != null) {
                listener.onModifyOrder(symbol, entity, new Gson().toJson(ticker));
            }
        });
    }

    @Override
    public void a(@NonNull ContractTransListItem data, int position) {
        // Assigned before the null check, so binding an item without a plan order disables the
        // clicks while the views keep their previous text.
        entity = data.getPlanEntity();
        if (entity == null) {
            return;
        }
        ContractMarketSymbolEntity symbol = ContractCache.getSymbolEntity(entity.getSymbol());
        // 8 is used when the symbol is unknown. For example, an uncached symbol with trigger price
        // "0.5" reaches TradeNumberHelper.f("0.5", 8).
        int priceScale = symbol != null ? symbol.getPriceScale() : 8;
        binding.tvContractName.setText(symbol != null ? symbol.getDisplayName() : entity.getSymbol());
        binding.btnEdit.setText(com.microsoft.clarity.t8.LocalizedTexts.N3());
        binding.tvRevoke.setText(com.microsoft.clarity.t8.LocalizedTexts.D4());
        binding.tvSide.setText(ContractDisplayHelper.n(entity.getSide(), entity.isOneWay()));
        binding.tvSide.setTextColor(ArmsUtils.q(activity, entity.isBuy() ? R.attr.upColor : R.attr.downColor));
        // Margin mode and leverage are hidden for close or reduce orders, though the text is still
        // written.
        binding.tvMarginMode.setVisibility(entity.isCloseOrReduce() ? View.GONE : View.VISIBLE);
        binding.tvMarginMode.setText(ContractDisplayHelper.h(entity.isCrossMargin(), String.valueOf(entity.getLeverage())));
        binding.ivLeverageOver.setVisibility(View.GONE);

        binding.itemAmount.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.kf(ContractSharedData.r0(symbol)));
        // ContractMath.a computes the amount from the volume and order price, with the possibly
        // null symbol. An empty volume skips that call and shows the placeholder.
        binding.itemAmount.setValueText(TextUtils.isEmpty(entity.getVol()) ? LocalizedNumberFormatter.EMPTY : LocalizedNumberFormatter.c(ContractMath.a(symbol, entity.getVol(), entity.getPrice())));
        binding.itemOrderPrice.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.vq());
        // An empty order price yields the placeholder instead of a number.
        binding.itemOrderPrice.setValueText(price(entity.getPrice(), priceScale));
        binding.itemTriggerPrice.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.sr());
        binding.itemTriggerPrice.setValueText(price(entity.getTriggerPrice(), priceScale));
        binding.itemReduceOnly.setVisibility(entity.isOneWay() ? View.VISIBLE : View.GONE);
        binding.itemReduceOnly.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.Mc());
        binding.itemReduceOnly.setValueText(LanguagePack.A(entity.isReduceOnly() ? "common_yes" : "common_no"));
        // Line and edit icon follow the same flag, so the TP/SL editor is reachable only for
        // orders that have TP/SL.
        binding.itemTpSl.setVisibility(entity.isExistTpSl() ? View.VISIBLE : View.GONE);
        binding.ivTpslEdit.setVisibility(entity.isExistTpSl() ? View.VISIBLE : View.GONE);
        // Unlike the limit row, TP and SL here are rounded to the symbol's price scale before
        // being localised.
        binding.itemTpSl.setValueText(price(entity.getTakeProfitPrice(), priceScale) + " / " + price(entity.getStopLossPrice(), priceScale));
        binding.itemTime.setValueText(DateTimeHelper.O(entity.getCreateTime()));
    }

    /**
     * Null or empty input returns the placeholder. Otherwise the value is scaled by
     * TradeNumberHelper.f and then localised by LocalizedNumberFormatter.c, the order used for
     * every price on this row.
     */
    private static String price(String value, int scale) {
        return TextUtils.isEmpty(value) ? LocalizedNumberFormatter.EMPTY : LocalizedNumberFormatter.c(TradeNumberHelper.f(value, scale));
    }
}
