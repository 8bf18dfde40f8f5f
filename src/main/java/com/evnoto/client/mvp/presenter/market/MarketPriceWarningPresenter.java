/*
 * Manages price alerts for market symbols: create one, delete one, delete all, and fetch the full
 * list. Each write runs through the model with the loading-dialog type and, on success, shows a
 * localized message through showErrorMessage and calls refreshPriceWarnings, which reloads the
 * list and hands it to the view. Create failures go to the base class's onRequestErrorNoRetry;
 * delete failures show the server message; refresh failures are ignored.
 */
package com.evnoto.client.mvp.presenter.market;

import android.app.Application;

import com.evnoto.client.LoadingType;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.market.MarketPriceNotifyEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.AssetRequestObserver;
import com.microsoft.clarity.fd.MarketPriceWarningModelContract;
import com.microsoft.clarity.fd.MarketPriceWarningViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import timber.log.Timber;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketPriceWarningPresenter extends BasePresenter<MarketPriceWarningModelContract, MarketPriceWarningViewContract> {
    public Application application;
    public ImageLoader dataManager;
    public RxErrorHandler errorHandler;
    public AppManager localStore;

    public MarketPriceWarningPresenter(MarketPriceWarningModelContract model, MarketPriceWarningViewContract view, RxErrorHandler errorHandler, Application application, ImageLoader dataManager, AppManager localStore) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.dataManager = dataManager;
        this.localStore = localStore;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.localStore = null;
        this.dataManager = null;
        this.application = null;
    }

    public void createPriceWarning(String price, String symbol) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only printed, so the request still goes out with whichever keys
        // were put.
        try {
            jsonObject.put("price", price);
            jsonObject.put("symbol", symbol);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent with the Api.JSON media type, and the stream is composed with
        // ScreenStreamHelper.v using the loading-dialog type, as in every write call here.
        this.model.addPriceNotifier(RequestBody.create(jsonObject.toString(), Api.JSON)).compose(ScreenStreamHelper.v(this.view, LoadingType.LOADING_DIALOG.getTypeName())).subscribe(new AssetRequestObserver(this.view, new BaseJsonCallback<String>() {
            @Override
            public void a(int code, String message) {
                // On failure the error goes to the no-retry handler and is logged; the list is not
                // reloaded.
                MarketPriceWarningPresenter.this.onRequestErrorNoRetry(code, message);
                Timber.tag(MarketPriceWarningPresenter.this.tag).d("createWarning:onFail()" + message);
            }

            @Override
            public void onNext(String result) {
                Timber.tag(MarketPriceWarningPresenter.this.tag).d("createWarning:onNext()" + result);
                // On success a localized message is shown, the view is notified through O4, and
                // the list is reloaded so it includes the new alert.
                MarketPriceWarningPresenter.this.showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.bj());
                MarketPriceWarningPresenter.this.view.O4();
                MarketPriceWarningPresenter.this.refreshPriceWarnings();
            }
        }));
    }

    public void deleteAllPriceWarnings() {
        // On success the list is reloaded; on failure the server message is shown as given.
        this.model.deleteAllPriceNotifier().compose(ScreenStreamHelper.v(this.view, LoadingType.LOADING_DIALOG.getTypeName())).subscribe(new AssetRequestObserver(this.view, new BaseJsonCallback<String>() {
            @Override
            public void onNext(String result) {
                MarketPriceWarningPresenter.this.showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.C8());
                MarketPriceWarningPresenter.this.refreshPriceWarnings();
            }

            @Override
            public void a(int code, String message) {
                MarketPriceWarningPresenter.this.showErrorMessage(message);
            }
        }));
    }

    public void deletePriceWarning(String symbol, String price) {
        // Arguments go to the model as symbol then price, the reverse of createPriceWarning's
        // parameter order.
        this.model.deletePriceNotifier(symbol, price).compose(ScreenStreamHelper.v(this.view, LoadingType.LOADING_DIALOG.getTypeName())).subscribe(new AssetRequestObserver(this.view, new BaseJsonCallback<String>() {
            @Override
            public void onNext(String result) {
                MarketPriceWarningPresenter.this.showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.qj());
                MarketPriceWarningPresenter.this.refreshPriceWarnings();
            }

            @Override
            public void a(int code, String message) {
                MarketPriceWarningPresenter.this.showErrorMessage(message);
            }
        }));
    }

    public void refreshPriceWarnings() {
        // Uses the LOADING_NULL type rather than the dialog type used by writes; errors are
        // dropped, so after a failed refresh the view keeps its previous list.
        this.model.getAllPriceNotifier().compose(ScreenStreamHelper.v(this.view, LoadingType.LOADING_NULL.getTypeName())).subscribe(new AssetRequestObserver(this.view, new BaseJsonCallback<List<MarketPriceNotifyEntity>>() {
            @Override
            public void a(int code, String message) {
            }

            @Override
            public void onNext(List<MarketPriceNotifyEntity> list) {
                MarketPriceWarningPresenter.this.view.U1(list);
            }
        }));
    }
}
