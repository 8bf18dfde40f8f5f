package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvvm.biz.contract.ui.ContractEntrustFragment;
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
 * A trailing order from the futures form, whose trailing inputs show for that type only (not for
 * the market order that the form opens with, nor for a limit order): without a callback value the
 * form refuses it (asking for it); with a 1% callback and no activation price it follows the price
 * down from the last price; its row shows its amount in BTC, its values beside their titles, and
 * the trailing tab counts it; its row's edit dialog changes its amount, which the row then shows,
 * and a rise of 1% from the low reached opens the long at the market. A trailing short's row, cancelled, leaves the list and the count.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesTrailingOrderTest {

    /** The trailing type's place in the form's type list. */
    private static final int TRAILING = 4;

    @Test
    public void trailingLongFollowsThePriceDownAndOpensOnTheRebound() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "trailer@example.com", "10000")) {
            FuturesRoutes futures = server.routes(FuturesRoutes.class);
            assertEquals("a market order's trailing inputs", "false|false", trailingInputsShown(steps));
            steps.orderType(FuturesSteps.LIMIT);
            assertEquals("a limit order's trailing inputs", "false|false", trailingInputsShown(steps));

            steps.orderType(TRAILING);
            assertEquals("true|true", trailingInputsShown(steps));
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.buy();
            TestApp.idle();
            assertEquals(0, futures.orders(steps.account(), "tracks").size());
            assertTrue("the empty callback asked for", steps.form.ratioInput.getEditText().hasFocus());

            FuturesSteps.type(steps.form.ratioInput, "1");
            steps.buy();
            TestApp.waitFor("the trailing order", () -> futures.orders(steps.account(), "tracks").size() == 1);
            JsonObject track = futures.orders(steps.account(), "tracks").get(0).getAsJsonObject();
            assertEquals(1, track.get("state").getAsInt());
            assertEquals(1, track.get("side").getAsInt());
            assertEquals("1000", track.get("vol").getAsString());
            assertEquals("0.01", track.get("backValue").getAsString());

            // Its row on the trailing tab opens the edit dialog, which makes it 0.2 BTC.
            ContractEntrustFragment orders = (ContractEntrustFragment) steps.page.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ContractEntrustFragment).findFirst().get();
            ((ContractEntrustTabView) orders.requireView().findViewById(R.id.contract_entrust_tab)).selectTab(3);
            TestApp.waitFor("the trailing order's row", () -> trackRows(steps).size() == 1);
            assertEquals("0.1000|Trailing stop(1)", FuturesSteps.value(trackRows(steps).get(0), R.id.item_amount)
                    + "|" + FuturesSteps.entrustTab(orders, 3));
            FutureOrderInfoItemView[] items = {trackRows(steps).get(0).findViewById(R.id.item_activation),
                    trackRows(steps).get(0).findViewById(R.id.item_callback), trackRows(steps).get(0).findViewById(R.id.item_trigger)};
            assertEquals("Activation price|Callback|Trigger price", items[0].titleView.getText() + "|" + items[1].titleView.getText()
                    + "|" + items[2].titleView.getText());
            FutureOrderInfoItemView amount = trackRows(steps).get(0).findViewById(R.id.item_amount);
            assertTrue("the amount's value stands after its title", amount.valueView.getLeft() > amount.titleView.getRight());
            trackRows(steps).get(0).performClick();
            TestApp.idle();
            DialogFragment edit = (DialogFragment) orders.getChildFragmentManager().findFragmentByTag("ContractTrackOrderEditDialog");
            View dialog = edit.getDialog() != null ? edit.getDialog().getWindow().getDecorView() : edit.requireView();
            ((UnitEditTextV2) dialog.findViewById(R.id.input_amount)).editText.setText("0.2");
            TestApp.idle();
            dialog.findViewById(R.id.btn_confirm).performClick();
            TestApp.waitFor("the trailing order of 0.2 BTC", () -> "2000".equals(
                    futures.orders(steps.account(), "tracks").get(0).getAsJsonObject().get("vol").getAsString()));
            TestApp.waitFor("its row of 0.2 BTC", () -> "0.2000".equals(FuturesSteps.value(trackRows(steps).get(0), R.id.item_amount)));

            server.contractTrade("BTC_USDT", "42000", "1");
            server.contractTrade("BTC_USDT", "42300", "1");
            assertEquals(0, futures.positions(steps.account()).size());
            server.contractTrade("BTC_USDT", "42420", "1");
            assertEquals(2, futures.orders(steps.account(), "tracks").get(0).getAsJsonObject().get("state").getAsInt());
            JsonObject position = futures.positions(steps.account()).get(0).getAsJsonObject();
            assertEquals("2000", position.get("holdVol").getAsString());
            assertEquals(1, position.get("positionType").getAsInt());

            // A trailing short of 0.06 BTC is listed, and its row's cancel takes the row and the count away.
            TestApp.waitFor("the form cleared", () -> steps.form.quantityInput.getTextValue().isEmpty());
            FuturesSteps.type(steps.form.quantityInput, "0.06");
            FuturesSteps.type(steps.form.ratioInput, "2");
            steps.sell();
            TestApp.waitFor("the short's row", () -> trackRows(steps).size() == 1
                    && "0.0600".equals(FuturesSteps.value(trackRows(steps).get(0), R.id.item_amount)));
            assertEquals("Trailing stop(1)", FuturesSteps.entrustTab(orders, 3));
            trackRows(steps).get(0).findViewById(R.id.tv_revoke).performClick();
            TestApp.waitFor("the cancel", () -> futures.orders(steps.account(), "tracks").get(1).getAsJsonObject().get("state").getAsInt() == 4);
            TestApp.waitFor("no trailing row", () -> trackRows(steps).isEmpty() && "Trailing stop(0)".equals(FuturesSteps.entrustTab(orders, 3)));
        }
    }

    /** Whether the form shows its trailing inputs: the trigger price type's title and the activation price box. */
    private static String trailingInputsShown(FuturesSteps steps) {
        return steps.form.findViewById(R.id.tv_price_type_title).isShown() + "|" + steps.form.findViewById(R.id.cb_active_price).isShown();
    }

    private static List<View> trackRows(FuturesSteps steps) {
        return FuturesSteps.rows(steps.list(ContractEntrustFragment.class)).stream()
                .filter(r -> r.findViewById(R.id.tv_revoke) != null).collect(Collectors.toList());
    }
}
