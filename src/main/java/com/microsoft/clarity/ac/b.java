/*
 * Stand-in for a collector of the device-risk (Dolos) SDK, which gathers device identifiers. It
 * collects nothing here: the values stay empty.
 */
package com.microsoft.clarity.ac;

import com.evnoto.client.dolos.collector.data.origin.DeviceInfo;

import java.util.concurrent.Callable;

/**
 * The device information: an empty {@link DeviceInfo}.
 */
public class b implements Callable<DeviceInfo> {

    @Override
    public DeviceInfo call() {
        return new DeviceInfo();
    }
}
