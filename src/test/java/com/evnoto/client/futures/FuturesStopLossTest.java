/*
 * Opens a long with a limit buy through FuturesSteps, then sets take-profit and stop-loss from the
 * position's row through a tips dialog and an editor dialog. It checks the stop order the server
 * keeps, and starts the stop-loss list activity directly with the symbol and the stop's position
 * id. A stub trade below the stop price then closes the position. Server effects are polled with
 * waitFor, and the helpers give the first position row or the page's child fragment of a type.
 */
package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.contract.ContractStopLossListActivity;
import com.evnoto.client.mvp.ui.widget.dialog.contract.AlterStopLossDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.TPSLTipsDialog;
import com.evnoto.client.mvvm.biz.contract.ui.ContractPositionFragment;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.FuturesRoutes;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Take-profit / stop-loss of a position: set from the position's row, it is kept by the server and
 * listed in the stop-loss list (a Flutter route opens that screen; started here as it does); a
 * trade reaching the stop-loss closes the position at that price.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesStopLossTest {

    @Test
    public void stopLossOfAPositionIsListedAndClosesItWhenReached() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "stopper@example.com", "10000")) {
            FuturesRoutes futures = server.routes(FuturesRoutes.class);
            steps.orderType(FuturesSteps.LIMIT);
            FuturesSteps.type(steps.form.priceInput, "43010");
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.buy();
            // positionRow gives null until the list has a row for a position, so the poll ends
            // once one shows.
            TestApp.waitFor("the position's row", () -> positionRow(steps) != null);

            positionRow(steps).findViewById(R.id.btn_set_stop_loss).performClick();
            TestApp.idle();
            Fragment positions = child(steps, ContractPositionFragment.class);
            // The tips dialog sits in the position fragment's child manager, while the editor
            // below sits in the futures page's.
            TPSLTipsDialog tips = (TPSLTipsDialog) positions.getChildFragmentManager().findFragmentByTag("takeProfitTipsDialog");
            tips.confirmButton.performClick();
            TestApp.idle();
            AlterStopLossDialog editor = (AlterStopLossDialog) steps.page.getChildFragmentManager().findFragmentByTag("alterStopLossDialog");
            // a position has its side: the long/short choice (rg_open_close) is hidden with its buttons
            assertTrue(editor.takeProfitPriceInput.isShown());
            // isShown is false when the view or any of its ancestors is hidden, so this covers the
            // hidden group as well.
            assertFalse(editor.openLongRadio.isShown() || editor.openShortRadio.isShown());
            editor.takeProfitPriceInput.editText.setText("44000");
            editor.stopLossPriceInput.editText.setText("42000");
            TestApp.idle();
            editor.confirmButton.performClick();

            TestApp.waitFor("the stop order", () -> futures.orders(steps.account(), "stops").size() == 1);
            JsonObject stop = futures.orders(steps.account(), "stops").get(0).getAsJsonObject();
            // The stop's position id is carried into the list screen's intent below.
            String positionId = stop.get("positionId").getAsString();
            assertEquals("42000", stop.get("stopLossPrice").getAsString());
            assertEquals("44000", stop.get("takeProfitPrice").getAsString());

            Intent route = new Intent(RuntimeEnvironment.getApplication(), ContractStopLossListActivity.class)
                    .putExtra("extra_symbol", "BTC_USDT").putExtra("extra_position_id", positionId);
            ContractStopLossListActivity list = Robolectric.buildActivity(ContractStopLossListActivity.class, route).setup().get();
            // rows() lays the list out again on each poll, so rows that arrived after the first
            // layout are counted.
            TestApp.waitFor("the stop order listed", () -> FuturesSteps.rows(list.findViewById(R.id.recycler_view)).size() == 1);
            View row = FuturesSteps.rows(list.findViewById(R.id.recycler_view)).get(0);
            // Only the end of each condition text is checked, with the price written with a
            // thousands separator.
            assertTrue(FuturesSteps.text(row, R.id.tv_sl_trigger_condition).endsWith("42,000"));
            assertTrue(FuturesSteps.text(row, R.id.tv_tp_trigger_condition).endsWith("44,000"));

            server.contractTrade("BTC_USDT", "41990", "1");
            // Checked with no wait, so the server closes the position within the contractTrade
            // call, since 41990 is below the 42000 stop.
            assertEquals(0, futures.positions(steps.account()).size());
            // The stop order stays listed on the server, now in state 3.
            assertEquals(3, futures.orders(steps.account(), "stops").get(0).getAsJsonObject().get("state").getAsInt());
            // Closed at 41990: 0.1 BTC lost 1020 USDT a BTC, 102 USDT.
            assertEquals(0, new BigDecimal("9898").compareTo(steps.account().balance(Account.FUTURES, "USDT").available));
        }
    }

    private static View positionRow(FuturesSteps steps) {
        // Null when there is no position row yet, which the wait above polls for.
        return steps.positionRows().stream().findFirst().orElse(null);
    }

    private static Fragment child(FuturesSteps steps, Class<? extends Fragment> type) {
        for (Fragment child : steps.page.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child;
            }
        }
        // Fails the test, naming the type, when the page has no child fragment of it.
        throw new AssertionError("no " + type.getSimpleName());
    }
}
