/*
 * Loads a paged list of contract asset flow records into a list adapter, and separately fetches
 * the supported currency names and hands them to the view as display items. The setters and
 * selectedTimeRange hold filters that are read when the next page request is built.
 * loadContractAssetFlow(true) starts again at page 1 and replaces the list, while
 * loadContractAssetFlow(false) appends the next page. flowList is the same list the adapter was
 * built with, so every change to it is made in place and followed by an adapter notify call.
 * Starting a new page load disposes the one still in flight, so only the latest request updates
 * the list.
 */
package com.evnoto.client.mvp.presenter.contract;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;

import com.google.common.collect.Lists;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.TimeEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetFlowEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.adapter.contract.ContractAssetFlowAdapter;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.bd.ContractAssetFlowViewContract;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.ul.DisplayItemFormatter;
import com.microsoft.clarity.ul.r;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ContractAssetFlowPresenter extends BasePresenter<com.microsoft.clarity.bd.ContractAssetFlowModelContract, ContractAssetFlowViewContract> {

    public RxErrorHandler errorHandler;

    public Application application;

    public ImageLoader dataCache;

    public AppManager settingsStore;


    /**
     * Handed to the adapter on the first load and never reassigned, so clearing or appending here
     * changes what the adapter shows.
     */
    public List<ContractAssetFlowEntity.ResultListDTO> flowList = new ArrayList<>();

    public ContractAssetFlowAdapter adapter;

    /**
     * Number of the next page to request; it starts at 1, goes back to 1 on reload and only goes
     * up when a response brings a non-empty page.
     */
    public int currentPage = 1;

    /**
     * List size before an append, used as the start index of the inserted range.
     */
    public int insertPosition;

    public String symbol;

    public String currency;

    public String type; //流向类型

    public String inOutType; // 收支类型

    /**
     * Filter choices kept in this order; their constructor numbers are passed as they stand.
     */
    public List<TimeEntity> timeRanges = Lists.newArrayList(new TimeEntity(LocalizedTexts.Qq(), 2),
            new TimeEntity(LocalizedTexts.Mq(), 1),
            new TimeEntity(LocalizedTexts.Rq(),0),
            new TimeEntity(LocalizedTexts.tq(), 3));

    /**
     * The second entry is the default; its start and end times fill beginTime and endTime in every
     * page request.
     */
    public TimeEntity selectedTimeRange = timeRanges.get(1);

    /**
     * Kept so the next load can dispose it before subscribing a new one.
     */
    public ApiResultObserver<ContractAssetFlowEntity> flowRequest;

    public ContractAssetFlowPresenter(com.microsoft.clarity.bd.ContractAssetFlowModelContract model, ContractAssetFlowViewContract rootView,
                                      RxErrorHandler handler, Application application, ImageLoader dataCache,
                                      AppManager settingsStore) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.dataCache = dataCache;
        this.settingsStore = settingsStore;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInOutType(String inOutType) {
        this.inOutType = inOutType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Runs from doOnSubscribe: a reload calls Y1 with the LOADING_LAYOUT type name, and a page
     * append calls view.h() instead.
     */
    private void showLoading(boolean reload, io.reactivex.disposables.Disposable disposable) throws Exception {
        if (reload) {
            view.Y1(LoadingType.LOADING_LAYOUT.getTypeName());
        } else {
            view.h();
        }
    }

    /**
     * Counterpart run from doFinally, with the same reload-or-append choice as showLoading.
     */
    private void setListLoading(boolean reload) throws Exception {
        if (reload) {
            view.h1(LoadingType.LOADING_LAYOUT.getTypeName());
        } else {
            view.f();
        }
    }

    /**
     * Each returned name is wrapped in a CurrencyItem; with needResetList the same list also goes
     * to R1 before C2.
     */
    public void loadSupportCurrencies(boolean needResetList) {
        model.getSupportCurrencies()
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<List<String>>>() {

                    @Override
                    public void onNext(BaseJson<List<String>> result) {
                        // A null body is dropped without any view call.
                        if (result == null) {
                            return;
                        }

                        if (result.getCode() == BaseJson.CODE_MAIN_OK) {

                            // The cast to d below relies on the view also being a
                            // com.jess.arms.base.delegate.IFragment; otherwise the result is dropped.
                            if (!(view instanceof com.jess.arms.base.delegate.IFragment)) {
                                return;
                            }
                            List<r> mList = new ArrayList<r>();
                            for (String currency : result.getData()) {
                                mList.add(new CurrencyItem(currency));
                            }

                            if (needResetList) {
                                view.R1(mList);
                            }
                            view.C2(mList);
                        } else {
                            // A reply code other than CODE_MAIN_OK goes to onRequestError with its
                            // code and message.
                            onRequestError(result.getCode(), result.getMsg());
                        }
                    }

                    // Stream errors end here, with no view callback.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void loadContractAssetFlow(boolean reload) {
        // Only the first load builds the adapter; then, if l4() is non-null, its "pair" string
        // replaces any symbol set through setSymbol.
        if (adapter == null) {
            if (view.l4() != null) {
                symbol = view.l4().getString("pair");
            }
            adapter = new ContractAssetFlowAdapter(flowList);
            adapter.setRemarkClickListener(this::showConfirmDialog);
            view.a(adapter);
        }

        // Resetting here means a reload always asks for page 1, whatever was loaded before.
        if (reload) {
            currentPage = 1;
        }
        String token = AppLanguageManager.s();
        RequestMap map = new RequestMap();
        map.put("currentPage", currentPage);//页码
        map.put("pageSize", 20);//数据条数
        // Null or empty filters are left out of the request rather than sent as empty strings.
        if (!TextUtils.isEmpty(symbol)) map.put("symbol", symbol); //币对
        if (!TextUtils.isEmpty(currency)) map.put("currency", currency); //币种
        if (!TextUtils.isEmpty(type)) map.put("type", type);//流向类型
        if (!TextUtils.isEmpty(inOutType)) map.put("inOutType", inOutType);// 收支类型
        map.put("beginTime", selectedTimeRange.getStartTime());
        map.put("endTime", selectedTimeRange.getPeriodEnd());

        // Disposing the older observer drops its late results, so a slow earlier page cannot be
        // added after a newer reload.
        if (flowRequest != null) {
            flowRequest.dispose();
        }

        flowRequest = new ApiResultObserver<ContractAssetFlowEntity>(view, new BaseJsonCallback<ContractAssetFlowEntity>() {
            @Override
            public void onNext(ContractAssetFlowEntity result) {
                if (result == null) {
                    return;
                }

                // A reload clears the list even when the new page is empty; H3 is called for an
                // empty page and K4 otherwise.
                if (reload) {
                    flowList.clear();
                    if (ListEmptyChecks.a(result.getResultList())) {
                        view.H3();
                    } else {
                        view.K4();

                        // Counting up only when data arrived means a reload that returns rows
                        // leaves currentPage at 2 for the next append.
                        currentPage++;
                    }
                } else {
                    // An empty append returns before the list or adapter is touched, and
                    // currentPage stays where it is, so the same page is asked for again next
                    // time.
                    view.K4();

                    if (ListEmptyChecks.a(result.getResultList())) {
                        //没有更多了
                        return;
                    } else {
                        currentPage++;
                    }
                }

                // Example: with 20 rows shown and 20 more arriving, insertPosition is 20 and rows
                // 20 to 39 are reported as inserted.
                insertPosition = flowList.size();
                List<ContractAssetFlowEntity.ResultListDTO> moreList = result.getResultList();
                if (!ListEmptyChecks.a(moreList)) {
                    flowList.addAll(moreList);
                }


                // After a reload the whole list was replaced, so a full refresh is used; an append
                // reports only the new range.
                if (reload) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeInserted(insertPosition, result.getResultList().size());
                }
            }

            @Override
            public void a(int errorCode, String message) {
                // Server-side failures go to the presenter's shared onRequestError.
                onRequestError(errorCode, message);
            }
        });

        // Runs the request on the first scheduler, retries through j2(1, 2), then shows loading on
        // subscribe and delivers results on the second scheduler; doFinally hides the
        // loading state on success, error and disposal.
        model.getContractAssetFlow(token, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((disposable) -> showLoading(reload, disposable))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // A request disposed by a newer load still reaches here, using the reload flag
                    // of the request it belonged to.
                    setListLoading(reload);
                })
                .compose(ScreenStreamHelper.B(view))
                .subscribe(flowRequest);
    }

    public void showConfirmDialog(String hintContent) {
        // The remark text becomes the message; the title and the negative button text come from
        // LocalizedTexts.
        SimpleConfirmDialog rewardDialog = new SimpleConfirmDialog.Builder()
                .setTitle(LocalizedTexts.w1())
                .setTextGravity(Gravity.CENTER)
                .setMessage(hintContent)
                .setCancelable2(Boolean.TRUE)
                .setNegativeText(LocalizedTexts.Vk())
                .build();
        // Shown through the view's support fragment manager under a fixed tag.
        rewardDialog.show(view.getSupportFragmentManager(), "bonusHintDialogTag");
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped.
        super.onDestroy();
        if (this.errorHandler != null) {
            this.errorHandler = null;
        }

        if (this.settingsStore != null) {
            this.settingsStore = null;
        }

        if (this.dataCache != null) {
            this.dataCache = null;
        }

        if (this.application != null) {
            this.application = null;
        }

    }



    /**
     * Adapts one currency name to the r interface; getDisplayField returns the raw name and
     * getFormatText passes this item to DisplayItemFormatter.a.
     */
    public class CurrencyItem implements r {

        public String currencyName;

        public CurrencyItem(String value) {
            currencyName = value;
        }


        @Override
        public String getDisplayField() {
            return currencyName;
        }

        @Override
        public String getFormatText() {
            return DisplayItemFormatter.a(this);
        }

    }

}
