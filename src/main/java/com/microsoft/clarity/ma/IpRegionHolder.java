package com.microsoft.clarity.ma;

/**
 * The region the server places the device in by its IP address: b(code) keeps the country code
 * the server reported, a() gives it back ("" until one is known).
 */
public final class IpRegionHolder {

    private static final String KEY_COUNTRY_CODE = "SF_IP_COUNTRY_CODE";

    private IpRegionHolder() {
    }

    public static String a() {
        return j.c().getString(KEY_COUNTRY_CODE, "");
    }

    public static void b(String countryCode) {
        j.c().a(KEY_COUNTRY_CODE, countryCode != null ? countryCode : "");
    }
}
