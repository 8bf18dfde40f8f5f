/*
 * Runs a price-alert screen for one spot symbol. The top form shows that symbol's current price,
 * change rate and approximate valuation, and takes a target price. The list below shows existing
 * alerts. User actions go to the presenter: create, delete one, delete all and refresh. The
 * results come back through the view-contract overrides, chiefly U1, which stores the full list
 * and applies the show-all filter. The symbol field is read by the form, the filter and alert
 * creation. It is assigned only in fillSymbolInfo, so every symbol change (intent extra, chooser
 * result, market events) passes through loadSymbol.
 */
package com.evnoto.client.mvp.ui.activity.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.DecimalFormatUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.databinding.ActivityMarketPriceWarningBinding;
import com.evnoto.client.mvp.model.entity.market.MarketPriceNotifyEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.presenter.market.MarketPriceWarningPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum;
import com.evnoto.client.mvvm.biz.market.ui.choose.ChooseSymbolDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.fd.MarketPriceWarningViewContract;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.RiseFallRateFormatter;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.nb.d;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.ub.j;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MarketPriceWarningActivity extends BaseMvpBindingActivity<MarketPriceWarningPresenter, ActivityMarketPriceWarningBinding> implements MarketPriceWarningViewContract {

    /**
     * Created on first use by showSymbolChooser and reused afterwards.
     */
    public ChooseSymbolDialog chooseSymbolDialog;
    public LoadingDialog loadingDialog;
    /**
     * Current symbol. It drives the list filter and is sent with each new alert. It keeps its
     * previous value when a lookup in loadSymbol finds nothing.
     */
    public String symbol;
    /**
     * Set from the symbol's market in fillSymbolInfo. When it is empty, the current-price
     * valuation label is left as it was.
     */
    public String valuationCurrency;
    /**
     * Last full, unfiltered list handed to U1. It is kept so the filter can be re-run when the
     * switch or the symbol changes without asking the presenter again.
     */
    public List<MarketPriceNotifyEntity> warningList;

    public MarketPriceAdapter priceAdapter;

    @Override
    public void B2(com.jess.arms.di.component.AppComponent activityComponent) {
        // Builds MarketPriceWarningComponent from the app component, a module made from this
        // activity and one made from this view, then applies the built component to this activity.
        com.microsoft.clarity.kb.MarketPriceWarningComponent.b().a(activityComponent).c(new d(getActivity())).d(new j(this)).b().a(this);
    }

    public final void setLabelTexts() {
        binding.priceSetting.tvCurPriceTitle.setText(LocalizedTexts.Y4());
        binding.priceSetting.tvSetPriceTitle.setText(LocalizedTexts.ft());
        binding.priceSetting.createBtn.setText(LocalizedTexts.aj());
        binding.priceSetting.tvTips.setText(LocalizedTexts.is());
        binding.priceSetting.settingPriceEdit.setHint(LocalizedTexts.rl());
        binding.showAllText.setText(LocalizedTexts.w8());
        binding.cleanAllText.setText(LocalizedTexts.w3());
        binding.tvItemSymbolTitle.setText(LocalizedTexts.W8());
        binding.tvItemRulesTitle.setText(LocalizedTexts.hs());
        binding.tvItemActionTitle.setText(LocalizedTexts.cs());
        binding.tvNoAlert.setText(LocalizedTexts.wp());
    }

    @Override
    public void w(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        setLabelTexts();
        binding.toolbar.setTitle(LocalizedTexts.gt());
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        View.OnClickListener clickListener = this::onViewClick;
        binding.priceSetting.menuIv.setOnClickListener(clickListener);
        binding.priceSetting.tranPairTv.setOnClickListener(clickListener);
        binding.priceSetting.createBtn.setOnClickListener(clickListener);
        binding.cleanAllText.setOnClickListener(clickListener);

        binding.showAllText.setOnClickListener(clickListener);
        binding.showAllSwitch.setChecked(isShowAllEnabled());
        binding.showAllSwitch.setOnCheckedChangeListener(this::onShowAllChanged);

        // Initial input scale of 4. fillSymbolInfo replaces it with the symbol's own price scale
        // once a symbol is found.
        binding.priceSetting.settingPriceEdit.setScale(4);
        priceAdapter = new MarketPriceAdapter();
        priceAdapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.priceSetting.settingPriceEdit.addListener(new NumberInputTextV2.TextChangeListener() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onAfterChanged(CharSequence s) {
                // Keeps the approximate-value label in step with every edit of the target price.
                updateValuationText();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setAdapter(priceAdapter);
        binding.recyclerView.setLayoutManager(manager);
        Intent intent = getIntent();

        String symbol = intent.getStringExtra("symbol");
        loadSymbol(symbol, true);
        // Called again after loadSymbol because fillSymbolInfo writes the price text before it
        // assigns valuationCurrency, so a refresh during that write would see the old currency.
        updateValuationText();
        presenter.refreshPriceWarnings();
    }

    /**
     * 根据输入的价格更新估值文本
     */
    public final void updateValuationText() {
        // Empty input is formatted as "0", so the label still shows an approximate value instead
        // of going blank.
        String inputPriceText = binding.priceSetting.settingPriceEdit.getTextValueTrim();
        if (TextUtils.isEmpty(inputPriceText)) {
            inputPriceText = "0";
        }
        String estimatedValueText = formatValuation(inputPriceText, valuationCurrency);
        binding.priceSetting.inputPriceCnyValueTv.setText(estimatedValueText);
    }

    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.show_all_tv: {
                // Flipping the switch changes its state, which fires onShowAllChanged, so the
                // label and the switch share one code path.
                binding.showAllSwitch.setChecked(!binding.showAllSwitch.isChecked());
                break;
            }
            case R.id.menu_iv:
            case R.id.tran_pair_tv: {
                showSymbolChooser();
                break;
            }
            case R.id.clean_all_tv: {
                showClearAllConfirm();
                break;
            }
            case R.id.create_btn: {
                String priceText = binding.priceSetting.settingPriceEdit.getTextValueTrim();
                // Creation is refused with a toast when the trimmed input is empty, or when the
                // value TextHelper.R gives for it is zero or below. Only then is the text passed
                // on with the current symbol.
                if (TextUtils.isEmpty(priceText)) {
                    showToast(LocalizedTexts.Ur());
                    return;
                }

                if (TextHelper.R(priceText) <= 0) {
                    showToast(LocalizedTexts.gs());
                    return;
                }
                presenter.createPriceWarning(priceText, symbol);
                break;
            }
        }
    }

    private void onShowAllChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the choice under the same key that isShowAllEnabled reads, then re-filters the
        // stored list at once.
        com.jess.arms.utils.DataHelper.y(getActivity(), "PRICE_NOTIFY_SHOW_ALL", isChecked);
        U1(warningList);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the text3 child, registered in the adapter's convert, acts as the delete control.
        // The entity is re-read by position, and a null result does nothing.
        if (view.getId() == R.id.text3) {
            MarketPriceNotifyEntity priceEntity = priceAdapter.getItem(position);
            if (priceEntity != null) {
                presenter.deletePriceWarning(priceEntity.getId(), priceEntity.getSymbol());
                showToast2("单个移除");
            }
        }
    }


    private void onBackClick(View view) {
        Z2();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The symbol chooser reports back under this key. The new symbol is loaded with its price
        // copied into the input. The stored list is then re-filtered, because filterWarnings
        // matches on the new symbol.
        this.getSupportFragmentManager().setFragmentResultListener("switch_contract_symbol", this, (requestKey, result) -> {
            loadSymbol(result.getString("update_symbol_result_key", ""), true);
            U1(warningList);

        });
    }


    @Override
    public String getPageName() {
        return "价格提醒";
    }

    public final void showSymbolChooser() {
        if (chooseSymbolDialog == null) {
            chooseSymbolDialog = new ChooseSymbolDialog();
        }
        // The isAdded guard stops a second tap from showing the same dialog instance twice.
        if (!chooseSymbolDialog.isAdded()) {
            chooseSymbolDialog.showSymbolDialog(ChooseSymbolEnum.SPOT_PRICE_REMIND, getSupportFragmentManager());
        }
    }

    public final void fillSymbolInfo(MarketSymbolEntity symbolEntity, boolean updatePrice) {
        this.symbol = symbolEntity.getSymbol();
        binding.priceSetting.tranPairTv.setText(SpotMarketDataCenter.N().X(symbol));
        binding.priceSetting.curPriceValueTv.setText(LocalizedNumberFormatter.d(symbolEntity.getC(), true));
        binding.priceSetting.settingPriceEdit.setScale(symbolEntity.getPriceScale());

        // Only when updatePrice is true is the target price overwritten with the current price,
        // with the cursor moved to its end. Market-event refreshes pass false so the user's typed
        // value survives.
        if (updatePrice) {
            binding.priceSetting.settingPriceEdit.setText(LocalizedNumberFormatter.i(symbolEntity.getC()));
            binding.priceSetting.settingPriceEdit.setSelection(binding.priceSetting.settingPriceEdit.getShowText().length());
        }

        int downColor = com.jess.arms.utils.ArmsUtils.q(this, R.attr.downColor);
        // A rate whose TextHelper.R value is zero or above gets upColor, so an unchanged price
        // shows as rising. Only a negative value gets downColor.
        int changeColor = TextHelper.R(symbolEntity.getRate()) >= 0 ? com.jess.arms.utils.ArmsUtils.q(this, R.attr.upColor) : downColor;
        binding.priceSetting.upDownRateValueTv.setText(RiseFallRateFormatter.a(symbolEntity.getRate()));
        binding.priceSetting.upDownRateValueTv.setTextColor(changeColor);

        this.valuationCurrency = ValuationHelper.getInstance().getNameExchangeRate(symbolEntity.getMarket());
        if (!TextUtils.isEmpty(valuationCurrency)) {
            String estimatedValueText = formatValuation(symbolEntity.getC(), valuationCurrency);
            binding.priceSetting.curPriceCnyValueTv.setText(estimatedValueText);
        }
    }

    public final void loadSymbol(String apprPriceSymbol, boolean updatePrice) {
        // An unknown or empty symbol makes the lookup return null, and the whole form is left
        // untouched.
        MarketSymbolEntity symbolEntity = SpotMarketDataCenter.N().U(apprPriceSymbol);
        if (symbolEntity != null) {
            fillSymbolInfo(symbolEntity, updatePrice);
        }
    }

    @Subscriber(tag = "event_update_symbol")
    public void updateSymbols(String msg) {
        // Refreshes price, rate and valuation for the symbol already shown without touching the
        // user's input.
        loadSymbol(symbol, false);
    }

    @Subscriber(tag = "event_update_all_symbol")
    public void marketUpdate(String msg) {
        loadSymbol(symbol, false);
    }


    public final boolean isShowAllEnabled() {
        // Passes the same key written by onShowAllChanged, with true as the last argument.
        return com.jess.arms.utils.DataHelper.d(this, "PRICE_NOTIFY_SHOW_ALL", true);
    }

    public final List<MarketPriceNotifyEntity> filterWarnings(List<MarketPriceNotifyEntity> warningList) {
        // With show-all on, the list is returned as it is, which may be null; U1 handles that
        // case.
        if (isShowAllEnabled()) {
            return warningList;
        }
        List<MarketPriceNotifyEntity> result = new ArrayList<>();
        // Keeps only alerts whose symbol equals the current one, ignoring case. For example, with
        // entries "ABC", "abc" and "XYZ" and current symbol "Abc", two entries remain.
        if (warningList != null && !warningList.isEmpty()) {
            for (MarketPriceNotifyEntity entity : warningList) {
                if (entity.getSymbol().equalsIgnoreCase(symbol)) {
                    result.add(entity);
                }
            }
        }
        return result;
    }

    public final String formatValuation(String priceText, String currency) {
        // The value from e.D is run through e.G and a DecimalFormatUtils formatter built with 2
        // and true. The formatted text is then placed into ValuationHelper's approximate-prefix
        // format through String.format.
        String approxPrefixFormat = ValuationHelper.getInstance().getApproxPrefixFormat();
        String valuation = e.D(priceText, currency);
        com.microsoft.clarity.bn.DecimalTextFormatter formatter = DecimalFormatUtils.getDecimalFormatter(2, true);
        return String.format(approxPrefixFormat, formatter.b(e.G(valuation)));
    }

    public final void showClearAllConfirm() {
        // Checks the full stored list, not the filtered one, so clear-all is offered even when the
        // visible list is empty but other symbols have alerts.
        if (ListEmptyChecks.a(warningList)) {
            showToast(LocalizedTexts.d7());
        } else {
            new SimpleConfirmDialog.Builder().setTitle(LocalizedTexts.O8())
                    .setMessage(LocalizedTexts.q9())
                    .setTextGravity(Gravity.CENTER)
                    .setPositiveText(LocalizedTexts.P4())
                    .setNegativeText(LocalizedTexts.D4())
                    .setPositiveListener(this::onConfirmClearAll).build().show(this.getSupportFragmentManager(), "showConfirmDelAllWarningDialog");
        }

    }

    private void onConfirmClearAll(SimpleConfirmDialog dialog) {
        // The dialog is dismissed before the delete request. The list is updated only when the
        // presenter later calls U1.
        dialog.dismiss();
        presenter.deleteAllPriceWarnings();
        showToast2("批量移除");
    }

    public final void showToast2(String toastText) {
        com.microsoft.clarity.l9.TradingEventTracker.x2().w0(toastText);
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public LoadingDialog e0() {
        return loadingDialog;
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void U1(List<MarketPriceNotifyEntity> warningList) {
        this.warningList = warningList;
        List<MarketPriceNotifyEntity> priceNotifyList = filterWarnings(warningList);
        // An empty result swaps in the no-data layout without clearing the adapter. The old rows
        // stay hidden until a non-empty list replaces them.
        if (priceNotifyList == null || priceNotifyList.isEmpty()) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            priceAdapter.replaceData(priceNotifyList);
        }
    }

    @Override
    public void O4() {
        // Clears the target price input.
        binding.priceSetting.settingPriceEdit.setText("");
    }

    /**
     * Each row shows the symbol's display name from SpotMarketDataCenter and the formatted alert
     * price. Clicks on text3 are routed to onItemChildClick.
     */
    public static class MarketPriceAdapter extends BaseQuickAdapter<MarketPriceNotifyEntity, BaseViewHolder> {

        public MarketPriceAdapter() {
            super(R.layout.layout_market_price_warning_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MarketPriceNotifyEntity item) {
            helper.setText(R.id.text1, SpotMarketDataCenter.N().X(item.getSymbol()));
            helper.setText(R.id.text2, LocalizedNumberFormatter.c(item.getPrice()));
            helper.addOnClickListener(R.id.text3);
        }
    }


}
