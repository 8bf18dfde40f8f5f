/*
 * Stand-in for a collector of the device-risk (Dolos) SDK, which gathers device identifiers. It
 * collects nothing here: the values stay empty.
 */
package com.microsoft.clarity.ac;

import com.evnoto.client.dolos.collector.data.origin.WifiAndIpInfo;

import java.util.concurrent.Callable;

/**
 * The network information: an empty {@link WifiAndIpInfo}.
 */
public class d implements Callable<WifiAndIpInfo> {

    @Override
    public WifiAndIpInfo call() {
        return new WifiAndIpInfo();
    }
}
