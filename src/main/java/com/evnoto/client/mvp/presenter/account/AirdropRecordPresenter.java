/*
 * Loads pages of airdrop asset-log records, ten per request and filtered by logType, and hands the
 * view either the records or an empty signal. loadRecords passes its isAppend flag to the view
 * first, then builds the request map and runs the request with one delayed retry. The loader shown
 * at subscribe time and the one hidden after termination both depend on the same flag.
 * recordFilter, triggered by an event-bus tag, replaces the filter, calls the view's G2 with 1 and
 * reloads. logType is the only state shared between the filter handler and the loader.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Application;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.entity.account.AirdropRecordBaseEntity;
import com.evnoto.client.mvp.model.entity.account.AirdropRecordEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.zc.AirdropRecordModelContract;
import com.microsoft.clarity.zc.AirdropRecordViewContract;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * Description:Airdrop
 */
public class AirdropRecordPresenter extends BasePresenter<AirdropRecordModelContract, AirdropRecordViewContract> {
    /**
     * Sent as assetLogType on every request; it starts with the ALL status and is replaced only by
     * recordFilter.
     */
    public String logType = AppConfig.OtherRecordState.ALL.getStatus();
    public RxErrorHandler rxErrorHandler;
    public Application application;
    public com.jess.arms.integration.AppManager dataCache;
    public ImageLoader presenterCache;

    public AirdropRecordPresenter(AirdropRecordModelContract model, AirdropRecordViewContract rootView, RxErrorHandler rxErrorHandler, Application application, ImageLoader presenterCache, com.jess.arms.integration.AppManager dataCache) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.presenterCache = presenterCache;
        this.dataCache = dataCache;
    }


    public void loadRecords(boolean isAppend, int page) {
        mView.a0(isAppend);
        Map<String, Object> map = new RequestMap();
        map.put("assetLogType", logType);
        map.put("pageNo", page);
        // pageSize is sent as the string "10", while pageNo keeps the int page passed in.
        map.put("pageSize", "10");
        // RetryWithDelay(1, 2) resubscribes once, two seconds after a failure. The second
        // subscribeOn moves the doOnSubscribe loader call onto the main thread. doAfterTerminate
        // runs toggleLoading after both success and error, so every shown loader is matched by a
        // hide.
        model.
                getAirdropRecord(map).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 2)).
                        doOnSubscribe(disposable -> showLoadingOnSubscribe(isAppend, disposable)).
                        subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                        observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                        doAfterTerminate(() -> toggleLoading(isAppend)).
                        compose(ScreenStreamHelper.B(mView)).
                        subscribe(new ApiResultObserver(mView, new BaseJsonCallback<AirdropRecordBaseEntity>() {
                            @Override
                            public void onNext(AirdropRecordBaseEntity t) {
                                // A null body and an empty result list both call U0(isAppend,
                                // true), so the view gets the same empty signal for both cases.
                                if (t == null) {
                                    mView.U0(isAppend, true);
                                    return;
                                }
                                List<AirdropRecordEntity> data = t.getResult();
                                if (CollectionEmptyChecks.a(data)) {
                                    mView.U0(isAppend, true);
                                    return;
                                }
                                // A non-empty page goes to N with the same flag, so the view
                                // decides how to merge it.
                                mView.N(isAppend, data);
                            }

                            @Override
                            public void a(int code, String msg) {
                                // API error codes and messages go to the base presenter's
                                // onRequestError.
                                onRequestError(code, msg);
                            }
                        }));
    }

    /**
     * Only isAppend loads show the layout loader at subscribe time; other loads show nothing here.
     */
    private void showLoadingOnSubscribe(boolean isAppend, io.reactivex.disposables.Disposable disposable) throws Exception {
        if (isAppend) {
            mView.Y1(LoadingType.LOADING_LAYOUT.getTypeName());
        }
    }

    /**
     * This mirrors showLoadingOnSubscribe: an isAppend load hides the layout loader, and any other
     * load calls the view's v instead.
     */
    private void toggleLoading(boolean isAppend) throws Exception {
        if (isAppend) {
            mView.h1(LoadingType.LOADING_LAYOUT.getTypeName());
        } else
            mView.v();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.dataCache = null;
        this.presenterCache = null;
        this.application = null;
    }

    @Subscriber(tag = "com.evnoto.client.mvp.presenter.account.RightOherRWRecordScreeningPresenter_REBASE_AND_OTHER_RECORD_FILTER")
    public void recordFilter(String logType) {
        this.logType = logType;
        mView.G2(1);
        loadRecords(true, mView.R3());
    }

}
