/*
 * Binds the current take-profit/stop-loss orders to rows of item_list_tpsl_order. Each row shows a
 * trigger condition, a quantity and reverse icons for both legs. convert reads the symbol's market
 * entry and ticker from ContractSharedData, sets auto-size, then calls bindTriggerConditions,
 * updateReverseIcons and bindQuantityTexts. Edit and delete taps are forwarded to the single
 * StopLossActionListener when one is set. With no listener set, those taps do nothing.
 */
package com.evnoto.client.mvp.ui.adapter.contract;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.lm.TextBubblePopup;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.List;

/**
 * 当前-止盈止损委托
 */
public class ContractStopLossListAdapter extends BaseQuickAdapter<ContractStopOrderEntity, BaseViewHolder> {

    /**
     * The only receiver of edit and delete taps. It can be assigned directly or through
     * setListener.
     */
    public StopLossActionListener listener;

    public ContractStopLossListAdapter(@Nullable List<ContractStopOrderEntity> data) {
        super(R.layout.item_list_tpsl_order, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContractStopOrderEntity item) {
        // A null item leaves the recycled row's previous contents untouched.
        if (item == null) {
            return;
        }
        helper.setText(R.id.btn_edit, LocalizedTexts.N3());
        helper.setText(R.id.tv_time, DateTimeHelper.O(item.getUpdateTime()));
        ContractMarketSymbolEntity symbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(item.getSymbol());
        ContractTickerEntity tickEntity = com.microsoft.clarity.na.ContractSharedData.n1(item.getSymbol());
        if (symbolEntity != null) {
            final String vol = com.microsoft.clarity.na.ContractSharedData.r0(symbolEntity);
            // Without a market entry, the title is built from "--" in place of the unit string.
            helper.setText(R.id.tv_quantity_title, LocalizedTexts.li(vol));
        } else {
            helper.setText(R.id.tv_quantity_title, LocalizedTexts.li("--"));
        }
        // These calls clear both condition views, so they must come before bindTriggerConditions
        // writes the text.
        applyAutoSize(helper.itemView.getContext(), helper.getView(R.id.tv_tp_trigger_condition));
        applyAutoSize(helper.itemView.getContext(), helper.getView(R.id.tv_sl_trigger_condition));
        bindTriggerConditions(helper, item);
        updateReverseIcons(helper, item);
        // The ticker may be null; bindQuantityTexts decides whether that still allows a quantity
        // to be shown.
        bindQuantityTexts(helper, item, symbolEntity, tickEntity);
        helper.getView(R.id.btn_edit).setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                if (listener != null) {
                    listener.onEdit(item);
                }
            }
        });
        helper.getView(R.id.btn_delete).setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                if (listener != null) {
                    listener.onDelete(item);
                }
            }
        });
    }

    /**
     * Trend 2 maps to Xj and 3 to Hc. Trend 1 and any unlisted value, including 0 or a negative
     * number, map to uw.
     */
    public final String trendLabel(int trend) {
        switch (trend) {
            case 2:
                return LocalizedTexts.Xj();
            case 3:
                return LocalizedTexts.Hc();
            case 1:
            default:
                return LocalizedTexts.uw();
        }
    }

    public final void setQuantities(BaseViewHolder helper, String tpQuantity, String slQuantity) {
        helper.setText(R.id.tv_tp_quantity, tpQuantity);
        helper.setText(R.id.tv_sl_quantity, slQuantity);
    }

    /**
     * Position-level orders show the fixed j4 text instead of a computed quantity for each leg
     * that has a price. For example, tp "105" with an empty sl shows j4 for take-profit and "--"
     * for stop-loss.
     */
    public final void setPositionQuantities(BaseViewHolder helper, String tpPrice, String slPrice) {
        String quantityText = LocalizedTexts.j4();
        if (TextUtils.isEmpty(tpPrice)) {
            helper.setText(R.id.tv_tp_quantity, "--");
        } else {
            helper.setText(R.id.tv_tp_quantity, quantityText);
        }
        if (TextUtils.isEmpty(slPrice)) {
            helper.setText(R.id.tv_sl_quantity, "--");
        } else {
            helper.setText(R.id.tv_sl_quantity, quantityText);
        }
    }

    /**
     * 设置自动适应TextSize
     */
    public final void applyAutoSize(Context context, TextView textView) {
        // Below API 27 the view is left as it is, neither cleared nor auto-sized.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return;
        }
        textView.setText("");
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, context.getResources().getDimensionPixelSize(R.dimen.auto_size_min), context.getResources().getDimensionPixelSize(R.dimen.text_level_4), 1, TypedValue.COMPLEX_UNIT_PX);
    }

    /**
     * One listener instance serves both reverse icons of every row.
     */
    public final View.OnClickListener onReverseIconClickListener = v -> onReverseIconClick(v);

    /**
     * Shows a bubble with a fixed text for each icon: Bc for take-profit and Ac for stop-loss. The
     * view's context must be an Activity for the cast to succeed.
     */
    public static void onReverseIconClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_tp_reverse_icon) {
            new TextBubblePopup.b().o((Activity) v.getContext()).p(v).w(0)
                    .F(LocalizedTexts.Bc())
                    .u(true).q().t();
        } else if (viewId == R.id.iv_sl_reverse_icon) {
            new TextBubblePopup.b().o((Activity) v.getContext()).p(v).w(0)
                    .F(LocalizedTexts.Ac())
                    .u(true).q().t();
        }
    }

    /**
     * An icon is made visible only when its reverse flag equals 1. Listeners are attached to both
     * icons either way.
     */
    public final void updateReverseIcons(BaseViewHolder helper, ContractStopOrderEntity item) {
        if (item.getTakeProfitReverse() == 1) {
            helper.setVisible(R.id.iv_tp_reverse_icon, true);
        } else {
            helper.setGone(R.id.iv_tp_reverse_icon, false);
        }
        if (item.getStopLossReverse() == 1) {
            helper.setVisible(R.id.iv_sl_reverse_icon, true);
        } else {
            helper.setGone(R.id.iv_sl_reverse_icon, false);
        }
        helper.getView(R.id.iv_tp_reverse_icon).setOnClickListener(onReverseIconClickListener);
        helper.getView(R.id.iv_sl_reverse_icon).setOnClickListener(onReverseIconClickListener);
    }

    /**
     * Checks run in order and stop at the first hit: no market entry gives "--" for both legs.
     * ContractMath.Q being true with no ticker also gives "--" for both. Position stop orders are
     * handed to setPositionQuantities.
     */
    public final void bindQuantityTexts(BaseViewHolder helper, ContractStopOrderEntity item, ContractMarketSymbolEntity symbolEntity, ContractTickerEntity tickEntity) {
        if (symbolEntity == null) {
            setQuantities(helper, "--", "--");
            return;
        }
        if (com.microsoft.clarity.na.ContractMath.Q(symbolEntity) && tickEntity == null) {
            setQuantities(helper, "--", "--");
            return;
        }
        if (item.isPositionStopOrder()) {
            setPositionQuantities(helper, item.getTakeProfitPrice(), item.getStopLossPrice());
            return;
        }
        String tpQuantityText = "--";
        String slQuantityText = "--";
        // With no ticker, an empty string is passed as the price to ContractMath.a.
        String price = tickEntity == null ? "" : tickEntity.getLastPrice();
        // A leg gets a computed quantity only when both its price and its volume are non-empty;
        // otherwise it keeps "--".
        if (!TextUtils.isEmpty(item.getTakeProfitPrice()) && !TextUtils.isEmpty(item.getTakeProfitVol())) {
            tpQuantityText = LocalizedNumberFormatter.c(com.microsoft.clarity.na.ContractMath.a(symbolEntity, item.getTakeProfitVol(), price));
        }
        if (!TextUtils.isEmpty(item.getStopLossPrice()) && !TextUtils.isEmpty(item.getStopLossVol())) {
            slQuantityText = LocalizedNumberFormatter.c(com.microsoft.clarity.na.ContractMath.a(symbolEntity, item.getStopLossVol(), price));
        }
        setQuantities(helper, tpQuantityText, slQuantityText);
    }

    public final void bindTriggerConditions(BaseViewHolder helper, ContractStopOrderEntity item) {
        helper.setText(R.id.tv_trigger_condition, LocalizedTexts.Mw());
        // Non-positive trends fall back to 1, which trendLabel shows as uw.
        int profitTrend = item.getProfitTrend() > 0 ? item.getProfitTrend() : 1;
        int lossTrend = item.getLossTrend() > 0 ? item.getLossTrend() : 1;

        String tpCondition = "--";
        if (TextUtils.isEmpty(item.getTakeProfitPrice()) == false) {
            // Long orders take profit at or above the price and stop loss at or below it; short
            // orders swap the operators. For example, a long order with take-profit "30000" and
            // profitTrend 0 yields uw + "≥" + LocalizedNumberFormatter.c("30000").
            String tpOperator = item.isLong() ? "\u2265" : "\u2264";
            String tpPrice = LocalizedNumberFormatter.c(item.getTakeProfitPrice());
            tpCondition = trendLabel(profitTrend) + tpOperator + tpPrice;
        }

        String slCondition = "--";
        if (TextUtils.isEmpty(item.getStopLossPrice()) == false) {
            String slOperator = item.isLong() ? "\u2264" : "\u2265";
            String slPrice = LocalizedNumberFormatter.c(item.getStopLossPrice());
            slCondition = trendLabel(lossTrend) + slOperator + slPrice;
        }

        // An empty price still produces a line, with "--" in place of the condition.
        String tpLine = LocalizedTexts.Zh() + " : " + tpCondition;
        String slLine = LocalizedTexts.mh() + " : " + slCondition;
        helper.setText(R.id.tv_tp_trigger_condition, tpLine);
        helper.setText(R.id.tv_sl_trigger_condition, slLine);
    }

    public interface StopLossActionListener {
        void onEdit(ContractStopOrderEntity entity);

        void onDelete(ContractStopOrderEntity entity);
    }

    /**
     * Replaces any earlier listener; passing null makes edit and delete taps do nothing.
     */
    public void setListener(StopLossActionListener listener) {
        this.listener = listener;
    }
}
