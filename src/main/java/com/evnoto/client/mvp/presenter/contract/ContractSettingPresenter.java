/*
 * Loads and saves the contract user preferences and keeps them in step with socket pushes.
 * loadUserPref and saveUserPref3 go through the model behind a loading dialog and report results
 * to the view. UserPrefSocketListener parses pushed preference messages, stores two known keys in
 * ContractCache and forwards every key to view.v2.
 */
package com.evnoto.client.mvp.presenter.contract;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnoto.client.LoadingType;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.BaseWsJson;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPrefEntity;
import com.evnoto.client.mvp.model.entity.contract.UserPrefEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.util.RxTransformers;
import com.microsoft.clarity.contract.ContractCache;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.microsoft.clarity.websocket.SocketManager;
import com.microsoft.clarity.log.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

/** 合约 - 设置 */
public class ContractSettingPresenter
        extends BasePresenter<com.microsoft.clarity.bd.ContractSettingModelContract, com.microsoft.clarity.bd.ContractSettingViewContract> {

    /**
     * Injected collaborators kept only for the presenter's lifetime; onDestroy sets all four back
     * to null.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader cache;
    public AppManager dataCache;

    /**
     * Created once per presenter so that registerUserPrefListener and unregisterUserPrefListener
     * hand SocketManager the very same object.
     */
    public final UserPrefSocketListener userPrefListener = new UserPrefSocketListener();

    public ContractSettingPresenter(com.microsoft.clarity.bd.ContractSettingModelContract m, com.microsoft.clarity.bd.ContractSettingViewContract rootView,
                                    RxErrorHandler handler, Application application,
                                    ImageLoader cache, AppManager dataCache) {
        super(m, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.cache = cache;
        this.dataCache = dataCache;
    }

    @SuppressLint("CheckResult")
    public void loadUserPref() {
        // The failure callback below is empty, so a failed load leaves the view as it was.
        model.getUserPref()
                .compose(RxTransformers.applyLoading(
                        view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver<>(view, new com.microsoft.clarity.ba.BaseJsonCallback<UserPrefEntity>() {

                    @Override
                    public void onNext(UserPrefEntity userPrefEntity) {
                        // The response can arrive after the view is gone; nothing is updated then.
                        if (view == null) {
                            return;
                        }
                        // The server's value is always replaced by the local ContractCache flag,
                        // mapped as true to "1" and false to "0", so the view sees the locally
                        // stored choice.
                        userPrefEntity.setCancelOrderWarning(ContractCache.isCancelOrderWarning() ? "1" : "0");
                        view.o0(userPrefEntity);
                    }

                    @Override
                    public void a(int code, String message) {
                    }
                }));
    }

    /**
     * Sends one preference as a JSON object with "key" and "value" fields, for example key
     * "triggerProtect" and value "1". On success the same pair goes to view.v2 and then to
     * view.x1, and the response string itself is not used. On failure onRequestErrorNoRetry gets
     * the code and message.
     */
    public void saveUserPref3(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("value", value);
        String content = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(content, Api.JSON);
        model.saveUserPref(requestBody)
                .compose(RxTransformers.applyLoading(
                        view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver<>(view, new com.microsoft.clarity.ba.BaseJsonCallback<String>() {

                    @Override
                    public void onNext(String data) {
                        if (view == null) {
                            return;
                        }
                        view.v2(key, value);
                        view.x1(key, value);
                    }

                    @Override
                    public void a(int code, String message) {
                        onRequestErrorNoRetry(code, message);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataCache = null;
        this.cache = null;
        this.application = null;
    }

    public void registerUserPrefListener() {
        SocketManager.subscribeUserPref(userPrefListener);
    }

    public void unregisterUserPrefListener() {
        SocketManager.unsubscribeUserPref(userPrefListener);
    }

    public class UserPrefSocketListener implements com.microsoft.clarity.jl.d {

        /**
         * The TypeToken keeps the generic type so Gson can build BaseWsJson with a
         * ContractUserPrefEntity payload. Malformed JSON makes Gson throw, and a null payload
         * becomes an error inside fromCallable, so both end in the logging error handler of
         * onMessage.
         */
        private ContractUserPrefEntity parseUserPref(String result) throws Exception {
            Type type = new TypeToken<BaseWsJson<ContractUserPrefEntity>>() {
            }.getType();
            BaseWsJson<ContractUserPrefEntity> wsJson = new Gson().fromJson(result, type);
            return wsJson.getData();
        }

        private void applyUserPref(ContractUserPrefEntity pref) throws Exception {
            // Only orderConfirmAgain and triggerProtect are stored in ContractCache; any other key
            // skips the cache but is still passed to view.v2.
            if ("orderConfirmAgain".equals(pref.getKey())) {
                ContractCache.setOrderConfirmAgain(pref.getValue());
            } else if ("triggerProtect".equals(pref.getKey())) {
                ContractCache.setTriggerProtect(pref.getValue());
            }
            view.v2(pref.getKey(), pref.getValue());
        }

        @SuppressLint("CheckResult")
        @Override
        public void onMessage(String result) {
            Logger.tag("ContractPresenter").debug("User Pref Ticker Info =" + result);
            // Parsing runs on the thread that delivered the message, since no subscribeOn is set.
            // Results switch to the main thread before applyUserPref touches the cache and the
            // view, and any parse or apply failure is only logged.
            Observable.fromCallable(() -> parseUserPref(result))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxTransformers.bindView(view))
                    .subscribe(this::applyUserPref, throwable ->
                            Logger.tag("ContractPresenter").debug("User Pref ignored =" + throwable));
        }
    }
}
