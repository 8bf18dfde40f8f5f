package com.evnoto.client.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The open-order count (order/order-count): with open spot orders of the account (placed on
 * another device), the account page shows its new-order dot and the home page's user icon its
 * dotted form; once they are cancelled, the next visit of the account page hides both.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCountTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void openOrdersMarkTheAccountPage() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            String token = TestApp.login(server, "olga@example.com");
            server.deposit("olga@example.com", Account.SPOT, "USDT", "1000");
            post(server, token, "/api/v1/market/submit-transact-request",
                    "{\"params\":{\"market\":\"BTC_USDT\",\"tradeType\":\"1\",\"tradePrice\":\"40000\",\"tradeNumber\":\"0.01\"}}");
            post(server, token, "/api/v1/market/submit-transact-request",
                    "{\"params\":{\"market\":\"BTC_USDT\",\"tradeType\":\"1\",\"tradePrice\":\"39000\",\"tradeNumber\":\"0.01\"}}");

            ImageView userIcon = main.findViewById(R.id.iv_user_center);
            userIcon.performClick();
            ActivityController<AccountActivity> page = AccountSteps.next(main, AccountActivity.class);
            View newOrder = page.get().findViewById(R.id.v_new_order);
            TestApp.waitFor("the new-order dot", () -> newOrder.getVisibility() == View.VISIBLE);
            // the home page behind marks its user icon on its own answer
            TestApp.waitFor("the dotted user icon",
                    () -> shadowOf(userIcon.getDrawable()).getCreatedFromResId() == R.drawable.home_toolbar_ucenter_dot);
            assertEquals(R.drawable.home_toolbar_ucenter_dot, shadowOf(userIcon.getDrawable()).getCreatedFromResId());

            // both cancelled elsewhere: back on the account page, the dots are gone
            post(server, token, "/api/v1/market/cancel-spot-order", "{\"symbol\":\"BTC_USDT\"}");
            page.pause().stop();
            page.restart().resume();
            TestApp.waitFor("no new-order dot", () -> newOrder.getVisibility() == View.GONE);
            TestApp.waitFor("the plain user icon",
                    () -> shadowOf(userIcon.getDrawable()).getCreatedFromResId() == R.drawable.home_toolbar_ucenter);
            assertEquals(R.drawable.home_toolbar_ucenter, shadowOf(userIcon.getDrawable()).getCreatedFromResId());
        }
    }

    /** A request of the account made on another device (its web site), with its token. */
    private static void post(ExchangeServer server, String token, String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", token);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(body, 200, connection.getResponseCode());
        assertEquals(body, true, body.contains("\"code\":200"));
    }
}
