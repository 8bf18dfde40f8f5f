package com.evnoto.client.spot;

import static com.evnoto.client.TestApp.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.client.mvp.ui.widget.TradeAssetsDialog;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.tab.MarketTabView;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.SpotRoutes;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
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
 * buttons lie within the window, a finger's tap on an input's + or - steps it by one unit of the
 * pair's price or quantity scale, a finger's tap on Sell switches the side that the order button
 * names, and the page scrolls: its app bar moved up brings the order list up with it. The pair's
 * name opens the pair chooser, whose pick changes the tab's pair and expands the page again. On
 * ETH_USDT the form's total follows price and quantity (and a total typed gives the quantity), the
 * slider takes its share of the side's balance, a tap on a row of the book puts its price into the
 * form, and a market buy by total fills for that total. A stop-limit buy, refused without its
 * trigger price and confirmed with its tips, waits until a trade reaches its trigger; an OCO sell
 * (its inputs under their titles), confirmed, rests its limit order until a trade reaches its
 * trigger, which cancels the limit order and fills the stop-limit one.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotOrderEntryTest {

    @Test
    public void totalSliderAndBookFillTheForm() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "tess@example.com");
            server.deposit("tess@example.com", Account.SPOT, "USDT", "6000");
            server.deposit("tess@example.com", Account.SPOT, "ETH", "2.5");
            Account tess = server.account("tess@example.com");
            SpotFragment spot = SpotSteps.open(main);
            View form = spot.getView();
            form.findViewById(R.id.tv_symbol_name).performClick();
            TestApp.choosePair(spot.getChildFragmentManager(), 1, "2");
            TestApp.waitFor("the ETH pair", () -> spot.presenter.symbolEntity != null
                    && "ETH_USDT".equals(spot.presenter.symbolEntity.getSymbol()));
            server.trade("ETH_USDT", "2400", "0.1");
            TestApp.waitFor("the last price", () -> "2400".equals(spot.presenter.getLastPrice()));
            TestApp.waitFor("the balances", () -> spot.presenter.currencyBalance.getAmount() != null
                    && new BigDecimal(spot.presenter.marketBalance.getAmount()).compareTo(new BigDecimal("6000")) == 0
                    && new BigDecimal(spot.presenter.currencyBalance.getAmount()).compareTo(new BigDecimal("2.5")) == 0);

            // price 2250 and quantity 0.4 make a total of 900; a total of 1800 typed makes the quantity 0.8
            SpotSteps.type(form, R.id.number_price_edit, "2250");
            SpotSteps.type(form, R.id.number_qty_edit, "0.4");
            assertEquals("900", total(form));
            ((EditText) form.findViewById(R.id.edit_total_amt)).setText("1800");
            TestApp.idle();
            assertEquals("0.8", quantity(form));

            // the slider at 50% on the buy side at 2400: half of 6,000 USDT buys 1.25 ETH
            SpotSteps.type(form, R.id.number_price_edit, "2400");
            SpotSteps.slide(form.findViewById(R.id.indicator_seek_bar), 0.5f);
            assertEquals("1.25", quantity(form));
            assertEquals("3000", total(form));
            // at 25% on the sell side: a quarter of 2.5 ETH
            form.findViewById(R.id.sell_tv).performClick();
            SpotSteps.slide(form.findViewById(R.id.indicator_seek_bar), 0.25f);
            assertEquals("0.625", quantity(form));

            // a buy resting at 2300 shows in the book; a tap on its row puts 2300 into the price
            form.findViewById(R.id.buy_tv).performClick();
            SpotSteps.type(form, R.id.number_price_edit, "2300");
            SpotSteps.type(form, R.id.number_qty_edit, "0.1");
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.idle();
            SpotSteps.dialog(spot, "spotLimitOrderConfirm").getView().findViewById(R.id.btn_confirm).performClick();
            TestApp.waitFor("the form cleared", () -> quantity(form).isEmpty());
            DepthView bids = form.findViewById(R.id.depth_view_bid);
            TestApp.waitFor("the bid", () -> bids.getBidView(0).getTag(R.id.depth_price_tag) != null && new BigDecimal("2300")
                    .compareTo(new BigDecimal((String) bids.getBidView(0).getTag(R.id.depth_price_tag))) == 0);
            SpotSteps.type(form, R.id.number_price_edit, "");
            bids.getBidView(0).performClick();
            TestApp.idle();
            assertEquals("2300", ((NumberInputView4V2) form.findViewById(R.id.number_price_edit)).getTextValue());

            // a market buy by total: the market tab's Total takes 480 USDT, which buys 0.2 ETH at 2400
            SpotSteps.pick(form.findViewById(R.id.layout_entrust_type), 1);
            ((MarketTabView) form.findViewById(R.id.market_tab_view)).rightTextView.performClick();
            TestApp.idle();
            assertEquals(View.GONE, form.findViewById(R.id.number_qty_edit).getVisibility());
            ((EditText) form.findViewById(R.id.edit_total_amt)).setText("480");
            TestApp.idle();
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.waitFor("the buy's fill", () -> tess.balance(Account.SPOT, "ETH").available.compareTo(new BigDecimal("2.7")) == 0);
            assertEquals(0, new BigDecimal("5290").compareTo(tess.balance(Account.SPOT, "USDT").available));
            SpotRoutes.Order market = server.routes(SpotRoutes.class).orders(tess).get(1);
            assertEquals(0, new BigDecimal("480").compareTo(market.amount));
            assertEquals(0, new BigDecimal("480").compareTo(market.dealAmount));
        }
    }

    @Test
    public void stopLimitAndOcoOrdersWaitForTheirTrigger() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "stan@example.com");
            server.deposit("stan@example.com", Account.SPOT, "USDT", "1000");
            server.deposit("stan@example.com", Account.SPOT, "BTC", "0.05");
            Account stan = server.account("stan@example.com");
            SpotRoutes routes = server.routes(SpotRoutes.class);
            SpotFragment spot = SpotSteps.open(main);
            View form = spot.getView();
            server.trade("BTC_USDT", "43000", "0.1");
            TestApp.waitFor("the last price", () -> "43000".equals(spot.presenter.getLastPrice()));

            // a stop-limit buy: without a trigger price the form says so
            SpotSteps.pick(form.findViewById(R.id.layout_entrust_type), 2);
            assertEquals(View.VISIBLE, form.findViewById(R.id.number_trigger_price_edit).getVisibility());
            SpotSteps.type(form, R.id.number_price_edit, "43600");
            SpotSteps.type(form, R.id.number_qty_edit, "0.01");
            ShadowToast.reset();
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.idle();
            assertNull(SpotSteps.dialog(spot, "spotStopLimitOrderConfirm"));
            assertEquals(com.microsoft.clarity.t8.LocalizedTexts.Vb(), String.valueOf(ShadowToast.getTextOfLatestToast()));
            // with its trigger at 43500 it is confirmed (the tips say what it does) and waits, holding its USDT
            SpotSteps.type(form, R.id.number_trigger_price_edit, "43500");
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.idle();
            View confirm = SpotSteps.dialog(spot, "spotStopLimitOrderConfirm").getView();
            assertTrue(((TextView) confirm.findViewById(R.id.tv_tips)).getText().toString().startsWith("When the price rises to "));
            confirm.findViewById(R.id.btn_confirm).performClick();
            TestApp.waitFor("the waiting order", () -> routes.orders(stan).size() == 1);
            assertEquals("100", routes.orders(stan).get(0).type);
            assertEquals("0", routes.orders(stan).get(0).state);
            assertEquals(0, new BigDecimal("436").compareTo(stan.balance(Account.SPOT, "USDT").frozen));
            // another user's trade at 43500 places it, and it fills at 43500
            server.trade("BTC_USDT", "43500", "0.01");
            assertEquals("2", routes.orders(stan).get(0).state);
            assertEquals(0, new BigDecimal("565").compareTo(stan.balance(Account.SPOT, "USDT").available));
            TestApp.waitFor("the form cleared", () -> quantity(form).isEmpty());
            // the form reads the trigger's direction from the last price that it shows
            TestApp.waitWithClock("the new last price", () -> "43500".equals(
                    form.findViewById(R.id.price_view).findViewById(R.id.tv_cur_price).getTag()));

            // an OCO sell of 0.02 BTC: a limit order at 44000, a stop-limit order at 42900 once a trade reaches 43000
            form.findViewById(R.id.sell_tv).performClick();
            SpotSteps.pick(form.findViewById(R.id.layout_entrust_type), 3);
            assertEquals(View.VISIBLE, form.findViewById(R.id.oco_limit_price_edit).getVisibility());
            // its inputs stand under their titles: the limit order's price, then the stop-limit order's trigger
            TestApp.waitWithClock("the OCO's inputs laid out", () -> !form.isLayoutRequested());
            int[] tops = {top(form.findViewById(R.id.tv_oco_limit_title)), top(form.findViewById(R.id.oco_limit_price_edit)),
                    top(form.findViewById(R.id.tv_oco_stop_limit_title)), top(form.findViewById(R.id.number_trigger_price_edit))};
            assertTrue(java.util.Arrays.toString(tops), tops[0] < tops[1] && tops[1] < tops[2] && tops[2] < tops[3]);
            SpotSteps.type(form, R.id.oco_limit_price_edit, "44000");
            SpotSteps.type(form, R.id.number_trigger_price_edit, "43000");
            SpotSteps.type(form, R.id.number_price_edit, "42900");
            SpotSteps.type(form, R.id.number_qty_edit, "0.02");
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.idle();
            SpotSteps.dialog(spot, "spotOcoOrderConfirm").getView().findViewById(R.id.btn_confirm).performClick();
            TestApp.waitFor("the OCO's two orders", () -> routes.orders(stan).size() == 3);
            List<SpotRoutes.Order> orders = routes.orders(stan);
            assertEquals(0, new BigDecimal("44000").compareTo(orders.get(1).price));
            assertEquals("1", orders.get(1).state);
            assertEquals(0, new BigDecimal("42900").compareTo(orders.get(2).price));
            assertEquals("0", orders.get(2).state);
            assertEquals(0, new BigDecimal("0.02").compareTo(stan.balance(Account.SPOT, "BTC").frozen));
            // a trade at 42950 triggers the stop-limit order: the limit order is cancelled, the other fills
            server.trade("BTC_USDT", "42950", "0.01");
            assertEquals("4", orders.get(1).state);
            assertEquals("2", orders.get(2).state);
            assertEquals(0, new BigDecimal("0.04").compareTo(stan.balance(Account.SPOT, "BTC").available));
            assertEquals(0, new BigDecimal("1424").compareTo(stan.balance(Account.SPOT, "USDT").available));
        }
    }

    private static String quantity(View form) {
        return ((NumberInputView4V2) form.findViewById(R.id.number_qty_edit)).getTextValue();
    }

    private static String total(View form) {
        return ((NumberInputTextV2) form.findViewById(R.id.edit_total_amt)).getTextValue();
    }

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
            assertEquals(com.microsoft.clarity.t8.LocalizedTexts.d2(), String.valueOf(ShadowToast.getTextOfLatestToast() == null
                    ? "" : ShadowToast.getTextOfLatestToast()));

            // a limit buy at the last price: confirmed, it fills at once
            SpotSteps.type(form, R.id.number_qty_edit, "0.01");
            // a finger's tap on + or - steps the price by one unit of the pair's price scale (2), the
            // quantity by one of its quantity scale (6)
            NumberInputView4V2 price = form.findViewById(R.id.number_price_edit);
            NumberInputView4V2 quantity = form.findViewById(R.id.number_qty_edit);
            SpotSteps.tap(price.findViewById(R.id.iv_add));
            assertEquals("43500.01", price.getTextValue());
            SpotSteps.tap(price.findViewById(R.id.iv_minus));
            assertEquals("43500.00", price.getTextValue());
            SpotSteps.tap(quantity.findViewById(R.id.iv_add));
            assertEquals("0.010001", quantity.getTextValue());
            SpotSteps.tap(quantity.findViewById(R.id.iv_minus));
            assertEquals("0.010000", quantity.getTextValue());
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.idle();
            SpotSteps.dialog(spot, "spotLimitOrderConfirm").getView().findViewById(R.id.btn_confirm).performClick();
            TestApp.waitFor("the buy's fill", () -> olivia.balance(Account.SPOT, "BTC").available.compareTo(new BigDecimal("0.01")) == 0);
            assertEquals(0, new BigDecimal("565").compareTo(olivia.balance(Account.SPOT, "USDT").available));
            assertEquals(0, BigDecimal.ZERO.compareTo(olivia.balance(Account.SPOT, "USDT").frozen));
            // the buy's answer clears the form's quantity: the sell is typed once it has
            TestApp.waitFor("the form cleared", () -> ((NumberInputView4V2) form.findViewById(R.id.number_qty_edit))
                    .getTextValue().isEmpty());

            // sell side (a finger's tap on Sell; the order button names the side), market order of
            // 0.004 BTC: no price to give, it fills at the last price
            assertEquals("Buy BTC", SpotSteps.text(form, R.id.btn_exchange));
            SpotSteps.tap(form.findViewById(R.id.sell_tv));
            assertEquals("Sell BTC", SpotSteps.text(form, R.id.btn_exchange));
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
            // a finger's tap on the balance's title opens the assets dialog, which shows that balance;
            // its button closes it
            SpotSteps.tap(form.findViewById(R.id.tv_available_balance_title));
            TradeAssetsDialog assets = (TradeAssetsDialog) spot.getChildFragmentManager().findFragmentByTag("showAssetsDialog");
            assertNotNull("the assets dialog", assets);
            assertTrue(assets.isAdded() && assets.getDialog().isShowing());
            assertEquals("0.006000BTC", SpotSteps.text(assets.getView(), R.id.tv_available_value));
            TestApp.tap(assets.positiveView);
            assertNull(spot.getChildFragmentManager().findFragmentByTag("showAssetsDialog"));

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
            TestApp.waitFor("the ETH pair", () -> spot.presenter.symbolEntity != null
                    && "ETH_USDT".equals(spot.presenter.symbolEntity.getSymbol()));
            // (ETH's risk warning above the form makes the app bar taller)
            TestApp.waitWithClock("the page expanded", () -> top(bar) == barTop && top(orderLists) == barTop + bar.getHeight());
        }
    }
}
