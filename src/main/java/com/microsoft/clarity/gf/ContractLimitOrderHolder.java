/*
 * Binds one current limit order to its list row. The constructor wires every click once, and a()
 * swaps in the order and rewrites the views each time the row is bound. Clicks read the entity
 * field at tap time, so they act on the order bound last and do nothing while none is bound.
 * Symbol metadata and tickers come from ContractCache on each bind or tap. A row bound before the
 * cache has the symbol therefore shows the raw symbol and prices at scale 8 until it is bound
 * again.
 */
package com.microsoft.clarity.gf;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.R;
import com.evnoto.client.databinding.LayoutContractCurLimitEntrustListItemBinding;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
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
import com.microsoft.clarity.na.ContractSharedData;

/**
 * A current limit order of the contract order list (view type 4), shown the way the order detail
 * page shows it: contract, side, leverage, amount, price, reduce-only (one-way mode), TP/SL and
 * time. Tapping the row or Edit opens the order's edit (the list's onDetailClick), the name
 * selects the symbol, Cancel cancels the order, the TP/SL icon edits its take-profit and
 * stop-loss (with the symbol and its ticker as JSON), all through the listener the adapter had
 * when the row was built.
 */
public class ContractLimitOrderHolder extends BaseHolder<ContractTransListItem> {

    /**
     * Used only as the context passed with the up and down colour attributes to ArmsUtils.q for
     * the side label.
     */
    private final FragmentActivity activity;
    private final ContractTransListAdapter.CurrentEntrustListener listener;
    private final LayoutContractCurLimitEntrustListItemBinding binding;
    /**
     * Replaced by each a() call and read by the click lambdas when tapped; null means no order is
     * bound.
     */
    private ContractCurrentEntrustEntity entity;

    public ContractLimitOrderHolder(FragmentActivity activity, @NonNull View itemView, ContractTransListAdapter.CurrentEntrustListener listener) {
        super(itemView);
        this.activity = activity;
        this.listener = listener;
        this.binding = LayoutContractCurLimitEntrustListItemBinding.bind(itemView);
        // The null checks cover an adapter without a listener and taps that arrive before the
        // first bind.
        View.OnClickListener edit = v -> {
            if (listener != null && entity != null) {
                listener.onDetailClick(entity);
            }
        };
        itemView.setOnClickListener(edit);
        binding.btnEdit.setOnClickListener(edit);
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
            // Both cache lookups happen at tap time; if the symbol or its ticker is missing the
            // tap is dropped without feedback. A new Gson serialises the ticker on each tap.
            ContractMarketSymbolEntity symbol = ContractCache.getSymbolEntity(entity.getSymbol());
            ContractTickerEntity ticker = ContractCache.getTicker(entity.getSymbol());
            if (symbol != null && ticker != null) {
                listener.onModifyOrder(symbol, entity, new Gson().toJson(ticker));
            }
        });
    }

    @Override
    public void a(@NonNull ContractTransListItem data, int position) {
        // Assigned before the null check, so an item without a limit order clears the previous
        // order and disables the clicks, while the views keep their earlier text.
        entity = data.getLimitEntity();
        if (entity == null) {
            return;
        }
        // A cache miss falls back to the raw symbol for the name, and the null symbol is still
        // passed to ContractSharedData.r0 and the price-scale choice below.
        ContractMarketSymbolEntity symbol = ContractCache.getSymbolEntity(entity.getSymbol());
        binding.tvContractName.setText(symbol != null ? symbol.getDisplayName() : entity.getSymbol());
        binding.btnEdit.setText(com.microsoft.clarity.t8.LocalizedTexts.N3());
        binding.tvRevoke.setText(com.microsoft.clarity.t8.LocalizedTexts.D4());
        binding.tvSide.setText(ContractDisplayHelper.n(entity.getSide(), entity.isOneWay()));
        binding.tvSide.setTextColor(ArmsUtils.q(activity, entity.isBuy() ? R.attr.upColor : R.attr.downColor));
        binding.tvLeverage.setVisibility(entity.isCloseOrReduce() ? View.GONE : View.VISIBLE);
        binding.tvLeverage.setText(ContractDisplayHelper.h(entity.isCrossMargin(), String.valueOf(entity.getLeverage())));
        // The over-leverage icon is hidden on every bind of this row.
        binding.ivLeverageOver.setVisibility(View.GONE);

        binding.itemAmount.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.kf(ContractSharedData.r0(symbol)));
        binding.itemAmount.setValueText(entity.getDisplayVolName());
        binding.itemOrderPrice.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.vq());
        // An empty price shows the placeholder. Otherwise the price goes through
        // TradeNumberHelper.f at the symbol's price scale, or at 8 when the symbol is not cached,
        // and then through LocalizedNumberFormatter.c.
        binding.itemOrderPrice.setValueText(TextUtils.isEmpty(entity.getPrice()) ? LocalizedNumberFormatter.EMPTY
                : LocalizedNumberFormatter.c(TradeNumberHelper.f(entity.getPrice(), symbol != null ? symbol.getPriceScale() : 8)));
        // The reduce-only line is shown only in one-way mode, but its yes/no value is written
        // either way.
        binding.itemReduceOnly.setVisibility(entity.isOneWay() ? View.VISIBLE : View.GONE);
        binding.itemReduceOnly.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.Mc());
        binding.itemReduceOnly.setValueText(LanguagePack.A(entity.isReduceOnly() ? "common_yes" : "common_no"));
        // The TP/SL line and its edit icon share one flag, so the icon cannot be tapped on an
        // order without TP/SL.
        binding.itemTpSl.setVisibility(entity.isExistTpSl() ? View.VISIBLE : View.GONE);
        binding.ivTpslEdit.setVisibility(entity.isExistTpSl() ? View.VISIBLE : View.GONE);
        // Unlike the order price, TP and SL are localised as given, without rounding to the
        // symbol's price scale.
        binding.itemTpSl.setValueText(orEmpty(entity.getTakeProfitPrice()) + " / " + orEmpty(entity.getStopLossPrice()));
        binding.itemTime.setValueText(DateTimeHelper.O(entity.getCreateTime()));
    }

    /**
     * TextUtils.isEmpty covers both null and empty, so either returns the placeholder; any other
     * value is localised as is.
     */
    private static String orEmpty(String price) {
        return TextUtils.isEmpty(price) ? LocalizedNumberFormatter.EMPTY : LocalizedNumberFormatter.c(price);
    }
}
