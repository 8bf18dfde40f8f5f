/*
 * Builds a centered dialog with confirm and cancel buttons that lists PnL totals for all held
 * contract positions, one row per settlement currency. createContentView inflates the layout,
 * connects the RecyclerView to a PnlAdapter backed by the pnlItems list, and then calls
 * refreshPnlList. refreshPnlList reads the shared held-position list, totals each position's PnL
 * into PnlItem rows and hands them to the adapter. PnlAdapter.convert formats each row and colors
 * it by sign. Both buttons only dismiss the dialog and record "Confirm" or "Cancel" in statKey,
 * which getPageName returns.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.evnoto.uicomponents.text.FontTextView;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.na.ContractOrderTypes;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CloseAllPositionDialog extends BaseCenterDialog {
    /**
     * Rows shown by pnlAdapter. refreshPnlList clears and refills this same list instance, so it
     * stays null until createContentView has run.
     */
    private List<CloseAllPositionDialog.PnlItem> pnlItems;
    private PnlAdapter pnlAdapter;

    @Override
    public View createContentView() {
        setTitle(com.microsoft.clarity.t8.LocalizedTexts.Yf());
        setButtonMode(false, 0);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_close_all_position, null);

        FontTextView contentTv = view.findViewById(R.id.ftv_content);
        contentTv.setText(com.microsoft.clarity.t8.LocalizedTexts.Zf());

        FontTextView pltTitle = view.findViewById(R.id.ftv_pnl_title);
        pltTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Wh());

        RecyclerView pnlRv = view.findViewById(R.id.recyclerview_trade_pair_pnl);
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        pnlRv.setLayoutManager(linearLayoutManager);
        pnlItems = new ArrayList<>();
        pnlAdapter = new PnlAdapter(R.layout.item_close_all_position_pnl, pnlItems);
        pnlRv.setAdapter(pnlAdapter);

        FontTextView pnlTipsTv = view.findViewById(R.id.ftv_pnl_tips);
        // Only the leading asterisk (span 0 to 1) gets the red6Seed theme color; the tip text
        // after it keeps the view's default color.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ArmsUtils.q(getContext(), R.attr.red6Seed));
        SpannableString ss = new SpannableString("*" + com.microsoft.clarity.t8.LocalizedTexts.Xh());
        ss.setSpan(foregroundColorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        pnlTipsTv.setText(ss);

        setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4());
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        // Neither button does more than dismiss and set statKey, so getPageName reports the last
        // button pressed; if the dialog closes any other way, statKey is left unchanged.
        setPositiveClickListener(v -> {
            dismiss();
            statKey = "Confirm";
        });
        setNegativeClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                dismiss();
                statKey = "Cancel";
            }
        });
        // Must run after pnlItems and pnlAdapter are assigned above, because refreshPnlList writes
        // to both.
        refreshPnlList();
        return view;
    }


    /**
     * One row: a title (the coin name), a decimal string value or the placeholder "--", and the
     * scale used when formatting that value.
     */
    public static class PnlItem {
        private String value;
        private int scale;
        private String title;

        public String getValue() {
            return value;
        }

        public int getScale() {
            return scale;
        }

        public String getTitle() {
            return title;
        }

        public void setValue(String usdtPnl) {
            value = usdtPnl;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    private static class PnlAdapter extends BaseQuickAdapter<CloseAllPositionDialog.PnlItem, BaseViewHolder> {

        public PnlAdapter(int layoutResId, @Nullable List<CloseAllPositionDialog.PnlItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CloseAllPositionDialog.PnlItem item) {
            FutureOrderInfoItemView pnlItemView = (FutureOrderInfoItemView) helper.itemView;
            pnlItemView.setTitleText(item.getTitle());
            pnlItemView.setTitleTextColor(ArmsUtils.q(helper.itemView.getContext(), R.attr.textPrimaryColor));
            pnlItemView.setTitleTextSize(14);
            pnlItemView.setValueTextSize(14);
            // "--" means no PnL was added to this row. It is shown as-is in the primary color and
            // is never parsed.
            if (TextUtils.equals(item.getValue(), "--")) {
                pnlItemView.setValueTextColor(ArmsUtils.q(helper.itemView.getContext(), R.attr.primary));
                pnlItemView.setValueText("--");
            } else {
                // Other values are formatted at the row's scale and then colored by sign. Above
                // zero gets the up color and a "+" via TextHelper.e. Below zero gets the down
                // color with its own sign. Exactly zero gets the primary color and shows the
                // constant e.b instead of the formatted number.
                String value = LocalizedNumberFormatter.c(e.J(item.getValue(), item.getScale()));
                if (e.f(item.getValue()) > 0) {
                    pnlItemView.setValueTextColor(ArmsUtils.q(helper.itemView.getContext(), R.attr.upColor));
                    pnlItemView.setValueText(TextHelper.e("+", value));
                } else if (e.f(item.getValue()) < 0) {
                    pnlItemView.setValueTextColor(ArmsUtils.q(helper.itemView.getContext(), R.attr.downColor));
                    pnlItemView.setValueText(value);
                } else {
                    pnlItemView.setValueTextColor(ArmsUtils.q(helper.itemView.getContext(), R.attr.primary));
                    pnlItemView.setValueText(e.b);
                }
            }
        }
    }

    /**
     * Sums the PnL of all held positions: USDT-margined ones into a single USDT row,
     * coin-margined ones into one row per settle coin.
     */
    public void refreshPnlList() {
        List<ContractHoldPositionEntity> contractHoldPositionEntities = ContractSharedData.F0();
        // The TreeMap keys rows by settle coin, so coin-margined rows come out in ascending key
        // order, e.g. BTC before ETH.
        Map<String, PnlItem> maps = new TreeMap<>();
        // A single USDT row collects every non-reverse contract, using a fixed scale of 4. It
        // starts as "--" and is added to the list only if at least one such position is found.
        PnlItem usdtPnl = new PnlItem();
        usdtPnl.setValue("--");
        usdtPnl.setTitle("USDT");
        usdtPnl.setScale(4);
        boolean hasUsdtCoin = false;
        for (ContractHoldPositionEntity position : contractHoldPositionEntities) {
            String symbol = position.getSymbol();
            ContractMarketSymbolEntity symbolEntity = ContractSharedData.T(symbol);
            ContractTickerEntity tickerEntity = ContractSharedData.n1(symbol);
            // A position whose symbol or ticker is not loaded is skipped entirely. It does not
            // even make the USDT row appear.
            if (symbolEntity == null || tickerEntity == null) {
                continue;
            }
            String pnl = ContractOrderTypes.b(tickerEntity, tickerEntity.getLastPrice(), position.isLongPosition(), true);
            String usdtCoinPnl = "";
            // An empty pnl leaves the row's value untouched, so a row whose positions all yield an
            // empty pnl still shows "--".
            if (!TextUtils.isEmpty(pnl)) {
                usdtCoinPnl = com.microsoft.clarity.na.ContractMath.h(symbolEntity, position, pnl, position.getHoldVol());
            }

            // Non-reverse contracts all fold into usdtPnl whatever their settle coin; only reverse
            // contracts get per-coin rows.
            if (!symbolEntity.isReverseContract()) {
                hasUsdtCoin = true;
                if (!TextUtils.isEmpty(pnl)) {
                    usdtPnl.setValue(e.b(usdtPnl.getValue(), usdtCoinPnl));
                }
                continue;
            }
            // Reuses the row for this settle coin, or creates it on first sight. The amount scale
            // of the first position seen for a coin is the one kept.
            PnlItem pnlItem = maps.get(symbolEntity.getSettleCoin());
            if (pnlItem == null) {
                pnlItem = new PnlItem();
                pnlItem.setScale(symbolEntity.getAmountScale());
                pnlItem.setTitle(symbolEntity.getSettleCoin());
                pnlItem.setValue("--");
            }
            if (!TextUtils.isEmpty(pnl)) {
                pnlItem.setValue(e.b(pnlItem.getValue(), usdtCoinPnl));
            }
            maps.put(symbolEntity.getSettleCoin(), pnlItem);
        }

        pnlItems.clear();
        if (!CollectionEmptyChecks.a(maps.values())) {
            pnlItems.addAll(maps.values());
        }
        if (hasUsdtCoin) {
            // The USDT row is placed first, ahead of the sorted coin rows. Example: two linear
            // positions plus reverse contracts settled in ETH and BTC give the rows USDT, BTC,
            // ETH.
            pnlItems.add(0, usdtPnl);
        }
        // With no positions, or with every position skipped, the list ends up empty and no rows
        // are shown.
        pnlAdapter.setNewData(pnlItems);
    }

    @Override
    public String getPageName() {
        return statKey;
    }
}
