package com.microsoft.clarity.ma;

import android.app.Activity;

import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.otc.OrderRecordListEntity;
import com.microsoft.clarity.common.OtcJumper;

/**
 * Ways into the OTC site (see {@link OtcJumper}); the page is chosen by its code.
 * <ul>
 * <li>a opens a page of the site</li>
 * <li>b opens the page of an order, the order's id handed over</li>
 * <li>c opens a page that belongs to the user: after login when the user is not logged in</li>
 * </ul>
 */
public final class OtcEntryHelper {

    private OtcEntryHelper() {
    }

    public static void a(Activity activity, String page) {
        if (activity == null) {
            return;
        }
        OtcJumper.openOtc(activity, page);
    }

    public static void b(Activity activity, OrderRecordListEntity order, String page) {
        if (activity == null) {
            return;
        }
        String orderId = order == null ? null : order.getOrderId();
        OtcJumper.openOtc(activity, orderId == null ? page : page + "?orderId=" + orderId);
    }

    public static void c(final Activity activity, final String page) {
        if (activity == null) {
            return;
        }
        if (UserUtils.isLoggedIn()) {
            OtcJumper.openOtc(activity, page);
        } else {
            LoginNavigator.getInstance().loginWithCallback(activity, () -> OtcJumper.openOtc(activity, page));
        }
    }
}
