/*
 * Stand-in for a collector of the device-risk (Dolos) SDK, which gathers device identifiers. It
 * collects nothing here: the values stay empty.
 */
package com.microsoft.clarity.ac;

import com.evnoto.client.dolos.collector.data.origin.BuildInfo;

import java.util.concurrent.Callable;

/**
 * The build information: an empty {@link BuildInfo}.
 */
public class a implements Callable<BuildInfo> {

    @Override
    public BuildInfo call() {
        return new BuildInfo();
    }
}
