package com.evnoto.client.spot;

import static com.evnoto.client.TestApp.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvvm.biz.spot.trade.dialog.SpotCancelOrderConfirmDialog;
import com.evnoto.client.mvvm.biz.spot.trade.ui.SpotEntrustFragment;
import com.evnoto.client.mvvm.biz.spot.trade.ui.SpotHistoryEntrustFragment;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.SpotRoutes;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Open and history orders of the spot tab: limit buys below the last price rest in the book, show
 * in the open orders (type and side, price, filled and ordered quantity, time) and the depth and
 * freeze their USDT; one cancelled from its row frees its USDT and moves to the history (titled,
 * its row cancelled), the other, changed in its edit dialog (a finger's tap on its edit icon), holds
 * the USDT of its new price and quantity. On a 360x740dp screen a finger's swipe up on the open
 * orders moves the page up; swiped down it comes down again, and once more it refreshes, ending
 * though its last request finishes off the main thread, with a deposit made meanwhile shown. A waiting stop-limit buy shows its trigger and an OCO sell shows as one row with its
 * limit price, trigger and stop-limit price; each is cancelled from its row. Of two more OCO sells,
 * one's limit order partly filled and the other's stop-limit order placed by a trade, each order
 * shows alone as an OCO: the limit order with its limit price, the stop-limit order with its trigger
 * and stop-limit price.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotOpenOrdersTest {

    @Test
    @Config(qualifiers = "w360dp-h740dp-hdpi")
    public void restingBuysShowAndOneIsCancelled() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "oscar@example.com");
            server.deposit("oscar@example.com", Account.SPOT, "USDT", "1000");
            server.deposit("oscar@example.com", Account.SPOT, "BTC", "0.01");
            Account oscar = server.account("oscar@example.com");
            SpotFragment spot = SpotSteps.open(main);
            View form = spot.getView();

            RecyclerView openList = SpotSteps.pageList(spot, SpotEntrustFragment.class);
            placeLimitBuy(spot, "40000", "0.01");
            TestApp.waitFor("the first open order", () -> SpotSteps.orderRows(openList).size() == 1);
            placeLimitBuy(spot, "41000.5", "0.002");
            TestApp.waitFor("the open orders", () -> SpotSteps.orderRows(openList).size() == 2);
            assertEquals(0, new BigDecimal("482.001").compareTo(oscar.balance(Account.SPOT, "USDT").frozen));
            assertEquals(0, new BigDecimal("517.999").compareTo(oscar.balance(Account.SPOT, "USDT").available));

            // the open orders list shows both, newest first, with their figures; the book shows their bids
            List<View> rows = SpotSteps.orderRows(openList);
            assertEquals("Limit/Buy", SpotSteps.text(rows.get(0), R.id.tv_types));
            assertEquals("41,000.5", info(rows.get(0), R.id.price_info));
            assertEquals("40,000", info(rows.get(1), R.id.price_info));
            assertEquals("Filled qty / Quantity", ((TextView) rows.get(1).findViewById(R.id.qty_info).findViewById(R.id.tv_title)).getText().toString());
            assertEquals("0 / 0.01", info(rows.get(1), R.id.qty_info));
            assertTrue(info(rows.get(1), R.id.time_info).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
            assertEquals(View.GONE, rows.get(1).findViewById(R.id.trigger_info).getVisibility());
            DepthView bids = form.findViewById(R.id.depth_view_bid);
            TestApp.waitFor("the bids", () -> bids.getBidView(1).getTag(R.id.depth_price_tag) != null);
            assertEquals(0, new BigDecimal("41000.5").compareTo(new BigDecimal((String) bids.getBidView(0).getTag(R.id.depth_price_tag))));
            assertEquals(0, new BigDecimal("40000").compareTo(new BigDecimal((String) bids.getBidView(1).getTag(R.id.depth_price_tag))));

            // cancel the 40000 one from its row, confirmed
            rows.get(1).findViewById(R.id.btn_cancel).performClick();
            TestApp.idle();
            ((SpotCancelOrderConfirmDialog) SpotSteps.dialog(spot, "showConfirmCancelAllDialog")).positiveView.performClick();
            TestApp.waitFor("the freed USDT", () -> oscar.balance(Account.SPOT, "USDT").frozen.compareTo(new BigDecimal("82.001")) == 0);
            assertEquals(0, new BigDecimal("917.999").compareTo(oscar.balance(Account.SPOT, "USDT").available));
            TestApp.waitFor("one open order", () -> SpotSteps.orderRows(openList).size() == 1);
            assertEquals("41,000.5", info(SpotSteps.orderRows(openList).get(0), R.id.price_info));

            // a finger's swipe up on the open orders moves the page up (its app bar in it, and the lists)
            View bar = spot.getAppBarLayout();
            int barTop = top(bar);
            int listTop = top(openList);
            SpotSteps.swipe(openList, -300);
            TestApp.idle();
            assertTrue(bar.getTop() + " " + top(openList), bar.getTop() < 0 && top(openList) < listTop);

            // the other one changed in its edit dialog (a finger's tap on its edit icon) to 0.003 at
            // 41200: the server holds it, with its USDT
            SpotSteps.tap(openList.getChildAt(0).findViewById(R.id.icon_edit));
            TestApp.waitFor("the edit dialog", () -> SpotSteps.dialog(spot, "orderEditDialog") != null);
            View edit = SpotSteps.dialog(spot, "orderEditDialog").getView();
            ((EditText) ((ErrEditTextV2) edit.findViewById(R.id.input_price)).getEditText()).setText("41200");
            ((EditText) ((ErrEditTextV2) edit.findViewById(R.id.input_amount)).getEditText()).setText("0.003");
            edit.findViewById(R.id.layout_edit).findViewById(R.id.btn_confirm).performClick();
            TestApp.idle();
            edit.findViewById(R.id.layout_confirm).findViewById(R.id.btn_confirm).performClick();
            TestApp.waitFor("the changed order", () -> oscar.balance(Account.SPOT, "USDT").frozen.compareTo(new BigDecimal("123.6")) == 0);
            SpotRoutes.Order changed = server.routes(SpotRoutes.class).orders(oscar).get(1);
            assertEquals(0, new BigDecimal("41200").compareTo(changed.price));
            assertEquals(0, new BigDecimal("0.003").compareTo(changed.quantity));
            TestApp.waitFor("its row", () -> "41,200".equals(info(SpotSteps.orderRows(openList).get(0), R.id.price_info)));
            assertEquals("0 / 0.003", info(SpotSteps.orderRows(openList).get(0), R.id.qty_info));
            // swiped down, the page comes down again; swiped down once more, it refreshes
            SpotSteps.swipe(openList, 300);
            TestApp.waitWithClock("the page down", () -> top(bar) == barTop);
            View refresh = form.findViewById(R.id.smart_refresh_layout);
            assertFalse(SpotSteps.shows(refresh, ClassicsHeader.REFRESH_HEADER_REFRESHING));
            // the refresh ends though its last request finishes off the main thread: the server holds
            // the answers until the page is laid out, and they come while the main thread runs
            // nothing; it shows a deposit made meanwhile
            server.deposit("oscar@example.com", Account.SPOT, "USDT", "100");
            synchronized (server) {
                SpotSteps.swipe(openList, 300);
                assertTrue(SpotSteps.shows(refresh, ClassicsHeader.REFRESH_HEADER_REFRESHING));
                TestApp.waitWithClock("the page laid out", () -> !refresh.getRootView().isLayoutRequested());
            }
            Thread.sleep(1000);
            TestApp.waitWithClock("the refresh's end", () -> !SpotSteps.shows(refresh, ClassicsHeader.REFRESH_HEADER_REFRESHING));
            assertTrue(SpotSteps.text(form, R.id.tv_available_balance).contains("976.4"));

            // a stop-limit buy waiting for 44000: its row shows its trigger, has no edit, and cancels it
            SpotSteps.pick(form.findViewById(R.id.layout_entrust_type), 2);
            SpotSteps.type(form, R.id.number_trigger_price_edit, "44000");
            placeLimitBuy(spot, "44100", "0.001", "spotStopLimitOrderConfirm");
            TestApp.waitFor("the trigger order's row", () -> row(openList, "Trigger order/Buy") != null);
            View trigger = row(openList, "Trigger order/Buy");
            assertEquals("\u2265 44,000", info(trigger, R.id.trigger_info));
            assertEquals("44,100", info(trigger, R.id.price_info));
            assertEquals(View.GONE, trigger.findViewById(R.id.icon_edit).getVisibility());
            // an OCO sell of 0.01 BTC: one row with its limit price, trigger and stop-limit price
            form.findViewById(R.id.sell_tv).performClick();
            SpotSteps.pick(form.findViewById(R.id.layout_entrust_type), 3);
            SpotSteps.type(form, R.id.oco_limit_price_edit, "44000");
            SpotSteps.type(form, R.id.number_trigger_price_edit, "42000");
            placeLimitBuy(spot, "41900", "0.01", "spotOcoOrderConfirm");
            TestApp.waitFor("the OCO's row", () -> row(openList, "OCO/Sell") != null);
            assertEquals(3, SpotSteps.orderRows(openList).size());
            View oco = row(openList, "OCO/Sell");
            assertEquals("44,000", info(oco, R.id.price_info));
            assertEquals("\u2264 42,000", info(oco, R.id.trigger_info));
            assertEquals("41,900", info(oco, R.id.oco_sl_price_info));
            assertEquals(0, new BigDecimal("0.01").compareTo(oscar.balance(Account.SPOT, "BTC").frozen));
            // cancelled from their rows: both orders of the OCO, and the trigger order, free what they held
            cancel(spot, oco);
            TestApp.waitFor("the OCO cancelled", () -> oscar.balance(Account.SPOT, "BTC").frozen.signum() == 0);
            cancel(spot, row(openList, "Trigger order/Buy"));
            TestApp.waitFor("the trigger order cancelled", () -> oscar.balance(Account.SPOT, "USDT").frozen.compareTo(new BigDecimal("123.6")) == 0);
            TestApp.waitFor("one open order again", () -> SpotSteps.orderRows(openList).size() == 1);

            // the history tab shows the cancelled one
            TabLayout tabs = form.findViewById(R.id.asset_tab_layout);
            tabs.getTabAt(1).view.performClick();
            TestApp.idle();
            RecyclerView historyList = SpotSteps.pageList(spot, SpotHistoryEntrustFragment.class);
            TestApp.waitFor("the history", () -> SpotSteps.orderRows(historyList).size() == 4);
            View cancelled = SpotSteps.orderRows(historyList).get(3);
            assertEquals("Limit/Buy", SpotSteps.text(cancelled, R.id.tv_types));
            assertEquals("Cancelled", SpotSteps.text(cancelled, R.id.btn_cancel));
            assertEquals("0 / 0.01", info(cancelled, R.id.qty_info));
            assertEquals("4", server.routes(SpotRoutes.class).orders(oscar).get(0).state);

            // two more OCO sells of 0.005: a buy of 0.002 at 44000 fills part of the first one's limit
            // order (its stop-limit order is cancelled), a trade at 41800 places the second one's
            // stop-limit order (its limit order is cancelled); each order's own row shows its limit
            // price, or its trigger and stop-limit price
            TestApp.tap(tabs.getTabAt(0).view);
            for (int i = 0; i < 2; i++) {
                SpotSteps.type(form, R.id.oco_limit_price_edit, "44000");
                SpotSteps.type(form, R.id.number_trigger_price_edit, "42000");
                placeLimitBuy(spot, "41900", "0.005", "spotOcoOrderConfirm");
            }
            form.findViewById(R.id.buy_tv).performClick();
            SpotSteps.pick(form.findViewById(R.id.layout_entrust_type), 0);
            placeLimitBuy(spot, "44000", "0.002");
            server.trade("BTC_USDT", "41800", "0.001");
            TestApp.waitFor("the OCOs' own orders", () -> SpotSteps.orderRows(openList).size() == 3
                    && "0.002 / 0.005".equals(info(SpotSteps.orderRows(openList).get(1), R.id.qty_info))
                    && "OCO/Sell".equals(SpotSteps.text(SpotSteps.orderRows(openList).get(0), R.id.tv_types)));
            View limitOrder = SpotSteps.orderRows(openList).get(1);
            assertEquals("Limit price", ((TextView) limitOrder.findViewById(R.id.price_info).findViewById(R.id.tv_title)).getText().toString());
            assertEquals("44,000", info(limitOrder, R.id.price_info));
            View stopLimitOrder = SpotSteps.orderRows(openList).get(0);
            assertEquals("\u2264 42,000", info(stopLimitOrder, R.id.trigger_info));
            assertEquals(View.VISIBLE, stopLimitOrder.findViewById(R.id.oco_sl_price_info).getVisibility());
            assertEquals("41,900", info(stopLimitOrder, R.id.oco_sl_price_info));
        }
    }

    /** A limit buy through the form and its confirmation. */
    private static void placeLimitBuy(SpotFragment spot, String price, String quantity) {
        placeLimitBuy(spot, price, quantity, "spotLimitOrderConfirm");
    }

    /** An order of the form's type with this price and quantity, through its confirmation (by its tag). */
    private static void placeLimitBuy(SpotFragment spot, String price, String quantity, String confirmation) {
        View form = spot.getView();
        SpotSteps.type(form, R.id.number_price_edit, price);
        SpotSteps.type(form, R.id.number_qty_edit, quantity);
        form.findViewById(R.id.btn_exchange).performClick();
        TestApp.idle();
        SpotSteps.dialog(spot, confirmation).getView().findViewById(R.id.btn_confirm).performClick();
        // the order's answer clears the form's quantity
        TestApp.waitFor("the form cleared", () -> ((NumberInputView4V2) form.findViewById(R.id.number_qty_edit))
                .getTextValue().isEmpty());
    }

    /** The value of one of a row's figures. */
    private static String info(View row, int id) {
        return ((TextView) row.findViewById(id).findViewById(R.id.tv_value)).getText().toString();
    }

    /** The row of the open orders whose type and side read so, or null. */
    private static View row(RecyclerView list, String types) {
        for (View row : SpotSteps.orderRows(list)) {
            if (types.equals(SpotSteps.text(row, R.id.tv_types))) {
                return row;
            }
        }
        return null;
    }

    /** A tap on a row's cancel button, confirmed. */
    private static void cancel(SpotFragment spot, View row) {
        row.findViewById(R.id.btn_cancel).performClick();
        TestApp.idle();
        ((SpotCancelOrderConfirmDialog) SpotSteps.dialog(spot, "showConfirmCancelAllDialog")).positiveView.performClick();
        TestApp.idle();
    }
}
