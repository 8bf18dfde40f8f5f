package com.evnoto.client.futures;

import static org.junit.Assert.assertTrue;

import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The futures account: a user without one is asked on the futures tab to open it; confirming opens
 * it on the server, and the form takes orders from then on.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesAccountTest {

    @Test
    public void newUserOpensTheFuturesAccountFromTheTab() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "newcomer@example.com");
            main.selectTab(MainActivity.TAB_CONTRACT);
            ContractFragmentV2 page = (ContractFragmentV2) main.getCurrentFragment();
            TestApp.waitFor("the offer to open a futures account", () ->
                    page.getChildFragmentManager().findFragmentByTag("showOpenContractAccountDialog") != null);
            SimpleConfirmDialog offer = (SimpleConfirmDialog) page.getChildFragmentManager()
                    .findFragmentByTag("showOpenContractAccountDialog");
            offer.checkBox.setChecked(true);
            offer.positiveView.performClick();
            TestApp.waitFor("the account opened", () -> page.tradeContainer.getData().isOpenContractAccount());
            assertTrue(server.routes(com.evnoto.stub.server.FuturesRoutes.class).isOpen(server.account("newcomer@example.com")));
            FuturesSteps.closeWindow(main);
        }
    }
}
