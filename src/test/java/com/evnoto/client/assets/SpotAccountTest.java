package com.evnoto.client.assets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.assets.AssetsCurrencyDetailWithdrawActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The spot page of the assets tab: the spot account's total at the last prices with today's PnL,
 * and every currency of the listing, the largest value first, with its balance; a currency's row
 * shows what is available and what an open order holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SpotAccountTest {

    @Test
    public void spotPageListsEachCurrencyWithItsBalances() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "cat@example.com");
            server.deposit("cat@example.com", Account.SPOT, "USDT", "1000");
            server.deposit("cat@example.com", Account.SPOT, "BTC", "0.5");
            // A buy below the last price rests and holds 200 USDT.
            AssetSteps.spotLimitBuy(main, "40000", "0.005");
            server.trade("BTC_USDT", "42000", "0.1");

            View page = AssetSteps.assetsPage(main, 1).getView();
            AssetSteps.waitForText(page, R.id.currency_short_tv, "ETH");
            assertEquals(List.of("BTC", "USDT", "ETH"), AssetSteps.texts(page, R.id.currency_short_tv));
            assertEquals(List.of("0.5", "1,000", "0"), AssetSteps.texts(page, R.id.total_amount_tv));
            assertEquals("22,000", AssetSteps.text(page, R.id.total_assets_tv));
            AssetSteps.waitForText(page, R.id.tvTodayPnlValue, "-500.00USDT (-2.22%)");

            ((View) AssetSteps.views(page, R.id.content_layout).get(1)).performClick();
            View usdt = TestApp.openStarted(AssetsCurrencyDetailWithdrawActivity.class).getWindow().getDecorView();
            AssetSteps.waitForText(usdt, R.id.total_amount_txt, "1,000");
            assertEquals("USDT", AssetSteps.text(usdt, R.id.currency_name_tv));
            assertEquals("800", AssetSteps.text(usdt, R.id.currency_balance_tv));
            assertEquals("200", AssetSteps.text(usdt, R.id.currency_balance_freeze_tv));
        }
    }
}
