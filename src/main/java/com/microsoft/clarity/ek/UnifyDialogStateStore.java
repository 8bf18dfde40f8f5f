package com.microsoft.clarity.ek;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnoto.client.mvvm.biz.unifydialog.model.DailyInfo;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Local state of the unified home popups: when a popup was last shown (n()), and the policies the
 * user asked not to see again today ({@link #c}, kept in today's {@link DailyInfo}). e() forgets
 * all of it.
 */
public final class UnifyDialogStateStore {

    public static final UnifyDialogStateStore a = new UnifyDialogStateStore();

    private static final String FILE_NAME = "unify_dialog_state";
    private static final String KEY_LAST_SHOW_TIME = "last_show_time";
    private static final String KEY_DAILY_INFO = "daily_info";

    private UnifyDialogStateStore() {
    }

    private static SharedPreferences prefs() {
        return BaseApplication.d().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** When a popup was last shown (ms), 0 if never. */
    public static long n() {
        return prefs().getLong(KEY_LAST_SHOW_TIME, 0L);
    }

    /** Forgets the last show time and the daily lists. */
    public static void e() {
        prefs().edit().clear().apply();
    }

    /** Records that a popup was shown at the given time (ms). */
    public synchronized void g(long time) {
        prefs().edit().putLong(KEY_LAST_SHOW_TIME, time).apply();
    }

    /** Adds policy ids the user does not want to see again today. */
    public synchronized void c(List<String> policyIds) {
        if (policyIds == null || policyIds.isEmpty()) return;
        DailyInfo today = d();
        List<String> ids = today.todayNotShowPolicyIds == null
                ? new ArrayList<>() : new ArrayList<>(today.todayNotShowPolicyIds);
        for (String id : policyIds) {
            if (id != null && !ids.contains(id)) ids.add(id);
        }
        today.todayNotShowPolicyIds = ids;
        prefs().edit().putString(KEY_DAILY_INFO, new Gson().toJson(today)).apply();
    }

    /** The policy ids not to show today. */
    public synchronized List<String> b() {
        DailyInfo today = d();
        return today.todayNotShowPolicyIds == null
                ? Collections.emptyList() : Collections.unmodifiableList(today.todayNotShowPolicyIds);
    }

    /** Today's info; a stored info of another day counts as none. */
    private DailyInfo d() {
        long now = com.microsoft.clarity.fk.UnifyDialogPolicyUtils.a();
        String json = prefs().getString(KEY_DAILY_INFO, null);
        if (json != null) {
            try {
                DailyInfo stored = new Gson().fromJson(json, DailyInfo.class);
                if (stored != null && com.microsoft.clarity.fk.UnifyDialogPolicyUtils.g(stored.dateMills, now)) {
                    return stored;
                }
            } catch (RuntimeException ignored) {
                // unreadable info counts as none
            }
        }
        return new DailyInfo(now);
    }
}
