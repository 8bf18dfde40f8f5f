/*
 * Shows a bottom-sheet confirmation for closing a held contract position at once, with rows for
 * contract name, price, quantity and leverage and an estimated profit-and-loss line, and reports
 * confirmation to a CloseConfirmListener. newInstance stores a TransactionConfirmInfo and the
 * position in the arguments, onCreate reads them back into fields, and createContentView binds the
 * views and then calls refreshEstPnl once. refreshEstPnl reads the current ticker for the
 * position's symbol, rewrites and recolours the estimate and may replace the quantity text. Tip
 * text from two sources, a quantity-limit tip and a one-time risk tip, is merged by refreshTip
 * into a lazily inflated ViewStub.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.na.ContractOrderTypes;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ql.f;

import java.io.Serializable;

public class ContractFlashCloseConfirmDialog extends BaseBottomDialog {

    public TextView transactionTypeText;
    public TextView priceText;
    public TextView quantityText;
    public TextView leverageText;
    public FontButton confirmButton;
    public TextView estPnlTitleText;
    public TextView estPnlInfoText;
    public ViewStub noteViewStub;
    /**
     * Stays null until refreshTip first inflates noteViewStub; that null check keeps the stub from
     * being inflated twice, which a ViewStub does not allow.
     */
    public TextView tipText;

    /**
     * quantityLimitTip and extraTip are the two parts refreshTip joins; either may stay null, and
     * every assignment to them is followed by a refreshTip call.
     */
    public String quantityLimitTip;
    public String extraTip;
    /**
     * Set once the risk tip has been added, so later refreshEstPnl calls do not rebuild extraTip
     * even while isWithinPriceLimit keeps returning true; nothing resets it.
     */
    public boolean limitTipShown;

    /**
     * Both objects travel as Serializable arguments under "confirm_info" and "hold_position", the
     * same keys onCreate reads.
     */
    public static ContractFlashCloseConfirmDialog newInstance(@NonNull TransactionConfirmInfo confirmInfo, @NonNull ContractHoldPositionEntity holdPosition) {
        ContractFlashCloseConfirmDialog dialog = new ContractFlashCloseConfirmDialog();
        Bundle args = new Bundle();
        args.putSerializable("confirm_info", confirmInfo);
        args.putSerializable("hold_position", holdPosition);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View createContentView() {
        // Relies on onCreate having set mConfirmInfo and mHoldPosition. Quantity and the "--"
        // estimate placeholder are filled only when a market symbol is found for the position.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_contract_fast_close_confirm, null, false);

        transactionTypeText = view.findViewById(R.id.tv_transaction_type);
        priceText = view.findViewById(R.id.tv_price);
        quantityText = view.findViewById(R.id.tv_quantity);
        leverageText = view.findViewById(R.id.tv_leverage);
        confirmButton = view.findViewById(R.id.tv_confirm);

        estPnlTitleText = view.findViewById(R.id.tv_est_pnl_title);
        estPnlInfoText = view.findViewById(R.id.tv_est_pnl_info);
        noteViewStub = view.findViewById(R.id.note_view_stub);

        transactionTypeText.setText(mConfirmInfo.getContractName());
        priceText.setText(com.microsoft.clarity.t8.LocalizedTexts.M9());
        ContractMarketSymbolEntity marketSymbol = ContractSharedData.p0(mHoldPosition.getSymbol());
        if (marketSymbol != null) {
            // This first quantity text comes from the caller's quantity string; refreshEstPnl may
            // overwrite it with a value derived from vol and the last price.
            String quantity = LocalizedNumberFormatter.l(mConfirmInfo.getQuantity());
            String value = TextHelper.k(quantity, ContractSharedData.r0(marketSymbol));
            quantityText.setText(value);
            estPnlInfoText.setText(TextHelper.k("--", marketSymbol.getSettleCoin()));
            // The limit tip is built from the same text the quantity row shows, so the two match.
            if (mConfirmInfo.isShowQuantityLimitTip()) {
                quantityLimitTip = com.microsoft.clarity.t8.LocalizedTexts.lh(mConfirmInfo.getContractName(), value);
                refreshTip();
            }
        }
        leverageText.setText(mConfirmInfo.getLeverage());
        estPnlTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.Tj());
        confirmButton.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                f.o("FUTURE_CLOSE_FLASH").e("闪电平仓弹窗，确认按钮点击");
                dismissAllowingStateLoss();
                if (mCloseListener != null) {
                    mCloseListener.onConfirm();
                }
            }
        });

        TextView transactionTypeTitleText = view.findViewById(R.id.tv_transaction_type_title);
        TextView priceTitleText = view.findViewById(R.id.tv_price_title);
        TextView quantityTitleText = view.findViewById(R.id.tv_quantity_title);
        TextView leverageTitleText = view.findViewById(R.id.tv_leverage_title);

        transactionTypeTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.Z9());
        priceTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.K7());
        quantityTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.m7());
        leverageTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.Tq());

        showTitle(com.microsoft.clarity.t8.LocalizedTexts.cc());
        setTitleGravity(Gravity.START);
        confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        // Called last, after every view it touches is bound, so the estimate can appear on first
        // display when a ticker is available.
        refreshEstPnl();
        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Precondition: the dialog was built through newInstance, the only shown code that puts
        // both keys into the arguments; they are assigned before super.onCreate runs.
        mConfirmInfo = (TransactionConfirmInfo) getArguments().getSerializable("confirm_info");
        mHoldPosition = (ContractHoldPositionEntity) getArguments().getSerializable("hold_position");
        super.onCreate(savedInstanceState);
    }


    /**
     * Passes a type code of 4 for a long position and 2 otherwise, the ticker, and the symbol's
     * market-order price limit rate, or "" when no symbol is found, and returns G1's answer
     * unchanged.
     */
    public final boolean isWithinPriceLimit(ContractTickerEntity ticker) {
        int type = mHoldPosition.isLongPosition() ? 4 : 2;
        ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(mHoldPosition.getSymbol());
        return ContractSharedData.G1(type, ticker, symbolEntity == null ? "" : symbolEntity.getMarketOrderPriceLimitRate1());
    }

    public TransactionConfirmInfo mConfirmInfo;
    public ContractHoldPositionEntity mHoldPosition;

    //计算预估盈亏
    public void refreshEstPnl() {
        // Each guard returns quietly and leaves the earlier texts in place.
        if (mConfirmInfo == null) return;
        if (mHoldPosition == null) return;
        if (TextUtils.isEmpty(mHoldPosition.getSymbol())) return;
        ContractTickerEntity ticker = ContractSharedData.n1(mHoldPosition.getSymbol());
        if (ticker == null) {
            return;
        }
        //市价单价格保护：发送风险提示
        if (!limitTipShown && isWithinPriceLimit(ticker)) {
            limitTipShown = true;
            extraTip = com.microsoft.clarity.t8.LocalizedTexts.Jc();
            refreshTip();
        }

        ContractMarketSymbolEntity marketSymbolEntity = ContractSharedData.p0(mHoldPosition.getSymbol());
        if (marketSymbolEntity == null) return;


        // An empty price from the ticker's last price and the position side skips the calculation
        // and shows "--" in the primary text colour.
        String price = ContractOrderTypes.b(ticker, ticker.getLastPrice(), mHoldPosition.isLongPosition(), true);
        // str starts as e.b; it is both what pnl is compared with and the text shown when that
        // comparison returns zero.
        String str = e.b;
        if (!TextUtils.isEmpty(price)) {
            String vol = mConfirmInfo.getVol();
            // The estimate uses the contract count vol, not the display quantity, and goes through
            // e.M with the symbol's amount scale before the comparison.
            String pnl = ContractMath.h(marketSymbolEntity, mHoldPosition, price, vol);
            pnl = e.M(pnl, marketSymbolEntity.getAmountScale());
            int compare = e.e(pnl, str);
            // The sign of e.e picks the style: above zero adds a "+" prefix with upColor, below
            // zero keeps the value's own minus sign with downColor, zero shows str in
            // textPrimaryColor; e.g. a pnl of "12.5" that compares above zero is shown as "+"
            // followed by its formatted form.
            if (compare > 0) {
                str = "+" + LocalizedNumberFormatter.l(pnl);
                estPnlInfoText.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
            } else if (compare < 0) {
                str = LocalizedNumberFormatter.l(pnl);
                estPnlInfoText.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
            } else {
                estPnlInfoText.setTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
            }
        } else {
            estPnlInfoText.setTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
            str = "--";
        }

        estPnlInfoText.setText(TextHelper.k(str, marketSymbolEntity.getSettleCoin()));

        // When Q holds for the symbol, the quantity row is recomputed from vol and the current
        // last price on every call, and the quantity-limit tip is rebuilt from the new text.
        if (ContractMath.Q(marketSymbolEntity)) {
            String quantity = LocalizedNumberFormatter.l(ContractMath.a(marketSymbolEntity, mConfirmInfo.getVol(), ticker.getLastPrice()));
            quantity = TextHelper.k(quantity, ContractSharedData.r0(marketSymbolEntity));
            quantityText.setText(quantity);
            if (mConfirmInfo.isShowQuantityLimitTip()) {
                quantityLimitTip = com.microsoft.clarity.t8.LocalizedTexts.lh(mConfirmInfo.getContractName(), quantity);
                refreshTip();
            }
        }

    }

    /**
     * Joins the non-empty tips, quantity tip first, with a newline: "A" and "B" give "A\nB", and
     * only extraTip "B" gives "B". With both empty it returns before touching the stub, so no tip
     * area is inflated.
     */
    public final void refreshTip() {
        if (TextUtils.isEmpty(quantityLimitTip) && TextUtils.isEmpty(extraTip)) return;
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(quantityLimitTip)) {
            builder.append(quantityLimitTip);
        }
        if (!TextUtils.isEmpty(extraTip)) {
            if (builder.length() > 0) builder.append("\n");
            builder.append(extraTip);
        }
        if (builder.length() > 0) {
            if (tipText == null) {
                View view = noteViewStub.inflate();
                tipText = view.findViewById(R.id.tv_tip);
            }
            tipText.setText(builder.toString());
        }
    }

    public CloseConfirmListener mCloseListener;

    public void setCloseListener(CloseConfirmListener listener) {
        mCloseListener = listener;
    }

    @Override
    public void dismiss() {
        // Without a fragment manager it logs and returns instead of reaching super.dismiss.
        if (getFragmentManager() == null) {
            f.e("ContractFlashCloseConfirmDialog not associated with a fragment manager.");
            return;
        }
        super.dismiss();
    }

    public interface CloseConfirmListener {
        void onConfirm();
    }

    /**
     * Serializable so it can go into the argument Bundle; quantity is display text, vol feeds both
     * calculations in refreshEstPnl, and showQuantityLimitTip decides whether quantityLimitTip is
     * built at all.
     */
    public static final class TransactionConfirmInfo implements Serializable {
        private String contractName;
        private String quantity;
        private String leverage;
        private String vol;//张数
        private boolean showQuantityLimitTip;

        public String getContractName() {
            return contractName;
        }

        public String getLeverage() {
            return leverage;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getVol() {
            return vol;
        }

        public boolean isShowQuantityLimitTip() {
            return showQuantityLimitTip;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setLeverage(String leverage) {
            this.leverage = leverage;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setShowQuantityLimitTip(boolean showQuantityLimitTip) {
            this.showQuantityLimitTip = showQuantityLimitTip;
        }

        public void setVol(String vol) {
            this.vol = vol;
        }
    }
}
