/*
 * Loads a paged history of transfers between the MAIN and SWAP account systems and shows it
 * through a list adapter. setTransferType stores the direction and system type, and loadRecords
 * reads them to build the request parameters. On success, the same transferDetails list that the
 * adapter wraps is either replaced (refresh) or appended to (load more), and then the adapter is
 * notified. The page field carries the next page number from one load-more call to the next.
 * Loading indicators are shown when the request is subscribed and hidden when it ends, on the main
 * thread.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Application;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.entity.BasePagingEntity;
import com.evnoto.client.mvp.model.entity.otc.TransferDetailEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.adapter.CommonTransferHistoryAdapter;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.zc.CommonTransferRecordModelContract;
import com.microsoft.clarity.zc.CommonTransferRecordViewContract;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CommonTransferRecordPresenter
        extends BasePresenter<CommonTransferRecordModelContract, CommonTransferRecordViewContract> {

    /**
     * Read only when transferType matches neither known direction: the value 1 adds "sys" = "SWAP"
     * to the request, and any other value sends no system filter.
     */
    public int sysType;

    /**
     * Compared with the CURRENCY_TO_CONTRACT and CONTRACT_TO_CURRENCY type strings to choose
     * fromSys and toSys. A null value or any other string falls through to the sysType check.
     */
    public String transferType;

    /**
     * Created on the first loadRecords call and handed to the view once. It holds transferDetails
     * itself, so every change to that list must be followed by a notify call.
     */
    public CommonTransferHistoryAdapter historyAdapter;

    /**
     * Index in transferDetails where the latest batch begins. It is captured before addAll so the
     * insert range starts at the old size.
     */
    public int insertPosition;
    public List<TransferDetailEntity> transferDetails = new ArrayList<>();
    /**
     * Next page for a load-more request. It starts at 1, becomes 2 after a successful refresh, and
     * goes up by one only when a load more returns items. For example, refresh gives page 2, a
     * load more with 10 items gives 3, and an empty load more leaves it at 3.
     */
    public int page = 1;

    public RxErrorHandler errorHandler;
    public AppManager router;
    public ImageLoader appManager;
    public Application application;

    public CommonTransferRecordPresenter(
            CommonTransferRecordModelContract model,
            CommonTransferRecordViewContract view,
            RxErrorHandler errorHandler,
            Application application,
            ImageLoader appManager,
            AppManager router) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
        this.router = router;
    }

    /**
     * A refresh shows the LOADING_LAYOUT indicator by name, and a load more calls h on the view
     * instead. hideLoading must take the same branch for the same isRefresh value.
     */
    private void showLoading(boolean isRefresh, io.reactivex.disposables.Disposable disposable) throws Exception {
        if (isRefresh) {
            view.Y1(LoadingType.LOADING_LAYOUT.getTypeName());
        } else {
            view.h();
        }
    }

    /**
     * Mirrors showLoading branch for branch, so both must be called with the same isRefresh.
     */
    private void hideLoading(boolean isRefresh) throws Exception {
        if (isRefresh) {
            view.h1(LoadingType.LOADING_LAYOUT.getTypeName());
        } else {
            view.f();
        }
    }

    /**
     * A refresh asks for page 1 and replaces the list, while a load more asks for the stored page
     * and appends. Call setTransferType first, because the request parameters depend on it.
     */
    public void loadRecords(final boolean isRefresh) {
        if (historyAdapter == null) {
            historyAdapter = new CommonTransferHistoryAdapter(transferDetails, view.getActivity());
            view.a(historyAdapter);
        }
        // A refresh ignores page here, and page itself changes only inside onNext. A failed
        // refresh therefore leaves the earlier load-more position as it was.
        int requestPage = page;
        if (isRefresh) {
            requestPage = 1;
        }
        RequestMap map = new RequestMap();
        map.put("page", requestPage);
        if (AppConfig.TransferState.CURRENCY_TO_CONTRACT.getType().equals(transferType)) {
            map.put("toSys", "SWAP");
            map.put("fromSys", "MAIN");
        } else if (AppConfig.TransferState.CONTRACT_TO_CURRENCY.getType().equals(transferType)) {
            map.put("toSys", "MAIN");
            map.put("fromSys", "SWAP");
        } else {
            if (sysType == 1) {
                map.put("sys", "SWAP");
            }
        }

        // The request runs on the io scheduler and is retried through RetryWithDelay(1, 2) before
        // an error reaches the callback. The second subscribeOn(mainThread) makes the
        // doOnSubscribe loading call run on the main thread. doAfterTerminate hides the indicator
        // after both success and error.
        model.getTransferHistory(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> showLoading(isRefresh, disposable))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> hideLoading(isRefresh))
                .compose(ScreenStreamHelper.B(view))
                .subscribe(
                        new ApiResultObserver(
                                view,
                                new BaseJsonCallback<BasePagingEntity<List<TransferDetailEntity>>>() {

                                    @Override
                                    public void onNext(
                                            BasePagingEntity<List<TransferDetailEntity>>
                                                    listBasePagingEntity) {
                                        // A null body or a null result list calls H3 and returns
                                        // early, so neither the list, page nor adapter changes.
                                        if (listBasePagingEntity == null) {
                                            view.H3();
                                            return;
                                        }
                                        List<TransferDetailEntity> items =
                                                listBasePagingEntity.getResult();
                                        if (items == null) {
                                            view.H3();
                                            return;
                                        }

                                        if (isRefresh) {
                                            // 刷新成功
                                            page = 2;
                                            // The list is cleared before addAll so the new page 1
                                            // replaces the old rows instead of stacking on them.
                                            // An empty result still clears the list and calls H3.
                                            transferDetails.clear();
                                            if (items.size() == 0) {
                                                view.H3();
                                            } else {
                                                view.K4();
                                            }
                                            view.c(false);
                                        } else {
                                            // 加载更多成功
                                            view.K4();
                                            // An empty load more does not advance page, so the
                                            // next attempt asks for the same page again.
                                            if (items.size() > 0) {
                                                page++;
                                            }
                                        }

                                        // With 20 rows already shown and 10 new items,
                                        // insertPosition is 20 and the adapter is told about the
                                        // 10 rows starting there.
                                        insertPosition = transferDetails.size();
                                        transferDetails.addAll(items);

                                        if (isRefresh) {
                                            // The list was cleared, so the inserted-range notify
                                            // used for load more would not describe the change.
                                            historyAdapter.notifyDataSetChanged();
                                        } else {
                                            historyAdapter.notifyItemRangeInserted(
                                                    insertPosition, items.size());
                                        }

                                        // page always points one past the last loaded page. With
                                        // totalPage 3, loading page 3 sets page to 4 and c(true)
                                        // is called. A refresh with totalPage 1 sets page to 2 and
                                        // does the same.
                                        if (page > listBasePagingEntity.getTotalPage()) {
                                            view.c(true);
                                        }
                                    }

                                    @Override
                                    public void a(int errorCode, String msg) {
                                        // The code and message go to onRequestError. The list and
                                        // page stay as they were.
                                        onRequestError(errorCode, msg);
                                    }
                                }));
    }

    public String getTransferType() {
        return transferType;
    }

    /**
     * @param sysType 为 1 时按合约(SWAP)账户查询
     */
    public void setTransferType(int sysType, String transferType) {
        // Only stores the values. They take effect on the next loadRecords call and do not start a
        // reload.
        this.sysType = sysType;
        this.transferType = transferType;
    }

    @Override
    public void onDestroy() {
        // Only the injected references are dropped. historyAdapter and transferDetails stay as
        // they were.
        super.onDestroy();
        this.errorHandler = null;
        this.router = null;
        this.appManager = null;
        this.application = null;
    }
}
