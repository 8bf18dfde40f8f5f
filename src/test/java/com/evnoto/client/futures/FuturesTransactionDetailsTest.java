/*
 * Places a limit buy through FuturesSteps against the stub ExchangeServer and waits until the
 * server has recorded exactly one order for the account. It then rebuilds that order from the
 * server's stored JSON into a ContractOrderDto and a LimitEntrustBO, and opens the details
 * activity with it. After one fill row appears, it checks that row's price, the state label, the
 * hidden loading text, and the toolbar's width and position against the list. fillRows keeps only
 * the recycler rows that hold an itemRole view.
 */
package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evnoto.R;
import com.bravirel.utolibs.widget.LoadingView;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.contract.ContractTransactionDetailsActivity;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.client.mvvm.biz.future.entity.bo.LimitEntrustBO;
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractOrderDto;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.FuturesRoutes;
import com.google.gson.Gson;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The fills of an order: the transaction details screen (the order history's Flutter detail route
 * opens it with the order, as the history list builds it from the server's order) lists, below
 * its toolbar, the fills the server recorded for the order, its loading gone, the done order
 * "Filled".
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesTransactionDetailsTest {

    @Test
    public void detailsListTheFillsOfAFilledOrder() throws Exception {
        // Try-with-resources closes steps before server, the reverse of their declaration order.
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "fills@example.com", "10000")) {
            FuturesRoutes futures = server.routes(FuturesRoutes.class);
            // A limit order of 0.1 at 43010; the fill row's price is checked against this figure
            // below.
            steps.orderType(FuturesSteps.LIMIT);
            FuturesSteps.type(steps.form.priceInput, "43010");
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.buy();
            // The server's "orders" list must hold the order before index 0 is read, so the test
            // polls until the size is exactly 1.
            TestApp.waitFor("the filled order", () -> futures.orders(steps.account(), "orders").size() == 1);

            // Gson turns the server's first stored order into the DTO that the entrust object is
            // built from.
            ContractOrderDto order = new Gson().fromJson(futures.orders(steps.account(), "orders").get(0), ContractOrderDto.class);
            LimitEntrustBO entrust = new LimitEntrustBO(order);
            // The entrust goes under the "entrust_entity" key; setup() then takes the activity
            // through create, start and resume.
            Intent route = new Intent(RuntimeEnvironment.getApplication(), ContractTransactionDetailsActivity.class)
                    .putExtra("entrust_entity", entrust);
            ContractTransactionDetailsActivity details =
                    Robolectric.buildActivity(ContractTransactionDetailsActivity.class, route).setup().get();

            // The fills arrive after the screen starts, so the test waits for one fill row instead
            // of reading at once.
            TestApp.waitFor("the order's fill", () -> fillRows(details).size() == 1);
            FutureOrderInfoItemView price = fillRows(details).get(0).findViewById(R.id.itemFilledPrice);
            // 43010 is expected with digit grouping as "43,010"; the assertion message carries the
            // actual text so a failure shows it.
            assertTrue(price.valueView.getText().toString(), price.valueView.getText().toString().contains("43,010"));
            assertEquals("Filled", ((TextView) details.findViewById(R.id.tvOrderState)).getText().toString());
            LoadingView loading = details.findViewById(R.id.loading_view);
            // isShown is false if the view or any ancestor is not visible, so hiding either one
            // passes.
            assertFalse("loading shown beside the fills", loading.statusText.isShown());
            View toolbar = details.findViewById(R.id.toolbar);
            // getLocationInWindow fills {x, y}; only index 1, the top edge, is compared.
            int[] top = new int[2];
            int[] list = new int[2];
            toolbar.getLocationInWindow(top);
            details.findViewById(R.id.recycler).getLocationInWindow(list);
            // The loading view's width stands in for the screen width; the > 0 check stops two
            // zero widths from passing.
            assertTrue("the toolbar as wide as the screen", toolbar.getWidth() > 0 && toolbar.getWidth() == loading.getWidth());
            // The toolbar's bottom edge (its top plus its height) must not reach below the list's
            // top.
            assertTrue("the toolbar above the list", top[1] + toolbar.getHeight() <= list[1]);
        }
    }

    /**
     * Rows without an itemRole view are dropped, so only fill rows are counted or indexed.
     */
    private static List<View> fillRows(ContractTransactionDetailsActivity details) {
        return FuturesSteps.rows(details.findViewById(R.id.recycler)).stream()
                .filter(r -> r.findViewById(R.id.itemRole) != null).collect(Collectors.toList());
    }
}
