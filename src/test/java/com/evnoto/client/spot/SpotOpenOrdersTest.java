package com.evnoto.client.spot;

import static org.junit.Assert.assertEquals;

import android.view.View;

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
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Open and history orders of the spot tab: limit buys below the last price rest in the book, show
 * in the open orders and the depth and freeze their USDT; one cancelled from its row frees its
 * USDT and moves to the history.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotOpenOrdersTest {

    @Test
    public void restingBuysShowAndOneIsCancelled() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "oscar@example.com");
            server.deposit("oscar@example.com", Account.SPOT, "USDT", "1000");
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

            // the open orders list shows both, newest first; the book shows their bids
            List<View> rows = SpotSteps.orderRows(openList);
            assertEquals("BUY 41000.5 0.002", SpotSteps.text(rows.get(0), R.id.tv_types));
            assertEquals("BUY 40000 0.01", SpotSteps.text(rows.get(1), R.id.tv_types));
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
            assertEquals("BUY 41000.5 0.002", SpotSteps.text(SpotSteps.orderRows(openList).get(0), R.id.tv_types));

            // the history tab shows the cancelled one
            TabLayout tabs = form.findViewById(R.id.asset_tab_layout);
            tabs.getTabAt(1).view.performClick();
            TestApp.idle();
            RecyclerView historyList = SpotSteps.pageList(spot, SpotHistoryEntrustFragment.class);
            TestApp.waitFor("the history", () -> SpotSteps.orderRows(historyList).size() == 1);
            assertEquals("BUY 40000 0.01", SpotSteps.text(SpotSteps.orderRows(historyList).get(0), R.id.tv_types));
            assertEquals("4", server.routes(SpotRoutes.class).orders(oscar).get(0).state);
        }
    }

    /** A limit buy through the form and its confirmation. */
    private static void placeLimitBuy(SpotFragment spot, String price, String quantity) {
        View form = spot.getView();
        SpotSteps.type(form, R.id.number_price_edit, price);
        SpotSteps.type(form, R.id.number_qty_edit, quantity);
        form.findViewById(R.id.btn_exchange).performClick();
        TestApp.idle();
        SpotSteps.dialog(spot, "spotLimitOrderConfirm").getView().findViewById(R.id.btn_confirm).performClick();
        TestApp.idle();
    }
}
