package com.microsoft.clarity.xi;

import com.microsoft.clarity.wi.f;

/**
 * The app's listener of the network monitor ({@link f}), registered by MyApplication's
 * initNetworkMonitor: it logs each change of the connected state.
 */
public final class b implements f.a {

    @Override
    public void a(boolean connected) {
        com.microsoft.clarity.ql.f.o("NET_LINK").a("network connected = %s", connected);
    }
}
