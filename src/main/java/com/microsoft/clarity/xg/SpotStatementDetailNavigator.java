package com.microsoft.clarity.xg;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.evnoto.client.abtest.ABJumper;

/**
 * Opens the details of a main type of the spot account statement: small-asset exchanges
 * (JOT_CURRENCY) on the small-asset exchange page, activity earnings (ACTIVITY) and deposits,
 * withdrawals and transfers (DEPOSIT_WITHDRAW_TRANSFER) on the spot record page. Other types have
 * no details page.
 */
public final class SpotStatementDetailNavigator {

    private SpotStatementDetailNavigator() {
    }

    public static void a(String mainType, Activity activity, Fragment fragment) {
        if (activity == null) {
            return;
        }
        if ("JOT_CURRENCY".equals(mainType)) {
            ABJumper.openLittleAssetsExchange(activity);
        } else if ("ACTIVITY".equals(mainType) || "DEPOSIT_WITHDRAW_TRANSFER".equals(mainType)) {
            ABJumper.watchRecordRoute(activity, activity.getIntent(), false);
        }
    }
}
