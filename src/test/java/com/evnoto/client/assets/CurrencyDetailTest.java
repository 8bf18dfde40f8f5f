package com.evnoto.client.assets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
 * A currency's row of the spot page opens its detail: total and available from the server, the
 * average price the holding cost (a deposit and a fill) and its PnL at the last price; its
 * withdraw button asks for the withdrawal method, and the on-chain one opens the withdraw route of
 * that currency; the toolbar's order history opens the spot records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CurrencyDetailTest {

    @Test
    public void rowOpensTheCurrencyDetailAndItsWithdrawal() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "cat@example.com");
            server.deposit("cat@example.com", Account.SPOT, "USDT", "5000");
            server.deposit("cat@example.com", Account.SPOT, "BTC", "0.5");
            server.trade("BTC_USDT", "42000", "0.1");
            // 0.5 BTC came at 43000, 0.1 is bought at 42000: 0.6 cost 25700, 42833.33 each.
            AssetSteps.spotLimitBuy(main, "42000", "0.1");
            server.trade("BTC_USDT", "44000", "0.1");
            // The detail values the holding at the app's ticker, which the socket's tickers push moves.
            TestApp.waitFor("the app's BTC ticker at 44000", () -> {
                com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean ticker = com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager
                        .Companion.getInstance().getSpotTickerByCurrency("BTC");
                return ticker != null && ticker.getCurPrice() != null && ticker.getCurPrice().compareTo(new java.math.BigDecimal("44000")) == 0;
            });

            View page = AssetSteps.assetsPage(main, 1).getView();
            AssetSteps.waitForText(page, R.id.total_amount_tv, "0.6");
            // The first row is the largest value: BTC.
            page.findViewById(R.id.content_layout).performClick();
            FragmentActivity detail = TestApp.openStarted(AssetsCurrencyDetailWithdrawActivity.class);
            View screen = detail.getWindow().getDecorView();
            AssetSteps.waitForText(screen, R.id.total_amount_txt, "0.6");
            assertEquals("BTC", AssetSteps.text(screen, R.id.currency_name_tv));
            assertEquals("0.6", AssetSteps.text(screen, R.id.currency_balance_tv));
            assertEquals("0", AssetSteps.text(screen, R.id.currency_balance_freeze_tv));
            assertEquals("42,833.33 USDT", AssetSteps.text(screen, R.id.costPrice));
            assertEquals("+700.00 USDT", AssetSteps.text(screen, R.id.income));
            assertEquals("+2.72%", AssetSteps.text(screen, R.id.incomeRate));

            screen.findViewById(R.id.withdrawal_btn).performClick();
            // the methods show once the answer whether transfers are open is in (a request of its own)
            FragmentManager details = detail.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
            TestApp.waitFor("the withdrawal methods", () -> details.findFragmentByTag("SelectWithdrawalMethodDialog") != null
                    && ((DialogFragment) details.findFragmentByTag("SelectWithdrawalMethodDialog")).getDialog() != null);
            DialogFragment methods = (DialogFragment) details.findFragmentByTag("SelectWithdrawalMethodDialog");
            View list = methods.getDialog().getWindow().getDecorView();
            AssetSteps.waitForText(list, R.id.tv_title, "Withdraw all");
            ((View) list.findViewById(R.id.tv_title).getParent()).performClick();
            FlutterContainerActivity withdraw = TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/assets/withdraw/home", Router.currentRoute());
            assertEquals("BTC", withdraw.getParams().get("currency"));

            // the toolbar's order history opens the spot records
            menuItem(screen.findViewById(R.id.toolbar), R.id.menu_order_history).performClick();
            TestApp.idle();
            FlutterContainerActivity record = TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/asset/spot/record", Router.currentRoute());
            assertEquals("statementPage", record.getParams().get("fromMainKey"));
        }
    }

    /** Where a user taps a toolbar's menu item: its view in the toolbar's action menu. */
    private static View menuItem(Toolbar toolbar, int id) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                ActionMenuView menu = (ActionMenuView) toolbar.getChildAt(i);
                for (int j = 0; j < menu.getChildCount(); j++) {
                    View item = menu.getChildAt(j);
                    if (item instanceof ActionMenuItemView && ((ActionMenuItemView) item).getItemData().getItemId() == id) {
                        return item;
                    }
                }
            }
        }
        throw new AssertionError("no menu item " + toolbar.getResources().getResourceEntryName(id));
    }
}
