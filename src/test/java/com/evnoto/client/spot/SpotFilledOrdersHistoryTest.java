/*
 * Places orders on the main activity's spot form against a stubbed exchange server, then reads the
 * history tab. A trade at 43500 first sets the pair's last price, which the presenter must report
 * before any order is typed. The refused order, the limit buy and the market sell then run in that
 * order. The logged-in account's balance on the server is the signal that each fill has happened.
 * The rows are read only after both fills, so the list holds exactly two.
 */
package com.evnoto.client.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.client.mvvm.biz.spot.trade.ui.SpotHistoryEntrustFragment;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Filled spot orders in the history: a limit order without a price is refused by the form with
 * its message; a limit buy at the last price and a market sell fill and both show on the history
 * tab (titled), newest first, with their type and side, state, price, filled quantity, average
 * fill price, fee and time.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotFilledOrdersHistoryTest {

    @Test
    public void filledOrdersShowInTheHistory() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "hugo@example.com");
            server.deposit("hugo@example.com", Account.SPOT, "USDT", "1000");
            Account hugo = server.account("hugo@example.com");
            SpotFragment spot = SpotSteps.open(main);
            View form = spot.getView();
            server.trade("BTC_USDT", "43500", "0.2");
            TestApp.waitFor("the last price", () -> "43500".equals(spot.presenter.getLastPrice()));

            // no price: the form says so and sends nothing
            SpotSteps.type(form, R.id.number_price_edit, "");
            SpotSteps.type(form, R.id.number_qty_edit, "0.01");
            // Clearing the recorded toasts makes the check below see only a toast raised by this
            // click.
            ShadowToast.reset();
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.idle();
            // No confirmation dialog means the order never reached the sending step.
            assertNull(SpotSteps.dialog(spot, "spotLimitOrderConfirm"));
            assertEquals(com.microsoft.clarity.t8.LocalizedTexts.Ur(), String.valueOf(ShadowToast.getTextOfLatestToast()));

            SpotSteps.type(form, R.id.number_price_edit, "43500");
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.idle();
            SpotSteps.dialog(spot, "spotLimitOrderConfirm").getView().findViewById(R.id.btn_confirm).performClick();
            // At the last price the buy fills: 0.01 BTC at 43500 costs 435 USDT and raises
            // available BTC from 0 to 0.01.
            TestApp.waitFor("the buy's fill", () -> hugo.balance(Account.SPOT, "BTC").available.compareTo(new BigDecimal("0.01")) == 0);
            // the buy's answer clears the form's quantity: the sell is typed once it has
            TestApp.waitFor("the form cleared", () -> ((NumberInputView4V2) form.findViewById(R.id.number_qty_edit))
                    .getTextValue().isEmpty());

            form.findViewById(R.id.sell_tv).performClick();
            // Entry 1 of the order type picker gives a market order, as the history row below
            // confirms.
            SpotSteps.pick(form.findViewById(R.id.layout_entrust_type), 1);
            SpotSteps.type(form, R.id.number_qty_edit, "0.004");
            form.findViewById(R.id.btn_exchange).performClick();
            // Selling 0.004 of the 0.01 bought leaves 0.01 - 0.004 = 0.006 BTC available.
            TestApp.waitFor("the sell's fill", () -> hugo.balance(Account.SPOT, "BTC").available.compareTo(new BigDecimal("0.006")) == 0);

            TabLayout tabs = form.findViewById(R.id.asset_tab_layout);
            assertEquals("Order history", String.valueOf(tabs.getTabAt(1).getText()));
            tabs.getTabAt(1).view.performClick();
            TestApp.idle();
            RecyclerView history = SpotSteps.pageList(spot, SpotHistoryEntrustFragment.class);
            // The history loads asynchronously, so the test waits for both rows before reading
            // them.
            TestApp.waitFor("the two filled orders", () -> SpotSteps.orderRows(history).size() == 2);
            List<View> rows = SpotSteps.orderRows(history);
            assertEquals("Market/Sell", SpotSteps.text(rows.get(0), R.id.tv_types));
            assertEquals("Filled", SpotSteps.text(rows.get(0), R.id.btn_cancel));
            // A market order has no price of its own, so the price figure reads Market. The
            // average fill price, 43,500, sits in the trigger figure's place.
            assertEquals("Market", info(rows.get(0), R.id.price_info));
            assertEquals("0.004 / 0.004", info(rows.get(0), R.id.qty_info));
            assertEquals("43,500", info(rows.get(0), R.id.trigger_info));
            // The stop-limit price figure is reused for the fee, so its title is checked as well
            // as its value.
            assertEquals("Fee", ((TextView) rows.get(0).findViewById(R.id.oco_sl_price_info).findViewById(R.id.tv_title)).getText().toString());
            assertEquals("0", info(rows.get(0), R.id.oco_sl_price_info));
            assertTrue(info(rows.get(0), R.id.time_info).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
            assertEquals("Limit/Buy", SpotSteps.text(rows.get(1), R.id.tv_types));
            assertEquals("43,500", info(rows.get(1), R.id.price_info));
            assertEquals("0.01 / 0.01", info(rows.get(1), R.id.qty_info));
        }
    }

    /** The value of one of a row's figures. */
    private static String info(View row, int id) {
        // Each figure is a small layout whose value text sits under tv_value, so the figure is
        // found in the row first and its value inside it.
        return ((TextView) row.findViewById(id).findViewById(R.id.tv_value)).getText().toString();
    }
}
