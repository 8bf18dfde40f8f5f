/*
 * Runs a bottom-sheet dialog that closes all or part of one held contract position at a limit
 * price or at market, then hands a filled order request to a listener. The bundle built by
 * newInstance is unpacked in onCreate, and createContentView then builds the views, binds
 * listeners and applies defaults, in that order. The price field, market checkbox, quantity field
 * and percent slider all feed each other through text and seek listeners, coordinated by the
 * inputUpdating, seekDragging and quantityAutoFill flags. After each change, the confirm button
 * state, the estimated PnL and a combined tip view are recomputed. On confirm, submitClose
 * validates the input, dismisses the dialog and builds the order request from the current views.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evnoto.R;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLimitEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.edit.v2.UnitNumberEditTextV2;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.lm.TextBubblePopup;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.microsoft.clarity.na.ContractOrderTypes;
import com.microsoft.clarity.wo.SoftKeyboardHider;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;
import com.warkiz.widget.OnSeekChangeListener;

/**
 * The listener must be set through setSubmitListener before confirming; if it is missing,
 * isSubmitValid shows a toast and blocks submission.
 */
public class FastCloseContractDialog extends BaseBottomDialog {

    public ContractMarketSymbolEntity marketSymbol;
    public ContractHoldPositionEntity holdPosition;

    public NumericalTextView lastPriceView;
    public UnitNumberEditTextV2 priceInput;
    public UnitEditTextV2 quantityInput;
    public IndicatorSeekBar percentSeekBar;
    public CheckBox marketPriceCheckBox;
    public FontButton confirmButton;
    public TextView maxClosableView;
    public TextView estPnlView;
    public ViewStub noteViewStub;
    public View tipView;
    public TextView tipTextView;

    /**
     * Set by onMarketPriceChecked just before it rewrites the price text, so the price listener
     * recomputes max closable for that one change; the listener clears it again.
     */
    public boolean inputUpdating;
    /**
     * True only while the user drags the slider, so programmatic setProgress calls move the thumb
     * without rewriting the quantity.
     */
    public boolean seekDragging = false;

    public int orderType = 1; // 1: limit order, 5: market order
    /**
     * Taken from the bundle ticker once in initViews and never refreshed; getPriceInputValue falls
     * back to it when the price is empty or market is checked.
     */
    public String defaultPrice;
    /**
     * Updated by refreshLastPrice; it refills the price field when the market checkbox is
     * unchecked while the field still holds text.
     */
    public String lastPrice;
    /**
     * Computed lazily on the first threshold check and reused for the dialog's lifetime.
     */
    public Integer cachedRateFlag = null;
    /**
     * Only read in initViews; other paths fetch a live ticker from the shared data by symbol.
     */
    public ContractTickerEntity ticker;
    public boolean oneWayMode;
    /**
     * Flips once, on the first successful refreshLastPrice, so the market tip can be computed when
     * a ticker first becomes available.
     */
    public boolean tickerLoaded;
    /**
     * Cleared right before a programmatic quantity setText so the quantity listener does not reset
     * the slider to 0; onAfterChanged sets it back to true.
     */
    public boolean quantityAutoFill = true;
    /**
     * Side effect of getCloseVolume; updateMaxClosableTip reads it, so getCloseVolume must run
     * before the tip is refreshed.
     */
    public boolean overMaxClosable;

    /**
     * updateTipView joins these two tips; an empty string means that tip is hidden.
     */
    public String maxClosableTip;
    public String marketOrderTip;

    public TextBubblePopup tipPopup;

    public OnCloseSubmitListener submitListener;

