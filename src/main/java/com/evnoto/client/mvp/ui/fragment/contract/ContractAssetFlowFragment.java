/*
 * A lazily loaded screen that pages through contract asset flow records and narrows them by four
 * filters: symbol, currency, flow type and income/expenditure direction. Each filter label opens a
 * bottom list dialog. A pick stores the selection in a field, rewrites the label, hands a code (or
 * an empty string to clear) to the presenter, and reloads with loadContractAssetFlow(true), the
 * same flag pull-to-refresh uses. The presenter talks back through the view contract: a() installs
 * the list adapter, C2 caches supported currencies, R1 opens the currency dialog, and h1 and f
 * stop the refresh and load-more indicators. The binding is only usable between y2 and
 * onDestroyView.
 */
package com.evnoto.client.mvp.ui.fragment.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.client.databinding.FragmentContractAssetFlowListBinding;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.presenter.contract.ContractAssetFlowPresenter;
import com.evnoto.client.mvp.ui.fragment.LazyFragment;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.evnoto.uicomponents.dialog.SearchBottomListDialog;
import com.evnoto.uicomponents.dialog.SimpleBottomListDialog;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.bd.ContractAssetFlowViewContract;
import com.microsoft.clarity.gb.ContractAssetFlowComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.LanguagePack;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ul.DisplayItemFormatter;
import com.microsoft.clarity.ul.r;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractAssetFlowFragment extends LazyFragment<ContractAssetFlowPresenter> implements ContractAssetFlowViewContract {

    /**
     * Maps each flow-type code sent to the presenter to a language-pack key. Being a HashMap, it
     * does not keep insertion order, so the options built from it appear in whatever order the map
     * iterates.
     */
    public static final Map<String, String> flowTypeLabels = new HashMap<>();
    /**
     * Direction codes and their language keys. "ALL" is special: it is the default selection in w
     * and clears the direction filter in updateDirection.
     */
    public static final Map<String, String> directionLabels = new HashMap<>();

    static {
        flowTypeLabels.put("BONUS", "mc_contract_flow_bonus");
        flowTypeLabels.put("CLOSE_POSITION", "mc_contract_flow_close_position");
        flowTypeLabels.put("LIQUIDATION", "mc_contract_flow_liquidation");
        flowTypeLabels.put("TRANSFER", "mc_contract_flow_transfer");
        flowTypeLabels.put("FUNDING", "mc_contract_flow_funding");
        flowTypeLabels.put("FEE", "mc_contract_flow_fee");
        flowTypeLabels.put("ADL", "mc_contract_flow_adl");

        directionLabels.put("ALL", "mc_contract_order_income_expenditure_all");
        directionLabels.put("INCOME", "mc_contract_order_income");
        directionLabels.put("OUTGO", "mc_contract_order_expenditure");
    }

    /**
     * Assigned in y2 and cleared in onDestroyView, so any callback that arrives after the view is
     * destroyed would find it null.
     */
    public FragmentContractAssetFlowListBinding binding;
    /**
     * Null means no symbol filter. The dialog then gets indexOf(null), which is -1, so no row
     * starts out highlighted.
     */
    @Nullable
    public ContractMarketSymbolEntity selectedSymbol = null;
    /**
     * Stays null until the user picks a currency, and goes back to null if the user clears the
     * pick.
     */
    public r selectedCurrency;
    /**
     * Filled only by C2. While it is null or empty, tapping the currency filter asks the presenter
     * to load currencies instead of opening the dialog.
     */
    public List<r> currencies;
    /**
     * Both caches start empty and are filled on first use by getFlowTypeOptions and
     * getDirectionOptions.
     */
    public List<FlowOption> flowTypeOptions = new ArrayList<>();
    public List<FlowOption> directionOptions = new ArrayList<>();
    /**
     * Pairs the code sent to the presenter with the localized text shown to the user.
     * getDisplayField returns the text, not the code.
     */
    public static class FlowOption implements r {
        public String code;
        public String text;

        public FlowOption(String code, String text) {
            this.code = code;
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String getDisplayField() {
            return text;
        }

        @Override
        public String getFormatText() {
            return DisplayItemFormatter.a(this);
        }
    }

    /**
     * Answers with the child fragment manager, so callers asking for a support manager get this
     * fragment's own manager rather than the activity's.
     */
    @Override
    public FragmentManager getSupportFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public View y2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentContractAssetFlowListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void w(Bundle savedInstanceState) {
        // These placeholder texts are the same ones the update methods restore when a filter is
        // cleared.
        binding.itemSymbolFilter.setText(com.microsoft.clarity.t8.LocalizedTexts.jq());
        binding.itemCurrencyFilter.setText(com.microsoft.clarity.t8.LocalizedTexts.k4());
        binding.itemTypeFilter.setText(com.microsoft.clarity.t8.LocalizedTexts.m4());
        binding.itemFlowDirFilter.setText(com.microsoft.clarity.t8.LocalizedTexts.wf());

        // Only pull-to-refresh calls setStateLocked(true) before reloading with true. Load-more
        // passes false and does not touch the state lock.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setStateLocked(true);
                presenter.loadContractAssetFlow(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadContractAssetFlow(false);
            }
        });
        binding.itemSymbolFilter.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                // Reads the shared symbol list at every click, so the dialog always shows whatever
                // the shared data holds right now.
                List<ContractMarketSymbolEntity> symbolList = com.microsoft.clarity.na.ContractSharedData.h0();
                showSymbolDialog(symbolList);
            }
        });
        binding.itemCurrencyFilter.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                // Startup calls loadSupportCurrencies(false), while this click path calls it with
                // true.
                if (ListEmptyChecks.a(currencies)) {
                    presenter.loadSupportCurrencies(true);
                } else {
                    R1(currencies);
                }
            }
        });
        binding.itemTypeFilter.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                showFlowTypeDialog();
            }
        });
        binding.itemFlowDirFilter.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                showDirectionDialog();
            }
        });

        // 设置默认选中项
        for (FlowOption option : getDirectionOptions()) {
            if ("ALL".equals(option.getCode())) {
                selectedDirection = option;
                break;
            }
        }
        // Currencies are requested before the first page of flow records.
        presenter.loadSupportCurrencies(false);
        presenter.loadContractAssetFlow(true);
    }

    @Override
    public void l0(Object message) {

    }

    @Override
    public boolean isEachLoadEnabled() {
        return true;
    }

    /**
     * A reload repeats both startup requests. loadData, by contrast, refreshes only the flow list.
     */
    @Override
    public void onReload2() {
        presenter.loadSupportCurrencies(false);
        presenter.loadContractAssetFlow(true);
    }

    @Override
    public void loadData() {
        presenter.loadContractAssetFlow(true);
    }

    /**
     * After the base handling, the refresh header is also finished so it does not keep spinning. f
     * does the same for the load-more footer.
     */
    @Override
    public void h1(String message) {
        super.h1(message);
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void f() {
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void h() {

    }

    @Override
    public void Z2() {

    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    /**
     * The presenter supplies the adapter. The layout manager is applied through ArmsUtils.b after
     * the adapter is set.
     */
    @Override
    public void a(BaseQuickAdapter adapter) {
        binding.recyclerView.setAdapter(adapter);
        ArmsUtils.b(binding.recyclerView, new WrapContentLinearLayoutManager(getActivity()));
    }

    @Override
    public Bundle l4() {
        return getArguments();
    }

    /**
     * Builds this fragment's component from the app component and a module constructed with this
     * view, then applies it to this fragment.
     */
    @Override
    public void P0(com.jess.arms.di.component.AppComponent appComponent) {
        ContractAssetFlowComponent.b().a(appComponent).c(new com.microsoft.clarity.qb.a(this)).b().a(this);
    }

    /**
     * The highlighted row is the position of selectedSymbol in the current list. It is -1 when
     * there is no selection, or when the stored entity is not found by equals in a newer list.
     */
    public final void showSymbolDialog(List<ContractMarketSymbolEntity> symbolList) {
        new SearchBottomListDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.p8())
                .setItems(symbolList)
                .setSelectedIndex(symbolList.indexOf(selectedSymbol))
                .setHeaderEnabled(true)
                .setHint(com.microsoft.clarity.t8.LocalizedTexts.lr())
                .setEmptyTips(com.microsoft.clarity.t8.LocalizedTexts.Pj())
                .setRtl(true)
                .setHeaderText(com.microsoft.clarity.t8.LocalizedTexts.jq())
                .setItemSelectListener(this::updateSymbol)
                .build()
                .show(getChildFragmentManager(), "TradePairsBottomListDialog");
    }
    /**
     * Casting before the null check is fine, because a null reference casts to null. A null pick
     * clears the filter with "" and restores the placeholder label. Otherwise the entity's symbol
     * goes to the presenter while the label shows its display name with type.
     */
    private void updateSymbol(r symbol) {
        selectedSymbol = (ContractMarketSymbolEntity) symbol;
        if (symbol == null) {
            binding.itemSymbolFilter.setText(com.microsoft.clarity.t8.LocalizedTexts.jq());
            presenter.setSymbol("");
        } else {
            binding.itemSymbolFilter.setText(selectedSymbol.getDisplayNameWithType());
            presenter.setSymbol(((ContractMarketSymbolEntity) symbol).getSymbol());
        }
        presenter.loadContractAssetFlow(true);
    }

    /**
     * Only caches the list. Nothing is shown until R1 is called.
     */
    @Override
    public void C2(List<r> currencies) {
        this.currencies = currencies;
    }

    /**
     * Expects a non-null list, because indexOf is called on it to find the highlighted row.
     */
    @Override
    public void R1(List<r> currencies) {
        new SearchBottomListDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.j2())
                .setItems(currencies)
                .setSelectedIndex(currencies.indexOf(selectedCurrency))
                .setHeaderEnabled(true)
                .setEmptyTips(com.microsoft.clarity.t8.LocalizedTexts.Pj())
                .setHint(com.microsoft.clarity.t8.LocalizedTexts.Xs())
                .setHeaderText(com.microsoft.clarity.t8.LocalizedTexts.k4())
                .setItemSelectListener(this::updateCurrency)
                .build()
                .show(getChildFragmentManager(), "CurrencyTypeBottomListDialog");
    }
    /**
     * Unlike the other filters, the currency filter sends the display field itself to the
     * presenter, not a separate code.
     */
    private void updateCurrency(r currency) {
        selectedCurrency = currency;
        if (currency == null) {
            binding.itemCurrencyFilter.setText(com.microsoft.clarity.t8.LocalizedTexts.k4());
            presenter.setCurrency("");
        } else {
            binding.itemCurrencyFilter.setText(selectedCurrency.getDisplayField());
            presenter.setCurrency(selectedCurrency.getDisplayField());
        }
        presenter.loadContractAssetFlow(true);
    }



    /**
     * Null means no flow-type filter.
     */
    @Nullable
    public FlowOption selectedFlowType = null;
    @Nullable
    public FlowOption selectedDirection = null;

    /**
     * Builds the options once, when the cache is empty, and afterwards always returns the same
     * list. FlowOption does not override equals, so indexOf finds the stored selection only
     * because these same instances are reused. The texts are resolved through the language pack at
     * build time and are not refreshed later.
     */
    public final List<FlowOption> getFlowTypeOptions() {
        if (!ListEmptyChecks.a(flowTypeOptions)) {
            return flowTypeOptions;
        } else {
            for (String key : flowTypeLabels.keySet()) {
                flowTypeOptions.add(new FlowOption(key, LanguagePack.A(flowTypeLabels.get(key))));
            }
            return flowTypeOptions;
        }
    }
    /**
     * Same one-time cache as getFlowTypeOptions. The "ALL" preselection in w depends on these
     * instances being reused.
     */
    public final List<FlowOption> getDirectionOptions() {
        if (!ListEmptyChecks.a(directionOptions)) {
            return directionOptions;
        } else {
            for (String key : directionLabels.keySet()) {
                directionOptions.add(new FlowOption(key, LanguagePack.A(directionLabels.get(key))));
            }
            return directionOptions;
        }
    }


    public final void showFlowTypeDialog() {
        new SearchBottomListDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.q8()).setItems(getFlowTypeOptions()).setSelectedIndex(getFlowTypeOptions().indexOf(selectedFlowType)).setHeaderEnabled(true)
                .setHint(com.microsoft.clarity.t8.LocalizedTexts.k8()).setEmptyTips(com.microsoft.clarity.t8.LocalizedTexts.Pj()).setHeaderText(com.microsoft.clarity.t8.LocalizedTexts.m4())
                .setItemSelectListener(this::updateFlowType).build()
                .show(getChildFragmentManager(), "PositionTypeBottomListDialog");
    }
    private void updateFlowType(r flowType) {
        selectedFlowType = (FlowOption) flowType;
        if (flowType == null) {
            binding.itemTypeFilter.setText(com.microsoft.clarity.t8.LocalizedTexts.m4());
            presenter.setType("");
        } else {
            binding.itemTypeFilter.setText(selectedFlowType.getText());
            presenter.setType(((FlowOption) flowType).getCode());
        }
        presenter.loadContractAssetFlow(true);
    }



    /**
     * Unlike the other filters, direction uses the simple list dialog, with no search field and no
     * header, and shows a message text instead.
     */
    public final void showDirectionDialog() {
        new SimpleBottomListDialog.Builder()
                .setItems(getDirectionOptions()).setSelectedPosition(getDirectionOptions().indexOf(selectedDirection))
                .setItemSelectListener(this::updateDirection).setMessage(com.microsoft.clarity.t8.LocalizedTexts.D4())
                .build().show(getChildFragmentManager(), "PositionTypeBottomListDialog");
    }

    /**
     * Picking "ALL" behaves like clearing: the placeholder label comes back and "" is sent. For
     * example, picking INCOME shows its text and sends "INCOME", while picking ALL sends "".
     */
    private void updateDirection(r direction) {
        selectedDirection = (FlowOption) direction;
        if (direction == null || selectedDirection.getCode().equals("ALL")) {
            binding.itemFlowDirFilter.setText(com.microsoft.clarity.t8.LocalizedTexts.wf());
            presenter.setInOutType("");
        } else {
            binding.itemFlowDirFilter.setText(selectedDirection.getText());
            presenter.setInOutType(selectedDirection.getCode());
        }
        presenter.loadContractAssetFlow(true);
    }

    @Override
    public void onDestroyView() {
        // Drops the binding after the view is gone so the fragment no longer holds on to the
        // destroyed view tree.
        super.onDestroyView();
        binding = null;
    }
}
