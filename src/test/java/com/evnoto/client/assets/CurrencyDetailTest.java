package com.evnoto.client.assets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.assets.AssetsCurrencyDetailWithdrawActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A currency's row of the spot page opens its detail: total, available and frozen (held by an open
 * order) from the server;
 * its withdraw button asks for the withdrawal method, and the on-chain one opens the withdraw
 * route of that currency.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CurrencyDetailTest {

    @Test
    public void rowOpensTheCurrencyDetailAndItsWithdrawal() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "cat@example.com");
            server.deposit("cat@example.com", Account.SPOT, "USDT", "1000");
            server.deposit("cat@example.com", Account.SPOT, "BTC", "0.5");
            // A buy below the last price (43000) rests and holds 200 USDT.
            AssetSteps.spotLimitBuy(main, "40000", "0.005");

            View page = AssetSteps.assetsPage(main, 1).getView();
            AssetSteps.waitForText(page, R.id.currency_short_tv, "ETH");
            // The rows go by value: BTC, then USDT.
            ((View) AssetSteps.views(page, R.id.content_layout).get(1)).performClick();
            FragmentActivity detail = TestApp.openStarted(AssetsCurrencyDetailWithdrawActivity.class);
            View screen = detail.getWindow().getDecorView();
            AssetSteps.waitForText(screen, R.id.total_amount_txt, "1,000");
            assertEquals("USDT", AssetSteps.text(screen, R.id.currency_name_tv));
            assertEquals("800", AssetSteps.text(screen, R.id.currency_balance_tv));
            assertEquals("200", AssetSteps.text(screen, R.id.currency_balance_freeze_tv));

            screen.findViewById(R.id.withdrawal_btn).performClick();
            TestApp.idle();
            DialogFragment methods = (DialogFragment) detail.getSupportFragmentManager().getFragments().get(0)
                    .getChildFragmentManager().findFragmentByTag("SelectWithdrawalMethodDialog");
            View list = methods.getDialog().getWindow().getDecorView();
            AssetSteps.waitForText(list, R.id.tv_title, "Withdraw all");
            ((View) list.findViewById(R.id.tv_title).getParent()).performClick();
            FlutterContainerActivity withdraw = TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/assets/withdraw/home", Router.currentRoute());
            assertEquals("USDT", withdraw.getParams().get("currency"));
        }
    }
}
