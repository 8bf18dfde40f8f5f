/*
 * Returns an implementation of the given service interface, reached through a chain of calls
 * starting at BaseApplication.d().
 */
package com.evnoto.client.mvp.model.api;

import com.jess.arms.base.BaseApplication;

public final class ApiServiceHelper {
    private ApiServiceHelper() {
    }

    public static <T> T getService(final Class<T> serviceClass) {
        return BaseApplication.d().getAppComponent().k().a(serviceClass);
    }
}
