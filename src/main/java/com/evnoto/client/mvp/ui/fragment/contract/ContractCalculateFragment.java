/*
 * Runs a futures calculator screen with six tabs. The selected tab index is kept in mode, and it
 * decides which inputs are visible, which calculation the button runs and which
 * CalculatorCacheEntity keeps that tab's values. On a tab switch, saveCalculatorState stores the
 * outgoing tab while mode still names it, then applyMode clears the form and restores the incoming
 * tab from its cache. Side, leverage, open price and a quantity or margin input are shared by
 * several tabs; quantityMode picks which of the two the user types, and the other is derived again
 * after each change. Listeners registered with ContractSocketSubscriptions in onResume (removed in
 * onStop), plus a REST fetch, supply last price, fair price and funding rate, and
 * updateCalculateButton is rerun after input changes to gate the calculate button.
 */
package com.evnoto.client.mvp.ui.fragment.contract;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnoto.R;
import com.evnoto.client.mvp.model.api.ApiServiceHelper;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseWsJson;
import com.evnoto.client.mvp.model.entity.contract.CalculatorCacheEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity;
import com.evnoto.client.mvp.model.entity.contract.LeverageRiskLimitEntity;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractPairListActivity;
import com.evnoto.client.mvp.ui.fragment.BaseFragment;
import com.evnoto.client.mvp.ui.widget.dialog.CalculateSelectPositionDialog;
import com.evnoto.client.mvp.ui.widget.item.ContractCalculateResultItem;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.view.CalculateEntryPriceView;
import com.evnoto.client.mvp.ui.widget.view.CalculateMaxOpenView;
import com.evnoto.client.mvp.ui.widget.view.CalculatorFundingRateView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.edit.NumberInputView5;
import com.evnoto.uicomponents.edit.v2.ClearEditTextV2;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.bn.PercentSignFormatter;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.microsoft.clarity.f9.ExchangeWebUrls;
import com.microsoft.clarity.jl.d;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.TradeNumberHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.SpotTradeHelper;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;
import com.jess.arms.utils.ArmsUtils;
import io.reactivex.Observable;
import com.microsoft.clarity.rf.z0;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;
import com.warkiz.widget.OnSeekChangeListener;

