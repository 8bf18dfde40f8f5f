/*
 * Stand-in for a collector of the device-risk (Dolos) SDK, which gathers device identifiers. It
 * collects nothing here: the values stay empty.
 */
package com.microsoft.clarity.ac;

import com.evnoto.client.dolos.collector.data.origin.SoftwareInfo;

import java.util.concurrent.Callable;

/**
 * The software information: an empty {@link SoftwareInfo}.
 */
public class c implements Callable<SoftwareInfo> {

    @Override
    public SoftwareInfo call() {
        return new SoftwareInfo();
    }
}
