/*
 * Builds a funding-fee calculator form with fair price, holding quantity, a funding rate in
 * percent and a +/- sign picker. bindSymbol stores the symbol, sets the fair-price unit and
 * precision, clears all inputs and calls refreshScale, which takes the quantity unit and scale
 * from marginMode. refreshFundingFees reads the three inputs, computes the fee from the symbol and
 * marginMode, and picks one of two result texts from the trade side and the chosen sign. Taps on
 * the action buttons, the unit picker and the tips icon go to FundingRateListener. The host
 * answers through setLastFairPrice, setLastFundingRate and setHoldQty, and methods that need
 * marketSymbol return early until bindSymbol has run.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.uicomponents.edit.v2.ClearEditTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.lm.AnchorWidthTextDropDown;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.na.ContractCalculatorUnits;

import java.util.ArrayList;
import java.util.List;

public class CalculatorFundingRateView extends LinearLayout {

    /**
     * Receives every button tap in the form; each tap handler checks it for null, so while it is
     * unset the taps do nothing.
     */
    public FundingRateListener fundingRateListener;

    public final UnitEditTextV2 fairPriceEdit;
    public final TextView fairPriceLabel;
    public final TextView fairPriceValue;
    public final ClearEditTextV2 holdQtyEdit;
    public final UnitEditTextV2 fundingRateEdit;
    public final TextView fundingFeesResult;
    public final TextView holdQtyUnit;

    /**
     * Shows the current sign, "+" or "-"; it is kept in step with signType by onSignSelected,
     * reset and setLastFundingRate.
     */
    public final TextView signText;
    /**
     * Created on the first tap on signText and reused afterwards.
     */
    public AnchorWidthTextDropDown signSelector;
    public final List<AnchorWidthTextDropDown.a> signOptions;
    public final TextView realTimeFundingRate;

    /**
     * Holds SIGN_POSITIVE or SIGN_NEGATIVE; the matching options in signOptions carry the same two
     * values.
     */
    public int signType = SIGN_POSITIVE;

    private static final int SIGN_POSITIVE = 1;
    private static final int SIGN_NEGATIVE = 2;

    /**
     * Passed to ContractCalculatorUnits to pick the quantity unit and scale and to compute the
     * fee; change it through setMarginMode so that the quantity field is reset with it.
     */
    public int marginMode;

    public ContractMarketSymbolEntity marketSymbol;

    public interface FundingRateListener {
        void onFairPriceAction();
        void onUnitClick();
        void onFundingRateAction();
        void onFeesTipsClick();
    }

    public void applyNumberInput(NumberInputTextV2.TextChangeListener listener) {
        fairPriceEdit.addTextChangedListener(listener);
        ((NumberInputTextV2) holdQtyEdit.getEditText()).addListener(listener);
        fundingRateEdit.addTextChangedListener(listener);
    }

    public CalculatorFundingRateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalculatorFundingRateView(Context context,
                                     @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Attached to this view, so root is this view and the lookups below search its inflated
        // children.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_calculator_funding_rate, this, true);

        TextView fairPriceHeading = root.findViewById(R.id.tv_fair_price);
        fairPriceHeading.setText(com.microsoft.clarity.t8.LocalizedTexts.Xj());

        fairPriceEdit = root.findViewById(R.id.et_fair_price);
        fairPriceEdit.setHintText(com.microsoft.clarity.t8.LocalizedTexts.yb());
        fairPriceEdit.setActionDividerVisible(GONE);
        fairPriceEdit.setActionText(com.microsoft.clarity.t8.LocalizedTexts.oi());
        fairPriceEdit.setActionListener(this::onFairPriceActionClick);

        fairPriceLabel = root.findViewById(R.id.tvFairPriceLabel);
        fairPriceLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Id());
        fairPriceValue = root.findViewById(R.id.tvFairPriceValue);
        fairPriceValue.setText("--");

        TextView holdQtyHeading = root.findViewById(R.id.tv_hold_quantity);
        holdQtyHeading.setText(com.microsoft.clarity.t8.LocalizedTexts.cg());

        holdQtyEdit = root.findViewById(R.id.et_hold_qty);
        holdQtyEdit.setHintText(com.microsoft.clarity.t8.LocalizedTexts.zb());
        holdQtyUnit = root.findViewById(R.id.tv_hold_qty_unit);

        TextView fundingRateHeading = root.findViewById(R.id.tv_funding_rate);
        fundingRateHeading.setText(com.microsoft.clarity.t8.LocalizedTexts.pc());

        fundingRateEdit = root.findViewById(R.id.et_funding_rate);
        fundingRateEdit.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Ab());
        fundingRateEdit.setUnitText("%");
        fundingRateEdit.setActionText(com.microsoft.clarity.t8.LocalizedTexts.oi());
        fundingRateEdit.setActionDividerVisible(GONE);
        fundingRateEdit.setActionListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                if (null != fundingRateListener) {
                    fundingRateListener.onFundingRateAction();
                }
            }
        });
        // Limits the rate to at most 2 integer digits and 4 decimals, so 12.3456 is accepted.
        fundingRateEdit.setIntegerPartLength(2);
        fundingRateEdit.setScale(4);

        TextView realTimeTipsHeading = root.findViewById(R.id.tv_real_time_funding_rate_tips);
        realTimeTipsHeading.setText(com.microsoft.clarity.t8.LocalizedTexts.yg());
        realTimeFundingRate = root.findViewById(R.id.tv_real_time_funding_rate);

        TextView calculatorResultTipsLabel = root.findViewById(R.id.tv_calculator_result_tips);
        calculatorResultTipsLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Va());

        TextView calculatorResultHeading = root.findViewById(R.id.tv_calculator_result);
        calculatorResultHeading.setText(com.microsoft.clarity.t8.LocalizedTexts.A9());

        TextView fundingFeesTitle = root.findViewById(R.id.tv_funding_fees);
        fundingFeesTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.oc());

        fundingFeesResult = root.findViewById(R.id.tv_funding_fees_result);
        fundingFeesResult.setText("--");

        AppCompatImageView fundingFeesTips = root.findViewById(R.id.iv_funding_fees_tips);
        fundingFeesTips.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                if (null != fundingRateListener) {
                    fundingRateListener.onFeesTipsClick();
                }
            }
        });

        AppCompatImageView chooseUnitButton = root.findViewById(R.id.chose_unit_imageview);
        chooseUnitButton.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                if (null != fundingRateListener) {
                    fundingRateListener.onUnitClick();
                }
            }
        });
        // The arrow icon and the unit text both open the same unit choice through onUnitClick.
        holdQtyUnit.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                if (null != fundingRateListener) {
                    fundingRateListener.onUnitClick();
                }
            }
        });

        signText = root.findViewById(R.id.tv_select_symbol);

        // Built once; index 0 is "+" and index 1 is "-", and onSignSelected indexes into this list
        // by position.
        signOptions = buildSignOptions();
        signText.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                showSignPopup();
            }
        });
    }

    private void onFairPriceActionClick(View view) {
        if (null != fundingRateListener) {
            fundingRateListener.onFairPriceAction();
        }
    }

    /**
     * Clears the three inputs and the result but leaves the sign alone; reset also restores it to
     * "+".
     */
    public final void clearInputs() {
        fairPriceEdit.setText("");
        holdQtyEdit.setText("");
        fundingRateEdit.setText("");
        fundingFeesResult.setText("--");
    }

    public final List<AnchorWidthTextDropDown.a> buildSignOptions() {
        List<AnchorWidthTextDropDown.a> list = new ArrayList<>();
        list.add(new AnchorWidthTextDropDown.a("+", SIGN_POSITIVE));
        list.add(new AnchorWidthTextDropDown.a("-", SIGN_NEGATIVE));
        return list;
    }

    /**
     * The dropdown is anchored to signText and created only once. The current signType goes to h
     * on every show, and the listener is wired only at creation.
     */
    public final void showSignPopup() {
        if (null == signSelector) {
            signSelector = new AnchorWidthTextDropDown(signText, signOptions);
            signSelector.g(this::onSignSelected);
        }
        signSelector.h(signType);
        signSelector.i();
    }

    /**
     * signType and the label change only when the chosen option differs from the current sign, and
     * signSelector.b() is called in either case.
     */
    private void onSignSelected(int index) {
        int newType = signOptions.get(index).b();
        if (signType != newType) {
            signType = newType;
            signText.setText(signOptions.get(index).a());
        }
        signSelector.b();
    }

    /**
     * True only when all three fields are non-empty; numeric validity is not checked.
     */
    public boolean isInputComplete() {
        String fairPrice = fairPriceEdit.getText();
        String qty = holdQtyEdit.getText();
        String rate = fundingRateEdit.getText();

        return !TextUtils.isEmpty(fairPrice) && !TextUtils.isEmpty(qty) && !TextUtils.isEmpty(rate);
    }

    public void reset() {
        clearInputs();
        signType = SIGN_POSITIVE;
        signText.setText("+");
    }

    /**
     * Returns silently before bindSymbol. The fee is built from the symbol, marginMode and the
     * three raw input strings, so the sign picker does not affect the number, only the wording
     * chosen below.
     */
    public void refreshFundingFees(boolean isBuy) {
        if (null == marketSymbol) {
            return;
        }

        String fairPrice = fairPriceEdit.getText();
        String qty = holdQtyEdit.getText();
        String rate = fundingRateEdit.getText();

        String fundingFees = ContractCalculatorUnits.d(marketSymbol, marginMode, qty, fairPrice, rate);
        // When the helper reports the computed fee as zero, the fixed value e.b is shown and the
        // formatting below is skipped.
        if (com.microsoft.clarity.bn.e.f(fundingFees) == 0) {
            fundingFeesResult.setText(com.microsoft.clarity.bn.e.b);
            return;
        }

        // Localizes the number, appends the settle coin, then applies TextHelper.o before it is
        // placed in the result sentence.
        fundingFees = LocalizedNumberFormatter.c(fundingFees);
        fundingFees = TextHelper.k(fundingFees, marketSymbol.getSettleCoin());
        fundingFees = TextHelper.o(fundingFees);

        // Buy with "+" and sell with "-" use the Jf text, while buy with "-" and sell with "+" use
        // the Ag text, so swapping either the side or the sign flips the wording.
        if (isBuy) {
            if (signType == SIGN_POSITIVE) {
                String resultText = com.microsoft.clarity.t8.LocalizedTexts.Jf(fundingFees);
                fundingFeesResult.setText(resultText);
            } else {
                String resultText = com.microsoft.clarity.t8.LocalizedTexts.Ag(fundingFees);
                fundingFeesResult.setText(resultText);
            }
        } else {
            if (signType == SIGN_POSITIVE) {
                String resultText = com.microsoft.clarity.t8.LocalizedTexts.Ag(fundingFees);
                fundingFeesResult.setText(resultText);
            } else {
                String resultText = com.microsoft.clarity.t8.LocalizedTexts.Jf(fundingFees);
                fundingFeesResult.setText(resultText);
            }
        }
    }

    /**
     * Unit label and decimal scale of the quantity field both come from marginMode and the symbol,
     * and are reapplied whenever either one changes.
     */
    public final void refreshScale() {
        if (null == marketSymbol) {
            return;
        }
        String unit = ContractCalculatorUnits.c(marginMode, marketSymbol);
        holdQtyUnit.setText(unit);
        int qtyScale = ContractCalculatorUnits.e(marginMode, marketSymbol);
        holdQtyEdit.setScale(qtyScale);
    }

    public void setOnFundingRatePriceListener(FundingRateListener onClickListener) {
        this.fundingRateListener = onClickListener;
    }

    /**
     * Clears the quantity before the unit and scale change, so a value typed under the previous
     * mode is not carried over.
     */
    public void setMarginMode(int marginMode) {
        this.marginMode = marginMode;
        holdQtyEdit.setText("");
        refreshScale();
    }

    public void setHoldQty(String qty) {
        holdQtyEdit.setText(qty);
    }

    /**
     * Updates only the read-only reference value, not the editable fair-price input; the ticker
     * must be non-null.
     */
    public void updateFairPrice(ContractTickerEntity ticker) {
        fairPriceValue.setText(ticker.getFairPrice());
    }

    public void setLastFairPrice(String lastFairPrice) {
        fairPriceEdit.setText(lastFairPrice);
    }

    /**
     * Null or empty input is ignored. Otherwise a leading "-" selects SIGN_NEGATIVE and anything
     * else selects SIGN_POSITIVE, and the rate is combined with "100" through helper calls before
     * it fills the "%" field.
     */
    public void setLastFundingRate(String latestFundingRate) {
        if (TextUtils.isEmpty(latestFundingRate)) {
            return;
        }
        if (latestFundingRate.startsWith("-")) {
            signType = SIGN_NEGATIVE;
            signText.setText("-");
        } else {
            signType = SIGN_POSITIVE;
            signText.setText("+");
        }
        latestFundingRate = com.microsoft.clarity.bn.e.D(com.microsoft.clarity.bn.e.a(latestFundingRate), "100");
        fundingRateEdit.setText(latestFundingRate);
    }

    /**
     * A null symbol is ignored. Otherwise the inputs are cleared, because values typed for the
     * previous symbol no longer fit its unit or precision.
     */
    public void bindSymbol(ContractMarketSymbolEntity symbolData) {
        if (null == symbolData) {
            return;
        }
        this.marketSymbol = symbolData;
        fairPriceEdit.setUnitText(symbolData.getQuoteCoinName());
        fairPriceEdit.setEditTextSelection(symbolData.getPriceScale(), 60);
        clearInputs();
        refreshScale();
    }

    /**
     * The "--" placeholder is shown as it is and skips the helper conversion.
     */
    public void setRealTimeRate(String rate) {
        if ("--".equals(rate)) {
            realTimeFundingRate.setText("--");
            return;
        }
        String displayRate = com.microsoft.clarity.bn.e.V(rate);
        realTimeFundingRate.setText(displayRate);
    }
}
