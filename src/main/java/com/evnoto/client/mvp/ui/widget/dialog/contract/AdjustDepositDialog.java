/*
 * A bottom dialog that lets the user add margin to, or remove margin from, one held contract
 * position. `newInstance` packs the symbol, position, assets and ticker into the arguments, and
 * `onCreate` reads them back. `createContentView` binds the listeners and then selects the
 * increase option, which sets up the limit for that mode. After that, typing, the radio group and
 * the seek bar all feed one amount field. That field drives the previewed liquidation price and
 * the confirm button's state. Confirm dismisses the dialog and hands an ADD or SUB request to
 * `OnAdjustListener`.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.warkiz.widget.SeekParams;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;

public class AdjustDepositDialog extends BaseBottomDialog {

    /**
     * These four entities come only from the fragment arguments in `onCreate`, so they are unset
     * until then, and `createContentView` relies on `onCreate` having run first.
     */
    @NonNull
    public ContractMarketSymbolEntity marketSymbol;
    @NonNull
    public ContractHoldPositionEntity holdPosition;
    @NonNull
    public ContractAssetsEntity assets;
    @NonNull
    public ContractTickerEntity ticker;
    public RadioGroup mRadioGroup;
    public TextView mAmountTitle;
    public UnitEditTextV2 mEtAmount;
    public IndicatorSeekBar mSeekbar;
    public TextView mAdjustLimitTitle;
    public TextView mAdjustLimit;
    public TextView mForceClosePriceTitle;
    public TextView mForceClosePrice;
    public FontButton mConfirmButton;
    /**
     * True only while the user drags the seek bar, so text changes made by the bar don't reset the
     * bar's own progress.
     */
    public boolean seeking = false;

    /**
     * The bundle keys here must match the ones `onCreate` reads; a mismatch leaves the entity
     * fields null.
     */
    public static AdjustDepositDialog newInstance(@NonNull ContractMarketSymbolEntity marketSymbol,
                                                  @NonNull ContractHoldPositionEntity holdPosition,
                                                  @NonNull ContractAssetsEntity assets,
                                                  @NonNull ContractTickerEntity ticker) {

        AdjustDepositDialog dialog = new AdjustDepositDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("symbol", marketSymbol);
        bundle.putSerializable("hold_position", holdPosition);
        bundle.putSerializable("contract_assets", assets);
        bundle.putSerializable("ticker", ticker);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        marketSymbol = (ContractMarketSymbolEntity) getArguments().getSerializable("symbol");
        holdPosition = (ContractHoldPositionEntity) getArguments().getSerializable("hold_position");
        assets = (ContractAssetsEntity) getArguments().getSerializable("contract_assets");
        ticker = (ContractTickerEntity) getArguments().getSerializable("ticker");
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View createContentView() {
        // The root view is inflated without a parent and handed back to `BaseBottomDialog` as the
        // dialog body.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_center_adjust_contract_deposit, null, false);
        mRadioGroup = rootView.findViewById(R.id.radio_group);
        mAmountTitle = rootView.findViewById(R.id.tv_amount_title);
        mEtAmount = rootView.findViewById(R.id.et_input_amount);
        mEtAmount.setUnitText(marketSymbol.getSettleCoin());
        mSeekbar = rootView.findViewById(R.id.percent_seek_bar);
        mAdjustLimitTitle = rootView.findViewById(R.id.tv_adjust_limit_title);
        mAdjustLimit = rootView.findViewById(R.id.tv_adjust_limit);
        mForceClosePriceTitle = rootView.findViewById(R.id.tv_force_close_price_title);
        mForceClosePrice = rootView.findViewById(R.id.tv_force_close_price);
        mConfirmButton = rootView.findViewById(R.id.tv_confirm);
        // Confirm stays disabled until the text listener sees an amount that passes its check
        // against `e.b`.
        mConfirmButton.setEnabled(false);
        // Listeners are bound before the radio group is checked below, so that check can reach
        // `onDepositModeChanged`. That call fills the limit tag, which the text listener and seek
        // bar need.
        bindListeners();

        mConfirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        // Before any amount is typed, the current liquidation price of the position is shown.
        mForceClosePrice.setText(LocalizedNumberFormatter.l(e.J(holdPosition.getLiquidatePrice(), marketSymbol.getPriceScale())) + " " + marketSymbol.getQuoteCoinName());
        mRadioGroup.check(R.id.rb_increase_deposit);
        RadioButton increaseRadio = rootView.findViewById(R.id.rb_increase_deposit);
        RadioButton reduceRadio = rootView.findViewById(R.id.rb_reduce_deposit);
        mAmountTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.n4());
        mEtAmount.setHintText(com.microsoft.clarity.t8.LocalizedTexts.F7());
        increaseRadio.setText(com.microsoft.clarity.t8.LocalizedTexts.O2());
        reduceRadio.setText(com.microsoft.clarity.t8.LocalizedTexts.P2());
        showTitle(ContractDisplayHelper.b(marketSymbol.getDisplayName(), holdPosition.isLongPosition(), holdPosition.getLeverage()));
        setTitleGravity(Gravity.START);
        getTitleView().setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        mEtAmount.setEditTextSelection(marketSymbol.getAmountScale(), 30);
        return rootView;
    }

    /**
     * Wires together the radio group, amount field, seek bar and confirm button, which all share
     * the limit tag and the `seeking` flag.
     */
    public final void bindListeners() {
        mRadioGroup.setOnCheckedChangeListener(this::onDepositModeChanged);
        mEtAmount.addTextChangedListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
                // The tag holds the raw, unformatted limit string; the view's text is the
                // localized display form.
                String limit = (String) mAdjustLimit.getTag();

                // When `e.e` of the typed text and the limit is positive, the field is overwritten
                // with the limit and the listener returns. The `setText` call re-enters this
                // listener with the limit itself.
                if (e.e(s.toString(), limit) > 0) {
                    mEtAmount.setText(limit);
                    mEtAmount.setSelection(mEtAmount.getShowText().length());
                    return;
                }

                String newIm;
                String liquidatePrice;
                // An empty or non-positive amount falls back to the position's existing
                // liquidation price instead of computing a new one.
                if (TextUtils.isEmpty(mEtAmount.getText()) || e.f(mEtAmount.getText()) <= 0) {
                    liquidatePrice = holdPosition.getLiquidatePrice();
                } else {
                    // The new initial margin is built from the position's `getIm()` and the
                    // amount, using `e.b` for increase and `e.T` for reduce.
                    if (mRadioGroup.getCheckedRadioButtonId() == R.id.rb_increase_deposit) {
                        newIm = e.b(holdPosition.getIm(), mEtAmount.getText());
                    } else {
                        newIm = e.T(holdPosition.getIm(), mEtAmount.getText());
                    }
                    // The maintenance margin rate is looked up by leverage, held volume and side,
                    // then passed with the new margin into `ContractMath.A` for the previewed
                    // price.
                    String mmr = marketSymbol.getMmrByLeverageAndVol(holdPosition.getLeverage(), holdPosition.getHoldVol(), holdPosition.isLongPosition());
                    liquidatePrice = ContractMath.A(marketSymbol, holdPosition, newIm, mmr);
                }
                String price = LocalizedNumberFormatter.l(e.J(liquidatePrice, marketSymbol.getPriceScale()));
                mForceClosePrice.setText(price + " " + marketSymbol.getQuoteCoinName());
                if (e.e(s.toString(), e.b) > 0) {
                    mConfirmButton.setEnabled(true);
                } else {
                    mConfirmButton.setEnabled(false);
                }

                // Typing by hand sends the bar back to zero so it never shows a stale percentage.
                // During a drag, the bar keeps its own position.
                if (!seeking) {
                    mSeekbar.setProgress(0f);
                }
            }
        });

        mSeekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Only user drags fill the field. The fraction is progress over max, so progress
                // 25 of max 100 gives 0.25 as the share of the limit.
                if (seeking) {
                    //滑动进度条改变后，根据进度设置输入框的值
                    applySeekPercent(seekParams.progress / mSeekbar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Clearing the flag here makes later typed input reset the bar again.
                seeking = false;
                com.microsoft.clarity.l9.TradingEventTracker.x2().W1("保证金", seekBar.getProgress());
            }
        });

        mConfirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Switches the titles and the limit between the two modes, then clears the amount and the bar
     * so no value from the other mode carries over.
     */
    private void onDepositModeChanged(RadioGroup group, int checkedId) {
        int amountScale = marketSymbol.getAmountScale();
        if (checkedId == R.id.rb_increase_deposit) {
            mAdjustLimitTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.N9());
            mForceClosePriceTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Gc());
            // The addable amount comes from the available balance through `ContractMath.O`, passed
            // with the amount scale, and is stored as both display text and tag.
            String canAddMargin = e.J(ContractMath.O(assets.getAvailableBalance(), marketSymbol), amountScale);
            mAdjustLimit.setText(LocalizedNumberFormatter.l(canAddMargin) + " " + marketSymbol.getSettleCoin());
            mAdjustLimit.setTag(canAddMargin);
        } else {
            mAdjustLimitTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.O9());
            mForceClosePriceTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Bg());
            // The reducible amount is the result of `ContractMath.e` on the position margin from
            // `ContractMath.l` and the value from `ContractMath.m`, which also uses the ticker.
            String realMargin = ContractMath.l(holdPosition);
            String m = ContractMath.m(marketSymbol, ticker, holdPosition);
            String canReduceMargin = e.J(ContractMath.e(realMargin, m), amountScale);
            mAdjustLimit.setText(LocalizedNumberFormatter.l(canReduceMargin) + " " + marketSymbol.getSettleCoin());
            mAdjustLimit.setTag(canReduceMargin);
        }
        // Clearing the text runs the text listener, which restores the current liquidation price
        // and disables confirm.
        mEtAmount.setText("");
        mEtAmount.requestFocus();
        mSeekbar.setProgress(0f);
    }

    /**
     * Turns a 0–1 fraction into an amount from the stored limit, passed with the amount scale, and
     * writes it into the field. That goes through the text listener, so the limit cap and the
     * price preview still apply.
     */
    public final void applySeekPercent(float percent) {
        String all = mAdjustLimit.getTag().toString();
        String amount = e.D(all, String.valueOf(percent));
        amount = e.J(amount, marketSymbol.getAmountScale());
        mEtAmount.setText(amount);
        // The cursor is moved to the end only when the field has focus.
        if (mEtAmount.getEditText().hasFocus()) {
            mEtAmount.setSelection(mEtAmount.getShowText().length());
        }
    }

    /**
     * The dialog is dismissed before the checks, so it closes even when no request is sent.
     */
    private void onConfirmClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        // No callback is made when `TextHelper.J` is true for the amount text.
        if (TextHelper.J(mEtAmount.getText())) {
            return;
        }

        // The mode sent follows the radio state at click time: "ADD" for increase and "SUB"
        // otherwise. The position id is sent as a string.
        String action = mRadioGroup.getCheckedRadioButtonId() == R.id.rb_increase_deposit ? "ADD" : "SUB";
        listener.onAdjust(action, mEtAmount.getText(), String.valueOf(holdPosition.getPositionId()));
    }

    public void setListener(OnAdjustListener listener) {
        this.listener = listener;
    }

    /**
     * Set through `setListener`; while it is null, confirm only closes the dialog.
     */
    public OnAdjustListener listener;


    public interface OnAdjustListener {
        /**
         * @param action   方式：",ADD"(增加),SUB(降低)",
         * @param amount   金额,
         * @param position 仓位id
         */
        void onAdjust(String action, String amount, String position);
    }

}
