package com.evnoto.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.app.utils.NetInitHelper;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.flutter.engine.FlutterCacheManager;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.ui.activity.InitActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.container.FlutterContainerManager;
import com.microsoft.clarity.router.Router;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;

/** The steps that tests take as a user does: the start, a login, waiting for the server's answers. */
public final class TestApp {

    private TestApp() {
    }

    /**
     * Points the app's base-address setting at the server and starts the launcher screen, until the
     * language pack that it asks for has come.
     */
    public static ActivityController<InitActivity> startOn(ExchangeServer server) {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        newProcess();
        DataHelper.C(RuntimeEnvironment.getApplication(), "SELECTED_LINK_BASE_URL", server.baseUrl());
        NetInitHelper.applyBaseUrl(true);
        ActivityController<InitActivity> controller = Robolectric.buildActivity(InitActivity.class).setup();
        // the launcher screen asks for the language pack; the screens after it show its texts
        waitFor("the language pack", () -> !com.microsoft.clarity.ma.LanguagePack.A("Zi").equals("Zi"));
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
     * (the open login page, or one opened by its route) hands to the app's login success on the
     * common bridge's channel, with the parameters it was opened with; the app then reads the whole
     * profile (auth-user-info), and the page closes.
     */
    public static String login(ExchangeServer server, String email) {
        String token = server.login(email);
        Account account = server.accountByToken(token);
        FlutterContainerActivity page = loginPage();
        Map<String, Object> userInfo = new HashMap<>();
        userInfo.put("memberId", account.memberId);
        userInfo.put("digitalId", account.digitalId);
        userInfo.put("email", email);
        Map<String, Object> data = new HashMap<>();
        data.put("token", token);
        data.put("userInfo", userInfo);
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("login", true);
        arguments.put("accountType", "email");
        arguments.put("account", email);
        arguments.put("data", data);
        if (page.getParams().get("extraPars") != null) {
            arguments.put("extraPars", page.getParams().get("extraPars"));
        }
        Answer answer = callFromDart(FlutterCacheManager.COMMON_CHANNEL, "loginRegisterSuccess", arguments);
        assertEquals("the login's answer " + answer, "success", answer.kind);
        waitFor("auth-user-info", () -> {
            UserInfoEntity info = UserController.getInstance().getUserInfo();
            return info != null && account.memberId.equals(info.getMemberId())
                    && info.getRegisterTime() == account.registerTime;
        });
        callFromDart(FlutterCacheManager.COMMON_CHANNEL, "popToNativePage", null);
        close(page);
        return token;
    }

    /** The login page on top, or the one that its route opens. */
    private static FlutterContainerActivity loginPage() {
        flutterEngine();
        if ("/profile/login".equals(Router.currentRoute())) {
            return (FlutterContainerActivity) FlutterContainerManager.getInstance().getTopContainer().getContainerActivity();
        }
        Router.navigate("/profile/login");
        return openStarted(FlutterContainerActivity.class);
    }

    /** The shared Flutter engine, which the app starts 2 s after its own start (the looper runs until then). */
    public static FlutterEngine flutterEngine() {
        if (FlutterEngineCache.getInstance().get(com.microsoft.clarity.nc.FlutterManager.ENGINE_ID) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        FlutterEngine engine = FlutterEngineCache.getInstance().get(com.microsoft.clarity.nc.FlutterManager.ENGINE_ID);
        assertNotNull("the Flutter engine", engine);
        return engine;
    }

    /** What the native side answered to a call of the Dart side. */
    public static final class Answer {
        /** "success", "error" or "notImplemented". */
        public final String kind;
        /** The value of a success, the code of an error. */
        public final Object value;

        Answer(String kind, Object value) {
            this.kind = kind;
            this.value = value;
        }

        @Override
        public String toString() {
            return kind + " " + value;
        }
    }

    /** Calls a method on a channel as the Dart side does, through the engine's messenger, and waits for the answer. */
    public static Answer callFromDart(String channel, String method, Object arguments) {
        Answer[] answer = new Answer[1];
        new MethodChannel(flutterEngine().getDartExecutor(), channel).invokeMethod(method, arguments,
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer[0] = new Answer("success", result);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        answer[0] = new Answer("error", errorCode + ": " + errorMessage + " " + errorDetails);
                    }

                    @Override
                    public void notImplemented() {
                        answer[0] = new Answer("notImplemented", null);
                    }
                });
        waitFor("the answer to " + method, () -> answer[0] != null);
        return answer[0];
    }

