package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;

import com.evnoto.client.TestApp;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.FuturesRoutes;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A plan order: without a trigger price the form refuses it; with one above the last price it
 * waits, and another user's trade reaching the trigger places its limit order, which fills and
 * opens the position.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesPlanOrderTest {

    @Test
    public void planOrderWaitsForItsTriggerThenOpensThePosition() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            FuturesSteps steps = FuturesSteps.open(server, "planner@example.com", "10000");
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

            server.contractTrade("BTC_USDT", "43400", "1");
            assertEquals(0, futures.positions(steps.account()).size());
            server.contractTrade("BTC_USDT", "43500", "1");
            assertEquals(3, futures.orders(steps.account(), "plans").get(0).getAsJsonObject().get("state").getAsInt());
            JsonObject position = futures.positions(steps.account()).get(0).getAsJsonObject();
            assertEquals("1000", position.get("holdVol").getAsString());
            assertEquals("43500.0", position.get("openAvgPrice").getAsString());
        }
    }
}
