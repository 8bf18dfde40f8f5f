package com.evnoto.client;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnoto.client.app.utils.NetInitHelper;
import com.evnoto.client.mvp.ui.activity.InitActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.account.LoginHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The steps that tests take as a user does: the start, a login, waiting for the server's answers. */
public final class TestApp {

    private TestApp() {
    }

    /** Points the app's base-address setting at the server and starts the launcher screen. */
    public static ActivityController<InitActivity> startOn(ExchangeServer server) {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        DataHelper.C(RuntimeEnvironment.getApplication(), "SELECTED_LINK_BASE_URL", server.baseUrl());
        NetInitHelper.applyBaseUrl(true);
        ActivityController<InitActivity> controller = Robolectric.buildActivity(InitActivity.class).setup();
        idle();
        return controller;
    }

    /** The start, then the main screen that the launcher screen hands over to. */
    public static MainActivity main(ExchangeServer server) {
        ActivityController<InitActivity> init = startOn(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(init.get()).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    /**
     * Logs in as the login page does: the server gives the account's token and ids, which the page
     * hands to the app's login success; the app then reads the whole profile (auth-user-info).
     */
    public static String login(ExchangeServer server, String email) {
        String token = server.login(email);
        Account account = server.accountByToken(token);
        Map<String, Object> userInfo = new HashMap<>();
        userInfo.put("memberId", account.memberId);
        userInfo.put("digitalId", account.digitalId);
        userInfo.put("email", email);
        Map<String, Object> data = new HashMap<>();
        data.put("token", token);
        data.put("userInfo", userInfo);
        LoginHelper.onLoginRegisterSuccess(null, true, false, data, "email", email, "", "",
                false, "", false, "", "", false, null, null);
        idle();
        return token;
    }

    /**
     * What a new process starts with, which a test in a JVM that ran others must set again: the
     * update check of the day and the remote config's fetch have not run yet.
     */
    public static void newProcess() {
        com.evnoto.client.app.utils.CheckVer.lastCheckTime = 0;
        com.evnoto.client.app.utils.CheckVer.cachedVersions = null;
        com.evnoto.client.app.utils.CheckVer.strategyOneShown = false;
        NetInitHelper.getInstance().lastAutoCheckTime = 0;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests and sockets answer on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * As waitFor, and the main looper's clock moves on 100 ms each round, so that delayed work on
     * the main thread (coroutine delays, sampled flows, polling) comes due.
     */
    public static void waitWithClock(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
