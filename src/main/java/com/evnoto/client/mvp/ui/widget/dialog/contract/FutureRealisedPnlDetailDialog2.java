/*
 * Shows a centered, read-only breakdown of a history position's realised PnL: the total, the
 * closing PnL, the fee and the hold fee. showDialog puts the HistoryPositionBO into the argument
 * Bundle, and onViewCreated reads it back and looks up the market symbol through
 * ContractSharedData.p0 to get the display name, settle coin and amount scale. It then fills each
 * row, formatting each amount to that scale and picking upColor or downColor from an e.e
 * comparison of the formatted text. The single positive button closes the dialog through
 * dismissDialog, which also finishes a TransparentActivity host.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evnoto.R;
import com.evnoto.client.flutter.bridge.biz.setting.TransparentActivity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvvm.biz.future.entity.bo.HistoryPositionBO;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.evnoto.uicomponents.text.FontTextView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.jess.arms.utils.ArmsUtils;

/**
 * Realised PNL details dialog
 */
public class FutureRealisedPnlDetailDialog2 extends BaseCenterDialog {
    /**
     * View references bound in createContentView; they stay null until it has run, so every use in
     * onViewCreated depends on the base class inflating the content first.
     */
    public FontTextView positionInfoTv;
    public FontTextView positionTypeTv;
    public FontTextView realisedPnlLabel;
    public FontTextView realisedPnlTv;
    public FontTextView closePnlLabel;
    public FontTextView closePnlTv;
    public FontTextView feeLabel;
    public FontTextView feeTv;
    public FontTextView fundingRateLabel;
    public FontTextView fundingRateTv;
    public FontTextView tipsTv;

    /**
     * Filled from the arguments in onViewCreated and null before that; showDialog is the only
     * shown path that supplies it.
     */
    public HistoryPositionBO position;

    /**
     * The key passed to putSerializable must match the one read back in onViewCreated, or the cast
     * there yields null and the next call on position throws.
     */
    public static void showDialog(FragmentManager fragmentManager, @NonNull HistoryPositionBO position) {
        FutureRealisedPnlDetailDialog2 dialog = new FutureRealisedPnlDetailDialog2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_POSITION_ENTITY", position);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "FutureRealisedPnlDetailDialog");
    }

