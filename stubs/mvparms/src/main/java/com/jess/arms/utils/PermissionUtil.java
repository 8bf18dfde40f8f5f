// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// runtime permissions through RxPermissions. i asks for the given permissions; c storage, f the
// camera, g the camera and storage (photos to upload), h the phone state. Permissions already
// granted answer a() at once; otherwise the user is asked and a() follows when all are granted,
// b() when any is refused. An error goes to the RxErrorHandler when there is one.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    /** The answer of a request: a() all granted, b() refused. */
    public interface a {
        void a();

        void b();
    }

    public static void c(a callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        i(callback, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void f(a callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        i(callback, rxPermissions, errorHandler, Manifest.permission.CAMERA);
    }

    public static void g(a callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        i(callback, rxPermissions, errorHandler, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void h(a callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        i(callback, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }

    public static void i(a callback, RxPermissions rxPermissions, RxErrorHandler errorHandler,
                         String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            callback.a();
            return;
        }
        rxPermissions.requestEach(needed.toArray(new String[0]))
                .buffer(needed.size())
                .subscribe(new Observer<List<Permission>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Permission> answers) {
                        for (Permission answer : answers) {
                            if (!answer.granted) {
                                callback.b();
                                return;
                            }
                        }
                        callback.a();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (errorHandler != null) {
                            errorHandler.getHandlerFactory().handleError(t);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
