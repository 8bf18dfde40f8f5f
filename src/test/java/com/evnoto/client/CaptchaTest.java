package com.evnoto.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.databinding.ActivityBindingMobileBinding;
import com.evnoto.client.flutter.engine.FlutterCacheManager;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.ui.activity.account.BindingMobileActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ConfigRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The human check (captcha) before a code is sent: the app asks the server for the check's config
 * and runs Geetest, or reCAPTCHA where the remote config says so; the stand-ins of both fail, and
 * the send ends there, with no dialog left.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaTest {

    @Test
    public void sendCodeStopsAtTheFailedCheckWithNoDialog() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            String email = "captcha@example.com";
            server.login(email);
            Account account = server.account(email);
            account.mobile = "13800138000";
            account.country = "CN";
            TestApp.main(server);
            TestApp.login(server, email);
            TestApp.waitFor("the profile with the phone", () -> {
                UserInfoEntity info = UserController.getInstance().getUserInfo();
                return info != null && account.mobile.equals(info.getMobile());
            });

            // changing the phone: the code to the old phone is guarded by the check
            BindingMobileActivity screen = Robolectric.buildActivity(BindingMobileActivity.class).setup().get();
            TestApp.idle();
            ActivityBindingMobileBinding binding = (ActivityBindingMobileBinding) screen.binding;
            binding.funOldMobile.functionButton.performClick();
            ConfigRoutes config = server.routes(ConfigRoutes.class);
            TestApp.waitFor("the check's config", () -> !config.captchaSessions().isEmpty());
            Thread.sleep(200);
            TestApp.idle();

            assertEquals(List.of("MODIFY_PHONE"), config.captchaSessions());
            assertNull("no code was asked for", screen.verifySessionToken);
            assertFalse(screen.e0() != null && screen.e0().isShowing());
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                assertFalse(fragment + " left open", fragment instanceof DialogFragment);
            }
        }
    }

    /**
     * As the login page asks for the check through the common bridge: reCAPTCHA first for a purpose
     * that the remote config lists (its failure is reported, then Geetest fails too), Geetest alone
     * for another; a call without its purpose is refused.
     */
    @Test
    public void recaptchaOnlyWhereTheRemoteConfigSaysSo() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            ConfigRoutes config = server.routes(ConfigRoutes.class);
            JsonArray googleTypes = new JsonArray();
            googleTypes.add("LOGIN");
            config.setConfig("common", "openRecapV3", new JsonPrimitive(true));
            config.setConfig("common", "googleCaptchaList", googleTypes);
            TestApp.newProcess();
            TestApp.main(server);
            TestApp.waitFor("the remote config", () -> AppConfigUtil.getCommonConfig().isEnableRecapV3());

            String login = check(Map.of("captchaType", "LOGIN", "accountType", "email", "account", "a@example.com"));
            TestApp.waitFor("the reported reCAPTCHA failure", () -> !config.captchaErrors().isEmpty());
            JsonObject reported = config.captchaErrors().get(0);
            assertEquals("recaptcha", reported.get("type").getAsString());
            assertTrue(reported.get("msg").getAsString().contains("no reCAPTCHA service"));
            assertEquals("the check failed", "success:null", login);

            String register = check(Map.of("captchaType", "REGISTER", "accountType", "email", "account", "b@example.com"));
            assertEquals("success:null", register);
            Thread.sleep(300);
            assertEquals("Geetest alone: no reCAPTCHA failure", 1, config.captchaErrors().size());
            assertEquals(List.of("LOGIN", "REGISTER"), config.captchaSessions());

            String missing = check(Map.of("accountType", "email", "account", "c@example.com"));
            assertEquals("error:999", missing);
        }
    }

    /** Calls geeTest as the login page does on the common bridge's channel: "success:..." or "error:...". */
    private static String check(Map<String, Object> arguments) {
        TestApp.Answer answer = TestApp.callFromDart(FlutterCacheManager.COMMON_CHANNEL, "geeTest", arguments);
        return answer.kind + ":" + ("error".equals(answer.kind) ? String.valueOf(answer.value).split(":")[0] : answer.value);
    }
}
