package com.microsoft.clarity.dh;

import androidx.lifecycle.MutableLiveData;

import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvvm.net.exception.ApiException;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;

/**
 * ViewModel of the leverage mode settings: w() loads the user's mode (1 advanced, 2 simple) into
 * {@link #l_2}; t(mode) asks the server to switch to it, and once the server has taken it the new
 * mode is shown and the app's stored mode is refreshed.
 */
public class LeverageModeSettingsViewModel extends com.microsoft.clarity.bl.BaseStateViewModel {

    /** The leverage mode the user has: 1 advanced, 2 simple. */
    public final MutableLiveData<Integer> l_2 = new MutableLiveData<>();

    public void w() {
        com.microsoft.clarity.xk.b.b(com.microsoft.clarity.lk.ApiResponseUnwrapper.a(UserController.getInstance().getContractService().queryLeverageMode()), this)
                .subscribe(new com.microsoft.clarity.nk.a<Integer>() {
                    @Override
                    public void onNext(Integer mode) {
                        l_2.setValue(mode);
                    }

                    @Override
                    public void a(ApiException ex) {
                        e(ex.getErrorCode(), ex.getErrorMsg());
                    }
                });
    }

    public void t(int mode) {
        JsonObject params = new JsonObject();
        params.addProperty("leverageMode", mode);
        RequestBody body = RequestBody.create(params.toString(), Api.JSON);
        com.microsoft.clarity.xk.b.b(com.microsoft.clarity.lk.ApiResponseUnwrapper.a(UserController.getInstance().getContractService().changeLeverageMode(body)), this)
                .doOnSubscribe(d -> m(true, ""))
                .doFinally(() -> l(false))
                .subscribe(new com.microsoft.clarity.nk.a<Object>() {
                    @Override
                    public void onNext(Object result) {
                    }

                    @Override
                    public void onComplete() {
                        l_2.setValue(mode);
                        UserController.getInstance().refreshLeverageMode();
                    }

                    @Override
                    public void a(ApiException ex) {
                        e(ex.getErrorCode(), ex.getErrorMsg());
                    }
                });
    }
}
