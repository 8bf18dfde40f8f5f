/*
 * Stand-in for a collector of the device-risk (Dolos) SDK, which gathers device identifiers. It
 * collects nothing here: the values stay empty.
 */
package com.microsoft.clarity.bc;

import android.content.Context;

import com.evnoto.client.dolos.collector.data.FingerPrintInfo;

import io.reactivex.Observable;

/**
 * Second collecting step: hands the fingerprint on unchanged.
 */
public class b {

    private final FingerPrintInfo info;

    public b(Context context, FingerPrintInfo info) {
        this.info = info;
    }

    public Observable<FingerPrintInfo> b() {
        return Observable.just(info);
    }
}
