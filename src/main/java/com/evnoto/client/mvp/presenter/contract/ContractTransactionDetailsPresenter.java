/*
 * Loads the deal records of one order, which is read from the launching Intent. The records are
 * shown through a single adapter that is created on the first non-empty result and refilled on
 * later calls. When the order is missing, has no deals, or its records come back empty, view.H3 is
 * called instead.
 */
package com.evnoto.client.mvp.presenter.contract;

import android.app.Application;
import android.content.Intent;

import com.evnoto.client.LoadingType;
import com.evnoto.client.mvp.model.entity.contract.ContractTransactionDealDetailEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.adapter.contract.ContractTransactionDealDetailsAdapter;
import com.evnoto.client.mvvm.biz.future.entity.bo.LimitEntrustBO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.util.RxTransformers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** 合约 - 交易详情 */
public class ContractTransactionDetailsPresenter
        extends BasePresenter<com.microsoft.clarity.bd.ContractTransactionDetailsModelContract, com.microsoft.clarity.bd.ContractTransactionDetailsViewContract> {
    /**
     * Null until the first non-empty response; after that it is reused, so repeated loads only
     * swap its data.
     */
    public ContractTransactionDealDetailsAdapter dealDetailsAdapter;

    public ContractTransactionDetailsPresenter(com.microsoft.clarity.bd.ContractTransactionDetailsModelContract m,
                                               com.microsoft.clarity.bd.ContractTransactionDetailsViewContract rootView,
                                               RxErrorHandler handler, Application application,
                                               ImageLoader cache, AppManager dataCache) {
        super(m, rootView);
    }

    public void loadDealDetails() {
        // Without an activity or its Intent there is no order to read, so nothing happens.
        if (view.getActivity() == null || view.getActivity().getIntent() == null) {
            return;
        }
        Intent intent = view.getActivity().getIntent();
        LimitEntrustBO entrust = (LimitEntrustBO) intent.getSerializableExtra("entrust_entity");
        // A missing "entrust_entity" extra or an order with no deals skips the request entirely.
        if (entrust == null || !entrust.getHasDealt()) {
            view.H3();
            return;
        }
        String orderId = String.valueOf(entrust.getOrderId());
        model.getOrderDealDetailRecords("" + orderId)
                .compose(RxTransformers.applyLoading(
                        view, LoadingType.LOADING_LAYOUT.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver<>(view, new com.microsoft.clarity.ba.BaseJsonCallback<List<ContractTransactionDealDetailEntity>>() {
                    @Override
                    public void onNext(List<ContractTransactionDealDetailEntity> data) {
                        // On the first load a null list leaves the screen untouched and an empty
                        // one calls view.H3. Three records, for example, create the adapter, which
                        // goes to view.a before the order goes to view.v1.
                        if (dealDetailsAdapter == null) {
                            if (data == null) {
                                return;
                            }
                            if (data.size() == 0) {
                                view.H3();
                                return;
                            }
                            dealDetailsAdapter = new ContractTransactionDealDetailsAdapter(data);
                            view.a(dealDetailsAdapter);
                            view.v1(entrust);
                        } else {
                            // In this branch a null list is treated as empty.
                            if (data == null || data.size() == 0) {
                                view.H3();
                                return;
                            }
                            // Later loads keep the existing adapter; if a reload returns nothing,
                            // view.H3 is called and the adapter keeps its previous rows.
                            dealDetailsAdapter.setNewData(data);
                            view.v1(entrust);
                        }
                    }

                    @Override
                    public void a(int code, String message) {
                        // Failures go to the base onRequestError with the server code and message.
                        onRequestError(code, message);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
