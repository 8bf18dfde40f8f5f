package com.evnoto.client.assets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.assets.ContractAssetDetailActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.FuturesRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The futures page of the assets tab: the futures account's equity with an open position's
 * unrealised PnL at the last price, today's PnL and the wallet balance; its currency's row opens the
 * asset detail with the position's margin and PnL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FuturesAssetsTest {

    @Test
    public void futuresPageShowsThePositionsPnl() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "cat@example.com");
            server.deposit("cat@example.com", Account.FUTURES, "USDT", "10000");
            Account cat = server.account("cat@example.com");
            // A long of 0.1 BTC at the last price (43010), 20x: 215.05 of margin.
            AssetSteps.futuresLimitLong(main, "43010", "0.1");
            TestApp.waitFor("the position", () -> server.routes(FuturesRoutes.class).positions(cat).size() == 1);
            server.contractTrade("BTC_USDT", "43510", "3");

            View page = AssetSteps.assetsPage(main, 2).getView();
            AssetSteps.waitForText(page, R.id.total_assets_tv, "10,050");
            assertEquals("50", AssetSteps.text(page, R.id.assets_unrealize_profit_txt));
            assertEquals("10,000", AssetSteps.text(page, R.id.wallet_balance_convert_txt));
            // today's PnL comes with its own answer
            AssetSteps.waitForText(page, R.id.tvTodayPnlValue, "+50.00USDT (+0.50%)");
            assertEquals("+50.00USDT (+0.50%)", AssetSteps.text(page, R.id.tvTodayPnlValue));
            assertEquals("USDT", AssetSteps.text(page, R.id.currency_name_txt));

            page.findViewById(R.id.list_item_assets_contract).performClick();
            View detail = TestApp.openStarted(ContractAssetDetailActivity.class).getWindow().getDecorView();
            AssetSteps.waitForText(detail, R.id.position_margin_txt, "215.05");
            assertEquals("50", AssetSteps.text(detail, R.id.contract_profit_and_loss_txt));
            assertEquals("Unrealized PnL", AssetSteps.text(detail, R.id.contract_profit_and_loss_hint_txt));
            assertEquals("10,050", AssetSteps.text(detail, R.id.total_equity_txt));
            assertEquals("10,000", AssetSteps.text(detail, R.id.wallet_balance_txt));
        }
    }
}
