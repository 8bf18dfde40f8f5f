/*
 * Loads OTC transfer history one page at a time into a list wrapped by a lazily created
 * TransferHistoryAdapter. loadTransferRecords builds the page request and wraps the stream with
 * beforeRequestLoading and afterRequestLoading. In onNext it either replaces the list (refresh) or
 * appends to it, then notifies the adapter to match. pageNumber, the list and the adapter persist
 * across calls. A refresh resets paging to page 1, and c(true) is called once pageNumber passes
 * the server's total page count.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Application;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.entity.BasePagingEntity;
import com.evnoto.client.mvp.model.entity.otc.TransferDetailEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.adapter.otc.TransferHistoryAdapter;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.zc.TransferRecordModelContract;
import com.microsoft.clarity.zc.TransferRecordViewContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TransferRecordPresenter extends BasePresenter<TransferRecordModelContract, TransferRecordViewContract> {

    /**
     * Next page to request. It starts at 1 and is advanced only inside onNext after a page
     * arrives.
     */
    public int pageNumber = 1;
    /**
     * Backing list of the adapter. It is changed in place with clear and addAll, so the adapter
     * keeps seeing the same instance.
     */
    public List<TransferDetailEntity> transferRecords = new ArrayList<>();
    /**
     * List size just before the latest append, used as the start of the inserted range.
     */
    public int insertPosition;

    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader helper;
    public AppManager cache;

    public TransferHistoryAdapter adapter;

    public TransferRecordPresenter(TransferRecordModelContract model, TransferRecordViewContract rootView
            , RxErrorHandler handler, Application application, ImageLoader helper, AppManager cacheUtil) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.helper = helper;
        this.cache = cacheUtil;
    }

    private void beforeRequestLoading(boolean refresh, io.reactivex.disposables.Disposable disposable) throws Exception {
        //请求网络开始：则显示上拉加载更多，或者全屏的loading
        if (refresh) {
            this.view.Y1(LoadingType.LOADING_LAYOUT.getTypeName());
        } else {
            this.view.h();
        }
    }

    /**
     * Called from doAfterTerminate, so it runs after both success and error. It uses the same
     * refresh flag as beforeRequestLoading to choose which loading state to end.
     */
    private void afterRequestLoading(boolean refresh) throws Exception {
        //请求网络结束：关闭上拉加载更多，或者全屏的动画
        if (refresh) {
            this.view.h1(LoadingType.LOADING_LAYOUT.getTypeName());
        } else {
            this.view.f();
        }
    }


    /**
     * The adapter is created on the first call only and handed to the view once.
     */
    public void loadTransferRecords(boolean refresh) {
        if (this.adapter == null) {
            this.adapter = new TransferHistoryAdapter(transferRecords);
            this.view.a(adapter);
        }

        // A refresh restarts at page 1; a load-more reuses the current pageNumber.
        if (refresh) {
            this.pageNumber = 1;
        }

        RequestMap paramsMap = new RequestMap();
        paramsMap.put("page", this.pageNumber);
        paramsMap.put("sys", "OTC");
        // The source subscribes on the io scheduler, since the subscribeOn nearest the source
        // wins. A failed request is retried once after a delay before the error reaches the
        // observer.
        model.getTransferHistory(paramsMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the later subscribeOn(mainThread) sets where
                    // subscription, and so this callback, happens; the view calls need that
                    // thread.
                    beforeRequestLoading(refresh, disposable);
                })
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> this.afterRequestLoading(refresh))
                .compose(ScreenStreamHelper.B(this.view))
                .subscribe(new ApiResultObserver(this.view,
                        new BaseJsonCallback<BasePagingEntity<List<TransferDetailEntity>>>() {
                            @Override
                            public void onNext(BasePagingEntity<List<TransferDetailEntity>> listPagingEntity) {
                                // A null page or null result gets the same H3 call as an empty
                                // page. pageNumber is left unchanged, so the same page is
                                // requested next time.
                                if (listPagingEntity == null) {
                                    view.H3();
                                    return;
                                }
                                // This local shadows the field, which is why the field is reached
                                // through TransferRecordPresenter.this below.
                                List<TransferDetailEntity> transferRecords = listPagingEntity.getResult();
                                if (transferRecords == null) {
                                    view.H3();
                                    return;
                                }

                                // A refresh always advances past page 1 and clears the old rows. A
                                // load-more advances only when rows came back, so an empty page is
                                // requested again on the next call.
                                if (refresh) {
                                    pageNumber++;
                                    TransferRecordPresenter.this.transferRecords.clear();
                                    if (transferRecords.size() == 0) {
                                        view.H3();
                                    } else {
                                        view.K4();
                                    }
                                    view.c(false);
                                } else {
                                    view.K4();
                                    if (transferRecords.size() > 0) {
                                        pageNumber++;
                                    }
                                }

                                // Example: with 20 rows shown and 10 arriving, insertPosition is
                                // 20 and items 20 to 29 are reported as inserted.
                                insertPosition = TransferRecordPresenter.this.transferRecords.size();

                                TransferRecordPresenter.this.transferRecords.addAll(transferRecords);
                                if (refresh) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.notifyItemRangeInserted(insertPosition, transferRecords.size());
                                }

                                // Example: with totalPage 3, loading page 3 makes pageNumber 4 and
                                // 4 > 3 calls c(true). A refresh with totalPage 1 makes pageNumber
                                // 2 and calls it at once.
                                if (pageNumber > listPagingEntity.getTotalPage()) {
                                    view.c(true);
                                }
                            }

                            @Override
                            public void a(int errorCode, String errorMessage) {
                                onRequestError(errorCode, errorMessage);
                            }
                        }));
    }

    @Override
    public void onDestroy() {
        // Same order as onDestroy in SecurityCenterPresenter: base cleanup first, then the
        // injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.cache = null;
        this.helper = null;
        this.application = null;
    }
}
