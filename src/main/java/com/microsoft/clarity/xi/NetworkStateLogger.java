package com.microsoft.clarity.xi;

import com.microsoft.clarity.wi.AppNetworkMonitor;

/**
 * The app's listener of the network monitor ({@link AppNetworkMonitor}), registered by MyApplication's
 * initNetworkMonitor: it logs each change of the connected state.
 */
public final class NetworkStateLogger implements AppNetworkMonitor.a {

    @Override
    public void a(boolean connected) {
        com.microsoft.clarity.ql.f.o("NET_LINK").a("network connected = %s", connected);
    }
}
