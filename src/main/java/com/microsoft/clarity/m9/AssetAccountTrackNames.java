package com.microsoft.clarity.m9;

/**
 * Names of the asset accounts as the tracked asset events report them.
 */
public final class AssetAccountTrackNames {

    /** The account overview (all accounts). */
    public static final String a = "overview";
    /** The spot account. */
    public static final String b = "spot";
    /** The futures account. */
    public static final String c = "futures";

    private AssetAccountTrackNames() {
    }
}
