package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.widget.dialog.contract.CloseAllPositionDialog;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.FuturesRoutes;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Close all on the positions tab: a long and a short, their PnL moved by another user's trade,
 * the close-all button's confirmation closes both at the market and their PnL is realised into
 * the futures balance.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesCloseAllTest {

    @Test
    public void closeAllClosesEveryPositionAndRealisesItsPnl() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "closer@example.com", "10000")) {
            FuturesRoutes futures = server.routes(FuturesRoutes.class);

            steps.orderType(FuturesSteps.LIMIT);
            FuturesSteps.type(steps.form.priceInput, "43010");
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.buy();
            // the buy's answer clears the form's quantity: the next order is typed once it has
            TestApp.waitFor("the form cleared", () -> steps.form.quantityInput.getTextValue().isEmpty());
            FuturesSteps.type(steps.form.priceInput, "43010");
            FuturesSteps.type(steps.form.quantityInput, "0.05");
            steps.sell();
            TestApp.waitFor("a long and a short", () -> futures.positions(steps.account()).size() == 2);
            server.contractTrade("BTC_USDT", "43510", "3");
            TestApp.waitFor("the two position rows", () -> steps.positionRows().size() == 2);

            steps.main.findViewById(R.id.close_all_btn).performClick();
            TestApp.idle();
            CloseAllPositionDialog dialog = (CloseAllPositionDialog) steps.main.getSupportFragmentManager()
                    .findFragmentByTag("CloseAllPositionDialog");
            assertTrue("the close-all confirmation", dialog != null && dialog.isAdded());
            dialog.positiveView.performClick();

            TestApp.waitFor("every position closed", () -> futures.positions(steps.account()).size() == 0);
            // The long gains 500 * 0.1 = 50, the short loses 500 * 0.05 = 25.
            Account.Balance usdt = steps.account().balance(Account.FUTURES, "USDT");
            assertEquals(0, new BigDecimal("10025").compareTo(usdt.available));
            assertEquals(0, usdt.frozen.signum());
            TestApp.waitFor("no position row", () -> steps.positionRows().isEmpty());
        }
    }
}
