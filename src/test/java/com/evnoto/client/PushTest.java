package com.evnoto.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.brinomex.privates.common.global.MTPushCloud;
import com.brinomex.privates.push.api.NotificationMessage;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.activity.CustomerServiceWebActivity;
import com.evnoto.client.mvp.ui.activity.InitActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.stub.server.ExchangeServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push: a notification that the push service hands to the app's receiver (UserReceiver) opens, when
 * tapped, the page it names, or with no page the start (the main screen while the app is open); an
 * app link goes through the web page to the main screen, which opens the K-line, the spot tab or the
 * customer-service page that it names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void tappedNotificationOpensItsPageOrTheStart() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            Application app = RuntimeEnvironment.getApplication();
            NotificationMessage plain = new NotificationMessage("m1", "Welcome", "Hello", null);

            // no screen open yet: the start
            MTPushCloud.notificationArrived(app, plain);
            MTPushCloud.notificationClicked(app, plain);
            TestApp.idle();
            assertEquals(InitActivity.class.getName(), nextActivity(app).getComponent().getClassName());

            MainActivity main = TestApp.main(server);
            MTPushCloud.notificationClicked(app, new NotificationMessage("m2", "New listing", "ABC is listed",
                    Map.of("pushUrl", "/announcements/1002")));
            TestApp.idle();
            Intent page = nextActivity(app);
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(server.baseUrl() + "/announcements/1002", page.getStringExtra("extra_url"));
            assertEquals("New listing", page.getStringExtra("extra_title"));

            MTPushCloud.notificationClicked(app, plain);
            TestApp.idle();
            assertEquals(MainActivity.class.getName(), nextActivity(app).getComponent().getClassName());

            // app links: the web page that the push opens hands them to the main screen
            server.trade("ETH_BTC", "0.054321", "2");
            KLineActivity kline = Robolectric.buildActivity(KLineActivity.class,
                    linkedByPush(app, main, "kcex://kline?trade_pair=ETH_BTC")).setup().get();
            TextView price = kline.findViewById(R.id.tv_price);
            TestApp.waitFor("the pair's price", () -> "0.054321".equals(price.getText().toString()));
            assertEquals("ETH/BTC", ((TextView) kline.findViewById(R.id.tv_symbol)).getText().toString());

            linkedByPush(app, main, "kcex://polka?trade_pair=ETH_USDT");
            assertTrue(main.getCurrentFragment() instanceof SpotFragment);
            SpotFragment spot = (SpotFragment) main.getCurrentFragment();
            TestApp.waitFor("the spot tab on ETH_USDT", () -> spot.presenter != null && spot.presenter.symbolEntity != null
                    && "ETH_USDT".equals(spot.presenter.symbolEntity.getSymbol()));

            Intent service = linkedByPush(app, main, "kcex://custom_service");
            assertNotNull("the customer-service page", service);
            assertEquals(CustomerServiceWebActivity.class.getName(), service.getComponent().getClassName());
        }
    }

    /** What the main screen starts for the link of a tapped push, which the web page it opens hands on. */
    private static Intent linkedByPush(Application app, MainActivity main, String url) {
        MTPushCloud.notificationClicked(app, new NotificationMessage(url, "Link", "", Map.of("pushUrl", url)));
        TestApp.idle();
        WebActivity page = TestApp.openStarted(WebActivity.class);
        main.onNewIntent(shadowOf(page).getNextStartedActivity());
        TestApp.idle();
        return nextActivity(app);
    }

    private static Intent nextActivity(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }
}