    @Override
    public View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_future_realised_pnl_detail, null, false);
        positionInfoTv = contentView.findViewById(R.id.tvPositionInfo);
        positionTypeTv = contentView.findViewById(R.id.tvPositionType);
        realisedPnlLabel = contentView.findViewById(R.id.tvRealizedPnlLabel);
        realisedPnlTv = contentView.findViewById(R.id.tvRealizedPnl);
        closePnlLabel = contentView.findViewById(R.id.tvClosePositionPnlLabel);
        closePnlTv = contentView.findViewById(R.id.tvClosePositionPnl);
        feeLabel = contentView.findViewById(R.id.tvFeeLabel);
        feeTv = contentView.findViewById(R.id.tvFee);
        fundingRateLabel = contentView.findViewById(R.id.tvFundingRateLabel);
        fundingRateTv = contentView.findViewById(R.id.tvFundingRate);
        tipsTv = contentView.findViewById(R.id.tvTips);
        return contentView;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置禁止点击外部区域关闭dialog
        setCancelable(false);
        // getArguments() is null for an instance not created through showDialog, which would throw
        // a NullPointerException here.
        position = (HistoryPositionBO) getArguments().getSerializable("KEY_POSITION_ENTITY");
        ContractMarketSymbolEntity marketSymbol = ContractSharedData.p0(position.getSymbol());
        // These placeholders and the scale of 4 stay in use when p0 finds no market symbol for the
        // position's symbol, so the rows still render.
        String settleCoin = "--";
        String symbolText = "--";
        int amountScale = 4;

        if (marketSymbol != null) {
            symbolText = TextHelper.o(marketSymbol.getDisplayNameWithType());
            settleCoin = marketSymbol.getSettleCoin();
            amountScale = marketSymbol.getAmountScale();
        }
        // Margin text is derived from the cross-margin flag and the leverage, which is turned into
        // a string with String.valueOf first.
        String marginMode = TextHelper.o(ContractDisplayHelper.h(position.isCrossMargin(), String.valueOf(position.getLeverage())));

        // 设置弹窗数据
        setTitle(com.microsoft.clarity.t8.LocalizedTexts.xg(settleCoin));
        // The subtitle joins the symbol and margin text; formatSubtitle styles only the part after
        // the symbol.
        positionInfoTv.setText(formatSubtitle(symbolText, marginMode));
        positionTypeTv.setText(ContractDisplayHelper.k(position.isLong()));
        positionTypeTv.setTextColor(ArmsUtils.q(getContext(), position.isLong() ? R.attr.upColor : R.attr.downColor));
        realisedPnlLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.ls());
        // A null value leaves this row's text and color as inflated from the layout; the three
        // rows below follow the same rule.
        if (position.getRealisedPnl() != null) {
            String pnl = e.P(position.getRealisedPnl(), amountScale);
            realisedPnlTv.setText(LocalizedNumberFormatter.c(pnl));
            // The color is chosen from the string produced by e.P at amountScale, not from the raw
            // BigDecimal, so the formatted value decides between upColor and downColor.
            if (e.e(pnl, e.b) >= 0) {
                realisedPnlTv.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
            } else {
                realisedPnlTv.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
            }
        }
        closePnlLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.pb());
        if (position.getCloseProfitLoss() != null) {
            String pnl = e.P(position.getCloseProfitLoss(), amountScale);
            closePnlTv.setText(LocalizedNumberFormatter.c(pnl));
            if (e.e(pnl, e.b) >= 0) {
                closePnlTv.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
            } else {
                closePnlTv.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
            }
        }
        feeLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.ui());
        if (position.getFee() != null) {
            // Unlike the other rows, the fee goes through toPlainString, e.D with "-1" and then
            // e.M, and its color is decided on that result.
            String fee = e.M(e.D(position.getFee().toPlainString(), "-1"), amountScale);
            feeTv.setText(LocalizedNumberFormatter.c(fee));
            if (e.e(fee, e.b) >= 0) {
                feeTv.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
            } else {
                feeTv.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
            }
        }
        fundingRateLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.oc());
        // The hold fee fills the funding-rate row views.
        if (position.getHoldFee() != null) {
            String fundingRate = e.P(position.getHoldFee(), amountScale);
            fundingRateTv.setText(LocalizedNumberFormatter.c(fundingRate));
            if (e.e(fundingRate, e.b) >= 0) {
                fundingRateTv.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
            } else {
                fundingRateTv.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
            }
        }

        // The tips row is cleared and removed from layout, so it takes no space in this dialog.
        tipsTv.setText("");
        tipsTv.setVisibility(View.GONE);

        setButtonMode(false, 0);
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.i6());
        // The positive button is the only control wired here; dismissDialog decides between cancel
        // and dismiss.
        setPositiveClickListener(this::dismissDialog);
    }

    /**
     * Both spans start at symbolText.length(), so only text after the symbol is restyled, and only
     * correctly when the combined text begins with symbolText; if it is shorter than symbolText,
     * setSpan throws. With a 7-character symbol and a 17-character result, characters 7 to 16 get
     * the secondary color and a 12 dip size, dip because the second AbsoluteSizeSpan argument is
     * true.
     */
    public final SpannableString formatSubtitle(String symbolText, String marginText) {
        String valueText = TextHelper.o(TextHelper.k(symbolText, marginText));
        SpannableString spannableString = new SpannableString(valueText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ArmsUtils.q(getContext(), R.attr.textSecondaryColor));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(colorSpan, symbolText.length(), valueText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(absoluteSizeSpan, symbolText.length(), valueText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * With a live Dialog, cancel() runs its cancel path. Without one, the fragment is dismissed,
     * and a TransparentActivity host is finished as well, so it does not stay on screen empty.
     */
    private void dismissDialog(View v) {
        if (getDialog() != null) {
            getDialog().cancel();
        } else {
            dismiss();
            if (getActivity() instanceof TransparentActivity) {
                getActivity().finish();
            }
        }
    }
}
