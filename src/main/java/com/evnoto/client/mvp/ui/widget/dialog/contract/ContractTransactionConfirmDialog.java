/*
 * Shows a bottom-sheet confirmation summary for a contract order described by a
 * TransactionConfirmEntity, and reports the user's choice to a listener. onCreate reads the entity
 * and a checkbox flag from the fragment arguments. For opening orders it then starts a server
 * request for an estimated liquidation price, which fills the force-close row when the result
 * arrives. createContentView binds the views into fields, caps the quantity of reducing orders,
 * and fills every row. Later, refreshPrice lets the caller recompute PnL and the market-order
 * amount from the newest ticker. The confirm button dismisses the dialog and then calls
 * onNotRemind (when checked) before onConfirm.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.evnoto.R;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.ApiServiceHelper;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.TransactionConfirmEntity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.na.ContractOrderTypes;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ql.f;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Shared state lives in public fields: onCreate fills the entity and the flag from the arguments,
 * and createContentView fills the view fields that every later update method writes to.
 */
public class ContractTransactionConfirmDialog extends BaseBottomDialog {

    /**
     * Inflated at most once, by updateNote; tipTextView stays null until then, so a non-null
     * tipTextView marks the stub as already inflated.
     */
    public ViewStub noteViewStub;
    public TextView tipTextView;
    public CheckBoxView noMoreRemindCheck;
    public TextView forceClosePriceView;
    public TextView estPnlTitleView;
    public TextView estPnlView;
    public TextView stopPriceView;
    public TextView quantityView;
    /**
     * Observer of the latest liquidation-price request; it is disposed when a new request replaces
     * it and again in onDestroy.
     */
    public ApiResultObserver subscriber;

    /**
     * Comes from the "confirm_info" argument and stays null without arguments; several methods
     * dereference it without a check, so they need it set.
     */
    public TransactionConfirmEntity confirmEntity;
    public OnConfirmListener listener;
    public boolean showNoMoreRemind = true;
    /**
     * Set in createContentView only when a reducing order's quantity was replaced by the max
     * volume; refreshMarketQuantity then rebuilds liquidationTip with the new amount.
     */
    public boolean quantityAdjusted = false;
    /**
     * liquidationTip and limitTip are the two note texts that updateNote joins; a null or empty
     * value leaves that part out.
     */
    public String liquidationTip;
    public String limitTip;

    public void setConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * onNotRemind is called only when the checkbox is checked, and always before onConfirm.
     */
    public interface OnConfirmListener {
        void onConfirm();

        void onNotRemind();
    }

