package com.evnoto.client.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnoto.client.TestApp;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.flutter.engine.FlutterCacheManager;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.AssetsFragment;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.router.Router;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The login through the Flutter side: the assets tab opens the login page in a Flutter container;
 * the page hands the token to the common bridge; the user is logged in and the assets tab opens,
 * and the main screen hears of the new user (its user-info event).
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterLoginTest {

    @Test
    public void assetsTabLogsInThroughTheCommonBridge() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.flutterEngine();
            String common = FlutterCacheManager.COMMON_CHANNEL;
            assertEquals(false, TestApp.callFromDart(common, "isUserLogin", null).value);

            main.h3().getChildAt(MainActivity.TAB_ASSETS).performClick();
            TestApp.idle();
            FlutterContainerActivity page = TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/profile/login", page.getUrl());
            assertEquals("/profile/login", Router.currentRoute());
            Map<?, ?> extraPars = (Map<?, ?>) page.getParams().get("extraPars");
            assertEquals("com.evnoto.client.app.utils.SignIn.login_to_next", extraPars.get("flag"));

            String token = TestApp.login(server, "ann@example.com");
            Account ann = server.accountByToken(token);
            assertEquals(token, GlobalConfiguration.getToken(RuntimeEnvironment.getApplication()));
            assertEquals(ann.registerTime, UserController.getInstance().getUserInfo().getRegisterTime());
            assertTrue(page.isDestroyed());
            assertNull(Router.currentRoute());
            assertTrue(main.getCurrentFragment() instanceof AssetsFragment);
            // the user-info event: the main screen reads the profile and tells analytics the member
            TestApp.waitFor("the analytics login", () -> ShadowLog.getLogsForTag("Analytics").stream()
                    .anyMatch(log -> log.msg.startsWith("login {\"member_id\":\"" + ann.memberId + "\"")));

            assertEquals(true, TestApp.callFromDart(common, "isUserLogin", null).value);
            assertEquals("1.5.2", TestApp.callFromDart(common, "getVersion", null).value);
            assertEquals("notImplemented", TestApp.callFromDart(common, "noSuchMethod", null).kind);
        }
    }
}
