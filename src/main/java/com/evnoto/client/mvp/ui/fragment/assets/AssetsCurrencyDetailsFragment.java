/*
 * Shows one spot-account currency: balances in the header, deposit, withdraw and transfer buttons,
 * cost price with profit and loss, and a list of related markets. On each resume the presenter is
 * asked to load the currency detail and hands it back through q0. q0 stores it in currencyInfo,
 * then wires the buttons and fills the views. The click handlers and the cost-price code read
 * currencyInfo without a null check, so they rely on q0 having run first. Withdrawal goes through
 * the presenter's transfer check and then either straight to the withdraw page or to a method
 * dialog, whose choice returns through the fragment result listener registered in onCreate.
 */
package com.evnoto.client.mvp.ui.fragment.assets;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.app.utils.TypefaceUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.databinding.FragmentAssetsCurrencyDetailsBinding;
import com.evnoto.client.databinding.LayoutAssetsCurrencyDetailHeadBinding;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.presenter.assets.AssetsCurrencyDetailsPresenter;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.evnoto.client.mvp.ui.fragment.transaction.SimpleListFragment;
import com.evnoto.client.mvp.ui.widget.dialog.assets.SelectWithdrawalMethodDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.BaseShareDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.SpotCurrencyPNLShareInfo;
import com.evnoto.client.mvvm.biz.asset.spothistory.ui.AssetSpotHistoryActivity;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean;
import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager;
import com.evnoto.client.mvvm.biz.market.datacenter.market.SpotDataManager;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ad.AssetsCurrencyDetailsViewContract;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.fb.AssetsCurrencyDetailsComponent;
import com.bumptech.glide.Glide;
import com.microsoft.clarity.ma.SpotAssetsCache;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.io.Serializable;
import java.util.List;

/**
 * 币币账户-币种详情
 */
public class AssetsCurrencyDetailsFragment extends BaseMvpBindingFragmentV2<AssetsCurrencyDetailsPresenter, FragmentAssetsCurrencyDetailsBinding> implements AssetsCurrencyDetailsViewContract {

    /**
     * Currency code from the arguments; sent to the presenter on every load and exposed through
     * g4.
     */
    public String currency;
    public String coinId;
    public String viewType;
    /**
     * Raw cost price string from the arguments; used to build the cost-price UI state and passed
     * unformatted into the share info.
     */
    public String costPrice;
    /**
     * Null until q0 delivers data; replaced on every reload.
     */
    public CurrencyInfoDetailEntity currencyInfo;
    /**
     * Lets only the first resume use a dialog-style loading indicator.
     */
    public boolean firstResume = true;
    public LoadingDialog loadingDialog;

    /**
     * Set in w from the body binding; showRelatedMarkets shows or hides it and fills it with
     * listFragment.
     */
    public FrameLayout listContainer;
    public SimpleListFragment listFragment;