    /**
     * The bundle keys written here must match the ones onCreate reads back.
     */
    public static FastCloseContractDialog newInstance(@NonNull ContractMarketSymbolEntity symbolEntity,
                                                      @NonNull ContractHoldPositionEntity holdPositionEntity,
                                                      @NonNull ContractTickerEntity tickerEntity,
                                                      boolean oneWayMode) {
        FastCloseContractDialog dialog = new FastCloseContractDialog();
        Bundle args = new Bundle();
        args.putSerializable("symbol", symbolEntity);
        args.putSerializable("hold_position", holdPositionEntity);
        args.putSerializable("bundle_key_ticker", tickerEntity);
        args.putBoolean("bundle_is_one_way", oneWayMode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View createContentView() {
        // The order matters: listeners refer to views assigned in initViews, and resetToDefault
        // sets text and checkbox state that fire those listeners.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_center_fast_close, null, false);
        initViews(contentView);
        bindListeners();
        resetToDefault();
        return contentView;
    }

    /**
     * Reads marketSymbol, holdPosition and ticker, so onCreate must already have filled them from
     * the arguments.
     */
    public final void initViews(View contentView) {
        TextView symbolTitleView = contentView.findViewById(R.id.tv_symbol_info_title);
        TextView symbolInfoView = contentView.findViewById(R.id.tv_symbol_info);
        TextView lastPriceTitleView = contentView.findViewById(R.id.tv_last_price_title);
        lastPriceView = contentView.findViewById(R.id.tv_last_price);
        TextView avgPriceTitleView = contentView.findViewById(R.id.tv_hold_position_avg_price_title);
        NumericalTextView avgPriceView = contentView.findViewById(R.id.tv_hold_position_avg_price);

        TextView priceTitleView = contentView.findViewById(R.id.tv_price_title);
        priceInput = contentView.findViewById(R.id.tv_price_type);
        marketPriceCheckBox = contentView.findViewById(R.id.checkbox_fast);

        TextView quantityTitleView = contentView.findViewById(R.id.tv_quantity_title);
        quantityInput = contentView.findViewById(R.id.input_close_quantity);

        percentSeekBar = contentView.findViewById(R.id.percent_seek_bar);
        TextView maxClosableTitleView = contentView.findViewById(R.id.tv_max_closable_title);
        maxClosableView = contentView.findViewById(R.id.tv_max_closable);
        TextView estPnlTitleView = contentView.findViewById(R.id.tv_est_pnl_title);
        estPnlView = contentView.findViewById(R.id.tv_est_pnl_info);

        symbolTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.Z9());
        lastPriceTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.uw());
        avgPriceTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.Mk());
        // Must be assigned before updateMaxClosable below, because that call can reach
        // updateTipView, which inflates this stub.
        noteViewStub = contentView.findViewById(R.id.note_view_stub);
        symbolInfoView.setText(ContractDisplayHelper.m(marketSymbol.getDisplayNameWithType(),
                holdPosition.isCrossMargin(),
                holdPosition.isLongPosition(), holdPosition.getLeverage()));
        // A long position is shown in the up color and a short one in the down color; the slider
        // and thumb follow the same split.
        if (holdPosition.isLongPosition()) {
            symbolInfoView.setTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.upColor));
        } else {
            symbolInfoView.setTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.downColor));
        }

        lastPriceView.setScale(marketSymbol.getPriceScale());
        lastPriceView.setSuffix(marketSymbol.getQuoteCoinName());
        lastPriceView.setValueForced(ticker.getLastPrice(), false);

        avgPriceView.setScale(marketSymbol.getPriceScale());
        avgPriceView.setSuffix(marketSymbol.getQuoteCoinName());
        avgPriceView.setValueForced(holdPosition.getFullyScaleHoldAvgPrice(), false);

        priceTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.D3());
        priceInput.setUnitText(marketSymbol.getQuoteCoinName());
        priceInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.K7());
        priceInput.setScale(marketSymbol.getPriceScale());
        priceInput.setProgress(marketSymbol.getPriceUnit());

        quantityTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.C3());
        maxClosableTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.M2());
        quantityInput.setEditTextSelection(marketSymbol.getQuantityScale(), 30);
        quantityInput.setUnitText(com.microsoft.clarity.na.ContractSharedData.r0(marketSymbol));
        String quantityInputHint = com.microsoft.clarity.na.ContractSharedData.O1(marketSymbol)
                ? com.microsoft.clarity.t8.LocalizedTexts.H() : com.microsoft.clarity.t8.LocalizedTexts.m7();
        quantityInput.setHintText(quantityInputHint);

        // Both prices start from the bundle ticker; only lastPrice is later updated by
        // refreshLastPrice.
        defaultPrice = ticker.getLastPrice();
        lastPrice = ticker.getLastPrice();
        // Runs after maxClosableView is assigned because it writes into that view and may show the
        // over-max tip.
        updateMaxClosable(defaultPrice);
        confirmButton = (FontButton) contentView.findViewById(R.id.tv_confirm);
        confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());

        estPnlTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.Tj());
        estPnlView.setText(TextHelper.k("--", marketSymbol.getSettleCoin()));

        setTitleGravity(Gravity.START);
    }

    public final void bindListeners() {
        // A price change recomputes max closable only under the symbol check or right after a
        // checkbox toggle; the confirm state is refreshed for every price change.
        priceInput.addTextChangedListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ContractMath.Q(marketSymbol) || inputUpdating) {
                    inputUpdating = false;
                    updateMaxClosable(getPriceInputValue());
                    // With a nonzero slider, the quantity is rebuilt from the same percent against
                    // the new max. Otherwise a typed quantity is cut back to the new max when the
                    // two fail the shown check.
                    if (percentSeekBar.getProgress() != 0) {
                        // Keep slide bar percent.
                        setPercentVolume(percentSeekBar.getProgress());
                    } else { // update quantity if max quantity is changed and input is a huger number than max closable
                        String quantity = quantityInput.getText();
                        if (!TextUtils.isEmpty(quantity)) {
                            String maxClosable = ContractMath.d(marketSymbol, getCloseVolume(holdPosition), getPriceInputValue());
                            if (com.microsoft.clarity.bn.e.e(quantity, maxClosable) > 0) {
                                quantityInput.setText(com.microsoft.clarity.bn.e.W(maxClosable));
                            }
                        }
                    }
                }
                updateConfirmState();
            }
        });
        marketPriceCheckBox.setOnCheckedChangeListener(this::onMarketPriceChecked);
        priceInput.getEditText().setOnFocusChangeListener(this::onPriceFocusChanged);

        // Typing a quantity resets the slider to 0. Programmatic fills clear quantityAutoFill
        // first, so the slider keeps its value.
        quantityInput.addTextChangedListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reset percent when quantity is typed
                if (quantityAutoFill) {
                    percentSeekBar.setProgress(0f);
                }
                // Restore to max quantity if input is a huger number
                String maxQuantity = ContractMath.d(marketSymbol, getCloseVolume(holdPosition), getPriceInputValue());
                // Clamps to the max quantity and moves the cursor to the end. The second check
                // skips the rewrite when the field already holds the max, which keeps the clamping
                // setText from repeating.
                if (com.microsoft.clarity.bn.e.e(s.toString(), maxQuantity) > 0 &&
                        com.microsoft.clarity.bn.e.e(quantityInput.getText(), maxQuantity) != 0) {
                    quantityAutoFill = false;
                    quantityInput.setText(com.microsoft.clarity.bn.e.W(maxQuantity));
                    quantityInput.setSelection(quantityInput.getShowText().length());
                } else { // Do limit threshold alert if quantity is valid
                    // The limit threshold and confirm checks run only for a quantity that was not
                    // rewritten here.
                    checkLimitThreshold(s.toString());
                    updateConfirmState();
                }
            }

            @Override
            public void onAfterChanged(CharSequence s) {
                quantityAutoFill = true;
            }
        });
        quantityInput.getEditText().setOnFocusChangeListener(this::onQuantityFocusChanged);

        // onSeeking always updates the thumb, but it rewrites the quantity only during a user
        // drag; drags report progress in percent.
        percentSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Skip updates once the dialog is detached
                if (getContext() == null) {
                    return;
                }
                updateSeekThumb(seekParams.progress);
                if (seekDragging) {
                    setPercentVolume(seekParams.progress);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                seekDragging = true;
                // Clearing the quantity focus runs onQuantityFocusChanged, which dismisses any
                // threshold popup before the slider fills the quantity.
                quantityInput.getEditText().clearFocus();
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                seekDragging = false;
                // Logs the final slider percent when the drag ends.
                com.microsoft.clarity.l9.TradingEventTracker.x2().W1("平仓弹窗", seekBar.getProgress());
            }
        });
        confirmButton.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                com.microsoft.clarity.ql.f.o("FUTURE_CLOSE").e("合约快速平仓弹窗，确认按钮点击");
                submitClose();
            }
        });
    }

    /**
     * Setting inputUpdating first makes the price listener, fired by the setText calls below,
     * recompute max closable for the new mode. The input limit is lifted while the market label
     * sits in the field and restored on uncheck.
     */
    private void onMarketPriceChecked(CompoundButton compoundButton, boolean isChecked) {
        inputUpdating = true;
        if (isChecked) {
            priceInput.setInputLimit(false);
            priceInput.getEditText().clearFocus();
            priceInput.setText(com.microsoft.clarity.t8.LocalizedTexts.M9());
            orderType = 5;
            // The keyboard is hidden only when the user is not editing the quantity field.
            if (!quantityInput.getEditText().isFocused() && getContext() != null) {
                SoftKeyboardHider.a(priceInput.getEditText(), getContext());
            }
        } else {
            priceInput.setInputLimit(true);
            // When the checkbox is unchecked by onPriceFocusChanged, the field was just emptied,
            // so it stays empty for typing. Any other uncheck refills it with the latest price.
            if (!TextUtils.isEmpty(priceInput.getText())) {
                priceInput.getEditText().clearFocus();
                priceInput.setText(lastPrice);
            } else {
                priceInput.setText("");
            }
            orderType = 1;
        }
        updateConfirmState();
        updateMarketTip(isChecked);
        // The saved state is read back by resetToDefault the next time the dialog opens, with
        // checked as the default.
        j.c().c("sf_close_position_market_price_select_state", isChecked);
    }

    /**
     * Tapping the price field while market is checked switches to limit mode. The text is cleared
     * before unchecking so onMarketPriceChecked leaves the field empty.
     */
    private void onPriceFocusChanged(View view, boolean hasFocus) {
        if (hasFocus && marketPriceCheckBox.isChecked()) {
            priceInput.setText("");
            marketPriceCheckBox.setChecked(false);
        }
    }

    /**
     * Gaining focus re-runs the threshold check for the current quantity; losing focus closes the
     * popup.
     */
    private void onQuantityFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            String quantity = quantityInput.getText();
            checkLimitThreshold(quantity);
        } else {
            dismissTipPopup();
        }
    }

    /**
     * Applies only to market orders with the slider at 0, a threshold that passes the check and a
     * live ticker. The order value from the typed quantity and the live last price then decides
     * whether the popup is shown or dismissed.
     */
    public final void checkLimitThreshold(String quantity) {
        if (marketPriceCheckBox.isChecked() && percentSeekBar.getProgress() == 0) {
            String threshold = marketSymbol.getThreshold();
            if (com.microsoft.clarity.bn.e.e(threshold, com.microsoft.clarity.bn.e.b) > 0) {
                // This local shadows the ticker field and is fetched fresh from the shared data.
                ContractTickerEntity ticker = com.microsoft.clarity.na.ContractSharedData.n1(marketSymbol.getSymbol());
                if (ticker != null) {
                    if (cachedRateFlag == null) {
                        cachedRateFlag = com.microsoft.clarity.na.ContractSharedData.s0(marketSymbol.isReverseContract());
                    }
                    String orderValue = ContractMath.z(marketSymbol, quantity, cachedRateFlag, ticker.getLastPrice());
                    if (com.microsoft.clarity.bn.e.e(orderValue, threshold) > 0) {
                        showTipPopup();
                    } else {
                        dismissTipPopup();
                    }
                }
            }
        }
    }

    /**
     * Builds and shows a popup only when none is held, so repeated calls while it is open do
     * nothing.
     */
    public final void showTipPopup() {
        if (tipPopup == null) {
            tipPopup = new TextBubblePopup.b()
                    .o(getActivity())
                    .p(quantityInput)
                    .w(0)
                    .F(com.microsoft.clarity.t8.LocalizedTexts.Ge())
                    .r(true)
                    .u(true)
                    .t(this::clearTipPopup)
                    .q();
            tipPopup.t();
        }
    }

    private void clearTipPopup() {
        tipPopup = null;
    }

    /**
     * Leaves the field as is; it is nulled only through clearTipPopup.
     */
    public final void dismissTipPopup() {
        if (tipPopup != null) {
            tipPopup.k();
        }
    }

    /**
     * The dialog is dismissed only after validation passes. The request is then built from the
     * current views, with the price left out for market orders.
     */
    public final void submitClose() {
        ContractTickerEntity ticker = com.microsoft.clarity.na.ContractSharedData.n1(marketSymbol.getSymbol());
        if (!isSubmitValid(ticker)) {
            return;
        }

        dismiss();
        String volume = getVolumeText();
        ContractLimitEntrustParamsEntity params = new ContractLimitEntrustParamsEntity();
        params.setSymbol(holdPosition.getSymbol());
        // Closing a long position uses side 4 and closing a short uses side 2, the same mapping
        // isMarketOrderAllowed uses.
        if (holdPosition.isLongPosition()) {
            params.setSide(4);
        } else {
            params.setSide(2);
        }
        if (!marketPriceCheckBox.isChecked()) {
            params.setPrice(priceInput.getText());
        }
        params.setSubmitPosition("position");
        params.setVol(volume);
        params.setType(orderType);
        params.setOpenType(holdPosition.getOpenType());
        params.setLeverage(String.valueOf(holdPosition.getLeverage()));
        // Records the slider percent; 0 means the quantity was typed.
        params.setSlideResult(String.valueOf(percentSeekBar.getProgress()));
        params.setNetBalance(ContractMath.N(marketSymbol));
        submitListener.onSubmit(params, ticker);
    }

    /**
     * Checks run in order, and the first failure shows its own toast and returns false. The order
     * is: price required unless market, volume present, volume not below the symbol minimum,
     * volume not above the closable volume, then listener and live ticker present.
     */
    public final boolean isSubmitValid(ContractTickerEntity ticker) {
        if (!marketPriceCheckBox.isChecked() && TextHelper.J(priceInput.getText())) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.F3());
            return false;
        }
        String volume = getVolumeText();
        if (TextHelper.J(volume)) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.x5());
            return false;
        }
        if (com.microsoft.clarity.bn.e.e(volume, marketSymbol.getMinVol()) < 0) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.vg());
            return false;
        }
        // getCloseVolume also updates overMaxClosable as a side effect.
        if (com.microsoft.clarity.bn.e.e(volume, getCloseVolume(holdPosition)) > 0) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.jb());
            return false;
        }
        if (submitListener == null || ticker == null) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Lc());
            return false;
        }
        return true;
    }

    /**
     * Enabled only when there is a quantity and either market is checked or a price was entered;
     * the estimated PnL is refreshed on every call.
     */
    public final void updateConfirmState() {
        String price = priceInput.getText().trim();
        String quantity = quantityInput.getText().trim();
        if ((marketPriceCheckBox.isChecked()
                || com.microsoft.clarity.bn.e.e(price, com.microsoft.clarity.bn.e.b) > 0) &&
                com.microsoft.clarity.bn.e.e(quantity, com.microsoft.clarity.bn.e.b) > 0) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
        updateEstPnl();
    }

    /**
     * Colors and tick marks follow the position side. The starting percent comes from app config:
     * 0 or 100.
     */
    public final void updateSeekBar() {
        int themeId = com.jess.arms.utils.ArmsUtils.q(requireContext(), R.attr.downColor);
        // Default close short position
        int tickResourceId = com.jess.arms.utils.ArmsUtils.s(requireContext(), R.attr.downSeekBarTick);
        if (holdPosition.isLongPosition()) {
            tickResourceId = com.jess.arms.utils.ArmsUtils.s(requireContext(), R.attr.upSeekBarTick);
            themeId = com.jess.arms.utils.ArmsUtils.q(requireContext(), R.attr.upColor);
        }
        percentSeekBar.setTickMarksDrawable(AppCompatResources.getDrawable(requireContext(), tickResourceId));
        percentSeekBar.setmProgressTrackColor(themeId);
        if (AppConfigUtil.getAppConfig().isUseZeroAsClosePositionSliderDefault()) {
            percentSeekBar.setProgress(0f);
        } else {
            percentSeekBar.setProgress(100f);
        }
        updateSeekThumb(percentSeekBar.getProgress());
    }

    /**
     * setPercentVolume(100) fills the full closable quantity even if the slider starts at 0. The
     * saved checkbox state is applied last, and setChecked calls the listener only when the state
     * changes.
     */
    public final void resetToDefault() {
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.B3());
        marketPriceCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.M9());
        priceInput.setText(lastPrice);
        updateSeekBar();
        setPercentVolume(100);
        marketPriceCheckBox.setChecked(j.c().getBoolean("sf_close_position_market_price_select_state", true));
    }

    /**
     * Uses the same gate as updateConfirmState. In market mode it needs a live ticker and returns
     * early without one, leaving the previous text. In limit mode without a ticker, the typed
     * price is used as is.
     */
    public final void updateEstPnl() {
        String price = priceInput.getText().trim();
        String quantity = quantityInput.getText().trim();
        if ((marketPriceCheckBox.isChecked()
                || com.microsoft.clarity.bn.e.e(price, com.microsoft.clarity.bn.e.b) > 0) &&
                com.microsoft.clarity.bn.e.e(quantity, com.microsoft.clarity.bn.e.b) > 0) {
            if (holdPosition != null && !TextUtils.isEmpty(holdPosition.getSymbol())) {
                ContractTickerEntity ticker = com.microsoft.clarity.na.ContractSharedData.n1(holdPosition.getSymbol());
                String priceValue;
                if (marketPriceCheckBox.isChecked()) {
                    if (ticker == null) {
                        return;
                    }
                    priceValue = ContractOrderTypes.b(ticker, ticker.getLastPrice(), holdPosition.isLongPosition(), true);
                } else {
                    if (ticker != null) {
                        priceValue = ContractOrderTypes.b(ticker, priceInput.getText(),
                                holdPosition.isLongPosition(), false);
                    } else {
                        priceValue = priceInput.getText();
                    }
                }
                if (!TextUtils.isEmpty(priceValue)) {
                    String volume = getVolumeText();
                    String profit = ContractMath.h(marketSymbol, holdPosition, priceValue, volume);
                    // Rounded to the symbol's amount scale before the sign check. A positive
                    // result gets a "+" prefix and the up color, a negative one gets the down
                    // color, and any other shows the shared constant in the primary text color.
                    String estPnl = com.microsoft.clarity.bn.e.M(profit, marketSymbol.getAmountScale());
                    String estPnlSign = "";
                    int result = com.microsoft.clarity.bn.e.e(estPnl, com.microsoft.clarity.bn.e.b);
                    if (result > 0) {
                        estPnlSign = "+";
                        estPnlView.setTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.upColor));
                        estPnl = LocalizedNumberFormatter.l(estPnl);
                    } else if (result < 0) {
                        estPnlView.setTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.downColor));
                        estPnl = LocalizedNumberFormatter.l(estPnl);
                    } else {
                        estPnl = com.microsoft.clarity.bn.e.b;
                        estPnlView.setTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
                    }
                    estPnl = estPnlSign + estPnl;
                    estPnlView.setText(TextHelper.k(estPnl, marketSymbol.getSettleCoin()));
                } else {
                    // Shown when no price could be derived, matching the "--" placeholder set in
                    // initViews.
                    estPnlView.setTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
                    estPnlView.setText(TextHelper.k("--", marketSymbol.getSettleCoin()));
                }
            }
        } else {
            estPnlView.setText(TextHelper.k("--", marketSymbol.getSettleCoin()));
            estPnlView.setTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
        }
    }

    /**
     * Returns false when unchecked or when no live ticker exists; otherwise the side-based check
     * on the ticker and the symbol's rate limit decides.
     */
    public final boolean isMarketOrderAllowed(boolean isChecked) {
        if (!isChecked) {
            return false;
        }
        ContractTickerEntity ticker = com.microsoft.clarity.na.ContractSharedData.n1(holdPosition.getSymbol());
        if (ticker == null) {
            return false;
        }
        int side = holdPosition.isLongPosition() ? 4 : 2;
        return com.microsoft.clarity.na.ContractSharedData.G1(side, ticker, marketSymbol.getMarketOrderPriceLimitRate1());
    }

    /**
     * The market tip text is set when isMarketOrderAllowed returns true and cleared otherwise; the
     * shared tip view is then rebuilt.
     */
    public final void updateMarketTip(boolean isChecked) {
        if (isMarketOrderAllowed(isChecked)) {
            marketOrderTip = com.microsoft.clarity.t8.LocalizedTexts.Jc();
        } else {
            marketOrderTip = "";
        }
        updateTipView();
    }

    /**
     * Hides the tip view when both tips are empty. Otherwise it shows the max-closable tip and the
     * market tip joined by a newline, for example "A\nB".
     */
    public final void updateTipView() {
        if (TextUtils.isEmpty(maxClosableTip) && TextUtils.isEmpty(marketOrderTip)) {
            if (tipView != null) {
                tipView.setVisibility(View.GONE);
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(maxClosableTip)) {
            sb.append(maxClosableTip);
        }
        if (!TextUtils.isEmpty(marketOrderTip)) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(marketOrderTip);
        }
        // A ViewStub can be inflated only once, so the inflated view is kept and reused.
        if (tipView == null) {
            tipView = noteViewStub.inflate();
            tipTextView = tipView.findViewById(R.id.tv_tip);
        }
        tipView.setVisibility(View.VISIBLE);
        tipTextView.setText(sb.toString());
    }

    public void setSubmitListener(OnCloseSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * lastPrice moves with the ticker, but defaultPrice stays as it was when the dialog opened.
     */
    public void refreshLastPrice() {
        if (marketSymbol == null) {
            return;
        }
        ContractTickerEntity ticker = com.microsoft.clarity.na.ContractSharedData.n1(marketSymbol.getSymbol());
        if (ticker == null) {
            lastPriceView.setText("--");
            return;
        }
        lastPrice =ticker.getLastPrice();
        lastPriceView.setValueForced(ticker.getLastPrice(), true);
        updateEstPnl();
        // The market tip needs a live ticker, so it is computed again on the first ticker seen
        // while market is checked.
        if  (!tickerLoaded) {
            tickerLoaded = true;
            if (marketPriceCheckBox.isChecked()) {
                updateMarketTip(true);
            }
        }
    }

    /**
     * A percent of 0 or less shows the disabled thumb; otherwise the thumb follows the position
     * side.
     */
    public final void updateSeekThumb(int percent) {
        if (percent <= 0) {
            percentSeekBar.setThumbDrawableId(com.jess.arms.utils.ArmsUtils.s(requireContext(), R.attr.upSeekBarDisableThumb));
            return;
        }
        int thumbRes = com.jess.arms.utils.ArmsUtils.s(requireContext(), R.attr.downSeekBarThumb);
        if (holdPosition.isLongPosition()) {
            thumbRes = com.jess.arms.utils.ArmsUtils.s(requireContext(), R.attr.upSeekBarThumb);
        }
        percentSeekBar.setThumbDrawableId(thumbRes);
    }

    /**
     * Takes the given share of the closable volume and passes it through the symbol's quantity
     * conversion at the current price. quantityAutoFill is cleared so the resulting setText does
     * not reset the slider.
     */
    public final void setPercentVolume(int percent) {
        String volumeText = com.microsoft.clarity.bn.e.E(String.valueOf(percent / percentSeekBar.getMax()),
                getCloseVolume(holdPosition), 0);
        String quantity = ContractMath.d(marketSymbol, volumeText, getPriceInputValue());
        quantityAutoFill = false;
        quantityInput.setText(quantity);
        quantityInput.clearFocus();
    }

    /**
     * A nonzero slider derives the volume from its percent of the closable volume. Otherwise the
     * typed quantity is converted through the contract helpers and the symbol's volume scale,
     * unless the symbol checks skip it. An empty typed quantity is returned as is.
     */
    public final String getVolumeText() {
        String price = getPriceInputValue();
        String volume = quantityInput.getText().trim();
        if (percentSeekBar.getProgress() != 0) { // Volume from the slider percentage
            volume = com.microsoft.clarity.bn.e.E(String.valueOf(percentSeekBar.getProgress() / percentSeekBar.getMax()),
                    getCloseVolume(holdPosition), 0);
        } else if (!TextHelper.J(volume) && !com.microsoft.clarity.na.ContractSharedData.B1(marketSymbol) &&
                (!ContractMath.Q(marketSymbol) || !TextHelper.J(price))) {
            String amount = ContractMath.K(marketSymbol, volume,
                    com.microsoft.clarity.na.ContractSharedData.s0(marketSymbol.isReverseContract()), price);
            int quantityScale = marketSymbol.getVolScale();
            String result = com.microsoft.clarity.bn.e.J(amount, quantityScale);
            volume = com.microsoft.clarity.bn.e.z(result, com.microsoft.clarity.bn.e.c);
        }
        return volume;
    }

    /**
     * Market orders are capped by the symbol's market max volume and limit orders by its limit max
     * volume.
     */
    public final String getMaxVolume() {
        return marketPriceCheckBox.isChecked() ? marketSymbol.getMaxVol() : marketSymbol.getLimitMaxVol();
    }

    /**
     * In one-way mode the volume comes from the shared position data for the opposite side flag;
     * otherwise it is the position's held volume. The result is capped at getMaxVolume, and
     * overMaxClosable is set accordingly. For example, held 1200 with a limit max of 1000 returns
     * 1000 and sets the flag.
     */
    public final String getCloseVolume(ContractHoldPositionEntity holdPositionEntity) {
        String closeVolume;
        if (oneWayMode) {
            closeVolume = ContractMath.u(holdPositionEntity.getSymbol(), !holdPositionEntity.isLongPosition());
        } else {
            closeVolume = holdPositionEntity.getHoldVol();
        }

        if (com.microsoft.clarity.bn.e.e(closeVolume, getMaxVolume()) > 0) {
            overMaxClosable = true;
            closeVolume = getMaxVolume();
        } else {
            overMaxClosable = false;
        }
        return closeVolume;
    }

    public final String getPriceInputValue() {
        // Fall back to the default price when no price is entered or market price is checked
        String price = priceInput.getText().trim();
        if (TextUtils.isEmpty(price) || marketPriceCheckBox.isChecked()) {
            price = defaultPrice;
        }
        return price;
    }

    /**
     * Calls getCloseVolume before the tip refresh, so the tip sees the current overMaxClosable
     * value.
     */
    public final void updateMaxClosable(String price) {
        String maxClosable = ContractMath.d(marketSymbol, getCloseVolume(holdPosition), price);
        String unit = com.microsoft.clarity.na.ContractSharedData.r0(marketSymbol);
        maxClosableView.setText(TextHelper.k(LocalizedNumberFormatter.l(maxClosable), unit));
        updateMaxClosableTip();
    }

    public final void updateMaxClosableTip() {
        if (overMaxClosable) {
            // Embeds the text just written to maxClosableView, so this must run after that view is
            // updated.
            maxClosableTip = com.microsoft.clarity.t8.LocalizedTexts.lh(marketSymbol.getDisplayName(), maxClosableView.getText());
        } else {
            maxClosableTip = "";
        }
        updateTipView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These fields are filled from the bundle before the content view is built, because
        // initViews reads them directly.
        marketSymbol = (ContractMarketSymbolEntity) getArguments().getSerializable("symbol");
        holdPosition = (ContractHoldPositionEntity) getArguments().getSerializable("hold_position");
        ticker = (ContractTickerEntity) getArguments().getSerializable("bundle_key_ticker");
        oneWayMode = getArguments().getBoolean("bundle_is_one_way");
        super.onCreate(savedInstanceState);
    }

    /**
     * Receives the built order request and the live ticker the validation used.
     */
    public interface OnCloseSubmitListener {
        void onSubmit(ContractLimitEntrustParamsEntity params, ContractTickerEntity ticker);
    }
}
