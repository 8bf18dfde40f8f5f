package com.microsoft.clarity.ic;

import com.evnoto.client.dolos.net.bean.ConfigAllRequestParams;
import com.evnoto.client.dolos.net.bean.ConfigSceneRequestParams;
import com.evnoto.client.dolos.net.bean.ReportParams;

import io.reactivex.Observable;

/**
 * The device-risk service as the module calls it; the host app gives an implementation to the
 * config builder. mhash is the MD5 of the device token.
 */
public interface c {
    /** All scene configs at once, sealed. */
    Observable<String> a(String mhash, ConfigAllRequestParams params);

    /** The config of one scene, sealed. */
    Observable<String> b(String mhash, ConfigSceneRequestParams params);

    /** Sends a report; true when the service took it. */
    Observable<Boolean> c(String mhash, ReportParams params);
}
