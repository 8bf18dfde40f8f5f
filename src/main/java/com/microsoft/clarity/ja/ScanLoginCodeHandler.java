package com.microsoft.clarity.ja;

import android.app.Activity;
import android.text.TextUtils;

import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.ScanQrResultEntity;
import com.evnoto.client.mvp.ui.activity.account.ScanQrLoginAuthorizeActivity;
import com.jess.arms.base.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Takes login codes read by the home scanner (scan type "scanLogin"; web links are left to the
 * next handler): asks the server what the code is for and opens the authorize screen with the
 * answer, closing the scanner. A failed request goes to the listener with the server's code and
 * message, and also closes the scanner.
 */
public class ScanLoginCodeHandler implements ScanResultHandler {

    public interface b {
        void b(int code, String message);
    }

    private final Activity activity;
    private final b listener;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ScanLoginCodeHandler(Activity activity, b listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public boolean a(String text, String scanType) {
        if (!"scanLogin".equals(scanType) || TextUtils.isEmpty(text)) {
            return false;
        }
        String code = text.trim();
        String lower = code.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return false;
        }
        UserService service = ((App) activity.getApplication()).getAppComponent().k().a(UserService.class);
        disposables.add(service.getScanQrLoginResult(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResult(code, response), throwable -> {
                    if (listener != null) {
                        listener.b(0, throwable.getMessage());
                    }
                    activity.finish();
                }));
        return true;
    }

    private void onResult(String code, BaseJson<ScanQrResultEntity> response) {
        if (response.isSuccess() && response.getData() != null) {
            ScanQrResultEntity entity = response.getData();
            if (TextUtils.isEmpty(entity.getQrCode())) {
                entity.setQrCode(code);
            }
            activity.startActivity(ScanQrLoginAuthorizeActivity.createIntent(activity, entity));
        } else if (listener != null) {
            listener.b(response.getCode(), response.getMsg());
        }
        activity.finish();
    }

    /** Drops the request still running. */
    public void f() {
        disposables.clear();
    }
}
