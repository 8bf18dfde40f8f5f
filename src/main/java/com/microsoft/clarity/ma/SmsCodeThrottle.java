package com.microsoft.clarity.ma;

import androidx.fragment.app.FragmentManager;

import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Keeps SMS codes from being sent twice in a row (e() the single instance). l records a code sent
 * for a purpose to a number; a (the user's own number) and b (a given number) answer, before a
 * send, with -1 when no code went there within the last minute, so the code is sent, and 1 when
 * one did, so the one on its way is used; c forgets the records (another account).
 */
public final class SmsCodeThrottle {

    /** Hears the answer of a or b. */
    public interface a {
        void a(int result);
    }

    private static final long RESEND_INTERVAL = TimeUnit.SECONDS.toMillis(60);
    private static final SmsCodeThrottle INSTANCE = new SmsCodeThrottle();

    private final Map<String, Long> sentAt = new HashMap<>();

    private SmsCodeThrottle() {
    }

    public static SmsCodeThrottle e() {
        return INSTANCE;
    }

    public void a(FragmentManager fragmentManager, String type, a callback) {
        UserInfoEntity user = UserController.getInstance().getUserInfo();
        String country = user == null ? "" : user.getCountry();
        String mobile = user == null ? "" : user.getMobile();
        b(fragmentManager, type, country, mobile, callback);
    }

    public void b(FragmentManager fragmentManager, String type, String country, String mobile, a callback) {
        Long last;
        synchronized (sentAt) {
            last = sentAt.get(key(type, mobile, country));
        }
        boolean recent = last != null && System.currentTimeMillis() - last < RESEND_INTERVAL;
        if (callback != null) {
            callback.a(recent ? 1 : -1);
        }
    }

    public void c() {
        synchronized (sentAt) {
            sentAt.clear();
        }
    }

    public void l(String type, String mobile, String country) {
        synchronized (sentAt) {
            sentAt.put(key(type, mobile, country), System.currentTimeMillis());
        }
    }

    private static String key(String type, String mobile, String country) {
        return type + "|" + country + "|" + mobile;
    }
}