    @Override
    public void P0(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the dependency component from the app component, a module built on the host
        // activity and one built on this fragment, then applies it to this fragment.
        AssetsCurrencyDetailsComponent.b()
                .a(appComponent)
                .d(new com.microsoft.clarity.nb.d(getActivity()))
                .b(new com.microsoft.clarity.pb.d(this))
                .c()
                .a(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so the SelectWithdrawalMethodDialog result, posted under the same
        // key on the child fragment manager, reaches onWithdrawTypeResult. Using this fragment as
        // lifecycle owner limits delivery to when it is at least started.
        getChildFragmentManager().setFragmentResultListener(Fragment_Result_Key_SelectWithdraw, this,
                (requestKey, result) -> onWithdrawTypeResult(requestKey, result));
    }

    @Override
    public void l0(Object data) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail is fetched again on every resume, so balances are reloaded when the user
        // returns to this page. Only the first fetch asks for the dialog loading type; later ones
        // pass the null loading type.
        String loadingType = LoadingType.LOADING_NULL.getTypeName();
        if (firstResume) {
            firstResume = false;
            loadingType = LoadingType.LOADING_DIALOG.getTypeName();
        }
        presenter.loadCurrencyInfoDetail(currency, coinId, loadingType);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        listContainer = getBinding().body.cryDetailTranFragContainer;
        getBinding().header.totalLabel.setText(LocalizedTexts.A2());

        getBinding().body.rechargeBtn.setText(LocalizedTexts.Y7());
        getBinding().body.withdrawalBtn.setText(LocalizedTexts.n9());
        getBinding().body.transferToContractBtn.setText(LocalizedTexts.Hw());
        getBinding().body.relatedMarketsTitle.setText(LocalizedTexts.V5());
        getBinding().header.frozenLabel.setText(LocalizedTexts.u1());
        getBinding().header.valuationLabel.setText(LocalizedTexts.P1());
        // Header values show "--" until q0 binds real data.
        resetPlaceholders();

        // 获取币种参数
        Bundle bundle = getArguments();
        // Without arguments, currency, coinId and costPrice stay null and checkContractAssets is
        // skipped, but onResume still requests a load with those nulls.
        if (bundle != null) {
            viewType = bundle.getString("view_type");
            currency = bundle.getString("EXTRA_ASSETS_CURRENCY");
            this.coinId = bundle.getString("extra_assets_coin_id");
            costPrice = bundle.getString("extra_assets_cost_price");
            presenter.checkContractAssets();
        }
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClicked);
        getBinding().toolbar.setOnMenuItemClickListener(this::handleMenuItem);
        // Called here with no callback; showWithdrawChoice makes the same call with a callback
        // that decides the withdraw path.
        presenter.checkTransferEnable(null);
    }

    public void resetPlaceholders() {
        getBinding().header.totalView.setText("--");
        getBinding().header.valuationView.setText("--");
        getBinding().header.frozenView.setValue("--");
        getBinding().header.availableView.setValue("--");
    }

    private void onBackClicked(View view) {
        // Back navigation closes the whole host activity rather than popping this fragment.
        Z2();
    }

    /**
     * The view argument is ignored; the UI state and precision captured in updateCostPriceView
     * decide what is shared.
     */
    private void onShareClicked(CurrencyItemEntity.CostPriceUiState costPriceUi, int pricePrecision, View view) {
        shareCostPnl(costPriceUi, pricePrecision);
    }

    @Override
    public void Z2() {
        getActivity().finish();
    }

    @Override
    public String x3() {
        // Fixed page name string, meaning spot asset currency details.
        return "资产币币-币种详情";
    }

    /**
     * Gives the presenter the currency; handleWithdraw also passes it to the withdraw method
     * dialog.
     */
    @Override
    public String g4() {
        return currency;
    }

    @Override
    public String X1() {
        return coinId;
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public Dialog e0() {
        return loadingDialog;
    }

    private boolean handleMenuItem(MenuItem item) {
        // Opens the spot order history with KEY_FROM_MAIN_TYPE set to 0. The method always returns
        // false, so the click is never reported as consumed.
        if (item.getItemId() == R.id.menu_order_history) {
            Intent intent = new Intent(getActivity(), AssetSpotHistoryActivity.class);
            intent.putExtra("KEY_FROM_MAIN_TYPE", 0);

            ABJumper.watchRecordRoute(getActivity(), intent, false);
        }
        return false;
    }



    @Override
    public void q0(CurrencyInfoDetailEntity entity) {
        // Order matters: initButtons runs before bindCurrencyInfo, and the latter overwrites the
        // valuation view set in initButtons.
        currencyInfo = entity;
        initButtons();
        bindCurrencyInfo();
    }

    @Override
    public void Z3(boolean show) {
        // Controls whether the transfer button is shown; GONE also removes its space from the
        // layout.
        if (show) {
            getBinding().body.transferToContractBtn.setVisibility(View.VISIBLE);
        } else {
            getBinding().body.transferToContractBtn.setVisibility(View.GONE);
        }
    }

    public final void initButtons() {
        // Runs on every q0, so a new listener is built and set on the three buttons after each
        // reload.
        getBinding().header.valuationView.setVisibility(View.VISIBLE);
        getBinding().body.actionsLayout.setVisibility(View.VISIBLE);
        getBinding().header.valuationLabel.setText(LocalizedTexts.P1());

        AbstractClickListener safeClickListener = new AbstractClickListener() {
            @Override
            public void b(View v) {
                // Deposit opens the deposit home when enabled, otherwise the presenter shows the
                // disable reason. The tracking event is logged in both cases.
                if (v.getId() == R.id.recharge_btn) {
                    if (currencyInfo.isEnableDeposit()) {
                        ABJumper.openDepositHome(getActivity(), currencyInfo.getCurrency());
                    } else {
                        presenter.showIntroDialog(currencyInfo.getDisableDepositReason());
                    }
                    com.microsoft.clarity.l9.EventTracker.l0().e0("币币账户", "充值");
                } else if (v.getId() == R.id.withdrawal_btn) {
                    showWithdrawChoice();
                    com.microsoft.clarity.l9.EventTracker.l0().e0("币币账户", "提币");
                } else if (v.getId() == R.id.transfer_to_contract_btn) {
                    presenter.openTradePage();
                    com.microsoft.clarity.l9.EventTracker.l0().e0("币币账户", "划转");
                }
            }
        };

        getBinding().body.rechargeBtn.setOnClickListener(safeClickListener);
        getBinding().body.withdrawalBtn.setOnClickListener(safeClickListener);
        getBinding().body.transferToContractBtn.setOnClickListener(safeClickListener);

        // First valuation pass: the current format pattern plus a value derived from the USDT
        // available and frozen amounts and the current rate, with 2 passed as the last argument.
        // bindCurrencyInfo replaces it straight afterwards.
        if (currencyInfo != null) {
            String balanceCny = ValuationHelper.getInstance().getFormatPattern();
            String balanceUsdt = e.b(currencyInfo.getUsdtAvailable(), currencyInfo.getUsdtFrozen());
            String balanceUsd = e.E(balanceUsdt, ValuationHelper.getInstance().getCurrentRate(), 2);

            getBinding().header.frozenView.setValueForced(currencyInfo.getFrozen(), true);
            getBinding().header.valuationView.setFormatValueFlagged(balanceCny, balanceUsd, true);
            getBinding().header.totalView.setValueForced(currencyInfo.getTotal(), true);

            // Called on every reload, so the related-markets child fragment is rebuilt each time.
            showRelatedMarkets(currencyInfo);
        }
    }


    private static final String Fragment_Result_Key_SelectWithdraw = "request_key_select_withdraw_method";

    public final void showWithdrawChoice() {
        presenter.checkTransferEnable(isNonKycGuide -> handleWithdraw(isNonKycGuide));
    }

    private void handleWithdraw(Boolean isNonKycUser) {
        // A null result from the transfer check is treated like TRUE, so the method dialog is
        // shown. Only an explicit FALSE goes straight to the withdraw checks.
        if (Boolean.TRUE.equals(isNonKycUser) || isNonKycUser==null) {
            SelectWithdrawalMethodDialog.launchDialog(getChildFragmentManager(), g4());
        } else {
            // Same branch as type 0 in onWithdrawTypeResult: open withdraw home if enabled, else
            // show the disable reason.
            if (currencyInfo.isEnableWithdraw()) {
                ABJumper.openWithdrawHome(getActivity(), currencyInfo);
            } else {
                presenter.showIntroDialog(currencyInfo.getDisableWithdrawReason());
            }
        }
    }

    private void onWithdrawTypeResult(String requestKey, Bundle bundle) {
        // getInt returns 0 when the key is missing, so a result without a type takes the direct
        // withdraw path. For example, type 1 with currency "BTC" opens the inner-transfer route
        // with currency=BTC. The local currency shadows the field.
        int type = bundle.getInt("bundle_key_select_withdraw_type");
        String currency = bundle.getString("bundle_key_currency");
        if (type == 0) {
            if (currencyInfo.isEnableWithdraw()) {
                ABJumper.openWithdrawHome(getActivity(), currencyInfo);
            } else {
                presenter.showIntroDialog(currencyInfo.getDisableWithdrawReason());
            }
        } else {
            RequestMap requestMap = new RequestMap();
            requestMap.put("currency", currency);
            com.microsoft.clarity.wc.FlutterRouteOpener.a_4.c("/assets/transfer/inner", requestMap);
        }
    }

    public final void bindCurrencyInfo() {
        if (currencyInfo == null) {
            return;
        }
        // 设置数据
        String balUsdt = e.b(currencyInfo.getUsdtAvailable(), currencyInfo.getUsdtFrozen());
        // Final valuation text: the USDT balance converted by the valuation helper, shown with its
        // approximate-currency suffix format.
        String balEstimate = ValuationHelper.getInstance().calcNameValue("USDT", balUsdt);
        String estimatedCurrency = ValuationHelper.getInstance().getApproxSuffixFormat();
        getBinding().header.valuationView.setFormatAndValue(estimatedCurrency, balEstimate);

        // 图标
        Glide.with(getActivity())
                .load(currencyInfo.getIcon())
                .placeholder(R.drawable.all_circle_item_placeholder_30dp)
                .into(getBinding().currencyIcon);
        TypefaceUtils.TYPEFACE.setHeavyTypeface(getBinding().currencyName);
        getBinding().currencyName.setText(currencyInfo.getCurrencyDisplay());

        getBinding().header.availableView.setValueForced(currencyInfo.getAvailable(), true);

        // 禁用按钮
        if (!currencyInfo.isEnableDeposit() && TextUtils.isEmpty(currencyInfo.getDisableDepositReason())) {
            getBinding().body.rechargeBtn.setEnabled(false);
        }
        if (!currencyInfo.isEnableWithdraw() && TextUtils.isEmpty(currencyInfo.getDisableWithdrawReason())) {
            getBinding().body.withdrawalBtn.setEnabled(false);
        }
        updateCostPriceView();
    }

    public void updateCostPriceView() {
        // Returns early once detached, because the cost-price state needs a context. A throwaway
        // CurrencyItemEntity is built only to reuse getCostPriceForUI.
        if (getActivity() == null) return;

        CurrencyItemEntity currencyItem = new CurrencyItemEntity();
        currencyItem.setTotal(currencyInfo.getTotal());
        currencyItem.setCostPrice(costPrice);
        currencyItem.setCurrency(currencyInfo.getCurrency());

        final CurrencyItemEntity.CostPriceUiState costPriceUi = currencyItem.getCostPriceForUI(getContext());

        LayoutAssetsCurrencyDetailHeadBinding headBinding = getBinding().header;

        // A null state means no cost price can be shown, so the cost-price label, value, share
        // label and income views are all hidden.
        if (costPriceUi == null) {
            headBinding.costPriceLabel.setVisibility(View.GONE);
            headBinding.costPriceValue.setVisibility(View.GONE);
            headBinding.pnlShareLabel.setVisibility(View.GONE);
            headBinding.incomeView.setVisibility(View.GONE);
            return;
        }

        headBinding.costPriceLabel.setVisibility(View.VISIBLE);
        headBinding.costPriceValue.setVisibility(View.VISIBLE);
        headBinding.pnlShareLabel.setVisibility(View.VISIBLE);
        headBinding.incomeView.setVisibility(View.VISIBLE);

        headBinding.costPriceLabel.setText(LocalizedTexts.Z());
        headBinding.costPriceValue.setText(costPriceUi.getCostPrice());
        headBinding.pnlShareLabel.setText(LocalizedTexts.x0());
        headBinding.incomeView.setTextColor(costPriceUi.getColor());
        headBinding.incomeView.setText(costPriceUi.getIncome());
        headBinding.incomeRateView.setText(costPriceUi.getIncomeRate());
        headBinding.incomeRateView.setTextColor(costPriceUi.getColor());

        // Tapping the cost-price label opens an explanation dialog.
        headBinding.costPriceLabel.setOnClickListener(this::showCostPriceTips);

        // Price precision comes from the spot ticker's symbol. With no ticker for this currency it
        // falls back to 2 decimals.
        SpotTickerBean ticker = MergedMarketDataManager.Companion.getInstance().getSpotTickerByCurrency(currencyInfo.getCurrency());
        int pricePrecision = ticker != null 
                ? SpotDataManager.Companion.getInstance().j(ticker.getSymbolId()) 
                : 2;
        // The lambda captures the current UI state and precision, so sharing uses the values from
        // the latest bind.
        headBinding.pnlShareLabel.setOnClickListener(v -> onShareClicked(costPriceUi, pricePrecision, v));
    }

    public final void shareCostPnl(CurrencyItemEntity.CostPriceUiState costPriceUi, int pricePrecision) {
        SpotCurrencyPNLShareInfo shareInfo = new SpotCurrencyPNLShareInfo(
                costPriceUi.getIncomeRate(),
                costPriceUi.getIncome(),
                costPrice,
                costPriceUi.getCurPrice(),
                currencyInfo.getCurrency(),
                currencyInfo.getCurrencyFullName(),
                costPriceUi.getColor(),
                pricePrecision
        );
        // The share dialog is shown on the child fragment manager.
        BaseShareDialog.showShareDialog(getChildFragmentManager(), shareInfo);
    }

    private void showCostPriceTips(View view) {
        // Informational dialog with only a confirm button, titled with the same text as the
        // cost-price label.
        new SimpleConfirmDialog.Builder()
                .setTitle(LocalizedTexts.Z())
                .setContent(LocalizedTexts.a0())
                .setConfirmText(LocalizedTexts.Q5())
                .build()
                .show(getChildFragmentManager(), "CostPriceTips");
    }

    public final void showRelatedMarkets(@NonNull CurrencyInfoDetailEntity currencyInfoDetailEntity) {
        // Markets for this currency come from the spot assets cache, looked up by currency and
        // coinId. An empty result hides the title and the container.
        List<MarketItemEntity> list = SpotAssetsCache.g(currencyInfoDetailEntity.getCurrency(), coinId);
        if (CollectionEmptyChecks.a(list)) {
            getBinding().body.relatedMarketsTitle.setVisibility(View.GONE);
            listContainer.setVisibility(View.GONE);
        } else {
            getBinding().body.relatedMarketsTitle.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.VISIBLE);
            // Each call creates a new list fragment and replaces whatever was in the container, so
            // repeated reloads keep a single child under the same tag.
            listFragment = new SimpleListFragment();
            Bundle bundle = new Bundle();
            // List type 4 and the symbol list are how SimpleListFragment receives its data. The
            // cast assumes the cached list's runtime class is Serializable.
            bundle.putInt("list_type", 4);
            bundle.putSerializable("extra_symbol_list", (Serializable) list);
            listFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.cry_detail_tran_frag_container, listFragment,
                            "assetsCurrencyDetailListFrag")
                    .commitAllowingStateLoss();
        }
    }
}
