package com.microsoft.clarity.m9;

/**
 * Track sign of the OCO order confirmation switch of the spot order confirmation page.
 */
public final class OcoConfirmTrackSign {

    private OcoConfirmTrackSign() {
    }

    public static String b() {
        return "aAPP.b3639.c3640.click.b3639_c3640_ocoOrderConfirmSwitch";
    }
}
