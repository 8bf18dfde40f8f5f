package com.evnoto.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.InitActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;

import com.evnoto.stub.server.ExchangeServer;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start as Android runs it: the application from the manifest, then the launcher screen,
 * which hands over to the main screen when no advert is waiting. The app's base-address setting
 * points at the exchange server's replacement on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void initActivityOpensMainActivity() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(application, MyApplication.getApplicationInstance());
        assertNotNull(application.getAppComponent());

        try (ExchangeServer server = ExchangeServer.start()) {
            ActivityController<InitActivity> controller = TestApp.startOn(server);
            assertEquals(server.baseUrl(), Api.APP_DOMAIN);

            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(controller.get().isFinishing());

            Robolectric.buildActivity(MainActivity.class, next).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // the main screen keeps the languages that notifications come in
            TestApp.waitFor("the notification languages", () -> "{\"en\":\"English\"}".equals(
                    DataHelper.p(application, "sf_notifacation_configs")));
        }
    }

    /**
     * An EventBus post with the gesture-password screen's tag reaches the launcher screen's
     * presenter, which opens the main screen again.
     */
    @Test
    public void taggedEventReachesInitPresenter() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            ActivityController<InitActivity> controller = TestApp.startOn(server);
            while (shadowOf(controller.get()).getNextStartedActivity() != null) {
                // the start's own hand-over to the main screen
            }

            EventBus.getDefault().post(true, "com.evnoto.client.mvp.presenter.account.GesturePasswordPresenter_go_main_activity");
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /**
     * From the started main screen, the home, markets and spot tabs show their pages; the assets tab
     * asks for a login first and leaves the page as it is.
     */
    @Test
    public void mainTabsShowTheirPages() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            ActivityController<InitActivity> init = TestApp.startOn(server);
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(init.get()).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            for (int tab = MainActivity.TAB_HOME; tab <= MainActivity.TAB_SPOT; tab++) {
                main.selectTab(tab);
                shadowOf(Looper.getMainLooper()).idle();
                assertNotNull("page of tab " + tab, main.getCurrentFragment());
                assertNotNull("view of tab " + tab, main.getCurrentFragment().getView());
            }
            Fragment spot = main.getCurrentFragment();
            main.selectTab(MainActivity.TAB_ASSETS);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(spot, main.getCurrentFragment());
        }
    }
}
