package com.microsoft.clarity.ma;

import android.content.Context;

import com.evnoto.client.app.utils.AppConfigUtil;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;

import java.util.concurrent.TimeUnit;

/**
 * The reminder to turn notifications on (see BasePresenter.checkNotificationPermission).
 * <ul>
 * <li>a the kind of reminder the server sets (notificationPushSetting): 0 or none sent, no
 * reminder; 1 a reminder on every check; 2, 3 and 4 a reminder that, once put off, comes back after
 * d(kind): a day, a week, a month</li>
 * <li>b the text beside the box that puts the reminder off</li>
 * <li>c the time before which no reminder shows (0 when none is kept), f keeps it</li>
 * </ul>
 */
public final class NotificationPermissionReminder {

    private static final String KEY_NEXT_TIME = "notification_permission_remind_time";

    private NotificationPermissionReminder() {
    }

    public static int a() {
        int setting = AppConfigUtil.getCommonConfig().getNotificationPushSetting();
        return setting < 0 ? 0 : setting;
    }

    public static String b(int kind) {
        return "";
    }

    public static long c() {
        return DataHelper.j(context(), KEY_NEXT_TIME);
    }

    public static long d(int kind) {
        switch (kind) {
            case 2:
                return TimeUnit.DAYS.toMillis(1);
            case 4:
                return TimeUnit.DAYS.toMillis(30);
            default:
                return TimeUnit.DAYS.toMillis(7);
        }
    }

    public static void f(long time) {
        DataHelper.A(context(), KEY_NEXT_TIME, time);
    }

    private static Context context() {
        return BaseApplication.d().getApplicationContext();
    }
}
