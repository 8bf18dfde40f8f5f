/*
 * Estimates the largest position that can be opened on a contract symbol from an entered entry
 * price and margin amount, and shows the result in the base coin and, for non-reverse contracts,
 * in the settle coin. bindSymbol stores the symbol in marketSymbol, sets units and decimal limits
 * on both inputs, and fills the available-deposit line from shared asset data. refreshCalculation
 * then reads both inputs and writes the two result lines. resetDisplay and refreshMaxOpen
 * dereference marketSymbol without a null check, so bindSymbol must first run with a non-null
 * symbol. The entry-price and margin action buttons fill their fields from entryPriceSupplier and
 * from the tag on availableDeposit.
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

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;

public class CalculateMaxOpenView extends LinearLayout {

    /**
     * Supplies the value for the entry-price action button; while it is null, tapping that action
     * does nothing.
     */
    public EntryPriceSupplier entryPriceSupplier;

    public final ErrEditTextV2 entryPriceEdit;
    public final UnitEditTextV2 marginBalanceEdit;
    public final FontTextView depositLabel;
    public final FontTextView availableDeposit;
    public final TextView maxOpenCoin;
    public final TextView maxOpenUsdt;
    public TextView maxOpenText;

    /**
     * Set only by bindSymbol; stays null until then, and refreshCalculation returns early while it
     * is null.
     */
    public ContractMarketSymbolEntity marketSymbol;

    public interface EntryPriceSupplier {
        String getLatestEntryPrice();
    }

    /**
     * The same listener is attached to both inputs, so one callback fires for an edit to either
     * field, for example to rerun refreshCalculation.
     */
    public void applyNumberInput(NumberInputTextV2.TextChangeListener listener) {
        entryPriceEdit.addListener(listener);
        marginBalanceEdit.addTextChangedListener(listener);
    }

    public CalculateMaxOpenView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalculateMaxOpenView(Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // children just added to it.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_calculate_max_open, this, true);

        TextView entryPriceTv = root.findViewById(R.id.tv_entry_price);
        TextView marginBalanceTv = root.findViewById(R.id.tv_margin_balance);
        TextView calculatorResultTv = root.findViewById(R.id.tv_calculator_result);
        TextView calculatorResultTipsTv = root.findViewById(R.id.tv_calculator_result_tips);
        maxOpenText = root.findViewById(R.id.tv_max_open);

        entryPriceTv.setText(com.microsoft.clarity.t8.LocalizedTexts.Db());
        marginBalanceTv.setText(com.microsoft.clarity.t8.LocalizedTexts.W());
        calculatorResultTv.setText(com.microsoft.clarity.t8.LocalizedTexts.A9());
        calculatorResultTipsTv.setText(com.microsoft.clarity.t8.LocalizedTexts.Ta());
        // Default label; setMaxOpenText later switches it between this text and the short-side
        // text.
        maxOpenText.setText(com.microsoft.clarity.t8.LocalizedTexts.D9());

        maxOpenCoin = root.findViewById(R.id.tv_max_open_coin);
        maxOpenUsdt = root.findViewById(R.id.tv_max_open_usdt);

        entryPriceEdit = root.findViewById(R.id.et_entry_price);
        marginBalanceEdit = root.findViewById(R.id.et_margin_balance);

        depositLabel = root.findViewById(R.id.tvAvlDepositLebal);
        availableDeposit = root.findViewById(R.id.tvAvlDeposit);

        entryPriceEdit.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Ur());
        entryPriceEdit.setActionDividerVisible(GONE);
        entryPriceEdit.setActionText(com.microsoft.clarity.t8.LocalizedTexts.oi());
        // Method references route the action taps to the private handlers below, which read the
        // current supplier and tag at tap time rather than at construction.
        entryPriceEdit.setActionListener(this::onEntryPriceActionClick);

        marginBalanceEdit.setHintText(com.microsoft.clarity.t8.LocalizedTexts.W());
        marginBalanceEdit.setActionDividerVisible(GONE);
        marginBalanceEdit.setActionText(com.microsoft.clarity.t8.LocalizedTexts.oi());
        marginBalanceEdit.setActionListener(this::onMarginBalanceActionClick);
        depositLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Ma());
    }

    private void onMarginBalanceActionClick(View view) {
        // The tag holds the unformatted margin set in bindSymbol, not the displayed text; it is ""
        // when no asset was found, and getTag() is null before bindSymbol runs, so the action
        // does nothing then.
        Object tag = availableDeposit.getTag();
        if (null == tag) {
            return;
        }
        String text = tag.toString();
        marginBalanceEdit.setText(text);
        // The caret goes after the text as displayed, so its length comes from getShowText()
        // rather than from the raw value just set.
        marginBalanceEdit.setSelection(marginBalanceEdit.getShowText().length());
    }

    private void onEntryPriceActionClick(View view) {
        if (null == entryPriceSupplier) {
            return;
        }
        String entryPrice = entryPriceSupplier.getLatestEntryPrice();
        // An empty or null price from the supplier leaves the current input untouched.
        if (!TextUtils.isEmpty(entryPrice)) {
            entryPriceEdit.setText(entryPrice);
            entryPriceEdit.setSelection(entryPriceEdit.getShowText().length());
        }
    }

    /**
     * A null symbol is ignored and keeps any previously bound symbol and display.
     */
    public void bindSymbol(ContractMarketSymbolEntity symbolData) {
        if (null == symbolData) {
            return;
        }
        this.marketSymbol = symbolData;
        entryPriceEdit.setUnitText(symbolData.getQuoteCoinName());
        entryPriceEdit.applyScaleLimit(symbolData.getPriceScale(), 60);
        marginBalanceEdit.setEditTextSelection(symbolData.getAmountScale(), 60);
        // Available balance is looked up by the symbol's settle coin; with no matching asset the
        // deposit line shows "--" and the margin action does nothing.
        ContractAssetsEntity assetBean = ContractSharedData.k0(marketSymbol.getSettleCoin());
        if (null != assetBean) {
            // The same defaultMargin feeds both the displayed text, rounded to amountScale, and
            // the tag, which keeps the unrounded value that the margin action pastes into the
            // input.
            String defaultMargin = ContractMath.O(assetBean.getAvailableBalance(), marketSymbol);
            String availableAsset = e.J(defaultMargin, marketSymbol.getAmountScale());
            availableDeposit.setText(TextHelper.k(availableAsset, marketSymbol.getSettleCoin()));
            availableDeposit.setTag(defaultMargin);
        } else {
            availableDeposit.setText("--");
            availableDeposit.setTag("");
        }
        // Clears any result left from a previously bound symbol and sets the unit and visibility
        // of the settle-coin result line to suit the new symbol.
        resetDisplay();
    }

    /**
     * Only checks that both fields are non-empty; it does not check that the text parses as a
     * number.
     */
    public boolean isInputComplete() {
        return !TextUtils.isEmpty(entryPriceEdit.getText())
                && !TextUtils.isEmpty(marginBalanceEdit.getText());
    }

    public void clearEntryPrice() {
        entryPriceEdit.setText("");
    }

    /**
     * Requires a bound marketSymbol. It clears the entry price and the results, then refills the
     * margin input with the current default margin, or with "" when the settle coin has no asset
     * entry.
     */
    public void refreshMaxOpen() {
        clearEntryPrice();
        resetDisplay();
        ContractAssetsEntity assetBean = ContractSharedData.k0(marketSymbol.getSettleCoin());
        if (null != assetBean) {
            String defaultMargin = ContractMath.O(assetBean.getAvailableBalance(), marketSymbol);
            marginBalanceEdit.setText(defaultMargin);
        } else {
            marginBalanceEdit.setText("");
        }
    }

    /**
     * The latest market price is passed through with both inputs; nothing is recalculated before
     * bindSymbol.
     */
    public void refreshCalculation(boolean isBuy, String latestPrice) {
        if (null == marketSymbol) {
            return;
        }
        // A buy passes direction code 1 to ContractMath.t and any other side passes 3.
        int direction = isBuy ? 1 : 3;

        String theoreticalQty;
        String usdtValue;

        String marginBalance = marginBalanceEdit.getText();
        String entryPrice = entryPriceEdit.getText();

        theoreticalQty = ContractMath.t(direction, marketSymbol, marginBalance, entryPrice, latestPrice);

        // For reverse contracts the settle-coin line stays hidden and only the base-coin line is
        // filled. Its value is derived from the contract size and entry price, and is "" while the
        // entry price is empty.
        if (marketSymbol.isReverseContract()) {
            String qty = "";
            if (!TextUtils.isEmpty(entryPrice)) {
                qty = e.D(theoreticalQty, marketSymbol.getContractSize());
                qty = e.g(qty, entryPrice);
            }
            usdtValue = qty;
            maxOpenUsdt.setVisibility(GONE);
        } else {
            // For other contracts, the quantity times contract size goes to the base-coin line.
            // The settle-coin line gets that value combined with the entry price and rounded with
            // unit mode 2.
            usdtValue = e.D(theoreticalQty, marketSymbol.getContractSize());

            // Left as "" when no entry price is typed, so the settle-coin line shows only the
            // formatted empty value and the coin name.
            String margin = "";
            if (!TextUtils.isEmpty(entryPrice)) {
                margin = e.D(theoreticalQty, marketSymbol.getContractSize());
                margin = e.D(margin, entryPrice);
                margin = e.J(margin, com.microsoft.clarity.na.ContractCalculatorUnits.e(2, marketSymbol));
            }
            maxOpenUsdt.setText(TextHelper.e(LocalizedNumberFormatter.l(margin), " ", marketSymbol.getSettleCoin()));
        }

        // Both branches end here: the value chosen above is rounded with unit mode 1, localized
        // and suffixed with the base coin name.
        String qty = e.J(usdtValue, com.microsoft.clarity.na.ContractCalculatorUnits.e(1, marketSymbol));
        maxOpenCoin.setText(TextHelper.e(LocalizedNumberFormatter.l(qty), " ", marketSymbol.getBaseCoinName()));
    }

    /**
     * Writes "--" placeholders with the base and settle coin units. It also shows or hides the
     * settle-coin line by the reverse flag so that it matches what refreshCalculation fills. It
     * throws if no symbol is bound.
     */
    public final void resetDisplay() {
        String baseCurrency = marketSymbol.getBaseCoinName();
        String settleCoin = marketSymbol.getSettleCoin();
        maxOpenCoin.setText(TextHelper.e("--", " ", baseCurrency));
        marginBalanceEdit.setUnitText(settleCoin);
        if (marketSymbol.isReverseContract()) {
            maxOpenUsdt.setVisibility(GONE);
        } else {
            maxOpenUsdt.setVisibility(VISIBLE);
            maxOpenUsdt.setText(TextHelper.e("--", " ", settleCoin));
        }
    }

    public void setEntryPriceLatestListener(EntryPriceSupplier supplier) {
        entryPriceSupplier = supplier;
    }

    /**
     * true restores the constructor's default label; false shows the alternative label.
     */
    public void setMaxOpenText(boolean isOpenLong) {
        if (isOpenLong) {
            maxOpenText.setText(com.microsoft.clarity.t8.LocalizedTexts.D9());
        } else {
            maxOpenText.setText(com.microsoft.clarity.t8.LocalizedTexts.E9());
        }
    }
}
