/*
 * Stand-in for the device-risk (Dolos) service: there is no such server here, so every request
 * fails, which the module treats like an unreachable service (no config is cached, nothing counts
 * as reported).
 */
package com.microsoft.clarity.x9;

import com.evnoto.client.dolos.net.bean.ConfigAllRequestParams;
import com.evnoto.client.dolos.net.bean.ConfigSceneRequestParams;
import com.evnoto.client.dolos.net.bean.ReportParams;

import io.reactivex.Observable;

public class a implements com.microsoft.clarity.ic.c {

    private static final String UNAVAILABLE = "device-risk service unavailable";

    @Override
    public Observable<String> a(String mhash, ConfigAllRequestParams params) {
        return Observable.error(new IllegalStateException(UNAVAILABLE));
    }

    @Override
    public Observable<String> b(String mhash, ConfigSceneRequestParams params) {
        return Observable.error(new IllegalStateException(UNAVAILABLE));
    }

    @Override
    public Observable<Boolean> c(String mhash, ReportParams params) {
        return Observable.error(new IllegalStateException(UNAVAILABLE));
    }
}
