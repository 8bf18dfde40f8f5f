/*
 * Opens a Flutter container on the deposit route, then plays the Dart side by sending calls and
 * messages into the app's Flutter channels through TestApp, and checks which native screen each
 * one starts. Each step reads the application's queue of started activities: peeking leaves the
 * intent there, while taking it removes it, so the order of these reads decides what the next
 * assertion sees.
 */
package com.evnoto.client.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.evnoto.client.TestApp;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.flutter.engine.FlutterCacheManager;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.widget.dialog.ShareImagePreviewPopupWrapper;
import com.evnoto.client.mvp.ui.widget.dialog.share.BaseShareDialogWrapper;
import com.evnoto.client.mvp.ui.widget.dialog.share.EarnProfitsInfo;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.router.Router;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From a Flutter page, the page's calls open native screens: the deposit image's preview through
 * the basic messages, a route through nativeABJumper, the earn share through the common bridge,
 * the spot trade through the trade bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterNativeRouteTest {

    @Test
    public void flutterPageOpensNativeScreens() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "bob@example.com");
            // The container is opened for USDT, which reaches the page as its currency parameter.
            ABJumper.openDepositHome(main, "USDT");
            FlutterContainerActivity deposit = TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/assets/depoist/home", Router.currentRoute());
            assertEquals("USDT", deposit.getParams().get("currency"));
            String common = FlutterCacheManager.COMMON_CHANNEL;

            // The message carries an 8 by 8 ARGB image compressed to PNG bytes under data, with
            // the handler chosen by method.
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            Map<String, Object> image = new HashMap<>();
            image.put("method", "shareDepositImage");
            image.put("data", png.toByteArray());
            Map<?, ?> reply = (Map<?, ?>) TestApp.messageFromDart(FlutterCacheManager.BASIC_MESSAGE_CHANNEL, image);
            // The handler answers code 0, and the preview activity it started must hold the
            // shareImagePreview fragment.
            assertEquals(0, reply.get("code"));
            ShareImagePreviewPopupWrapper preview = TestApp.openStarted(ShareImagePreviewPopupWrapper.class);
            assertNotNull(preview.getSupportFragmentManager().findFragmentByTag("shareImagePreview"));

            // a route the bridge does not know opens nothing
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            // The bridge answers 1 for an unknown route, and the peeked intent staying the same
            // object shows that no activity was started.
            assertEquals(1, TestApp.callFromDart(common, "nativeABJumper", Map.of("pageRouteName", "/nowhere")).value);
            assertSame(started, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

            // A route the bridge knows opens a new Flutter container on that route.
            TestApp.callFromDart(common, "nativeABJumper", Map.of("pageRouteName", "/settings/notice/contract"));
            TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/settings/notice/contract", Router.currentRoute());

            Map<String, Object> earn = new HashMap<>();
            earn.put("totalProfit", "12.5");
            earn.put("yesterdayProfit", "0.3");
            TestApp.callFromDart(common, "showEarnShare", earn);
            // getNextStartedActivity takes the intent off the queue, so the trade step below reads
            // its own intent.
            Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(BaseShareDialogWrapper.class.getName(), share.getComponent().getClassName());
            // The profits pass through as the strings given; the check relies on EarnProfitsInfo's
            // equality.
            assertEquals(new EarnProfitsInfo("12.5", "0.3"), share.getParcelableExtra("SHARE_INFO_KEY"));

            Map<String, Object> trade = new HashMap<>();
            trade.put("symbol", "BTC_USDT");
            trade.put("exchangeType", 1);
            // exchangeType 1 selects the spot tab: the bridge answers true and starts MainActivity
            // with the tab index and the symbol as extras.
            assertEquals(true, TestApp.callFromDart(FlutterCacheManager.TRADE_CHANNEL, "jumpToTradePage", trade).value);
            Intent spot = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), spot.getComponent().getClassName());
            assertEquals(MainActivity.TAB_SPOT, spot.getIntExtra(MainActivity.EXTRA_TAB_INDEX, -1));
            assertEquals("BTC_USDT", spot.getStringExtra(MainActivity.EXTRA_SYMBOL));
        }
    }
}
