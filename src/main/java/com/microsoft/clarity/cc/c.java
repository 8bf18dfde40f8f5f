/*
 * Stand-in for a collector of the device-risk (Dolos) SDK, which gathers device identifiers. It
 * collects nothing here: the values stay empty.
 */
package com.microsoft.clarity.cc;

import android.content.Context;

import com.evnoto.client.dolos.collector.data.FingerPrintInfo;

import io.reactivex.Observable;

/**
 * First collecting step: hands the fingerprint on unchanged.
 */
public class c {

    private final FingerPrintInfo info;

    public c(Context context, FingerPrintInfo info) {
        this.info = info;
    }

    public Observable<FingerPrintInfo> c() {
        return Observable.just(info);
    }
}
