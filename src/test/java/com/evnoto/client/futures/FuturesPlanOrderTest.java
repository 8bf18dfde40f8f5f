package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvvm.biz.contract.ui.ContractEntrustFragment;
import com.evnoto.client.mvvm.biz.contract.ui.ContractHistoryEntrustFragment;
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractEntrustTabView;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.FuturesRoutes;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A plan order: without a trigger price the form refuses it; with one above the last price it
 * waits, its row shows its amount in BTC (as a limit order's does) and its trigger price's label, and
 * the trigger tab counts it,
 * its row's Edit (a finger's tap) opens the edit dialog, which moves the trigger, and another
 * user's trade reaching the trigger places its limit order, which fills and opens the position; a
 * plan short's row's Cancel cancels it. The edit's Confirm and the history's Trigger sub-tab are
 * tapped by finger; the history's rows name their trigger price.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesPlanOrderTest {

    @Test
    public void planOrderWaitsForItsTriggerThenOpensThePosition() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "planner@example.com", "10000")) {
            FuturesRoutes futures = server.routes(FuturesRoutes.class);

            steps.orderType(FuturesSteps.PLAN);
            FuturesSteps.type(steps.form.priceInput, "43500");
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.buy();
            TestApp.idle();
            assertEquals(0, futures.orders(steps.account(), "plans").size());

            FuturesSteps.type(steps.form.triggerPriceInput, "43500");
            steps.buy();
            TestApp.waitFor("the plan order", () -> futures.orders(steps.account(), "plans").size() == 1);
            JsonObject plan = futures.orders(steps.account(), "plans").get(0).getAsJsonObject();
            assertEquals(1, plan.get("state").getAsInt());
            assertEquals(1, plan.get("triggerType").getAsInt());
            assertEquals(0, futures.positions(steps.account()).size());

            // Its row's Edit on the plan tab opens the edit dialog, which moves the trigger to 43600.
            steps.listTab(1);
            ContractEntrustFragment orders = (ContractEntrustFragment) steps.page.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ContractEntrustFragment).findFirst().get();
            ((com.evnoto.client.mvvm.biz.contract.ui.widget.ContractEntrustTabView) orders.requireView()
                    .findViewById(R.id.contract_entrust_tab)).selectTab(2);
            TestApp.waitFor("the plan order's row", () -> planRows(steps).size() == 1);
            // its row shows the coin amount, as a limit order's row does, its trigger price's label (the history's), and the tab counts it
            assertEquals("Order qty (BTC)|0.1000|Trigger price|Trigger(1)", String.join("|",
                    ((FutureOrderInfoItemView) planRows(steps).get(0).findViewById(R.id.item_amount)).titleView.getText(),
                    FuturesSteps.value(planRows(steps).get(0), R.id.item_amount),
                    ((FutureOrderInfoItemView) planRows(steps).get(0).findViewById(R.id.item_trigger_price)).titleView.getText(),
                    FuturesSteps.entrustTab(orders, 2)));
            assertEquals("Edit|Cancel", FuturesSteps.text(planRows(steps).get(0), R.id.btn_edit) + "|"
                    + FuturesSteps.text(planRows(steps).get(0), R.id.tv_revoke));
            FuturesSteps.tap(planRows(steps).get(0).findViewById(R.id.btn_edit));
            androidx.fragment.app.DialogFragment edit = (androidx.fragment.app.DialogFragment)
                    orders.getChildFragmentManager().findFragmentByTag("ContractPlanOrderEditDialog");
            View dialog = edit.getDialog() != null ? edit.getDialog().getWindow().getDecorView() : edit.requireView();
            ((UnitEditTextV2) dialog.findViewById(R.id.input_trigger_price)).editText.setText("43600");
            ((UnitEditTextV2) dialog.findViewById(R.id.input_price)).editText.setText("43600");
            TestApp.idle();
            FuturesSteps.tap(dialog.findViewById(R.id.btn_confirm));
            TestApp.waitFor("the trigger at 43600", () -> "43600.0".equals(
                    futures.orders(steps.account(), "plans").get(0).getAsJsonObject().get("triggerPrice").getAsString()));

            server.contractTrade("BTC_USDT", "43500", "1");
            assertEquals(0, futures.positions(steps.account()).size());
            server.contractTrade("BTC_USDT", "43600", "1");
            assertEquals(3, futures.orders(steps.account(), "plans").get(0).getAsJsonObject().get("state").getAsInt());
            JsonObject position = futures.positions(steps.account()).get(0).getAsJsonObject();
            assertEquals("1000", position.get("holdVol").getAsString());
            assertEquals("43600.0", position.get("openAvgPrice").getAsString());

            // a plan short whose trigger is not reached: its row's Cancel cancels it and takes the row away
            FuturesSteps.type(steps.form.triggerPriceInput, "46000");
            FuturesSteps.type(steps.form.priceInput, "46000");
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.sell();
            TestApp.waitFor("the short's row", () -> futures.orders(steps.account(), "plans").size() == 2 && planRows(steps).size() == 1);
            FuturesSteps.tap(planRows(steps).get(0).findViewById(R.id.tv_revoke));
            TestApp.waitFor("the cancel", () -> futures.orders(steps.account(), "plans").get(1).getAsJsonObject().get("state").getAsInt() == 2);
            TestApp.waitFor("no plan row", () -> planRows(steps).isEmpty());

            // the history's Trigger sub-tab (finger taps) lists the plan orders, each row naming its trigger price
            steps.listTab(2);
            TestApp.waitFor("the history's list", () -> steps.page.getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof ContractHistoryEntrustFragment && f.getView() != null));
            View subTabs = ((View) steps.list(ContractHistoryEntrustFragment.class).getParent()).findViewById(R.id.contract_entrust_tab);
            TestApp.tap(((ContractEntrustTabView) subTabs).tabLayout.getTabAt(2).view);
            TestApp.waitFor("the plan rows in the history", () -> historyPlanRows(steps).size() == 2);
            assertEquals("Trigger price", ((FutureOrderInfoItemView) historyPlanRows(steps).get(0).findViewById(R.id.itemTriggerPrice))
                    .titleView.getText().toString());
        }
    }

    private static List<View> historyPlanRows(FuturesSteps steps) {
        return FuturesSteps.rows(steps.list(ContractHistoryEntrustFragment.class)).stream()
                .filter(r -> r.findViewById(R.id.itemTriggerPrice) != null).collect(Collectors.toList());
    }

    private static List<View> planRows(FuturesSteps steps) {
        return FuturesSteps.rows(steps.list(ContractEntrustFragment.class)).stream()
                .filter(r -> r.findViewById(R.id.tv_revoke) != null).collect(Collectors.toList());
    }
}
