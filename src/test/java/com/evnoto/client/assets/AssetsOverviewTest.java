package com.evnoto.client.assets;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The assets tab after a login opens on the overview: the wallets totalled at the tickers' last
 * prices, today's PnL from the value's change since the deposits (a fill and a price move), and a
 * row for each account; a pull down the page brings a deposit made meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AssetsOverviewTest {

    @Test
    public void overviewTotalsTheWalletsAtTheLastPrices() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "cat@example.com");
            server.deposit("cat@example.com", Account.SPOT, "USDT", "1000");
            server.deposit("cat@example.com", Account.SPOT, "BTC", "0.5");
            server.deposit("cat@example.com", Account.FUTURES, "USDT", "200");
            // 0.01 BTC bought at the listing price, 43000, for 430 USDT.
            AssetSteps.spotLimitBuy(main, "43000", "0.01");
            TestApp.waitFor("the fill", () -> server.account("cat@example.com").balance(Account.SPOT, "BTC").available
                    .compareTo(new java.math.BigDecimal("0.51")) == 0);
            // Another user's trade moves BTC to 44000: 570 + 0.51 * 44000 = 23010 in spot.
            server.trade("BTC_USDT", "44000", "0.1");

            View page = AssetSteps.assetsPage(main, 0).getView();
            AssetSteps.waitForText(page, R.id.total_assets_tv, "23,210");
            // today's PnL comes with its own answer
            AssetSteps.waitForText(page, R.id.totalTodayPnlValue, "+510.00 (+2.24%)");
            assertEquals("+510.00 (+2.24%)", AssetSteps.text(page, R.id.totalTodayPnlValue));
            AssetSteps.waitForText(page, R.id.account_assets_txt, "23,010 USDT");
            List<String> accounts = AssetSteps.texts(page, R.id.account_name_txt);
            assertEquals(List.of("Spot account", "Futures account"), accounts);
            assertEquals(List.of("23,010 USDT", "200 USDT"), AssetSteps.texts(page, R.id.account_assets_txt));

            // a deposit made while the page shows comes with a finger's pull down the list
            server.deposit("cat@example.com", Account.SPOT, "USDT", "700");
            View list = page.findViewById(R.id.recyclerView);
            int[] at = new int[2];
            list.getLocationInWindow(at);
            long time = SystemClock.uptimeMillis();
            for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_MOVE, 600},
                    {MotionEvent.ACTION_UP, 600}}) {
                main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(time, time, touch[0], at[0] + 100, at[1] + 100 + touch[1], 0));
            }
            AssetSteps.waitForText(page, R.id.total_assets_tv, "23,910");
        }
    }
}