import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ContractCalculateFragment extends BaseFragment {

    /**
     * Candidate divisors, tried in this order by findTickDivisor. The first one that divides the
     * maximum leverage into 4 to 10 equal steps wins, so larger divisors take precedence over
     * smaller ones.
     */
    public static final int[] leverageOptions = {40, 25, 20, 15, 10, 5, 3, 2};

    public String instrumentId = "";
    public String lastPrice;
    public String fairPrice;
    public String settleCoin = "";
    /**
     * Index of the selected tab, 0 to 5. It picks the branch in applyMode, saveCalculatorState,
     * onCalculateClicked, clearResults, fillFromPosition and updateCalculateButton. It starts at
     * 0, matching the ContractTradeTracker.l(0) call in onViewCreated.
     */
    public int mode = 0;
    /**
     * Current whole-number leverage. The leverage text watcher and resetLeverage write it; the
     * caches, the calculations and updateMaxRiskLimit read it. The initial 125 is replaced as soon
     * as resetLeverage runs in onViewCreated.
     */
    public int leverage = 125;
    /**
     * Drives the risk-limit type in updateMaxRiskLimit (1 long, 2 short), the side code passed to
     * ContractMath.x (1 long, 3 short), the seek bar colours and the direction of every profit
     * formula.
     */
    public boolean longSide = true; // 默认多仓
    public int positionType = 0; //全仓0 逐仓1
    /**
     * Quantity display unit passed to the na.ContractCalculatorUnits helpers. The calculations convert quantity
     * separately for unitType 1 and 2; any other value is used as entered.
     */
    public int unitType = 0;
    /**
     * Latest funding rate text. It is written by the funding socket listener and by
     * fetchFundingRate, in both cases only when the symbol matches, and fundingRateView copies it
     * when its rate action is tapped.
     */
    public String fundingRate;

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. onSeeking writes into the
     * leverage input only while this is set, and the text watcher leaves the bar progress alone
     * while a drag feeds it.
     */
    public boolean seekBarDragging;

    /**
     * Per-tab snapshots built in initCaches and reset to the leverage cap on symbol change or
     * Reset. Tab 4 has no cache of its own, and fundingCache only ever stores the side.
     */
    public CalculatorCacheEntity closeCache; // 平仓模式缓存
    public CalculatorCacheEntity targetCache; // 目标价格模式缓存
    public CalculatorCacheEntity liquidationCache; // 强平模式缓存
    public CalculatorCacheEntity maxOpenCache; // 最大张数模式缓存
    public CalculatorCacheEntity fundingCache; // 资金费模式缓存

    public TextView contractNameText;
    public TextView positionsTypeText;
    public LinearLayoutCompat positionsTypeView;
    public TextView errorText;
    public TextView positionSubTitle;

    public UnitEditTextV2 openPriceInput;
    public ClearEditTextV2 holdQtyInput;
    public UnitEditTextV2 availableMarginInput;
    public UnitEditTextV2 closePriceInput;
    public UnitEditTextV2 targetAmountInput;

    public NumericalTextView priceText;

    public ImageView chooseUnitIcon;

    public LinearLayoutCompat closePriceInputView;

    public LinearLayoutCompat availableInputView;
    public LinearLayoutCompat targetAmountInputView;

    public FontButton calculateButton;
    public FontButton resetButton;

    public ContractCalculateResultItem resultItem1;
    public ContractCalculateResultItem resultItem2;
    public ContractCalculateResultItem resultItem3;

    public TextView holdQtyUnitText;
    public RadioGroup sideRadioGroup;
    public IndicatorSeekBar leverageSeekBar;
    public NumberInputView5 leverageInput;
    public TextView maxVolumeText;

    public TextView openPriceSubTitle;
    public TextView qtyOrMarginSubTitle;
    public TextView availableSubTitle;
    public TextView closePriceSubTitle;
    public TextView targetAmountSubTitle;

    public TextView resultTipsText;

    public ImageView ivMarginTips;
    public ErrEditTextV2 marginInput;
    public TextView tvMarginOrQualityPrefix;
    public AppCompatImageView verticalSwitchIcon;
    public View marginInputView;
    public View quantityInputView;
    public View holdQtyInputView;
    public View openPriceInputView;
    public View calculateResultView;
    public FontTextView importPositionText;

    /**
     * True means the user types a quantity into holdQtyInput and the margin is derived. False
     * means the user types a margin into marginInput and the quantity is derived.
     * verticalSwitchIcon toggles it, and each of tabs 0 to 2 restores it from its cache.
     */
    public boolean quantityMode;
    /**
     * quantity and estimatedMargin keep the text of the two alternative inputs across tab switches
     * and visibility toggles. updateInputVisibility writes one of them back into the visible
     * input. Either may be "" or "--" when the derived value could not be computed or was below
     * the minimum margin.
     */
    public String quantity;
    public String estimatedMargin;
    public TextView contractUnitText;
    public TextView marginCountText;

    public CalculateMaxOpenView maxOpenView;
    public CalculateEntryPriceView entryPriceView;
    public CalculatorFundingRateView fundingRateView;
    /**
     * Observer of the pending REST funding-rate request. It is kept so fetchFundingRate can
     * dispose the previous one before starting another.
     */
    public ApiResultObserver fundingRateDisposable;
    /**
     * Main-looper handler for the delayed margin tip. onDestroyView removes everything queued on
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shows a bubble anchored on the margin input that quotes the minimum margin in USDT and puts
     * the input into its error state. updateMarginInput posts it one second after a margin below
     * computeMinMargin is typed.
     */
    public final Runnable showTipRunnable = new Runnable() {
        @Override
        public void run() {
            ContractMarketSymbolEntity entity = ContractSharedData.p0(instrumentId);
            if (entity == null) {
                return;
            }
            // A new popup is built only when tipPopup is null or tipPopup.n() returns false.
            // Otherwise the existing popup is kept, and only its hide timer is restarted below.
            if (tipPopup == null || !tipPopup.n()) {
                String minMargin = computeMinMargin(entity);
                tipPopup = new com.microsoft.clarity.lm.TextBubblePopup.b()
                        .o(getActivity())
                        .p(marginInputView)
                        .w(0)
                        .F(com.microsoft.clarity.t8.LocalizedTexts.Ua(TextHelper.o(minMargin + "USDT")))
                        .r(true)
                        .q();
                tipPopup.t();
                marginInput.showError();
            }
            // Removing the pending hide first restarts the two-second countdown, so an earlier
            // hide cannot close a bubble that was just shown again.
            handler.removeCallbacks(hideTipRunnable);
            handler.postDelayed(hideTipRunnable, 2000L);
        }
    };

    /**
     * Closes the margin tip two seconds after showTipRunnable ran; a tip that was never built is
     * ignored.
     */
    public final Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (tipPopup != null) {
                tipPopup.k();
            }
        }
    };

    public com.microsoft.clarity.lm.TextBubblePopup tipPopup;

    /**
     * Ticker listener. Each message is parsed as a list of tickers, and only the first entry whose
     * symbol equals instrumentId is used; messages without a match change nothing.
     */
    public final d tickerListener = new d() {
        @Override
        public void onMessage(String message) {
            // The TypeToken keeps the nested generic type, so Gson builds ContractTickerEntity
            // objects inside the list rather than untyped maps.
            Type type = new TypeToken<BaseWsJson<List<ContractTickerEntity>>>() {}.getType();
            List<ContractTickerEntity> list = new Gson().<BaseWsJson<List<ContractTickerEntity>>>fromJson(message, type).getData();
            if (list != null && !list.isEmpty()) {
                ContractTickerEntity tickerEntity = null;
                for (ContractTickerEntity item : list) {
                    if (item.getSymbol().equals(instrumentId)) {
                        tickerEntity = item;
                        break;
                    }
                }
                if (tickerEntity == null) {
                    return;
                }
                ContractTickerEntity finalTickerEntity = tickerEntity;
                // Both updates are posted through priceText, so the views and the lastPrice and
                // fairPrice fields change on the main thread, inside the posted runnable.
                priceText.post(() -> applyTicker(finalTickerEntity));
                // The funding tab also gets the fair price. The mode check uses the tab that is
                // selected when the message arrives, not when the runnable runs.
                if (mode == 5) {
                    priceText.post(() -> fundingRateView.updateFairPrice(finalTickerEntity));
                }
            }
        }

        // Sets the price scale before the value so the price is formatted at the symbol's
        // precision. It then stores lastPrice and fairPrice for the last-price actions,
        // computeMinMargin's fallback and the fair-price action of the funding view.
        private void applyTicker(ContractTickerEntity entity) {
            ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(instrumentId);
            if (symbolEntity != null) {
                priceText.setScale(symbolEntity.getPriceScale());
            }
            lastPrice = entity.getLastPrice();
            fairPrice = entity.getFairPrice();
            priceText.setValueForced(entity.getLastPrice(), true);
        }
    };

    /**
     * Funding-rate listener. Parsing runs in fromCallable on the thread that calls subscribe,
     * because no subscribeOn is set; only applying the rate is moved to the main thread.
     */
    public final d fundingRateListener = new d() {
        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String message) {
            // Errors go to an empty handler. This includes the NullPointerException RxJava 2
            // signals when the callable returns null for a message without data, so such messages
            // are dropped silently.
            Observable.fromCallable(() -> parseFundingRate(message))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(entity -> applyFundingRate(entity), throwable -> { });
        }

        private FundingRateEntity parseFundingRate(String message) throws Exception {
            Type type = new TypeToken<BaseWsJson<FundingRateEntity>>() {}.getType();
            BaseWsJson<FundingRateEntity> jsonEntity = new Gson().fromJson(message, type);
            return jsonEntity.getData();
        }

        private void applyFundingRate(FundingRateEntity entity) throws Exception {
            // Only a rate for the current instrumentId is applied, so a message for another symbol
            // cannot overwrite the rate shown for this contract.
            if (entity != null && entity.getSymbol().equals(instrumentId)) {
                fundingRate = entity.getFundingRate();
                fundingRateView.setRealTimeRate(fundingRate);
            }
        }
    };

    /**
     * Event-bus handler for a newly chosen symbol. instrumentId is assigned before anything else
     * because getLeverageCap, refreshContractInfo, applyMode and fetchFundingRate all read it.
     */
    @Subscriber(tag = "REFRESH_CONTRACT_PAIR_WITH_SYMBOL_TAG")
    public void updateSymbol(String symbol) {
        // An empty symbol or the symbol already shown is ignored, so posting the same symbol again
        // keeps the current form and results.
        if (!TextUtils.isEmpty(symbol) && !instrumentId.equals(symbol)) {
            instrumentId = symbol;
            lastPrice = "";
            fairPrice = "";
            // The caches of tabs 0 to 3 are reset with the new symbol's leverage cap, so their
            // stored prices, quantities and results from the old contract are gone before
            // applyMode restores from them.
            closeCache.reset(getLeverageCap());
            targetCache.reset(getLeverageCap());
            liquidationCache.reset(getLeverageCap());
            maxOpenCache.reset(getLeverageCap());
            String displayName = getDisplayName(symbol);
            contractNameText.setText(displayName);
            priceText.setText("--");
            entryPriceView.reset();
            maxOpenView.clearEntryPrice();
            sideRadioGroup.check(R.id.side_long_radio_btn);
            estimatedMargin = "";
            quantity = "";
            // Order matters here. refreshContractInfo sets units, scales and the leverage range
            // for the new symbol before resetLeverage reads the bar minimum. applyMode then
            // redraws the current tab from its freshly reset cache, and fetchFundingRate replaces
            // the rate.
            refreshContractInfo();
            resetLeverage();
            applyMode(mode);
            fetchFundingRate();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate with this fragment as lifecycle owner, so the position picker
        // shown on the child fragment manager can deliver its choice to onPositionSelected.
        getChildFragmentManager().setFragmentResultListener("calculate_position_selected_result_key", this,
                this::onPositionSelected);
    }

    @Override
    public void onDestroyView() {
        // Pending tip show and hide runnables are dropped here, so neither can reach the popup or
        // the margin input after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Subscriptions follow onResume and onStop. The funding subscription and its removal both
        // use instrumentId at call time, so they pair up only if the symbol is the same at both
        // points.
        super.onResume();
        subscribeTicker();
        subscribeFundingRates();
    }

    @Override
    public void onStop() {
        super.onStop();
        unsubscribeTicker();
        unsubscribeFundingRates();
    }

    /**
     * 订阅合约 ticker
     */
    public void subscribeTicker() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.x(tickerListener);
    }

    /**
     * 订阅合约费率
     */
    public void subscribeFundingRates() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.i(instrumentId, fundingRateListener);
    }

    /**
     * 取消订阅合约 ticker
     */
    public void unsubscribeTicker() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.X(tickerListener);
    }

    /**
     * 取消订阅合约费率
     */
    public void unsubscribeFundingRates() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.O(instrumentId, fundingRateListener);
    }

    /**
     * Inflates the calculator layout; onViewCreated and initLeverageInput look up the widgets in
     * it afterwards.
     */
    @Override
    public View y2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contract_calculate, container, false);
    }

    // 处理点击事件
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.chose_unit_imageview: //切换计价单位
            case R.id.hold_qty_unit_tv:
            case R.id.tv_contract_unit:
                showUnitDialog();
                break;
            case R.id.contract_pair_base_info_view: {
                //带着 instrumentId 打开交易对列表
                clearInputFocus();
                // Focus is cleared first, then the pair list is opened with the current
                // instrumentId under the key "instrument_id".
                Intent intent = new Intent(getActivity(), ContractPairListActivity.class);
                intent.putExtra("instrument_id", instrumentId);
                startActivity(intent);
                break;
            }
            case R.id.positions_type_item:
                showPositionTypeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 刷新当前合约的单位与输入精度
     */
    public final void refreshContractInfo() {
        // When p0 has no entity for the symbol, price and amount precision both stay at 2, the
        // price unit labels are blanked and the leverage range is left as it was.
        String contractName = getDisplayName(instrumentId);
        contractNameText.setText(contractName);

        int pricePrecision = 2;
        int quantityPrecision = 2;
        ContractMarketSymbolEntity entity = ContractSharedData.p0(instrumentId);
        if (entity != null) {
            String unit = com.microsoft.clarity.na.ContractCalculatorUnits.c(unitType, entity);
            holdQtyUnitText.setText(unit);
            pricePrecision = entity.getPriceScale();
            settleCoin = entity.getSettleCoin();
            String quoteCoinName = entity.getQuoteCoinName();
            openPriceInput.setUnitText(quoteCoinName);
            closePriceInput.setUnitText(quoteCoinName);
            updateLeverageRange();
            maxOpenView.bindSymbol(entity);
            entryPriceView.bindContract(entity);
            // The same unitType goes to entryPriceView and fundingRateView, so their quantity
            // units follow the unit chosen on this screen.
            entryPriceView.setPositionType(unitType);
            fundingRateView.bindSymbol(entity);
            fundingRateView.setMarginMode(unitType);
            quantityPrecision = entity.getAmountScale();
            marginInput.setUnitText(entity.getSettleCoin());
        } else {
            settleCoin = "";
            openPriceInput.setUnitText("");
            closePriceInput.setUnitText("");
        }
        // The target amount input is a percentage and takes 2 decimals whatever the symbol. The
        // hold quantity scale is then set for the current unit through updateQtyScale.
        setAmountPrecision(2);
        updateQtyScale();
        openPriceInput.setEditTextSelection(pricePrecision, 30);
        closePriceInput.setEditTextSelection(pricePrecision, 30);
        // The margin input uses the symbol's amount scale, the same scale computeMinMargin and
        // getMarginAmount round to.
        marginInput.setInputScale(quantityPrecision, 30);
    }

    /**
     * 根据进度刷新滑块样式，进度为 0 时显示灰色滑块
     */
    public final void updateSeekBarThumb(int progress) {
        // A progress of 0 or less shows the disabled thumb. Otherwise the thumb follows longSide,
        // which is why setLongSide calls this again after changing side.
        if (progress <= 0) {
            leverageSeekBar.setThumbDrawable(AppCompatResources.getDrawable(getContext(),
                    ArmsUtils.s(getContext(), R.attr.upSeekBarDisableThumb)));
        } else {
            Drawable thumbDrawable = longSide ?
                    AppCompatResources.getDrawable(activity,
                            ArmsUtils.s(activity, R.attr.upSeekBarThumb))
                    : AppCompatResources.getDrawable(activity,
                            ArmsUtils.s(activity, R.attr.downSeekBarThumb));
            leverageSeekBar.setThumbDrawable(thumbDrawable);
        }
    }

    /**
     * Links the bar to the leverage text in one direction: a drag writes "NX" into leverageInput,
     * and the text watcher then sets leverage and refreshes the risk limit.
     */
    public final void initLeverageSeekBar() {
        leverageSeekBar.setEnableVibrator(true);
        leverageSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                seekBarDragging = true;
                leverageInput.getEditText().clearFocus();
            }

            @Override
            public void onSeeking(SeekParams params) {
                // Without a context the thumb drawables cannot be resolved, so the callback does
                // nothing at all.
                if (getContext() == null) {
                    return;
                }
                // 刷新滑块  0 不显示滑块图灰色
                updateSeekBarThumb(params.progress);
                // Progress 0 maps to leverage 1, matching the "1X" label that updateLeverageTicks
                // puts on the first tick.
                int leverage = params.progress == 0 ? 1 : params.progress;
                // Progress set by code, for example by the restore methods, only repaints the
                // thumb and leaves the text untouched.
                if (!seekBarDragging) {
                    return;
                }
                leverageInput.setText(TextHelper.e(String.valueOf(leverage), "X"));
                // When the input has focus, the cursor is placed just before the trailing "X" so
                // further typing edits the number.
                if (leverageInput.getEditText().hasFocus()) {
                    leverageInput.getEditText().setSelection(leverageInput.getEditText().length() - 1);
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                seekBarDragging = false;
            }
        });
    }

    /**
     * 创建模式切换顶部 Tab
     */
    public final void initTabs(View view) {
        // Six tabs are added in a fixed order, and the tab position becomes mode, so this order
        // must match the case numbers used in applyMode and the other switches on mode.
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.z9()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.y9()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.x9()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.Ne()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.Db()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.oc()));
        tabLayout.addOnTabSelectedListener(new com.microsoft.clarity.pm.SimpleTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                clearInputFocus();
                int index = tab.getPosition();
                // The outgoing tab is saved while mode still holds its index. Assigning mode first
                // would write the old inputs into the new tab's cache.
                saveCalculatorState(mode);
                mode = index;
                applyMode(mode);
                com.microsoft.clarity.n9.ContractTradeTracker.l(index);
            }
        });
    }

    /**
     * 刷新杠杆输入框及滑动条的标尺
     */
    public void updateLeverageRange() {
        // With no symbol entity the maximum stays 0, and the bar range collapses to 0..0.
        int maxLeverage = 0;
        ContractMarketSymbolEntity entity = ContractSharedData.p0(instrumentId);
        if (entity != null) {
            maxLeverage = entity.getMaxLeverage();
        }
        leverageSeekBar.setMax(maxLeverage);
        // Tick count is one more than the step count from findTickDivisor; a cap of 125 gives 5
        // steps and 6 ticks.
        int tickCount = getLeverageTickCount(maxLeverage);
        leverageSeekBar.setTickCount(tickCount);
        leverageSeekBar.setMin(0.0F);
        // Bars with more than six ticks get a text size of 10 passed through TextHelper.X; smaller
        // bars keep the default size.
        if (tickCount > 6) {
            leverageSeekBar.setTickTextsSize(TextHelper.X(requireContext(), 10.0F));
        }

        updateLeverageTicks(maxLeverage);
    }

    /**
     * Sets side to long and leverage to the bar minimum, which updateLeverageRange sets to 0, so
     * the result becomes 1. restoreCloseState then overwrites the leverage text with closeCache's
     * value and shows tab 0's layout, so callers on another tab follow this with applyMode, as
     * updateSymbol does.
     */
    public final void resetLeverage() {
        leverage = (int) leverageSeekBar.getMin();
        if (leverage == 0) {
            leverage = 1;
        }
        setLongSide(true);
        leverageInput.setText(TextHelper.e(String.valueOf(leverage), "X"));

        restoreCloseState();
        updateNoticeVisibility(0);
    }

    /**
     * A label sits at both ends of the bar, hence steps + 1.
     */
    public final int getLeverageTickCount(int leverageCap) {
        return findTickDivisor(leverageCap) + 1;
    }

    // 找到能把最大杠杆分成 4~10 段的分段数
    public final int findTickDivisor(int leverageCap) {
        // Returns the quotient leverageCap / divisor, not the divisor. For 125: 40 does not divide
        // it, 25 does and gives 5, which is within 4 to 10, so 5. For 100: 25 gives 4. For a cap
        // of 7, or 0 (every option divides 0 but gives 0), nothing fits and 1 is returned.
        for (int divisor : leverageOptions) {
            if (leverageCap % divisor != 0) {
                continue;
            }
            int step = leverageCap / divisor;
            if (4 <= step && step <= 10) {
                return step;
            }
        }
        return 1;
    }

    public final void updateLeverageTicks(int maxLeverage) {
        // step is the leverage between two ticks. For cap 125 with 5 steps it is 25, giving labels
        // 1X, 25X, 50X, 75X, 100X, 125X. The first label is always "1X" because progress 0 means
        // 1X. For cap 7 the labels are 1X and 7X.
        int step = (int) (leverageSeekBar.getMax() / findTickDivisor(maxLeverage));
        int totalWidth = getLeverageTickCount(maxLeverage);
        String[] ticks = new String[totalWidth];
        for (int i = 0; i < totalWidth; i++) {
            if (i == 0) {
                ticks[i] = "1X";
            } else {
                ticks[i] = i * step + "X";
            }
        }
        leverageSeekBar.setTickTexts(ticks);
    }

    /**
     * The import-position link appears only on tabs 0, 1, 4 and 5, the tabs fillFromPosition
     * fills, and only when ContractSharedData.F0() is not empty.
     */
    public final void updateNoticeVisibility(int mode) {
        if ((mode == 0 ||
                mode == 1 ||
                mode == 4 ||
                mode == 5)
                && !ContractSharedData.F0().isEmpty()) {
            importPositionText.setVisibility(View.VISIBLE);
        } else {
            importPositionText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows exactly one of the two alternative inputs with its matching derived read-out and
     * labels, then writes the saved text back into the visible input. This is how the restore
     * methods refill it after clearInputs.
     */
    public final void updateInputVisibility() {
        if (quantityMode) {
            quantityInputView.setVisibility(View.VISIBLE);
            marginInputView.setVisibility(View.GONE);
            ivMarginTips.setVisibility(View.GONE);
            tvMarginOrQualityPrefix.setText(com.microsoft.clarity.t8.LocalizedTexts.Wa());
            contractUnitText.setVisibility(View.GONE);
            marginCountText.setVisibility(View.VISIBLE);
            qtyOrMarginSubTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.ug());
            holdQtyInput.setText(quantity);
        } else {
            quantityInputView.setVisibility(View.GONE);
            marginInputView.setVisibility(View.VISIBLE);
            ivMarginTips.setVisibility(View.VISIBLE);
            tvMarginOrQualityPrefix.setText(com.microsoft.clarity.t8.LocalizedTexts.Ya());
            contractUnitText.setVisibility(View.VISIBLE);
            marginCountText.setVisibility(View.GONE);
            qtyOrMarginSubTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.zj());
            marginInput.setText(estimatedMargin);
        }
    }

    /**
     * Refreshes the maximum-volume label for a leverage on the current side. The symbol's figure
     * comes from getMaxRiskLimitVol. When Q0 reports a system limit, its value replaces that
     * figure if getRiskLimitLevel equals getRiskLevelLimit() - 1, and otherwise both values are
     * combined through e.B.
     */
    public final void updateMaxRiskLimit(int leverage) {
        int riskLimitType = longSide ? 1 : 2;
        LeverageRiskLimitEntity riskLimitEntity = ContractSharedData.Q0(instrumentId, riskLimitType);
        ContractMarketSymbolEntity symbol = ContractSharedData.p0(instrumentId);
        if (symbol == null) {
            maxVolumeText.setText(com.microsoft.clarity.t8.LocalizedTexts.Md("--"));
            return;
        }
        ContractTickerEntity tickerEntity = ContractSharedData.n1(instrumentId);
        String maxVolView = symbol.getMaxRiskLimitVol(leverage, longSide);
        int riskLevel = symbol.getRiskLimitLevel(String.valueOf(leverage));
        if (riskLimitEntity != null && riskLimitEntity.isLimitBySys()) {
            if (riskLevel == symbol.getRiskLevelLimit() - 1) {
                maxVolView = riskLimitEntity.getMaxVolView();
            } else {
                maxVolView = com.microsoft.clarity.bn.e.B(maxVolView, riskLimitEntity.getMaxVolView());
            }
        }
        // Volume-based limits are converted into the selected unit with the last price. Without a
        // cached ticker, unitType 1 with z1 true or unitType 2 with z1 false shows "--" instead of
        // a number.
        if (symbol.isRiskLimitByVolume()) {
            if (tickerEntity == null
                    && ((1 == unitType && ContractSharedData.z1(symbol.getSymbol())) ||
                    (2 == unitType && !ContractSharedData.z1(symbol.getSymbol())))) {
                maxVolumeText.setText(com.microsoft.clarity.t8.LocalizedTexts.Md("--"));
            } else {
                String unit = com.microsoft.clarity.na.ContractCalculatorUnits.c(unitType, symbol);
                // RoundingMode.DOWN keeps the displayed limit from being rounded up past the
                // converted value. Only the number part is then highlighted inside the localized
                // sentence.
                String scaleVol = LocalizedNumberFormatter.c(com.microsoft.clarity.na.ContractCalculatorUnits.a(symbol, maxVolView,
                        tickerEntity == null ? "" : tickerEntity.getLastPrice(), RoundingMode.DOWN, unitType));
                String totalValue = TextHelper.k(scaleVol, unit);
                String result = TextHelper.n(totalValue);
                String text = com.microsoft.clarity.t8.LocalizedTexts.Md(result);
                maxVolumeText.setText(buildHighlightedText(text, scaleVol));
            }
        } else { //byValue
            // Value-based limits are shown in getMaxRiskLimitVolUnit with no price conversion, so
            // they do not depend on a ticker.
            String scaleVol = LocalizedNumberFormatter.c(maxVolView);
            String totalValueUsdt = TextHelper.k(scaleVol, symbol.getMaxRiskLimitVolUnit());
            String text = com.microsoft.clarity.t8.LocalizedTexts.Md(totalValueUsdt);
            maxVolumeText.setText(buildHighlightedText(text, scaleVol));
        }
    }

    /**
     * Styles the first occurrence of numberPart inside fullText. If the number is not found,
     * indexOf returns -1 and setSpan throws; the exception is caught and the text comes back
     * unstyled.
     */
    public SpannableStringBuilder buildHighlightedText(String fullText, String numberPart) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        int start = fullText.indexOf(numberPart);
        int end = numberPart.length() + start;
        try {
            spannable.setSpan(
                    new TextAppearanceSpan(activity, R.style.Text_Caption_PrimaryColor), // 高亮样式
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannable;
    }

    /**
     * Handles the position picker result. When the position belongs to another symbol,
     * updateSymbol runs first, because it resets the caches and clears the inputs through
     * applyMode; filling before the switch would be wiped.
     */
    private void onPositionSelected(String requestKey, Bundle result) {
        String symbol = result.getString("result_key_symbol");
        // Nothing happens unless TextHelper.L accepts the returned symbol string.
        if (TextHelper.L(symbol)) {
            ContractHoldPositionEntity holdPosition = ContractSharedData.D0(symbol);
            if (!instrumentId.equals(holdPosition.getSymbol())) {
                updateSymbol(holdPosition.getSymbol());
            }
            fillFromPosition(holdPosition);
        }
    }

    /**
     * Fills the localized labels. It runs before refreshContractInfo in onViewCreated, so the hold
     * quantity unit set here is replaced by the symbol's unit whenever an entity exists.
     */
    public final void bindTexts(View root) {
        positionSubTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.jg());
        positionsTypeText.setText(com.microsoft.clarity.t8.LocalizedTexts.cj());

        qtyOrMarginSubTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.ug());
        holdQtyUnitText.setText(com.microsoft.clarity.t8.LocalizedTexts.P9());
        holdQtyInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.d2());

        openPriceSubTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Db());

        openPriceInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Ur());
        openPriceInput.setActionDividerVisible(View.GONE);
        openPriceInput.setActionText(com.microsoft.clarity.t8.LocalizedTexts.oi());

        availableSubTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.W());
        availableMarginInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.W());

        targetAmountSubTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Y9());
        targetAmountInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Y9());
        targetAmountInput.setUnitText("%");
        closePriceSubTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.D3());

        closePriceInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Ur());
        calculateButton.setText(com.microsoft.clarity.t8.LocalizedTexts.U9());

        RadioButton longButton = root.findViewById(R.id.side_long_radio_btn);
        RadioButton shortButton = root.findViewById(R.id.side_short_radio_btn);
        TextView resultTitle = root.findViewById(R.id.tv_calculator_result);
        longButton.setText(com.microsoft.clarity.t8.LocalizedTexts.K9());
        shortButton.setText(com.microsoft.clarity.t8.LocalizedTexts.L9());
        resultTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.A9());
        resultTipsText.setText(com.microsoft.clarity.t8.LocalizedTexts.Va());

        resetButton.setText(com.microsoft.clarity.t8.LocalizedTexts.c8());
    }

    /**
     * Connects inputs to derived values. An open-price change goes through refreshMarginText
     * because both the derived value and the minimum margin depend on the price. Close price,
     * deposit and target percent share onPriceInput and affect only the button state.
     */
    public final void bindInputListeners() {
        holdQtyInput.addOnValueChangeListener(this::onQuantityInput);

        UnitEditTextV2.OnValueChangeListener openPriceChange = this::refreshMarginText;
        openPriceInput.setValueChangeListener(openPriceChange);
        // The open-price action fills lastPrice from the ticker stream. Before any ticker message
        // has arrived lastPrice is empty, and the ticker cached by n1 is used instead if one
        // exists.
        openPriceInput.setActionListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (!TextUtils.isEmpty(lastPrice)) {
                    openPriceInput.setText(lastPrice);
                } else {
                    ContractTickerEntity tickerEntity = ContractSharedData.n1(instrumentId);
                    if (tickerEntity != null) {
                        openPriceInput.setText(tickerEntity.getLastPrice());
                    }
                }
            }
        });
        UnitEditTextV2.OnValueChangeListener onValueChangeListener = this::onPriceInput;
        closePriceInput.setValueChangeListener(onValueChangeListener);
        availableMarginInput.setValueChangeListener(onValueChangeListener);
        targetAmountInput.setValueChangeListener(onValueChangeListener);

        maxOpenView.applyNumberInput(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onAfterChanged(CharSequence s) {
                updateCalculateButton();
            }
        });

        entryPriceView.setPriceQtyTextChangeListener(new CalculateEntryPriceView.PriceQtyChangeListener() {
            @Override
            public void onPriceQtyChanged() {
                updateCalculateButton();
            }

            @Override
            public void onLastPriceClick(int unitType) {
                // Hands back the row's unitType together with lastPrice, which is null until the
                // first ticker arrives and "" right after a symbol change.
                entryPriceView.setPriceAt(unitType, lastPrice);
            }

        });

        marginInput.addTextChangeListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onAfterChanged(CharSequence s) {
                // The typed margin is stored before validation, so getMarginAmount returns it even
                // while it is below the minimum.
                estimatedMargin = s.toString();
                updateMarginInput(s);
                updateCalculateButton();
            }
        });

        fundingRateView.applyNumberInput(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onAfterChanged(CharSequence s) {
                updateCalculateButton();
            }
        });
    }

    /**
     * Validates the typed margin. Every keystroke cancels a pending tip and closes an open one, so
     * the bubble only appears once typing pauses for a second on a value below computeMinMargin.
     * An empty or valid value clears the error state and derives the quantity read-out again.
     */
    public final void updateMarginInput(CharSequence s) {
        handler.removeCallbacks(showTipRunnable);
        if (tipPopup != null) {
            tipPopup.k();
        }
        ContractMarketSymbolEntity symbol = ContractSharedData.p0(instrumentId);
        if (symbol != null) {
            String min = computeMinMargin(symbol);
            String unit = com.microsoft.clarity.na.ContractCalculatorUnits.c(unitType, symbol);
            // A negative result from e.e against the minimum means the margin is too small. In
            // that case the quantity read-out shows "--" and quantity keeps its previous value.
            if (!TextUtils.isEmpty(s) && com.microsoft.clarity.bn.e.e(s.toString(), min) < 0) {
                // 延迟1S提示
                handler.postDelayed(showTipRunnable, 1000L);
                contractUnitText.setText(TextHelper.k("--", unit));
            } else {
                marginInput.hideError();
                String value = quantity = computeQuantity();
                contractUnitText.setText(TextHelper.k(LocalizedNumberFormatter.c(value), unit));
            }
        }
    }

    // 计算最小保证金
    public final String computeMinMargin(ContractMarketSymbolEntity symbol) {
        // Drops the last character of the leverage text, the trailing "X", and falls back to
        // lastPrice when no open price is typed. ContractSharedData.y0 gets e.c in the quantity
        // slot with contract size, price, leverage and the reverse flag, and e.K applies the
        // amount scale with RoundingMode.UP. The leverage text must not be empty, which the
        // watcher ensures by turning empty text into "5X".
        String leverageText = leverageInput.getText();
        String openPrice = openPriceInput.getText();
        if (TextUtils.isEmpty(openPrice)) {
            openPrice = lastPrice;
        }
        return com.microsoft.clarity.bn.e.K(ContractSharedData.y0(com.microsoft.clarity.bn.e.c, symbol.getContractSize(), openPrice,
                leverageText.substring(0, leverageText.length() - 1), symbol.isReverseContract()),
                symbol.getAmountScale(), RoundingMode.UP);
    }

    /**
     * Wires the unit, header, position-type, Reset and switch clicks. entryPriceView's quantity
     * unit also opens the unit dialog through onUnitClick.
     */
    public final void bindClickListeners(View root) {
        View.OnClickListener listener = this::onViewClick;
        holdQtyUnitText.setOnClickListener(listener);
        chooseUnitIcon.setOnClickListener(listener);
        contractUnitText.setOnClickListener(listener);
        root.findViewById(R.id.contract_pair_base_info_view).setOnClickListener(listener);
        positionsTypeText.setOnClickListener(listener);
        entryPriceView.setQtyClickListener(this::onUnitClick);

        resetButton.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // mode 表示哪个模式, 重置对应模式的表单里面的缓存
                switch (mode) {
                    case 0: {
                        // 平仓模式
                        closeCache.reset(getLeverageCap());
                        break;
                    }
                    case 1: {
                        // 目标价格模式
                        targetCache.reset(getLeverageCap());
                        break;
                    }
                    case 2: {
                        // 预估强平价模式
                        liquidationCache.reset(getLeverageCap());
                        // Reset on tab 2 also returns the position type to 0, which hides the
                        // deposit input through updatePositionTypeVisibility.
                        setPositionType(0);
                        break;
                    }
                    case 3: {
                        // 最大可开模式
                        maxOpenCache.reset(getLeverageCap());
                        maxOpenView.clearEntryPrice();
                        break;
                    }
                    case 4: {
                        // 开仓均价模式，仅清空输入框
                        entryPriceView.clearAll();
                        break;
                    }
                    case 5: {
                        fundingCache.reset(getLeverageCap());
                        fundingRateView.clearInputs();
                        break;
                    }
                }
                // After the reset, applyMode clears the inputs and redraws the tab from the reset
                // cache, including side, leverage and bar progress.
                applyMode(mode);
            }
        });
        verticalSwitchIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // Toggling only swaps which input is visible; the other value keeps its last text
                // in quantity or estimatedMargin and comes back when toggled again.
                quantityMode = !quantityMode;
                updateInputVisibility();
            }
        });
    }

    /**
     * Leverage cap used to size and reset the caches. It is 1 when p0 has no entity for the
     * current symbol.
     */
    public final int getLeverageCap() {
        ContractMarketSymbolEntity marketSymbol = ContractSharedData.p0(instrumentId);
        if (marketSymbol != null) {
            return marketSymbol.getMaxLeverage();
        } else {
            return 1;
        }
    }

    /**
     * The leverage input holds digits followed by a single "X", and its watcher keeps it that way.
     * beforeTextChanged stores the old text in tmpContent so that a deletion can be told apart
     * from an insertion.
     */
    public final void initLeverageInput(View root) {
        leverageInput = root.findViewById(R.id.number_trigger_price);
        leverageInput.setEnableVibrator(true);
        leverageInput.getEditText().setTextColor(
                ArmsUtils.q(activity, R.attr.primary));
        leverageInput.setProgress("1");
        leverageInput.addTextWatcher(new com.microsoft.clarity.yo.SimpleTextWatcher() {
            public String tmpContent = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                tmpContent = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // An emptied field is refilled with "5X" at once, with the cursor before the X.
                if (TextUtils.isEmpty(content)) {
                    leverageInput.setText(TextHelper.e(String.valueOf(5), "X"));
                    leverageInput.getEditText().setSelection(leverageInput.getText().length() - 1);
                    return;
                }
                // Text without "X" means the suffix was deleted. Unless isTriggerAddMinus() is
                // set, a shorter text also loses the digit before it: deleting the X of "10X"
                // gives "10", then "1", and finally "1X". When the flag is set it is cleared and
                // the text just regains its X.
                if (content.indexOf("X") == -1) {
                    if (!leverageInput.isTriggerAddMinus()) {
                        //非代码更新
                        if (tmpContent.length() > content.length()) {
                            content = content.substring(0, content.length() - 1);
                        }
                    } else {
                        leverageInput.setTriggerAddMinus(false);
                    }
                    content = content + "X";
                    leverageInput.setText(content);
                    leverageInput.getEditText().setSelection(leverageInput.getEditText().length() - 1);
                } else if (!content.endsWith("X")) {
                    // Digits typed after the X are moved in front of it: "10X3" becomes "103X".
                    int index = content.indexOf("X");
                    String number = content.substring(index + 1);
                    content = content.substring(0, index) + number + "X";
                    leverageInput.setText(content);
                    leverageInput.getEditText().setSelection(leverageInput.getEditText().length() - 1);
                }
                // Values above the bar maximum are clamped: with a maximum of 125, "200X" becomes
                // "125X". A bare "X" parses as "" and throws NumberFormatException, which is
                // logged and leaves leverage unchanged.
                try {
                    if (content.length() > 0) {
                        int value = Integer.parseInt(content.substring(0, content.length() - 1));
                        if (value > leverageSeekBar.getMax()) {
                            value = (int) leverageSeekBar.getMax();
                            leverageInput.setText(value + "X");
                            leverageInput.getEditText().setSelection(leverageInput.getEditText().length() - 1);
                        }
                        // When the change is not driven by a drag, the bar progress is set to 0;
                        // during a drag the bar keeps the progress the user is dragging.
                        if (!seekBarDragging) {
                            leverageSeekBar.setProgress(0.0F);
                        }
                        leverage = value;
                        updateMaxRiskLimit(value);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // A leading zero is removed, turning "05X" into "5X" and "0X" into "X". The
                // replace re-enters this watcher with the shorter text.
                if (s.toString().length() > 1 && value.startsWith("0")) {
                    s.replace(0, 1, "");
                }
                ContractMarketSymbolEntity marketSymbol = ContractSharedData.p0(instrumentId);
                if (marketSymbol == null) {
                    return;
                }
                // Every leverage change recomputes the derived read-out, the margin in quantity
                // mode and the quantity otherwise, because both depend on leverage. Without a
                // symbol entity nothing is recomputed.
                if (quantityMode) {
                    String unit = marketSymbol.getSettleCoin();
                    estimatedMargin = getMarginAmount();
                    marginCountText.setText(TextHelper.k(LocalizedNumberFormatter.c(getMarginAmount()), unit));
                } else {
                    String unit = com.microsoft.clarity.na.ContractCalculatorUnits.c(unitType, marketSymbol);
                    quantity = computeQuantity();
                    contractUnitText.setText(TextHelper.k(LocalizedNumberFormatter.c(quantity), unit));
                }
            }
        });

        leverageInput.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            onLeverageFocusChanged(v, hasFocus);
        });
    }

    /**
     * Leaving the field with only "X" left restores "1X".
     */
    private void onLeverageFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            if ("X".equals(leverageInput.getText())) {
                leverageInput.setText("1X");
            }
        }
    }

    /**
     * The five caches are sized with the current symbol's cap, so instrumentId has to be read from
     * the arguments before this runs.
     */
    public final void initCaches() {
        closeCache = new CalculatorCacheEntity(getLeverageCap());
        targetCache = new CalculatorCacheEntity(getLeverageCap());
        liquidationCache = new CalculatorCacheEntity(getLeverageCap());
        maxOpenCache = new CalculatorCacheEntity(getLeverageCap());
        fundingCache = new CalculatorCacheEntity(getLeverageCap());
    }

    /**
     * This key is the same tag that showPositionTypeDialog passes to
     * ActionSheetBottomDialog.showDialog, so the selection reaches onPositionTypeSelected.
     */
    public final void registerResultListeners() {
        getChildFragmentManager().setFragmentResultListener("DIALOG_POSITION_TYPE_SELECT", this,
                this::onPositionTypeSelected);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The symbol comes from the "instrument_id" argument; without arguments it stays "" and
        // most lookups find no entity.
        if (getArguments() != null) {
            instrumentId = getArguments().getString("instrument_id");
        }

        KcexToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.Ra());
        toolbar.setNavigationOnClickListener(this::onBackClicked);

        // Caches are built before resetLeverage and restoreCloseState read them. The input
        // listeners are attached only after refreshContractInfo and resetLeverage, so the texts
        // set during setup do not run refreshMarginText or onQuantityInput.
        initCaches();
        initLeverageInput(view);
        registerResultListeners();

        TextView contractTypeText = view.findViewById(R.id.contract_type_tv);
        contractTypeText.setText(com.microsoft.clarity.t8.LocalizedTexts.Lf());

        contractNameText = view.findViewById(R.id.contract_name_tv);

        positionsTypeText = view.findViewById(R.id.positions_type_item);
        positionsTypeView = view.findViewById(R.id.positions_type_view);
        positionSubTitle = view.findViewById(R.id.sub_title_position_tv);

        holdQtyInput = view.findViewById(R.id.hold_qty_input_item);
        qtyOrMarginSubTitle = view.findViewById(R.id.qty_or_margin_sub_title_tv);
        holdQtyUnitText = view.findViewById(R.id.hold_qty_unit_tv);
        chooseUnitIcon = view.findViewById(R.id.chose_unit_imageview);

        openPriceInput = view.findViewById(R.id.open_price_input_item);
        openPriceSubTitle = view.findViewById(R.id.open_price_sub_title_tv);

        availableMarginInput = view.findViewById(R.id.avl_margin_item);
        availableInputView = view.findViewById(R.id.avl_input_view);
        availableSubTitle = view.findViewById(R.id.avl_sub_title_tv);

        targetAmountInput = view.findViewById(R.id.target_amt_input_item);
        targetAmountInputView = view.findViewById(R.id.target_amt_input_view);
        targetAmountSubTitle = view.findViewById(R.id.target_amt_sub_title_tv);

        errorText = view.findViewById(R.id.err_tv);

        closePriceInput = view.findViewById(R.id.close_price_input_item);
        closePriceInputView = view.findViewById(R.id.close_price_input_view);
        closePriceSubTitle = view.findViewById(R.id.close_price_sub_title_tv);

        calculateButton = view.findViewById(R.id.start_calculate_btn);

        // mutate() gives this icon its own drawable state, so the tint does not spread to other
        // views sharing the same drawable.
        chooseUnitIcon.getDrawable().mutate().setTint(
                ArmsUtils.q(activity, R.attr.textSecondaryColor));

        resultTipsText = view.findViewById(R.id.tv_calculator_result_tips);
        resultItem1 = view.findViewById(R.id.result_item1);
        resultItem2 = view.findViewById(R.id.result_item2);
        resultItem3 = view.findViewById(R.id.result_item3);

        maxOpenView = view.findViewById(R.id.max_open_view);
        entryPriceView = view.findViewById(R.id.entry_price_view);

        holdQtyInputView = view.findViewById(R.id.hold_qty_input_view);
        openPriceInputView = view.findViewById(R.id.open_price_input_view);
        calculateResultView = view.findViewById(R.id.calculate_result_view);
        resetButton = view.findViewById(R.id.reset_btn);
        priceText = view.findViewById(R.id.price_tv);
        importPositionText = view.findViewById(R.id.tvImportPosition);
        importPositionText.setText(com.microsoft.clarity.t8.LocalizedTexts.Fc());
        importPositionText.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // The picker receives the current unitType, and its choice comes back through the
                // result listener registered in onCreate.
                CalculateSelectPositionDialog.newInstance(unitType).show(getChildFragmentManager(), "CalculateSelectPositionDialog");
            }
        });

        sideRadioGroup = view.findViewById(R.id.side_radio_group);
        // RadioGroup.check calls this listener whenever the checked button changes, so the restore
        // methods and fillFromPosition recolour the bar through onSideChanged too.
        sideRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onSideChanged(group, checkedId));

        leverageSeekBar = view.findViewById(R.id.lever_seek_bar);
        maxVolumeText = view.findViewById(R.id.tv_max_vol);

        ivMarginTips = view.findViewById(R.id.iv_margin_tips);
        ivMarginTips.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                new com.microsoft.clarity.lm.TextBubblePopup.b()
                        .o(getActivity())
                        .p(v)
                        .w(0)
                        .F(com.microsoft.clarity.t8.LocalizedTexts.Xa())
                        .q()
                        .t();
            }
        });

        marginInput = view.findViewById(R.id.margin_input_clear_et);
        marginInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Wf());
        tvMarginOrQualityPrefix = view.findViewById(R.id.tv_margin_or_quality_prefix);
        tvMarginOrQualityPrefix.setText(com.microsoft.clarity.t8.LocalizedTexts.Wa());
        verticalSwitchIcon = view.findViewById(R.id.vertical_switch_iv);
        marginInputView = view.findViewById(R.id.margin_input_view);
        quantityInputView = view.findViewById(R.id.qty_input_view);
        contractUnitText = view.findViewById(R.id.tv_contract_unit);
        marginCountText = view.findViewById(R.id.tv_margin_count);

        fundingRateView = view.findViewById(R.id.view_funding_rate);
        fundingRateView.setOnFundingRatePriceListener(new CalculatorFundingRateView.FundingRateListener() {
            @Override
            public void onUnitClick() {
                showUnitDialog();
            }

            @Override
            public void onFairPriceAction() {
                fundingRateView.setLastFairPrice(fairPrice);
            }

            @Override
            public void onFundingRateAction() {
                fundingRateView.setLastFundingRate(fundingRate);
            }

            @Override
            public void onFeesTipsClick() {
                showFundingRateDialog();
            }
        });

        initLeverageSeekBar();
        initTabs(view);
        calculateButton.setOnClickListener(this::onCalculateClicked);
        bindClickListeners(view);
        // The deposit input for tab 2 takes 8 decimals.
        availableMarginInput.setEditTextSelection(8, 30);
        bindTexts(view);
        refreshContractInfo();
        resetLeverage();
        bindInputListeners();
        // maxOpenView reads lastPrice through this supplier each time it needs the latest price.
        maxOpenView.setEntryPriceLatestListener(() -> getLastPriceText());
        ContractMarketSymbolEntity entity = ContractSharedData.p0(instrumentId);
        // The initial unit comes from s0 for the reverse flag. setUnitType returns early when that
        // value equals the default 0, leaving the labels set by refreshContractInfo.
        if (entity != null) {
            setUnitType(entity, ContractSharedData.s0(entity.isReverseContract()));
        }
        com.microsoft.clarity.n9.ContractTradeTracker.l(0);
        // Seeds the funding rate for the starting symbol before the first socket message arrives.
        fetchFundingRate();
    }

    @Override
    public void w(Bundle savedInstanceState) {
    }

    private String getLastPriceText() {
        return lastPrice;
    }

    /**
     * Focus is cleared before tab, side or symbol changes and before calculating, so no input is
     * still being edited while the form is rewritten.
     */
    public final void clearInputFocus() {
        holdQtyInput.clearFocus();
        openPriceInput.clearFocus();
        leverageInput.clearFocus();
        closePriceInput.clearFocus();
        targetAmountInput.clearFocus();
        availableMarginInput.clearFocus();
        marginInput.clearFocus();
    }

    /**
     * Runs on open-price changes. In quantity mode the derived margin is shown as "--" when it is
     * below computeMinMargin. Otherwise the quantity is derived again, shown as "--" when e.f
     * gives zero or less, and the typed margin is validated again because its minimum moves with
     * the price.
     */
    private void refreshMarginText(String s) {
        ContractMarketSymbolEntity entity = ContractSharedData.p0(instrumentId);
        if (entity != null) {
            if (quantityMode) {
                String unit = entity.getSettleCoin();
                String value = getMarginAmount();
                String min = computeMinMargin(entity);
                estimatedMargin = com.microsoft.clarity.bn.e.e(value, min) < 0 ? "--" : value;
                marginCountText.setText(TextHelper.k(LocalizedNumberFormatter.c(estimatedMargin), unit));
            } else {
                String unit = com.microsoft.clarity.na.ContractCalculatorUnits.c(unitType, entity);
                String value = quantity = computeQuantity();
                if (com.microsoft.clarity.bn.e.f(value) <= 0) {
                    contractUnitText.setText(TextHelper.k("--", unit));
                } else {
                    contractUnitText.setText(TextHelper.k(LocalizedNumberFormatter.c(value), unit));
                }
                updateMarginInput(marginInput.getText());
            }
        }
        updateCalculateButton();
    }

    /**
     * Close price, deposit and target percent are read only when calculating, so a change here
     * only updates the button.
     */
    private void onPriceInput(String s) {
        updateCalculateButton();
    }

    /**
     * Sets the hold quantity scale for the current unit through ContractCalculatorUnits.e; it does
     * nothing without a symbol entity.
     */
    public final void updateQtyScale() {
        ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(instrumentId);
        if (symbolEntity != null) {
            holdQtyInput.setScale(com.microsoft.clarity.na.ContractCalculatorUnits.e(unitType, symbolEntity));
        }
    }

    /**
     * Empties the six form inputs and resets the three result rows to "--", with neutral colour on
     * rows 2 and 3. Leverage, side and the views of tabs 3 to 5 are left alone.
     */
    public final void clearInputs() {
        holdQtyInput.setText("");
        openPriceInput.setText("");
        targetAmountInput.setText("");
        closePriceInput.setText("");
        availableMarginInput.setText("");
        marginInput.setText("");
        resultItem1.setData("--");
        resultItem2.setData("--");
        resultItem2.setDataTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
        resultItem3.setData("--");
        resultItem3.setDataTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
    }

    /**
     * Stores the typed quantity, then derives the margin read-out only in quantity mode, showing
     * "--" when it is below the minimum margin.
     */
    private void onQuantityInput(String s) {
        this.quantity = s;
        if (quantityMode) {
            ContractMarketSymbolEntity entity = ContractSharedData.p0(instrumentId);
            if (entity != null) {
                String marginUnit = entity.getSettleCoin();
                String value = getMarginAmount();
                String min = computeMinMargin(entity);
                estimatedMargin = com.microsoft.clarity.bn.e.e(value, min) < 0 ? "--" : value;
                marginCountText.setText(TextHelper.k(LocalizedNumberFormatter.c(estimatedMargin), marginUnit));
            }
        }
        updateCalculateButton();
    }

    /**
     * Recolours ticks, track, leverage text and indicator for the side, then reruns
     * updateSeekBarThumb and updateLeverageRange, which also rebuilds the tick labels.
     */
    public final void setLongSide(boolean isLong) {
        this.longSide = isLong;
        Drawable tickMarks = isLong ?
                AppCompatResources.getDrawable(activity,
                        ArmsUtils.s(activity, R.attr.upSeekBarTick))
                : AppCompatResources.getDrawable(activity,
                        ArmsUtils.s(activity, R.attr.downSeekBarTick));
        int progressTrackColor = isLong ?
                ArmsUtils.q(activity, R.attr.upColor)
                : ArmsUtils.q(activity, R.attr.downColor);
        leverageSeekBar.setTickMarksDrawable(tickMarks);
        leverageSeekBar.setmProgressTrackColor(progressTrackColor);
        leverageInput.getEditText().setTextColor(progressTrackColor);
        leverageSeekBar.setmIndicatorColor(progressTrackColor);
        updateSeekBarThumb(leverageSeekBar.getProgress());
        updateLeverageRange();
    }

    /**
     * Switching units clears the typed hold quantity, since its number was entered in the old
     * unit. In margin mode the quantity is derived again; in quantity mode the read-out uses the
     * stored text. Earlier results are then cleared, and the funding view gets the new unit.
     */
    public final void setUnitType(@NonNull ContractMarketSymbolEntity symbolEntity, int unitType) {
        if (this.unitType == unitType) {
            return;
        }
        this.unitType = unitType;
        String unit = com.microsoft.clarity.na.ContractCalculatorUnits.c(unitType, symbolEntity);
        holdQtyUnitText.setText(unit);
        holdQtyInput.setText("");
        updateQtyScale();
        entryPriceView.setPositionType(this.unitType);
        updateMaxRiskLimit(leverage);
        if (!quantityMode) {
            quantity = computeQuantity();
        }
        contractUnitText.setText(TextHelper.k(LocalizedNumberFormatter.c(quantity), unit));
        clearResults(symbolEntity);
        fundingRateView.setMarginMode(this.unitType);
    }

    /**
     * Clears the results in the caches of tabs 0 to 2. For the current tab it resets the visible
     * result rows and blanks the quantity and margin stored in the other two caches, so switching
     * to them restores empty values. Tabs 3 to 5 only get the cache clears.
     */
    public final void clearResults(@NonNull ContractMarketSymbolEntity entity) {
        closeCache.clearResult();
        targetCache.clearResult();
        liquidationCache.clearResult();
        switch (mode) {
            case 0: {
                String settleCoin = entity.getSettleCoin();
                resultItem2.setValues(com.microsoft.clarity.t8.LocalizedTexts.N5(), TextHelper.k("--", settleCoin));
                resultItem2.setDataTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
                resultItem3.setValues(com.microsoft.clarity.t8.LocalizedTexts.Y9(), PercentSignFormatter.a("-- "));
                resultItem3.setDataTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
                targetCache.setEstimatedMargin("");
                targetCache.setQuantity("");
                liquidationCache.setEstimatedMargin("");
                liquidationCache.setQuantity("");
                break;
            }
            case 1: {
                String quoteCoinName = entity.getQuoteCoinName();
                String settleCoin = entity.getSettleCoin();
                resultItem1.setValues(com.microsoft.clarity.t8.LocalizedTexts.Sh(), TextHelper.k("--", quoteCoinName));
                resultItem3.setValues(com.microsoft.clarity.t8.LocalizedTexts.N5(), TextHelper.k("--", settleCoin));
                resultItem3.setDataTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
                closeCache.setEstimatedMargin("");
                closeCache.setQuantity("");
                liquidationCache.setEstimatedMargin("");
                liquidationCache.setQuantity("");
                break;
            }
            case 2: {
                String quoteCoinName = entity.getQuoteCoinName();
                resultItem1.setValues(com.microsoft.clarity.t8.LocalizedTexts.kk(), TextHelper.k("--", quoteCoinName));
                closeCache.setEstimatedMargin("");
                closeCache.setQuantity("");
                targetCache.setEstimatedMargin("");
                targetCache.setQuantity("");
                break;
            }
        }
    }

    /**
     * Used only for the target percent input.
     */
    public final void setAmountPrecision(int num) {
        targetAmountInput.setEditTextSelection(num, 30);
    }

    private void onUnitClick(View v) {
        showUnitDialog();
    }

    /**
     * Tabs 0 to 2 are computed in this class, and tabs 3 to 5 hand the work to their views.
     * ContractTradeTracker.k is called after every tab's calculation with mode, position type,
     * side, leverage and settle coin.
     */
    private void onCalculateClicked(View view) {
        clearInputFocus();
        switch (mode) {
            case 0:
                calculateOpenPnl();
                break;
            case 1:
                calculateTargetPrice();
                break;
            case 2:
                calculateLiquidation();
                break;
            case 3:
                // Leverage goes to the max-open view as a plain number, without the "X".
                maxOpenView.refreshCalculation(longSide, String.valueOf(leverage));
                break;
            case 4:
                entryPriceView.updateAvgPriceText();
                break;
            case 5:
                fundingRateView.refreshFundingFees(longSide);
                break;
        }
        com.microsoft.clarity.n9.ContractTradeTracker.k(instrumentId, mode, positionType, longSide, leverage, settleCoin);
    }

    /**
     * Snapshots the given tab's inputs into its cache before a switch. Tab 3 keeps only side,
     * leverage and progress, tab 4 has no case, and tab 5 stores only the side.
     */
    public final void saveCalculatorState(int m) {
        switch (m) {
            case 0: {
                closeCache.setLong(longSide);
                closeCache.setLeverage(leverage);
                closeCache.setSeekbarProgress(leverageSeekBar.getProgress());
                closeCache.setOpenAvgPrice(openPriceInput.getText());
                closeCache.setCloseAvgPrice(closePriceInput.getText());
                closeCache.setQuantityMode(quantityMode);
                closeCache.setQuantity(quantity);
                closeCache.setEstimatedMargin(estimatedMargin);
                break;
            }
            case 1: {
                targetCache.setLong(longSide);
                targetCache.setLeverage(leverage);
                targetCache.setSeekbarProgress(leverageSeekBar.getProgress());
                targetCache.setOpenAvgPrice(openPriceInput.getText());
                targetCache.setPnlRate(targetAmountInput.getText());
                targetCache.setQuantityMode(quantityMode);
                targetCache.setQuantity(quantity);
                targetCache.setEstimatedMargin(estimatedMargin);
                break;
            }
            case 2: {
                liquidationCache.setLong(longSide);
                liquidationCache.setLeverage(leverage);
                liquidationCache.setSeekbarProgress(leverageSeekBar.getProgress());
                liquidationCache.setOpenAvgPrice(openPriceInput.getText());
                liquidationCache.setDeposit(availableMarginInput.getText());
                liquidationCache.setQuantityMode(quantityMode);
                liquidationCache.setQuantity(quantity);
                liquidationCache.setEstimatedMargin(estimatedMargin);
                break;
            }
            case 3: {
                maxOpenCache.setLong(longSide);
                maxOpenCache.setLeverage(leverage);
                maxOpenCache.setSeekbarProgress(leverageSeekBar.getProgress());
                break;
            }
            case 5: {
                fundingCache.setLong(longSide);
                break;
            }
        }
    }

    private void onUnitSelected(ContractMarketSymbolEntity entity, int data) {
        setUnitType(entity, data);
    }

    /**
     * Both the symbol and a cached ticker are required, so without a ticker the unit dialog does
     * not open. The chosen unit is applied through setUnitType.
     */
    public final void showUnitDialog() {
        ContractMarketSymbolEntity entity = ContractSharedData.p0(instrumentId);
        ContractTickerEntity tickerEntity = ContractSharedData.n1(instrumentId);
        if (entity != null && tickerEntity != null) {
            z0 dialog = new z0(entity, tickerEntity, unitType);
            dialog.e(unit -> onUnitSelected(entity, unit));
            dialog.f(getChildFragmentManager(), "ContractSelectUnitDialog");
        }
    }

    /**
     * Item values 0 and 1 match positionType, and the current value is passed as the default so
     * onPositionTypeSelected can ignore a reselect.
     */
    public final void showPositionTypeDialog() {
        List<ActionSheetBottomDialog.ActionSheetItem> titles = new ArrayList<>();
        titles.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.cj(), Integer.valueOf(0)));
        titles.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.tw(), Integer.valueOf(1)));
        ActionSheetBottomDialog.showDialog(getChildFragmentManager(), new ActionSheetBottomDialog.ActionSheetInfo(
                titles, com.microsoft.clarity.t8.LocalizedTexts.D4(), positionType), "DIALOG_POSITION_TYPE_SELECT");
    }

    private void onPositionTypeSelected(String requestKey, Bundle result) {
        ActionSheetBottomDialog.ActionSheetItem item = result.getParcelable("result_key_click_item");
        int defaultValue = result.getInt("result_key_default_vale");
        // Only a choice that differs from the default calls setPositionType; picking the current
        // type again does nothing.
        if (item != null && defaultValue != item.getValue().intValue()) {
            setPositionType(item.getValue());
        }
    }

    public final void showFundingRateDialog() {
        String linkText = com.microsoft.clarity.t8.LocalizedTexts.qc();
        String content = com.microsoft.clarity.t8.LocalizedTexts.mc(LanguagePack.A("contract_funding_sub_detail"));
        // The last linkText.length() characters of content become the clickable span, so the
        // localized message must end with the link text. The link opens ExchangeWebUrls.n() in
        // WebActivity.
        SpannableString spannable = new SpannableString(content);
        // 末尾的链接文字可点击，跳转到说明页面
        spannable.setSpan(new com.microsoft.clarity.om.a(ArmsUtils.q(getContext(), R.attr.primary)) {
            @Override
            public void onClick(View view) {
                String title = com.microsoft.clarity.t8.LocalizedTexts.u9();
                String url = ExchangeWebUrls.n();
                WebActivity.startSimple(getContext(), title, url);
            }
        }, content.length() - linkText.length(), content.length(), 17);
        new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.nc())
                .setMessage(spannable)
                .setConfirmText(com.microsoft.clarity.t8.LocalizedTexts.i6())
                .build()
                .show(getChildFragmentManager(), "FundingRateDialogTag");
    }

    public final void fetchFundingRate() {
        // The previous request is disposed first, so a late reply for an earlier symbol is not
        // delivered. The reply is also checked against instrumentId before it is used.
        if (fundingRateDisposable != null) {
            fundingRateDisposable.dispose();
        }
        fundingRateDisposable = new ApiResultObserver<>(new com.microsoft.clarity.ba.BaseJsonCallback<FundingRateEntity>() {
            @Override
            public void onNext(FundingRateEntity entity) {
                if (entity != null && TextUtils.equals(instrumentId, entity.getSymbol())) {
                    fundingRate = entity.getFundingRate();
                    fundingRateView.setRealTimeRate(fundingRate);
                }
            }

            // On failure the funding view shows "--" instead of keeping a rate from another
            // symbol.
            @Override
            public void a(int code, String message) {
                fundingRateView.setRealTimeRate("--");
            }
        });
        // The request runs on the io scheduler, and its callbacks arrive on the main thread where
        // the view is updated.
        ApiServiceHelper.getService(ContractService.class).getFundingRate(instrumentId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(fundingRateDisposable);
    }

    /**
     * Back navigation finishes the host activity through Z2.
     */
    private void onBackClicked(View view) {
        Z2();
    }

    @Override
    public void Z2() {
        activity.finish();
    }

    @Override
    public void l0(Object message) {

    }

    @Override
    public void P0(com.jess.arms.di.component.AppComponent component) {

    }

    @Override
    public void i2(Intent intent) {

    }

    public final void applyMode(int index) {
        // 切换模式要清空所有表单输入的数据
        clearInputs();
        // The tab's layout is then shown. Tabs 0 to 2 restore inputs and results from their
        // caches, tab 3 restores side, leverage and progress, tab 5 only the side, and tab 4 only
        // changes visibility.
        updateNoticeVisibility(index);
        switch (index) {
            case 0:
                restoreCloseState();
                break;
            case 1:
                restoreTargetState();
                break;
            case 2:
                restoreOpenState();
                break;
            case 3:
                showTargetLayout();
                break;
            case 4:
                showEntryPriceMode();
                break;
            case 5:
                showFundingLayout();
                break;
        }
    }

    /**
     * Tab 0 shows close price and the profit and rate rows. resultItem1 is filled with the cached
     * margin but hidden. The restored quantityMode, quantity and margin are applied last through
     * updateInputVisibility, so the visible input shows the saved text rather than the cleared
     * one.
     */
    public final void restoreCloseState() {
        entryPriceView.setVisibility(View.GONE);
        maxOpenView.setVisibility(View.GONE);
        fundingRateView.setVisibility(View.GONE);
        positionsTypeView.setVisibility(View.GONE);
        targetAmountInputView.setVisibility(View.GONE);
        calculateResultView.setVisibility(View.VISIBLE);
        holdQtyInputView.setVisibility(View.VISIBLE);
        openPriceInputView.setVisibility(View.VISIBLE);

        sideRadioGroup.setVisibility(View.VISIBLE);
        leverageInput.setVisibility(View.VISIBLE);
        leverageSeekBar.setVisibility(View.VISIBLE);
        maxVolumeText.setVisibility(View.VISIBLE);
        availableInputView.setVisibility(View.GONE);
        closePriceInputView.setVisibility(View.VISIBLE);

        resultItem2.setVisibility(View.VISIBLE);
        resultItem3.setVisibility(View.VISIBLE);

        ContractMarketSymbolEntity symbol = ContractSharedData.p0(instrumentId);
        String settleCoin = "";
        if (symbol != null) {
            settleCoin = " " + symbol.getSettleCoin();
        }
        sideRadioGroup.check(closeCache.isLong() ? R.id.side_long_radio_btn : R.id.side_short_radio_btn);
        leverageInput.setText(closeCache.getLeverage() + "X");
        leverageSeekBar.setProgress(closeCache.getSeekbarProgress());
        openPriceInput.setText(closeCache.getOpenAvgPrice());
        closePriceInput.setText(closeCache.getCloseAvgPrice());

        resultItem1.setValues(com.microsoft.clarity.t8.LocalizedTexts.zj(),
                LocalizedNumberFormatter.l(closeCache.getDeposit()) + settleCoin);
        resultItem1.setVisibility(View.GONE);
        resultItem2.setValues(com.microsoft.clarity.t8.LocalizedTexts.N5(), LocalizedNumberFormatter.l(closeCache.getPnl()) + settleCoin);
        // A cached "--" means no result yet and keeps the neutral colour; otherwise
        // SpotTradeHelper.q colours the value from the cached text. The rate placeholder gets a
        // trailing space before the percent sign is added.
        if ("--".equals(closeCache.getPnl())) {
            resultItem2.setDataTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
        } else {
            resultItem2.setDataTextColor(SpotTradeHelper.q(getContext(), closeCache.getPnl()));
        }

        resultItem2.setVisibility(View.VISIBLE);
        if ("--".equals(closeCache.getPnlRate())) {
            resultItem3.setValues(com.microsoft.clarity.t8.LocalizedTexts.Y9(),
                    PercentSignFormatter.a(LocalizedNumberFormatter.l(closeCache.getPnlRate()) + " "));
            resultItem3.setDataTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
        } else {
            resultItem3.setValues(com.microsoft.clarity.t8.LocalizedTexts.Y9(),
                    PercentSignFormatter.a(LocalizedNumberFormatter.l(closeCache.getPnlRate())));
            resultItem3.setDataTextColor(SpotTradeHelper.q(getContext(), closeCache.getPnlRate()));
        }

        resultTipsText.setText(com.microsoft.clarity.t8.LocalizedTexts.Va());

        quantityMode = closeCache.isQuantityMode();
        quantity = closeCache.getQuantity();
        estimatedMargin = closeCache.getEstimatedMargin();
        updateInputVisibility();
    }

    /**
     * Tab 4 hides everything but entryPriceView, including side and leverage, which it does not
     * use.
     */
    public final void showEntryPriceMode() {
        positionsTypeView.setVisibility(View.GONE);
        holdQtyInputView.setVisibility(View.GONE);
        availableInputView.setVisibility(View.GONE);
        openPriceInputView.setVisibility(View.GONE);
        targetAmountInputView.setVisibility(View.GONE);
        closePriceInputView.setVisibility(View.GONE);
        calculateResultView.setVisibility(View.GONE);
        sideRadioGroup.setVisibility(View.GONE);
        leverageInput.setVisibility(View.GONE);
        leverageSeekBar.setVisibility(View.GONE);
        maxVolumeText.setVisibility(View.GONE);
        maxOpenView.setVisibility(View.GONE);
        fundingRateView.setVisibility(View.GONE);
        entryPriceView.setVisibility(View.VISIBLE);
    }

    /**
     * Tab 1 shows the target percent input, the target price and the profit row. The margin row is
     * filled from the cache but hidden.
     */
    public final void restoreTargetState() {
        fundingRateView.setVisibility(View.GONE);
        entryPriceView.setVisibility(View.GONE);
        maxOpenView.setVisibility(View.GONE);
        positionsTypeView.setVisibility(View.GONE);
        closePriceInputView.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        availableInputView.setVisibility(View.GONE);
        targetAmountInputView.setVisibility(View.VISIBLE);

        sideRadioGroup.setVisibility(View.VISIBLE);
        leverageInput.setVisibility(View.VISIBLE);
        leverageSeekBar.setVisibility(View.VISIBLE);
        maxVolumeText.setVisibility(View.VISIBLE);
        calculateResultView.setVisibility(View.VISIBLE);
        openPriceInputView.setVisibility(View.VISIBLE);
        holdQtyInputView.setVisibility(View.VISIBLE);
        resultItem2.setVisibility(View.VISIBLE);
        resultItem3.setVisibility(View.VISIBLE);

        ContractMarketSymbolEntity symbol = ContractSharedData.p0(instrumentId);
        String quoteCoinName = "";
        String settleCoin = "";

        if (symbol != null) {
            quoteCoinName = " " + symbol.getQuoteCoinName();
            settleCoin = " " + symbol.getSettleCoin();
        }
        sideRadioGroup.check(targetCache.isLong() ? R.id.side_long_radio_btn : R.id.side_short_radio_btn);
        leverageInput.setText(targetCache.getLeverage() + "X");
        leverageSeekBar.setProgress(targetCache.getSeekbarProgress());

        openPriceInput.setText(targetCache.getOpenAvgPrice());
        // A "--" percent in the cache leaves the target input empty instead of showing the
        // placeholder as input.
        if ("--".equals(targetCache.getPnlRate())) {
            targetAmountInput.setText("");
        } else {
            targetAmountInput.setText(targetCache.getPnlRate());
        }
        resultItem1.setValues(com.microsoft.clarity.t8.LocalizedTexts.Sh(),
                TextHelper.k(LocalizedNumberFormatter.l(targetCache.getTargetPrice()), quoteCoinName));
        resultItem1.setVisibility(View.VISIBLE);

        resultItem2.setValues(com.microsoft.clarity.t8.LocalizedTexts.zj(),
                LocalizedNumberFormatter.l(targetCache.getDeposit()) + " " + settleCoin);
        resultItem2.setDataTextColor(R.attr.textPrimaryColor);
        resultItem2.setVisibility(View.GONE);
        resultItem3.setValues(com.microsoft.clarity.t8.LocalizedTexts.N5(),
                TextHelper.k(LocalizedNumberFormatter.l(targetCache.getPnl()), settleCoin));
        if ("--".equals(targetCache.getPnl())) {
            resultItem3.setDataTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
        } else {
            resultItem3.setDataTextColor(SpotTradeHelper.q(getContext(), targetCache.getPnl()));
        }

        resultTipsText.setText(com.microsoft.clarity.t8.LocalizedTexts.Va());
        quantityMode = targetCache.isQuantityMode();
        quantity = targetCache.getQuantity();
        estimatedMargin = targetCache.getEstimatedMargin();
        updateInputVisibility();
    }

    /**
     * Tab 2 shows side, leverage, open price and quantity or margin. updatePositionTypeVisibility
     * shows the deposit input only when positionType is not 0, and the liquidation price row is
     * the only result shown.
     */
    public final void restoreOpenState() {
        fundingRateView.setVisibility(View.GONE);
        calculateResultView.setVisibility(View.VISIBLE);
        openPriceInputView.setVisibility(View.VISIBLE);
        holdQtyInputView.setVisibility(View.VISIBLE);
        positionsTypeView.setVisibility(View.VISIBLE);

        sideRadioGroup.setVisibility(View.VISIBLE);
        leverageSeekBar.setVisibility(View.VISIBLE);
        leverageInput.setVisibility(View.VISIBLE);
        maxVolumeText.setVisibility(View.VISIBLE);
        targetAmountInputView.setVisibility(View.GONE);
        closePriceInputView.setVisibility(View.GONE);
        maxOpenView.setVisibility(View.GONE);
        entryPriceView.setVisibility(View.GONE);

        updatePositionTypeVisibility();
        resultItem2.setVisibility(View.GONE);
        resultItem3.setVisibility(View.GONE);

        ContractMarketSymbolEntity symbol = ContractSharedData.p0(instrumentId);
        String quoteCoinName = symbol != null ? " " + symbol.getQuoteCoinName() : "";
        sideRadioGroup.check(liquidationCache.isLong() ? R.id.side_long_radio_btn : R.id.side_short_radio_btn);
        leverageInput.setText(liquidationCache.getLeverage() + "X");
        leverageSeekBar.setProgress(liquidationCache.getSeekbarProgress());
        openPriceInput.setText(liquidationCache.getOpenAvgPrice());

        // A cached "--" deposit also leaves the input empty.
        if ("--".equals(liquidationCache.getDeposit())) {
            availableMarginInput.setText("");
        } else {
            availableMarginInput.setText(liquidationCache.getDeposit());
        }
        resultItem1.setValues(com.microsoft.clarity.t8.LocalizedTexts.kk(),
                LocalizedNumberFormatter.l(liquidationCache.getLiquidatePrice()) + " " + quoteCoinName);
        resultItem1.setVisibility(View.VISIBLE);
        resultTipsText.setText(com.microsoft.clarity.t8.LocalizedTexts.Sa());
        quantityMode = liquidationCache.isQuantityMode();
        quantity = liquidationCache.getQuantity();
        estimatedMargin = liquidationCache.getEstimatedMargin();
        updateInputVisibility();
    }

    /**
     * Tab 3 layout: only side, leverage, maximum volume and maxOpenView are visible, restored from
     * maxOpenCache.
     */
    public final void showTargetLayout() {
        positionsTypeView.setVisibility(View.GONE);
        holdQtyInputView.setVisibility(View.GONE);
        availableInputView.setVisibility(View.GONE);
        openPriceInputView.setVisibility(View.GONE);
        targetAmountInputView.setVisibility(View.GONE);
        closePriceInputView.setVisibility(View.GONE);
        calculateResultView.setVisibility(View.GONE);
        entryPriceView.setVisibility(View.GONE);
        fundingRateView.setVisibility(View.GONE);

        sideRadioGroup.setVisibility(View.VISIBLE);
        leverageInput.setVisibility(View.VISIBLE);
        leverageSeekBar.setVisibility(View.VISIBLE);
        maxVolumeText.setVisibility(View.VISIBLE);
        maxOpenView.setVisibility(View.VISIBLE);

        sideRadioGroup.check(maxOpenCache.isLong() ? R.id.side_long_radio_btn : R.id.side_short_radio_btn);
        leverageInput.setText(maxOpenCache.getLeverage() + "X");
        leverageSeekBar.setProgress(maxOpenCache.getSeekbarProgress());
    }

    /**
     * Tab 5 layout: only the side selector and fundingRateView are visible, and only the side is
     * restored.
     */
    public final void showFundingLayout() {
        positionsTypeView.setVisibility(View.GONE);
        holdQtyInputView.setVisibility(View.GONE);
        availableInputView.setVisibility(View.GONE);
        openPriceInputView.setVisibility(View.GONE);
        targetAmountInputView.setVisibility(View.GONE);
        closePriceInputView.setVisibility(View.GONE);
        calculateResultView.setVisibility(View.GONE);

        entryPriceView.setVisibility(View.GONE);
        leverageInput.setVisibility(View.GONE);
        leverageSeekBar.setVisibility(View.GONE);
        maxOpenView.setVisibility(View.GONE);
        maxVolumeText.setVisibility(View.GONE);
        fundingRateView.setVisibility(View.VISIBLE);

        sideRadioGroup.setVisibility(View.VISIBLE);
        sideRadioGroup.check(fundingCache.isLong() ? R.id.side_long_radio_btn : R.id.side_short_radio_btn);
    }

    public final void calculateOpenPnl() {

        // Quantity comes from getQuantityText, which is "" when the margin is below the minimum.
        // The symbol is the getSymbolEntityCopy result with a zero taker fee.
        String holdQty = getQuantityText();
        String openPrice = openPriceInput.getText();
        String closePrice = closePriceInput.getText();

        ContractMarketSymbolEntity symbol = getSymbolEntityCopy(instrumentId, false);
        if (symbol == null) {
            return;
        }

        String value = symbol.getContractSize();
        // For unitType 1 the contract quantity is derived from estimatedMargin through z0 at the
        // current leverage and cut to vol scale with e.J, whatever was typed. For unitType 2 a
        // typed amount goes through ContractCalculatorUnits.b, otherwise it is derived from the
        // margin. Any other unitType uses the text as it is.
        if (unitType == 1) {
            if (ContractSharedData.p0(instrumentId) == null) {
                return;
            }
            holdQty = com.microsoft.clarity.bn.e.J(ContractSharedData.z0(estimatedMargin, symbol.getContractSize(), openPrice,
                    String.valueOf(leverage), symbol.isReverseContract()), symbol.getVolScale());
        } else if (unitType == 2) {
            if (quantityMode) {
                holdQty = com.microsoft.clarity.na.ContractCalculatorUnits.b(holdQty, openPrice, symbol.getContractSize());
            } else {
                holdQty = com.microsoft.clarity.bn.e.J(ContractSharedData.z0(estimatedMargin, symbol.getContractSize(), openPrice,
                        String.valueOf(leverage), symbol.isReverseContract()), symbol.getVolScale());
            }
        }
        // In margin mode this is the typed margin; in quantity mode it is derived from quantity,
        // price and leverage.
        String margin = getMarginAmount();
        String pnl;

        // Reverse contracts pass e.c and each price through e.g, and the operand order of e.T
        // swaps between long and short; the result goes to e.F with quantity and contract size.
        // Linear contracts pass e.T of the two prices, in side-dependent order, to e.F with
        // quantity and contract size.
        if (symbol.isReverseContract()) {
            String unit = com.microsoft.clarity.bn.e.c;
            String a = com.microsoft.clarity.bn.e.g(unit, openPrice);
            String b = com.microsoft.clarity.bn.e.g(unit, closePrice);
            if (longSide) {
                pnl = com.microsoft.clarity.bn.e.F(holdQty, value, com.microsoft.clarity.bn.e.T(a, b));
            } else {
                pnl = com.microsoft.clarity.bn.e.F(holdQty, value, com.microsoft.clarity.bn.e.T(b, a));
            }
        } else {
            if (longSide) {
                pnl = com.microsoft.clarity.bn.e.F(com.microsoft.clarity.bn.e.T(closePrice, openPrice), holdQty, value);
            } else {
                pnl = com.microsoft.clarity.bn.e.F(com.microsoft.clarity.bn.e.T(openPrice, closePrice), holdQty, value);
            }
        }

        // The rate is taken from the unrounded pnl and margin with "100" at 2 decimals, before
        // either value is rounded for display.
        String pnlRate = com.microsoft.clarity.bn.e.E(com.microsoft.clarity.bn.e.g(pnl, margin), "100", 2);

        // Margin is rounded to the price scale and pnl to the amount scale for display, and
        // SpotTradeHelper.q colours each value.
        margin = TradeNumberHelper.f(margin, symbol.getPriceScale());
        resultItem1.setValues(com.microsoft.clarity.t8.LocalizedTexts.zj(), TextHelper.k(LocalizedNumberFormatter.l(margin), settleCoin));
        pnl = TradeNumberHelper.f(pnl, symbol.getAmountScale());

        resultItem2.setValues(com.microsoft.clarity.t8.LocalizedTexts.N5(), TextHelper.k(LocalizedNumberFormatter.l(pnl), settleCoin));
        int color = SpotTradeHelper.q(getContext(), pnl);
        resultItem2.setDataTextColor(color);

        resultItem3.setValues(com.microsoft.clarity.t8.LocalizedTexts.Y9(), PercentSignFormatter.a(LocalizedNumberFormatter.l(pnlRate)));
        int rateColor = SpotTradeHelper.q(getContext(), pnlRate);
        resultItem3.setDataTextColor(rateColor);
        // Results are cached so restoreCloseState can show them again after a tab switch.
        closeCache.setDeposit(margin);
        closeCache.setPnl(pnl);
        closeCache.setPnlRate(pnlRate);
    }

    /**
     * 目标金额下的目标价格 = ((保证金 * 目标金额比例) / 持仓币张) + （小于）开仓均价
     */
    public final void calculateTargetPrice() {
        // Tab 1 resolves quantity in the same way as calculateOpenPnl, with a zero taker fee. The
        // target input is a percentage, which is why it is combined with "100" before use.
        String qty = getQuantityText();
        String openAvgPrice = openPriceInput.getText();
        String profitTargetPrice = targetAmountInput.getText();

        ContractMarketSymbolEntity symbol = getSymbolEntityCopy(instrumentId, false);
        if (symbol == null) {
            return;
        }

        if (unitType == 1) {
            qty = com.microsoft.clarity.bn.e.J(ContractSharedData.z0(estimatedMargin, symbol.getContractSize(), openAvgPrice,
                    String.valueOf(leverage), symbol.isReverseContract()), symbol.getVolScale());
        } else if (unitType == 2) {
            if (quantityMode) {
                qty = com.microsoft.clarity.na.ContractCalculatorUnits.b(qty, openAvgPrice, symbol.getContractSize());
            } else {
                qty = com.microsoft.clarity.bn.e.J(ContractSharedData.z0(estimatedMargin, symbol.getContractSize(), openAvgPrice,
                        String.valueOf(leverage), symbol.isReverseContract()), symbol.getVolScale());
            }
        }
        // The margin comes from ContractMath.x with side code 1 for long and 3 for short. The
        // profit combines it with the percent through e.D, and the value combines quantity with
        // contract size.
        String margin = ContractMath.x(longSide ? 1 : 3, symbol, openAvgPrice, qty, String.valueOf(leverage));
        String profit = com.microsoft.clarity.bn.e.D(margin, com.microsoft.clarity.bn.e.g(profitTargetPrice, "100"));
        String value = com.microsoft.clarity.bn.e.D(qty, symbol.getContractSize());
        String tp;
        // Reverse contracts work through the e.g results of e.c over the open price and of profit
        // over value. Long uses e.T and short uses e.b, and the outcome goes through e.g with e.c
        // once more. Linear contracts use e.b for long and e.T for short on the open price.
        if (symbol.isReverseContract()) {
            String openLossD = com.microsoft.clarity.bn.e.g(profit, value);
            String one = com.microsoft.clarity.bn.e.c;
            String openPriceReverse = com.microsoft.clarity.bn.e.g(one, openAvgPrice);
            if (longSide) {
                tp = com.microsoft.clarity.bn.e.g(one, com.microsoft.clarity.bn.e.T(openPriceReverse, openLossD));
            } else {
                tp = com.microsoft.clarity.bn.e.g(one, com.microsoft.clarity.bn.e.b(openLossD, openPriceReverse));
            }
        } else {
            if (longSide) {
                tp = com.microsoft.clarity.bn.e.b(com.microsoft.clarity.bn.e.g(profit, value), openAvgPrice);
            } else {
                tp = com.microsoft.clarity.bn.e.T(openAvgPrice, com.microsoft.clarity.bn.e.g(profit, value));
            }
        }
        tp = TradeNumberHelper.f(tp, symbol.getPriceScale());
        // A target price that e.e does not put above e.b shows the error text and "--" rows and
        // leaves targetCache unchanged.
        if (com.microsoft.clarity.bn.e.e(tp, com.microsoft.clarity.bn.e.b) <= 0) {
            errorText.setText(com.microsoft.clarity.t8.LocalizedTexts.Ji());
            errorText.setVisibility(View.VISIBLE);
            resultItem1.setValues(com.microsoft.clarity.t8.LocalizedTexts.Sh(), TextHelper.k("--", symbol.getQuoteCoinName()));
            resultItem2.setValues(com.microsoft.clarity.t8.LocalizedTexts.zj(), TextHelper.k("--", settleCoin));
            resultItem3.setValues(com.microsoft.clarity.t8.LocalizedTexts.N5(), TextHelper.k("--", settleCoin));
            resultItem3.setDataTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
        } else {
            // A valid target hides the error text, shows price, margin and profit at their scales,
            // and caches all three for restoreTargetState.
            errorText.setVisibility(View.GONE);
            resultItem1.setValues(com.microsoft.clarity.t8.LocalizedTexts.Sh(), TextHelper.k(LocalizedNumberFormatter.l(tp), symbol.getQuoteCoinName()));
            margin = TradeNumberHelper.f(margin, symbol.getPriceScale());
            resultItem2.setValues(com.microsoft.clarity.t8.LocalizedTexts.zj(), TextHelper.k(LocalizedNumberFormatter.l(margin), settleCoin));
            profit = TradeNumberHelper.f(profit, symbol.getAmountScale());
            resultItem3.setValues(com.microsoft.clarity.t8.LocalizedTexts.N5(), TextHelper.k(LocalizedNumberFormatter.l(profit), settleCoin));
            int color = SpotTradeHelper.q(getContext(), profit);
            resultItem3.setDataTextColor(color);
            targetCache.setTargetPrice(tp);
            targetCache.setDeposit(margin);
            targetCache.setPnl(profit);
        }
    }

    /**
     * Tab 2 reads the deposit from availableMarginInput, used only in isolated mode. Unlike tabs 0
     * and 1, the symbol copy keeps its taker fee rate.
     */
    public final void calculateLiquidation() {
        String margin = availableMarginInput.getText();
        String qty = getQuantityText();
        String openAvgPrice = openPriceInput.getText();

        ContractMarketSymbolEntity symbol = getSymbolEntityCopy(instrumentId, true);
        if (symbol == null) {
            return;
        }
        // For unitType 2 the conversion follows the other tabs: a typed amount goes through
        // ContractCalculatorUnits.b, otherwise the quantity is derived from estimatedMargin.
        if (unitType == 1) {
            // unitType 1 converts the coins to contracts here, not through the margin-based
            // derivation the other modes use.
            qty = ContractMath.K(symbol, qty, 1, openAvgPrice);
        } else if (unitType == 2) {
            if (quantityMode) {
                qty = com.microsoft.clarity.na.ContractCalculatorUnits.b(qty, openAvgPrice, symbol.getContractSize());
            } else {
                qty = com.microsoft.clarity.bn.e.J(ContractSharedData.z0(estimatedMargin, symbol.getContractSize(), openAvgPrice,
                        String.valueOf(leverage), symbol.isReverseContract()), symbol.getVolScale());
            }
        }
        String contractSize = symbol.getContractSize();
        int side = longSide ? 1 : 3;
        // The maintenance rate is picked by leverage, the resolved contract quantity and side, so
        // it must be read after the unit conversion above.
        String mmr = symbol.getMmrByLeverageAndVol(String.valueOf(leverage), qty, longSide);
        String plan;
        // Isolated mode, positionType 1, computes maintenance margin with ContractMath.r and
        // passes it to ContractMath.g with the deposit. Cross mode passes the position value from
        // e.F and a fee from ContractMath.x to ContractMath.p.
        if (isIsolatedPosition()) {
            // 逐仓
            String maintenanceMargin = ContractMath.r(symbol.isReverseContract(), openAvgPrice, qty, contractSize, mmr);
            plan = ContractMath.g(symbol, longSide, openAvgPrice, qty, maintenanceMargin, margin);
        } else {
            // 全仓
            String positionValue = com.microsoft.clarity.bn.e.F(openAvgPrice, qty, contractSize);
            String fee = ContractMath.x(side, symbol, openAvgPrice, qty, String.valueOf(leverage));
            plan = ContractMath.p(symbol, longSide, contractSize, mmr, fee, qty, openAvgPrice, positionValue);
        }
        //保留精度
        String liquidatePrice = TradeNumberHelper.f(longSide ? com.microsoft.clarity.bn.e.z(plan, com.microsoft.clarity.bn.e.b)
                : TextHelper.R(plan) < 0.0 ? "100000" : plan, symbol.getPriceScale());

        // The long price above went through e.z with e.b; a short price that TextHelper.R reads as
        // negative was replaced by the fixed string "100000". It is then cut to the price scale,
        // shown and cached, and is the only result cached for this tab.
        resultItem1.setValues(com.microsoft.clarity.t8.LocalizedTexts.kk(), LocalizedNumberFormatter.l(liquidatePrice) + " " + symbol.getQuoteCoinName());
        liquidationCache.setLiquidatePrice(liquidatePrice);
    }

    /**
     * Applies the side, refreshes the maximum volume for the current leverage and, on tab 3,
     * updates the max-open text for that side.
     */
    private void onSideChanged(RadioGroup radioGroup, int id) {
        clearInputFocus();
        switch (id) {
            case R.id.side_long_radio_btn:
                setLongSide(true);
                updateMaxRiskLimit(leverage);
                if (mode == 3) {
                    maxOpenView.setMaxOpenText(true);
                }
                break;
            case R.id.side_short_radio_btn:
                setLongSide(false);
                updateMaxRiskLimit(leverage);
                if (mode == 3) {
                    maxOpenView.setMaxOpenText(false);
                }
                break;
        }
    }

    /**
     * Values other than 0 and 1 are still stored and still drive the deposit visibility, but the
     * label keeps its previous text.
     */
    public final void setPositionType(int value) {
        positionType = value;
        updatePositionTypeVisibility();
        if (positionType == 0) {
            // 全仓
            positionsTypeText.setText(com.microsoft.clarity.t8.LocalizedTexts.cj());
        } else if (positionType == 1) {
            // 逐仓
            positionsTypeText.setText(com.microsoft.clarity.t8.LocalizedTexts.tw());
        }
    }

    public final boolean isIsolatedPosition() {
        return positionType == 1;
    }

    /**
     * In margin mode the typed margin is returned as is. In quantity mode "" is returned when
     * price, quantity or leverage is empty, or when e.e does not put price or quantity above e.b.
     * Otherwise the quantity is converted to contracts for the unit and passed to y0, with
     * RoundingMode.UP at the amount scale.
     */
    public final String getMarginAmount() {
        if (!quantityMode) {
            return estimatedMargin;
        }
        ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(instrumentId);
        if (symbolEntity == null) {
            return "";
        }
        String openPrice = openPriceInput.getText();
        String qty = quantity;
        String leverageStr = leverageInput.getText();
        // The trailing "X" is removed; a bare "X" leaves an empty string and returns "".
        leverageStr = leverageStr.substring(0, leverageStr.length() - 1);
        if (TextUtils.isEmpty(openPrice)
                || TextUtils.isEmpty(qty)
                || TextUtils.isEmpty(leverageStr)
                || com.microsoft.clarity.bn.e.e(openPrice, com.microsoft.clarity.bn.e.b) <= 0
                || com.microsoft.clarity.bn.e.e(qty, com.microsoft.clarity.bn.e.b) <= 0) {
            return "";
        }
        // unitType 1 converts through ContractMath.K cut to vol scale, unitType 2 through
        // ContractCalculatorUnits.b, and other units pass the quantity unchanged.
        if (1 == unitType) {
            qty = com.microsoft.clarity.bn.e.J(ContractMath.K(symbolEntity, qty, 1, openPrice),
                    symbolEntity.getVolScale());
        } else if (2 == unitType) {
            qty = com.microsoft.clarity.na.ContractCalculatorUnits.b(qty, openPrice, symbolEntity.getContractSize());
        }
        return com.microsoft.clarity.bn.e.K(ContractSharedData.y0(qty, symbolEntity.getContractSize(), openPrice,
                leverageStr, symbolEntity.isReverseContract()), symbolEntity.getAmountScale(), RoundingMode.UP);
    }

    /**
     * Inverse of getMarginAmount. The typed margin goes through z0 with price and leverage and is
     * cut to vol scale by e.J, then ContractCalculatorUnits.a expresses it in the selected unit
     * with RoundingMode.DOWN. It returns "" when an input is empty or e.f gives zero or less.
     */
    public final String computeQuantity() {
        ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(instrumentId);
        if (symbolEntity == null) {
            return "";
        }
        String openPrice = openPriceInput.getText();
        String deposit = marginInput.getText();
        String leverageStr = leverageInput.getText();
        leverageStr = leverageStr.substring(0, leverageStr.length() - 1);
        if (TextUtils.isEmpty(openPrice)
                || TextUtils.isEmpty(deposit)
                || TextUtils.isEmpty(leverageStr)) {
            return "";
        }
        String volF = com.microsoft.clarity.bn.e.J(ContractSharedData.z0(deposit, symbolEntity.getContractSize(), openPrice,
                leverageStr, symbolEntity.isReverseContract()), symbolEntity.getVolScale());
        String result = com.microsoft.clarity.na.ContractCalculatorUnits.a(symbolEntity, volF,
                openPrice, RoundingMode.DOWN, unitType);
        if (com.microsoft.clarity.bn.e.f(result) <= 0) {
            return "";
        }
        return result;
    }

    /**
     * Returns the clone() of the entity from p0, or null when either is null. When keepTakerFee is
     * false the taker fee rate is set to "0" on that clone rather than on the entity p0 returned,
     * so tabs 0 and 1 compute without a taker fee.
     */
    public final ContractMarketSymbolEntity getSymbolEntityCopy(String instrumentId, boolean keepTakerFee) {
        ContractMarketSymbolEntity symbol = ContractSharedData.p0(instrumentId);
        if (symbol == null) {
            return null;
        }
        symbol = symbol.clone();
        if (symbol == null) {
            return null;
        }
        if (!keepTakerFee) {
            symbol.setTakerFeeRate("0");
        }
        return symbol;
    }

    /**
     * positionType 0 hides the deposit input and any other value shows it. The button is refreshed
     * because tab 2 needs the deposit only when it is visible.
     */
    public final void updatePositionTypeVisibility() {
        if (positionType == 0) {
            availableInputView.setVisibility(View.GONE);
        } else {
            availableInputView.setVisibility(View.VISIBLE);
        }
        updateCalculateButton();
    }

    /**
     * Header name for a symbol, "--" when p0 has none.
     */
    public final String getDisplayName(String instrumentId) {
        ContractMarketSymbolEntity marketSymbolEntity = ContractSharedData.p0(instrumentId);
        if (marketSymbolEntity == null) {
            return "--";
        }
        return marketSymbolEntity.getDisplayName();
    }

    /**
     * Converts the position's hold volume into the current unit with the last price. It shows "--"
     * when ContractMath.R is true for the unit and no ticker is cached, and keeps the raw volume
     * when the symbol has no entity.
     */
    public final void fillFromPosition(ContractHoldPositionEntity item) {
        int radioId = item.isLongPosition() ? R.id.side_long_radio_btn : R.id.side_short_radio_btn;
        ContractMarketSymbolEntity symbolInfo = ContractSharedData.p0(item.getSymbol());
        ContractTickerEntity tickerEntity = ContractSharedData.n1(item.getSymbol());
        String holdVol = item.getHoldVol();
        if (symbolInfo != null) {
            if (ContractMath.R(symbolInfo, unitType) && tickerEntity == null) {
                holdVol = "--";
            } else {
                holdVol = ContractMath.b(symbolInfo, item.getHoldVol(), tickerEntity == null ? "" : tickerEntity.getLastPrice(), unitType, RoundingMode.DOWN);
            }
        }
        // Tabs 0 and 1 refill side, leverage, quantity and open price, blank the price they
        // compute against and clear results. Tab 4 fills one entry row, tab 5 the side and hold
        // quantity, and tabs 2 and 3 are left unchanged.
        switch (mode) {
            case 0: {
                sideRadioGroup.check(radioId);
                leverageInput.setText(TextHelper.e(item.getLeverage(), "X"));
                holdQtyInput.setText(holdVol);
                openPriceInput.setText(item.getFullyScaleOpenAvgPrice());
                closePriceInput.setText("");
                clearResults(symbolInfo);
                break;
            }
            case 1: {
                sideRadioGroup.check(radioId);
                leverageInput.setText(TextHelper.e(item.getLeverage(), "X"));
                holdQtyInput.setText(holdVol);
                openPriceInput.setText(item.getFullyScaleOpenAvgPrice());
                targetAmountInput.setText("");
                clearResults(symbolInfo);
                break;
            }
            case 4: {
                entryPriceView.updateRowValues(item.getFullyScaleOpenAvgPrice(), holdVol);
                break;
            }
            case 5: {
                sideRadioGroup.check(radioId);
                fundingRateView.clearInputs();
                fundingRateView.setHoldQty(holdVol);
                break;
            }
        }
    }

    // 保证金低于最小值时返回空
    public final String getQuantityText() {
        ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(instrumentId);
        if (symbolEntity == null) {
            return "";
        }
        // The margin check uses getMarginAmount against computeMinMargin, so in quantity mode a
        // derived margin of "" is also compared. When it passes, the typed text is returned in
        // quantity mode and the derived quantity otherwise.
        boolean belowMin = com.microsoft.clarity.bn.e.e(getMarginAmount(), computeMinMargin(symbolEntity)) < 0;
        if (belowMin) {
            return "";
        }

        if (quantityMode) {
            return holdQtyInput.getText();
        }

        String quantity = computeQuantity();
        if ("--".equals(quantity)) {
            return "";
        }
        return quantity;
    }

    /**
     * Enables the button per tab. Tab 0 needs quantity, open and close price; tab 1 needs
     * quantity, open price and target percent; tab 2 needs quantity and open price, plus the
     * deposit when positionType is not 0. Tabs 3 to 5 ask their views. Quantity comes from
     * getQuantityText, so a margin below the minimum disables tabs 0 to 2.
     */
    public final void updateCalculateButton() {
        String quantity = getQuantityText();
        String openPrice = openPriceInput.getText().trim();
        int mode = this.mode;
        switch (mode) {
            case 0:
                String closePrice = closePriceInput.getText().trim();
                if (TextUtils.isEmpty(quantity) || TextUtils.isEmpty(openPrice)
                        || TextUtils.isEmpty(closePrice)) {
                    calculateButton.setEnabled(false);
                } else {
                    calculateButton.setEnabled(true);
                }
                break;
            case 1:
                String targetPrice = targetAmountInput.getText().trim();
                if (TextUtils.isEmpty(quantity) || TextUtils.isEmpty(openPrice)
                        || TextUtils.isEmpty(targetPrice)) {
                    calculateButton.setEnabled(false);
                } else {
                    calculateButton.setEnabled(true);
                }
                break;
            case 2:
                if (positionType == 0) {
                    if (TextUtils.isEmpty(quantity) || TextUtils.isEmpty(openPrice)) {
                        calculateButton.setEnabled(false);
                    } else {
                        calculateButton.setEnabled(true);
                    }
                } else {
                    String deposit = availableMarginInput.getText().trim();
                    if (TextUtils.isEmpty(quantity) || TextUtils.isEmpty(openPrice)
                            || TextUtils.isEmpty(deposit)) {
                        calculateButton.setEnabled(false);
                    } else {
                        calculateButton.setEnabled(true);
                    }
                }
                break;
            case 3:
                calculateButton.setEnabled(maxOpenView.isInputComplete());
                break;
            case 4:
                calculateButton.setEnabled(entryPriceView.isAllFilled());
                break;
            case 5:
                calculateButton.setEnabled(fundingRateView.isInputComplete());
                break;
        }
    }
}
