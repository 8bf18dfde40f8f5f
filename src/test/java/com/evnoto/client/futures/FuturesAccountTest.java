package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2;
import com.evnoto.client.mvvm.biz.contract.ui.ContractEntrustFragment;
import com.evnoto.client.mvvm.biz.contract.ui.ContractHistoryEntrustFragment;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The futures account: a user without one is asked on the futures tab to open it; confirming opens
 * it on the server, and the form takes orders from then on. Holding nothing, the positions offer a
 * deposit and a transfer, each opened by a finger's tap, and the history's row its deposit. A user
 * whose futures account was opened before and holds nothing sees the deposit row in the open orders
 * too, its Deposit opening the deposit.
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

            // the account holds nothing: the positions' row says so and offers Deposit and Transfer,
            // which, tapped by finger, open the deposit and the transfer into the futures account
            page.appBar.setExpanded(false, false);
            TestApp.waitFor("the deposit row", () -> page.requireView().findViewById(R.id.view_deposit) != null);
            View row = (View) page.requireView().findViewById(R.id.view_deposit).getParent();
            assertEquals("No assets yet|Your balance is not enough. Deposit or transfer funds first.|Deposit|Transfer",
                    String.join("|", FuturesSteps.text(row, R.id.ftv_no_asset_tips), FuturesSteps.text(row, R.id.ftv_deposit_transfer_tips),
                            FuturesSteps.text(row, R.id.ftv_deposit), FuturesSteps.text(row, R.id.ftv_transfer)));
            while (shadowOf(main).getNextStartedActivity() != null) {
                TestApp.idle();
            }
            FuturesSteps.tap(row.findViewById(R.id.view_deposit));
            assertEquals("/asset/currency/search", TestApp.openStarted(FlutterContainerActivity.class).getUrl());
            FuturesSteps.tap(row.findViewById(R.id.view_transfer));
            FlutterContainerActivity transfer = TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/assets/transfer|3|USDT", transfer.getUrl() + "|" + transfer.getParams().get("transfer_state")
                    + "|" + transfer.getParams().get("currency"));
            // the history's row offers the same: a finger on its Deposit opens the deposit
            TestApp.tap(page.holdPositionTab.getTabLayout().getTabAt(2).view);
            java.util.ArrayList<View> deposit = new java.util.ArrayList<>();
            TestApp.waitWithClock("the history's Deposit", () -> {
                deposit.clear();
                page.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ContractHistoryEntrustFragment)
                        .forEach(f -> f.requireView().findViewsWithText(deposit, "Deposit", View.FIND_VIEWS_WITH_TEXT));
                return !deposit.isEmpty() && deposit.get(0).isShown();
            });
            FuturesSteps.tap(deposit.get(0));
            assertEquals("/asset/currency/search", TestApp.openStarted(FlutterContainerActivity.class).getUrl());
            FuturesSteps.closeWindow(main);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-hdpi")
    public void openedEmptyAccountOffersTheDepositInTheOpenOrders() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "holder@example.com", "0")) {
            assertTrue(server.routes(com.evnoto.stub.server.FuturesRoutes.class).isOpen(steps.account()));
            steps.listTab(1);
            View orders = steps.fragment(ContractEntrustFragment.class).requireView();
            TestApp.waitFor("the open orders' deposit row", () -> orders.findViewById(R.id.view_deposit) != null);
            while (shadowOf(steps.main).getNextStartedActivity() != null) {
                TestApp.idle();
            }
            FuturesSteps.tap(orders.findViewById(R.id.view_deposit));
            assertEquals("/asset/currency/search", TestApp.openStarted(FlutterContainerActivity.class).getUrl());
        }
    }
}
