/*
 * Binds one current trailing order to its list row. Clicks are wired once in the constructor and
 * act on whichever order a() bound last. a() reads symbol metadata from ContractCache on each bind
 * to pick the display name and price scale. Prices go through the private price helper at that
 * scale. The callback value is formatted as a rate or as a plain number depending on the order's
 * rate flag, and the amount is derived from the volume at the activation price.
 */
package com.microsoft.clarity.gf;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.R;
import com.evnoto.client.databinding.LayoutContractCurTrackEntrustListItemBinding;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter;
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
 * A current trailing order of the contract order list (view type 10): contract, side, margin
 * mode and leverage, state, activation price, callback (a rate in percent or a price spread),
 * trigger price, amount, reduce-only (one-way mode) and time. The row and Edit open the order's
 * edit (the list's onDetailClick), the name selects the symbol, Cancel cancels it.
 */
public class ContractTrackOrderHolder extends BaseHolder<ContractTransListItem> {

    /**
     * Serves only as the context for the side label's up and down colour attributes.
     */
    private final FragmentActivity activity;
    private final ContractTransListAdapter.TrackOrderListener listener;
    private final LayoutContractCurTrackEntrustListItemBinding binding;
    /**
     * Replaced on each bind and read by the click lambdas when tapped; while null, every tap does
     * nothing.
     */
    private ContractUserTrackOrderEntity entity;

    public ContractTrackOrderHolder(FragmentActivity activity, @NonNull View itemView, ContractTransListAdapter.TrackOrderListener listener) {
        super(itemView);
        this.activity = activity;
        this.listener = listener;
        this.binding = LayoutContractCurTrackEntrustListItemBinding.bind(itemView);
        // The row and Edit share this handler. This row has no TP/SL edit, unlike the limit and
        // plan rows.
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
    }

    @Override
    public void a(@NonNull ContractTransListItem data, int position) {
        // Assigned before the null check, so an item without a trailing order disables the clicks
        // but leaves the previous order's text on screen.
        entity = data.getTrackEntity();
        if (entity == null) {
            return;
        }
        ContractMarketSymbolEntity symbol = ContractCache.getSymbolEntity(entity.getSymbol());
        // 8 is used when the symbol is not cached. For example, an activation price "1.5" for an
        // uncached symbol reaches TradeNumberHelper.f with scale 8.
        int priceScale = symbol != null ? symbol.getPriceScale() : 8;
        binding.tvContractName.setText(symbol != null ? symbol.getDisplayName() : entity.getSymbol());
        binding.btnEdit.setText(com.microsoft.clarity.t8.LocalizedTexts.N3());
        binding.tvRevoke.setText(com.microsoft.clarity.t8.LocalizedTexts.D4());
        binding.tvSide.setText(ContractDisplayHelper.n(entity.getSide(), entity.isOneWay()));
        binding.tvSide.setTextColor(ArmsUtils.q(activity, entity.isBuy() ? R.attr.upColor : R.attr.downColor));
        binding.tvMarginMode.setVisibility(entity.isCloseOrReduce() ? View.GONE : View.VISIBLE);
        binding.tvMarginMode.setText(ContractDisplayHelper.h(entity.isCrossMargin(), String.valueOf(entity.getLeverage())));
        binding.ivLeverageOver.setVisibility(View.GONE);
        // The state label is shown as the entity returns it, with no mapping here.
        binding.tvStatus.setText(entity.getStateString());

        binding.itemActivation.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.ca());
        binding.itemActivation.setValueText(price(entity.getActivePrice(), priceScale));
        binding.itemCallback.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.Za());
        // An empty value shows the placeholder. When isBackValueRate is true, the value goes to
        // LocalizedNumberFormatter.n with both flags true, otherwise to
        // LocalizedNumberFormatter.c. Neither path applies the price scale.
        binding.itemCallback.setValueText(TextUtils.isEmpty(entity.getBackValue()) ? LocalizedNumberFormatter.EMPTY
                : entity.isBackValueRate() ? LocalizedNumberFormatter.n(entity.getBackValue(), true, true) : LocalizedNumberFormatter.c(entity.getBackValue()));
        binding.itemTrigger.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.sr());
        binding.itemTrigger.setValueText(price(entity.getTriggerPrice(), priceScale));
        binding.itemAmount.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.kf(ContractSharedData.r0(symbol)));
        // The amount is derived at the activation price, not the trigger price; an empty volume
        // skips ContractMath.a and shows the placeholder.
        binding.itemAmount.setValueText(TextUtils.isEmpty(entity.getVol()) ? LocalizedNumberFormatter.EMPTY : LocalizedNumberFormatter.c(ContractMath.a(symbol, entity.getVol(), entity.getActivePrice())));
        // The reduce-only line is visible only in one-way mode; its value is written either way.
        binding.itemReduceOnly.setVisibility(entity.isOneWay() ? View.VISIBLE : View.GONE);
        binding.itemReduceOnly.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.Mc());
        binding.itemReduceOnly.setValueText(LanguagePack.A(entity.isReduceOnly() ? "common_yes" : "common_no"));
        binding.itemTime.setValueText(DateTimeHelper.O(entity.getCreateTime()));
    }

    /**
     * Null or empty input gives the placeholder; other values are scaled and then localised, as
     * for every price on this row.
     */
    private static String price(String value, int scale) {
        return TextUtils.isEmpty(value) ? LocalizedNumberFormatter.EMPTY : LocalizedNumberFormatter.c(TradeNumberHelper.f(value, scale));
    }
}
