/*
 * Both confirming and turning down build the same JSON body (the code plus a confirm flag) and
 * post it through one Retrofit call. The request runs on the IO scheduler and reports on the main
 * thread. Each subscription goes into one shared CompositeDisposable, so d() stops any reply from
 * reaching a listener.
 */
package com.microsoft.clarity.ja;

import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.paths.UserApiString;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.mvp.IView;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * QR-code login requests of the account center: b confirms the login of the scanned code, c turns
 * it down. The result goes to the listener with the code; a failed request gives the server's
 * error code (0 when none came back).
 */
public class QrLoginConfirmHelper {

    public interface a {
        /**
         * Confirming and declining use this same path; only the confirm flag in the body tells
         * them apart.
         */
        @POST(UserApiString.UCENTER_API_QRCODE_CONFIRM)
        Observable<BaseJson<Object>> a(@Body RequestBody body);
    }

    public interface b {
        /**
         * Called only when the response reports success; the tag is the scanned code that was
         * sent.
         */
        void b(String tag);

        void a(int errorCode, String tag);
    }

    private final IView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public QrLoginConfirmHelper(IView view) {
        this.view = view;
    }

    public void b(String code, b listener) {
        confirm(code, true, listener);
    }

    public void c(String code, b listener) {
        confirm(code, false, listener);
    }

    /** Drops the requests still running. */
    public void d() {
        disposables.clear();
    }

    /**
     * The confirm flag is true for b() and false for c().
     */
    private void confirm(String code, boolean confirm, b listener) {
        JSONObject json = new JSONObject();
        try {
            json.put("qrcode", code);
            json.put("confirm", confirm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(json.toString(), Api.JSON);
        // The service is created again on every request rather than kept in a field.
        a service = ((App) BaseApplication.d().getApplicationContext()).getAppComponent().k().a(a.class);
        disposables.add(service.a(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        listener.b(code);
                    } else {
                        // A response that arrives but is not successful passes the server's code;
                        // a thrown error passes 0 instead.
                        listener.a(response.getCode(), code);
                    }
                }, throwable -> listener.a(0, code)));
    }
}