    /** Sends a message on a basic message channel as the Dart side does, and waits for the reply. */
    public static Object messageFromDart(String channel, Object message) {
        Object[] reply = new Object[1];
        new BasicMessageChannel<Object>(flutterEngine().getDartExecutor(), channel).send(message, r -> reply[0] = r);
        waitFor("the reply to " + message, () -> reply[0] != null);
        return reply[0];
    }

    /**
     * Picks a pair in the pair chooser (ChooseSymbolDialog) that a tap on a screen's pair name
     * shows on the manager: a tap on the tab at the index, then a finger's tap on the row of that
     * tab's list, where the list shows it, whose item has the id (a spot pair's id, a contract's
     * symbol). Gives the tab's title.
     */
    public static String choosePair(FragmentManager manager, int tab, String id) {
        waitFor("the pair chooser's tabs", () -> manager.findFragmentByTag("ChooseSymbolDialog") != null
                && manager.findFragmentByTag("ChooseSymbolDialog").getView() != null
                && ((TabLayout) manager.findFragmentByTag("ChooseSymbolDialog").getView().findViewById(com.evnoto.R.id.tab_layout)).getTabCount() > 1);
        View dialog = manager.findFragmentByTag("ChooseSymbolDialog").getView();
        TabLayout.Tab picked = ((TabLayout) dialog.findViewById(com.evnoto.R.id.tab_layout)).getTabAt(tab);
        picked.select();
        View[] row = new View[1];
        waitWithClock("the chooser's row of " + id, () -> (row[0] = pairRow(dialog, id)) != null);
        tap(row[0]);
        return String.valueOf(picked.getText());
    }

    private static View pairRow(View view, String id) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof com.microsoft.clarity.bj.BaseMarketListAdapter) {
            RecyclerView list = (RecyclerView) view;
            List<?> items = ((com.microsoft.clarity.bj.BaseMarketListAdapter<?>) list.getAdapter()).getCurrentList();
            for (int i = 0; i < items.size(); i++) {
                if (id.equals(((BaseMarketListItem) items.get(i)).getUniqueId())) {
                    // the row of the page shown (a page beside it is laid out off the window)
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    int[] at = new int[2];
                    list.getLocationInWindow(at);
                    return holder == null || at[0] < 0 || at[0] >= list.getRootView().getWidth() ? null : holder.itemView;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = pairRow(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static final Map<Activity, ActivityController<?>> OPENED = new WeakHashMap<>();

    /** Android's part when the app starts an activity: the activity started last, created and resumed. */
    public static <T extends Activity> T openStarted(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Android's part when an activity opened by openStarted finishes: it is paused, stopped and destroyed. */
    public static void close(Activity activity) {
        assertTrue(activity + " finishing", activity.isFinishing());
        ActivityController<?> controller = OPENED.remove(activity);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        idle();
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

    /** Taps the centre of a shown view, as a finger does: on its window, where the view is drawn. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tap(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Where a view's top stands in its window. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** How long a wait allows in real time: a loaded machine took 17.8 s for a 7 s wait. */
    private static final long WAIT_MILLIS = 30_000;

    /**
     * Taps the view at (x, y) of its own coordinates with a touch down and up, and runs the main
     * looper.
     */
    public static void tap(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Runs the main looper until the condition holds (requests and sockets answer on other threads),
     * for up to WAIT_MILLIS of real time.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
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
        long end = System.currentTimeMillis() + WAIT_MILLIS;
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
