package com.microsoft.clarity.m9;

/**
 * Track signs of the buttons of the asset pages (page.area.action), sent with the asset events.
 */
public final class AssetTrackSigns {

    /** Overview: deposit, withdraw, transfer. */
    public static final String a = "asset_overview.function.deposit_click";
    public static final String b = "asset_overview.function.withdraw_click";
    public static final String c = "asset_overview.function.transfer_click";
    /** Spot account: deposit, withdraw, transfer. */
    public static final String d = "asset_spot.function.deposit_click";
    public static final String e = "asset_spot.function.withdraw_click";
    public static final String f = "asset_spot.function.transfer_click";
    /** Futures account: trade, transfer. */
    public static final String g = "asset_futures.function.trade_click";
    public static final String h = "asset_futures.function.transfer_click";
    /** A coin of the futures / spot account opened. */
    public static final String i = "asset_futures.coin_list.coin_click";
    public static final String j = "asset_spot.coin_list.coin_click";
    /** The fiat currency picked on the futures, spot and overview pages. */
    public static final String o = "asset_futures.fiat_drop.fiat_click";
    public static final String p = "asset_spot.fiat_drop.fiat_click";
    public static final String q = "asset_overview.fiat_drop.fiat_click";

    private AssetTrackSigns() {
    }
}
