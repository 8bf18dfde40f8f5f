package com.evnoto.client.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.SpotRoutes;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.google.android.material.appbar.AppBarLayout;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Spot order entry on the spot tab, whose price shows its 24h change beside it: a limit buy at the
 * last price and a market sell, placed through the form, fill at once, move the balances and the
 * ticker; an order without a quantity is refused by the form. On a 360x740dp screen the form's
 * buttons lie within the window, and the page scrolls: its app bar moved up brings the order list up
 * with it. The pair's name opens the pair chooser, whose pick changes the tab's pair and expands the
 * page again.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotOrderEntryTest {

    @Test
    @Config(qualifiers = "w360dp-h740dp-hdpi")
    public void limitBuyAndMarketSellFill() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "olivia@example.com");
            server.deposit("olivia@example.com", Account.SPOT, "USDT", "1000");
            Account olivia = server.account("olivia@example.com");
            SpotFragment spot = SpotSteps.open(main);
            View form = spot.getView();
            // another user's trade sets the last price
            server.trade("BTC_USDT", "43500", "0.2");
            TestApp.waitFor("the last price", () -> "43500".equals(spot.presenter.getLastPrice()));
            // beside the price, its 24h change from the listing's 43000
            TestApp.waitFor("the change", () -> "+1.16%".equals(((TextView) form.findViewById(R.id.tv_change_rate)).getText().toString()));

            // the side switch and the order button lie within the window
            int window = main.getWindow().getDecorView().getHeight();
            assertTrue(top(form.findViewById(R.id.btn_exchange)) + form.findViewById(R.id.btn_exchange).getHeight() <= window);
            assertTrue(top(form.findViewById(R.id.buy_sell_btn)) < window);

            // no quantity: the form says so and sends nothing
            SpotSteps.type(form, R.id.number_price_edit, "43500");
            SpotSteps.type(form, R.id.number_qty_edit, "");
            ShadowToast.reset();
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.idle();
            assertNull(SpotSteps.dialog(spot, "spotLimitOrderConfirm"));
            assertEquals(com.microsoft.clarity.t8.a.d2(), String.valueOf(ShadowToast.getTextOfLatestToast() == null
                    ? "" : ShadowToast.getTextOfLatestToast()));

            // a limit buy at the last price: confirmed, it fills at once
            SpotSteps.type(form, R.id.number_qty_edit, "0.01");
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.idle();
            SpotSteps.dialog(spot, "spotLimitOrderConfirm").getView().findViewById(R.id.btn_confirm).performClick();
            TestApp.waitFor("the buy's fill", () -> olivia.balance(Account.SPOT, "BTC").available.compareTo(new BigDecimal("0.01")) == 0);
            assertEquals(0, new BigDecimal("565").compareTo(olivia.balance(Account.SPOT, "USDT").available));
            assertEquals(0, BigDecimal.ZERO.compareTo(olivia.balance(Account.SPOT, "USDT").frozen));
            // the buy's answer clears the form's quantity: the sell is typed once it has
            TestApp.waitFor("the form cleared", () -> ((NumberInputView4V2) form.findViewById(R.id.number_qty_edit))
                    .getTextValue().isEmpty());

            // sell side, market order of 0.004 BTC: no price to give, it fills at the last price
            form.findViewById(R.id.sell_tv).performClick();
            SpotSteps.pick(form.findViewById(R.id.layout_entrust_type), 1);
            assertEquals(View.GONE, form.findViewById(R.id.number_price_edit).getVisibility());
            SpotSteps.type(form, R.id.number_qty_edit, "0.004");
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.waitFor("the sell's fill", () -> olivia.balance(Account.SPOT, "BTC").available.compareTo(new BigDecimal("0.006")) == 0);
            assertEquals(0, new BigDecimal("739").compareTo(olivia.balance(Account.SPOT, "USDT").available));

            List<SpotRoutes.Order> orders = server.routes(SpotRoutes.class).orders(olivia);
            assertEquals(2, orders.size());
            assertEquals("2", orders.get(0).state);
            assertTrue(orders.get(0).buy);
            assertEquals("5", orders.get(1).type);
            assertEquals(false, orders.get(1).buy);
            ExchangeServer.Ticker ticker = server.ticker(false, "BTC_USDT");
            assertEquals(0, new BigDecimal("0.214").compareTo(ticker.volume));

            // the form shows the sell side's balance: the BTC left
            TestApp.waitFor("the balance shown", () -> ((TextView) form.findViewById(R.id.tv_available_balance))
                    .getText().toString().contains("0.006"));

            // the page scrolled: the app bar, moved up by its behaviour, takes the order lists (their
            // tabs and pager) up with it
            View orderLists = (View) form.findViewById(R.id.bottom_view_pager).getParent();
            int listsTop = top(orderLists);
            AppBarLayout bar = spot.getAppBarLayout();
            int barTop = top(bar);
            ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior()).setTopAndBottomOffset(-400);
            TestApp.waitFor("the order lists up", () -> top(orderLists) == listsTop - 400);

            // the pair's name opens the pair chooser; the pair picked there (in the main zone's tab,
            // whose first market, USDT, lists its pairs) is the tab's, and the page is expanded again
            form.findViewById(R.id.tv_symbol_name).performClick();
            assertEquals("Main", TestApp.choosePair(spot.getChildFragmentManager(), 1, "2"));
            TestApp.waitFor("the ETH pair", () -> "ETH_USDT".equals(spot.presenter.symbolEntity.getSymbol()));
            // (ETH's risk warning above the form makes the app bar taller)
            TestApp.waitWithClock("the page expanded", () -> top(bar) == barTop && top(orderLists) == barTop + bar.getHeight());
        }
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
