/*
 * Holds module name strings such as "spot", "market" and "marketV2" as compile-time constants. The
 * private constructor stops outside code from making instances, and INSTANCE is the single shared
 * object.
 */
package com.evnoto.client.mvp.model.api;

import org.jetbrains.annotations.NotNull;

public final class ApiModuleConstants {
    private ApiModuleConstants() {}

    @NotNull
    public static final ApiModuleConstants INSTANCE = new ApiModuleConstants();

    @NotNull
    public static final String Spot = "spot";
    @NotNull
    public static final String Market = "market";
    @NotNull
    public static final String MarketV2 = "marketV2";
    @NotNull
    public static final String Asset = "asset";
    @NotNull
    public static final String Operate = "Operate";
}