    /**
     * Entity-dependent rows are filled only when confirmEntity is non-null, while bindTitles runs
     * in both cases, so the labels appear even without data.
     */
    @Nullable
    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_contract_transaction_confirm, null, false);

        TextView transactionTypeView = view.findViewById(R.id.tv_transaction_type);
        TextView priceView = view.findViewById(R.id.tv_price);
        TextView leverageView = view.findViewById(R.id.tv_leverage);
        noMoreRemindCheck = view.findViewById(R.id.cb_not_show_tip);
        stopPriceView = view.findViewById(R.id.tv_stop_price);
        TextView depositView = view.findViewById(R.id.tv_deposit);
        FontButton confirmButton = view.findViewById(R.id.tv_confirm);
        estPnlTitleView = view.findViewById(R.id.tv_est_pnl_title);
        estPnlView = view.findViewById(R.id.tv_est_pnl_info);
        forceClosePriceView = view.findViewById(R.id.tv_estimate_force_close_price);
        // Placeholder kept until requestLiquidatePrice's onNext gets a usable price; on error it
        // stays "--".
        forceClosePriceView.setText("--");
        quantityView = view.findViewById(R.id.tv_quantity);
        noteViewStub = view.findViewById(R.id.note_view_stub);

        // Closing orders get no liquidation estimate; bindTitles hides the matching hint view for
        // the same case.
        if (isClosePosition()) {
            forceClosePriceView.setVisibility(View.GONE);
        }
        estPnlTitleView.setText(LocalizedTexts.Tj());
        // Only visibility changes here; onConfirmClick and isNoMoreRemindChecked still read the
        // checked state when the box is hidden.
        noMoreRemindCheck.setVisibility(showNoMoreRemind ? View.VISIBLE : View.GONE);
        if (confirmEntity != null) {
            int tradeSide = confirmEntity.getTradeSide();
            // A reduce order is the reduce-only flag or trade side 4 or 2. When e.e on the
            // quantity and the max volume gives a positive value, the quantity is overwritten with
            // the max volume, so every later calculation uses the capped volume.
            boolean isReduceOrder = confirmEntity.isReduceOnly() || tradeSide == 4 || tradeSide == 2;
            if (isReduceOrder) {
                int cmpWithMax = com.microsoft.clarity.bn.e.e(confirmEntity.getQuantityVol(), confirmEntity.getMaxVol());
                if (cmpWithMax > 0) {
                    confirmEntity.setQuantityVol(confirmEntity.getMaxVol());
                    quantityAdjusted = true;
                }
            }
            showTitle(ContractOrderTypes.l(confirmEntity.getTradeSide()));
            transactionTypeView.setText(confirmEntity.getContractName());
            // Market orders show the M9 text instead of this formatted open price plus quote coin.
            String price = TextHelper.k(LocalizedNumberFormatter.d(confirmEntity.getOpenPrice(), false), confirmEntity.getQuoteCoin());
            priceView.setText(confirmEntity.isMarketEntrustType() ? LocalizedTexts.M9() : price);
            // The amount here is based on the entity's price; for market orders
            // refreshMarketQuantity later swaps in the ticker's last price.
            quantityView.setText(getEstimatedCost());
            // openType 1 selects the tw label and any other value selects cj; a leverage of 20
            // gives "20X" after the label.
            leverageView.setText(TextHelper.k((confirmEntity.getOpenType() == 1) ? LocalizedTexts.tw() : LocalizedTexts.cj(), confirmEntity.getLeverage() + "X"));
            // When TextHelper.J holds for the deposit value, "--" is shown instead.
            String depositUsed = !TextHelper.J(confirmEntity.getDepositUsed()) ? confirmEntity.getDepositUsed() : "--";
            depositView.setText(depositUsed);
            updateStopPrices();
            // The tip needs the symbol's display name, so when no symbol entity is found no tip
            // appears, even though the quantity was capped.
            if (quantityAdjusted) {
                ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(confirmEntity.getSymbol());
                if (symbolEntity != null) {
                    liquidationTip = LocalizedTexts.lh(symbolEntity.getDisplayName(), getEstimatedCost());
                    updateNote();
                }
            }
            // Both tips can be set at once; each call to updateNote rebuilds the note from both
            // fields, so the second call keeps the first tip.
            if (confirmEntity.isMarketEntrustType() && isOverPriceLimit()) {
                limitTip = LocalizedTexts.Jc();
                updateNote();
            }

            // The click handler is attached only when an entity is present; without one the button
            // has no action.
            confirmButton.setOnClickListener(this::onConfirmClick);
            confirmButton.setText(LocalizedTexts.P4());

            // Runs after the quantity cap above, so the estimated PnL uses the capped volume.
            updateEstPnl();
        }

        bindTitles(view);

        return view;
    }

    /**
     * The dialog is dismissed before the listener runs; with no listener nothing else happens. The
     * checkbox state is read after dismissal, from the view held in the field.
     */
    private void onConfirmClick(View view) {
        f.o("FUTURE_TRANSACTION")
                .e("合约二次确认弹窗，确认按钮点击");
        dismiss();
        if (listener == null) {
            return;
        }
        if (noMoreRemindCheck.isChecked()) {
            listener.onNotRemind();
        }
        listener.onConfirm();
    }

    /**
     * The keys written here must match those read in onCreate; a missing flag falls back to true
     * there.
     */
    public static ContractTransactionConfirmDialog newInstance(@NonNull TransactionConfirmEntity confirmEntity,
                                                               boolean showNoMoreRemind) {
        ContractTransactionConfirmDialog dialog = new ContractTransactionConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("confirm_info", confirmEntity);
        bundle.putBoolean("no_more_remind_key", showNoMoreRemind);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The onNext callback writes to forceClosePriceView, so it relies on createContentView having
     * bound that field. It returns without change when the symbol entity is missing, the map is
     * empty, or "liquidatePrice" is absent or empty. Otherwise the price goes through e.J with the
     * symbol's price scale and is shown in yellow with the quote coin name.
     */
    public final void requestLiquidatePrice() {
        if (subscriber != null) {
            subscriber.dispose();
        }
        subscriber = new ApiResultObserver<>(new com.microsoft.clarity.ba.BaseJsonCallback<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> infoMap) {
                ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(confirmEntity.getSymbol());
                if (symbolEntity == null) {
                    return;
                }
                if (CollectionEmptyChecks.b(infoMap)) {
                    return;
                }
                if (!infoMap.containsKey("liquidatePrice")) {
                    return;
                }
                String liquidatePrice = infoMap.get("liquidatePrice");
                if (TextUtils.isEmpty(liquidatePrice)) {
                    return;
                }
                liquidatePrice = com.microsoft.clarity.bn.e.J(liquidatePrice, symbolEntity.getPriceScale());
                forceClosePriceView.setTextColor(ContextCompat.getColor(getContext(), R.color.auxiliary_yellow3_color));
                forceClosePriceView.setText(TextHelper.k(LocalizedNumberFormatter.d(liquidatePrice, false), symbolEntity.getQuoteCoinName()));
            }

            // Errors are ignored, so the row keeps its "--" placeholder.
            @Override
            public void a(int errorCode, String errorMsg) {
            }
        });

        // side and openType are sent as strings; positionMode comes from the application instance
        // rather than from the entity.
        RequestMap paramsMap = new RequestMap();
        paramsMap.put("symbol", confirmEntity.getSymbol());
        paramsMap.put("price", confirmEntity.getPrice());
        paramsMap.put("vol", confirmEntity.getQuantityVol());
        paramsMap.put("leverage", confirmEntity.getLeverage());
        paramsMap.put("side", String.valueOf(confirmEntity.getTradeSide()));
        paramsMap.put("type", confirmEntity.getType());
        paramsMap.put("openType", String.valueOf(confirmEntity.getOpenType()));
        paramsMap.put("positionMode", MyApplication.getApplicationInstance().getPositionMode());
        // The request runs on the io scheduler and the result is observed on the main thread,
        // which lets onNext touch views directly.
        ApiServiceHelper.getService(ContractService.class).calcEstLiquidatePrice(
                RequestBody.create(new Gson().toJson(paramsMap), Api.JSON)
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Returns "" when no symbol entity exists for the symbol. Otherwise ContractMath.a turns
     * quantityVol and the entity price into an amount, e.M applies the quantity scale, and the
     * formatted number is joined with the unit from r0.
     */
    public final String getEstimatedCost() {
        ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(confirmEntity.getSymbol());
        if (symbolEntity == null) {
            return "";
        }
        String quantity = com.microsoft.clarity.bn.e.M(ContractMath.a(symbolEntity, confirmEntity.getQuantityVol(), confirmEntity.getPrice()),
                symbolEntity.getQuantityScale());
        String quantityUnit = ContractSharedData.r0(symbolEntity);
        return TextHelper.k(LocalizedNumberFormatter.d(quantity, false), quantityUnit);
    }

    /**
     * Returns false before createContentView has bound the checkbox.
     */
    public boolean isNoMoreRemindChecked() {
        if (noMoreRemindCheck == null) {
            return false;
        }
        return noMoreRemindCheck.isChecked();
    }

    /**
     * A null entity counts as closing, so no liquidation request is made and the liquidation rows
     * are hidden.
     */
    public final boolean isClosePosition() {
        if (confirmEntity != null) {
            // false for close position
            // true for open position
            return !confirmEntity.isSelectedOpenPos();
        }
        return true;
    }

    /**
     * Check for market entrust price limit
     */
    public final boolean isOverPriceLimit() {
        // A missing symbol entity passes an empty rate and a missing ticker passes null; the
        // decision itself is left to ContractSharedData.G1.
        int tradeSide = confirmEntity.getTradeSide();
        ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(confirmEntity.getSymbol());
        String marketOrderPriceLimitRate1 = symbolEntity == null ? "" : symbolEntity.getMarketOrderPriceLimitRate1();
        ContractTickerEntity tickerEntity = ContractSharedData.n1(confirmEntity.getSymbol());
        return ContractSharedData.G1(tradeSide, tickerEntity, marketOrderPriceLimitRate1);
    }

    /**
     * The arguments are read before super.onCreate, so the fields are ready for anything the base
     * class does there. The liquidation request starts afterwards, and only for opening orders.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            confirmEntity = (TransactionConfirmEntity) bundle.getSerializable("confirm_info");
            showNoMoreRemind = bundle.getBoolean("no_more_remind_key", true);
        }
        super.onCreate(savedInstanceState);

        if (!isClosePosition()) {
            requestLiquidatePrice();
        }
    }

    /**
     * Disposing here stops a pending liquidation callback from writing to views after the dialog
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriber != null) {
            subscriber.dispose();
        }
    }

    /**
     * Refreshes the estimated PnL and the market order quantity
     */
    public void refreshPrice() {
        // This guard covers both calls below, since updateEstPnl and refreshMarketQuantity do not
        // check for a null entity themselves.
        if (confirmEntity == null) {
            return;
        }
        updateEstPnl();
        refreshMarketQuantity();
    }

    /**
     * Acts only for market orders that have both a ticker and a symbol entity, and recomputes only
     * when ContractMath.Q returns true. It uses the ticker's last price in place of the entity
     * price, and refreshes the liquidation tip with the new amount when the quantity was capped.
     */
    public final void refreshMarketQuantity() {
        if (!confirmEntity.isMarketEntrustType()) {
            return;
        }

        ContractTickerEntity tickerEntity = ContractSharedData.n1(confirmEntity.getSymbol());
        if (tickerEntity == null) {
            return;
        }

        ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(confirmEntity.getSymbol());
        if (symbolEntity == null) {
            return;
        }

        if (ContractMath.Q(symbolEntity)) {
            String amountText = com.microsoft.clarity.bn.e.M(ContractMath.a(symbolEntity, confirmEntity.getQuantityVol(), tickerEntity.getLastPrice()),
                    symbolEntity.getQuantityScale());
            String quantityUnit = ContractSharedData.r0(symbolEntity);
            amountText = TextHelper.k(LocalizedNumberFormatter.d(amountText, false), quantityUnit);
            quantityView.setText(amountText);

            if (quantityAdjusted) {
                liquidationTip = LocalizedTexts.lh(symbolEntity.getDisplayName(), amountText);
                updateNote();
            }
        }
    }

    /**
     * The quantity label is A5 for market orders whose trade side passes ContractOrderTypes.z, and
     * m7 otherwise. This sets text on noMoreRemindCheck, so it must run after createContentView
     * binds that field.
     */
    public final void bindTitles(View view) {
        TextView transactionTypeTitleView = view.findViewById(R.id.tv_transaction_type_title);
        TextView priceTitleView = view.findViewById(R.id.tv_price_title);
        TextView quantityTitleView = view.findViewById(R.id.tv_quantity_title);
        TextView leverageTitleView = view.findViewById(R.id.tv_leverage_title);
        TextView stopPriceTitleView = view.findViewById(R.id.tv_stop_price_title);
        TextView depositTitleView = view.findViewById(R.id.tv_deposit_title);
        TextView estimateForceClosePriceHintView = view.findViewById(R.id.tv_estimate_force_close_price_hint);

        transactionTypeTitleView.setText(LocalizedTexts.Z9());
        priceTitleView.setText(LocalizedTexts.K7());
        if (confirmEntity != null && confirmEntity.isMarketEntrustType() && ContractOrderTypes.z(confirmEntity.getTradeSide())) {
            quantityTitleView.setText(LocalizedTexts.A5());
        } else {
            quantityTitleView.setText(LocalizedTexts.m7());
        }
        leverageTitleView.setText(LocalizedTexts.Tq());
        stopPriceTitleView.setText(LocalizedTexts.ph());
        depositTitleView.setText(LocalizedTexts.Ri());
        noMoreRemindCheck.setText(LocalizedTexts.wb());
        estimateForceClosePriceHintView.setText(LocalizedTexts.tg());

        if (isClosePosition()) {
            estimateForceClosePriceHintView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds "takeProfit/stopLoss" with the up colour, a primary-coloured slash, and the down
     * colour; each span covers the whole of its part. Both values stay "--" unless
     * ContractOrderTypes.z holds for the side, and each is also "--" when TextHelper.J holds for
     * it. For example, values 30000 and 28000 become the two formatted numbers around one slash.
     */
    public final void updateStopPrices() {
        if (confirmEntity == null) {
            return;
        }

        boolean isLong = ContractOrderTypes.z(confirmEntity.getTradeSide());
        String takeProfitPrice = "--";
        String stopLossPrice = "--";
        if (isLong) {
            takeProfitPrice = TextHelper.J(confirmEntity.getTakeProfitPrice()) ? "--" : LocalizedNumberFormatter.d(confirmEntity.getTakeProfitPrice(), false);
            stopLossPrice = TextHelper.J(confirmEntity.getStopLossPrice()) ? "--" : LocalizedNumberFormatter.d(confirmEntity.getStopLossPrice(), false);
        }

        SpannableString takeProfitPriceSS = new SpannableString(takeProfitPrice);
        takeProfitPriceSS.setSpan(new ForegroundColorSpan(ArmsUtils.q(getContext(), R.attr.upColor)),
                0, takeProfitPrice.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString dividerSS = new SpannableString("/");
        dividerSS.setSpan(new ForegroundColorSpan(ArmsUtils.q(getContext(), R.attr.textPrimaryColor)),
                0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString stopLossPriceSS = new SpannableString(stopLossPrice);
        stopLossPriceSS.setSpan(new ForegroundColorSpan(ArmsUtils.q(getContext(), R.attr.downColor)),
                0, stopLossPrice.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(takeProfitPriceSS);
        builder.append(dividerSS);
        builder.append(stopLossPriceSS);
        stopPriceView.setText(builder);
    }

    /**
     * Trade sides 1 and 3 hide the PnL row. For other sides the row is shown first, so an early
     * return for a missing position, ticker or symbol leaves it visible with its previous text.
     * The entry price comes from ContractOrderTypes.b using the last price for market orders and
     * the open price otherwise.
     */
    public final void updateEstPnl() {
        int tradeSide = confirmEntity.getTradeSide();
        if (tradeSide == 1 || tradeSide == 3) {
            estPnlTitleView.setVisibility(View.GONE);
            estPnlView.setVisibility(View.GONE);
        } else {
            estPnlTitleView.setVisibility(View.VISIBLE);
            estPnlView.setVisibility(View.VISIBLE);
            boolean isLong = tradeSide == 4 ||
                    tradeSide == 3;
            ContractHoldPositionEntity holdPositionEntity = ContractSharedData.E0(confirmEntity.getSymbol(),
                    isLong);
            if (holdPositionEntity == null) {
                return;
            }
            ContractTickerEntity tickerEntity = ContractSharedData.n1(confirmEntity.getSymbol());
            if (tickerEntity == null) {
                return;
            }
            ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(confirmEntity.getSymbol());
            if (symbolEntity == null) {
                return;
            }
            String entryPrice;
            String pnlText = "--";
            if (confirmEntity.isMarketEntrustType()) {
                entryPrice = ContractOrderTypes.b(tickerEntity, tickerEntity.getLastPrice(), holdPositionEntity.isLongPosition(), true);
            } else {
                entryPrice = ContractOrderTypes.b(tickerEntity, confirmEntity.getOpenPrice(), holdPositionEntity.isLongPosition(), false);
            }
            if (!TextUtils.isEmpty(entryPrice)) {
                // ContractMath.h gives the amount, scaled to the symbol's amount scale. The sign
                // of e.e against e.b picks the branch: positive gets a "+" prefix in the up
                // colour, negative the down colour, and zero shows e.b in the primary colour.
                String bankroll = com.microsoft.clarity.bn.e.M(ContractMath.h(symbolEntity,
                        holdPositionEntity, entryPrice, confirmEntity.getQuantityVol()), symbolEntity.getAmountScale());
                int result = com.microsoft.clarity.bn.e.e(bankroll, com.microsoft.clarity.bn.e.b);
                if (result > 0) {
                    pnlText = "+" + LocalizedNumberFormatter.c(bankroll);
                    estPnlView.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
                } else if (result < 0) {
                    pnlText = LocalizedNumberFormatter.c(bankroll);
                    estPnlView.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
                } else {
                    pnlText = com.microsoft.clarity.bn.e.b;
                    estPnlView.setTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
                }
            } else {
                // An empty entry price leaves "--" in the primary colour; the settle coin is
                // appended in every case below.
                estPnlView.setTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
            }
            estPnlView.setText(TextHelper.k(pnlText, symbolEntity.getSettleCoin()));
        }
    }

    /**
     * Joins the non-empty tips, liquidation tip first, with a newline between them when both
     * exist. The stub is inflated on the first non-empty result, and later calls only replace the
     * text.
     */
    public final void updateNote() {
        if (TextUtils.isEmpty(liquidationTip) && TextUtils.isEmpty(limitTip)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(liquidationTip)) {
            sb.append(liquidationTip);
        }
        if (!TextUtils.isEmpty(limitTip)) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(limitTip);
        }
        if (sb.length() > 0) {
            if (tipTextView == null) {
                View inflatedView = noteViewStub.inflate();
                tipTextView = inflatedView.findViewById(R.id.tv_tip);
            }
            tipTextView.setText(sb.toString());
        }
    }

    /**
     * Only forwards to the base class, so closing the dialog without the button calls neither
     * onConfirm nor onNotRemind.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Adds nothing; all view binding happens in createContentView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
