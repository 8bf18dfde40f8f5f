/*
 * Exercises the stub exchange's spot order handling over plain HTTP, with no activity involved.
 * Each test starts an ExchangeServer, logs accounts in and deposits funds. It then posts orders
 * through the same endpoints the app uses and checks balances, order states and the public depth.
 * The private helpers build JSON bodies by string concatenation and send them with one
 * OkHttpClient, carrying the login token as the Authorization header. They return the parsed
 * response so each assertion can read its code, and balances are compared by numeric value.
 */
package com.evnoto.client.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.SpotRoutes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

/**
 * The spot book of the server replacement, as the app's requests meet it: orders of two accounts
 * match at the resting order's price, a partly filled order stays in the depth, and what an
 * account can't pay for, or doesn't own, is refused without changing anything.
 */
public class SpotBookTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own client.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void ordersOfTwoAccountsMatch() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            // login returns the token that call later sends as the Authorization header.
            String alice = server.login("alice@example.com");
            String bob = server.login("bob@example.com");
            server.deposit("alice@example.com", Account.SPOT, "BTC", "1");
            server.deposit("bob@example.com", Account.SPOT, "USDT", "10000");

            // alice rests two sells above the last price (43000)
            assertEquals(200, limit(server, alice, "2", "43100", "0.05").get("code").getAsInt());
            // This second sell sits above bob's 43200 limit and is never reached.
            assertEquals(200, limit(server, alice, "2", "43300", "0.1").get("code").getAsInt());
            // bob's buy at 43200 takes alice's 43100 at her price, then the rest at the new last price
            assertEquals(200, limit(server, bob, "1", "43200", "0.08").get("code").getAsInt());
            Account a = server.account("alice@example.com");
            Account b = server.account("bob@example.com");
            // Bob paid 0.05 × 43100 = 2155 and 0.03 × 43100 = 1293, 3448 in all, so 10000 − 3448 =
            // 6552. Nothing stays frozen because the whole 0.08 filled.
            assertBalance("6552", "0", b.balance(Account.SPOT, "USDT"));
            assertBalance("0.08", "0", b.balance(Account.SPOT, "BTC"));
            // Alice received only 2155 for her 0.05. Her BTC is 1 − 0.05 sold − 0.1 still frozen
            // for the 43300 sell = 0.85.
            assertBalance("2155", "0", a.balance(Account.SPOT, "USDT"));
            assertBalance("0.85", "0.1", a.balance(Account.SPOT, "BTC"));
            // The last price moved from 43000 to the first fill's 43100.
            assertEquals(0, new BigDecimal("43100").compareTo(server.lastPrice(false, "BTC_USDT")));

            // bob sells 0.03 into nothing: a buy of alice's below the last price rests, his limit sell meets it
            assertEquals(200, limit(server, alice, "1", "43000", "0.05").get("code").getAsInt());
            // Alice's buy of 0.05 at 43000 freezes 2150 of her 2155 USDT. Bob's 0.03 sell meets
            // it, leaving 0.02 on the bid side.
            assertEquals(200, limit(server, bob, "2", "43000", "0.03").get("code").getAsInt());
            // Depth is public, so no token is sent. The payload is nested twice under data.
            JsonObject depth = get(server, null, "/api/v1/market/market-depth-x?symbol=BTC_USDT").getAsJsonObject("data");
            assertEquals("43000", depth.getAsJsonObject("data").getAsJsonArray("bids").get(0).getAsJsonObject().get("p").getAsString());
            assertEquals("0.02", depth.getAsJsonObject("data").getAsJsonArray("bids").get(0).getAsJsonObject().get("q").getAsString());
            assertEquals("43300", depth.getAsJsonObject("data").getAsJsonArray("asks").get(0).getAsJsonObject().get("p").getAsString());
            List<SpotRoutes.Order> aliceOrders = server.routes(SpotRoutes.class).orders(a);
            // In order of placement: the 43100 sell filled whole, the 43300 sell is untouched, and
            // the 43000 buy is partly filled. Each asserted state code follows from that.
            assertEquals("2", aliceOrders.get(0).state);
            assertEquals("1", aliceOrders.get(1).state);
            assertEquals("3", aliceOrders.get(2).state);
            // Only state codes 1 and 3 are asked for, so the filled sell is left out and two
            // orders remain. The first one listed is the partly filled buy, with 0.03 dealt.
            JsonObject open = get(server, alice, "/api/v1/order/spot-open-orders?pageNum=1&pageSize=1000&states=1,3")
                    .getAsJsonObject("data");
            assertEquals(2, open.get("totalResult").getAsInt());
            assertEquals("0.03", open.getAsJsonArray("resultList").get(0).getAsJsonObject().get("dealQuantity").getAsString());
        }
    }

    @Test
    public void whatCannotBePaidOrIsNotOwnedIsRefused() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            String alice = server.login("alice@example.com");
            String bob = server.login("bob@example.com");
            server.deposit("alice@example.com", Account.SPOT, "USDT", "100");
            Account a = server.account("alice@example.com");

            // more than the USDT held, a market sell of BTC not held, an unknown pair
            assertEquals(30004, limit(server, alice, "1", "42000", "0.01").get("code").getAsInt());
            // The 0.01 × 42000 = 420 buy was refused against a balance of 100 with code 30004.
            // This market sell gets the same code, since alice holds no BTC.
            assertEquals(30004, post(server, alice, "/api/v1/market/submit-market-entrust-request",
                    "{\"params\":{\"orderType\":\"MARKET\",\"currency\":\"BTC\",\"market\":\"USDT\",\"quantity\":\"0.001\",\"tradeType\":\"2\"}}")
                    .get("code").getAsInt());
            // DOGE_USDT is answered with 400. tradeType here is a JSON number, as limit sends it.
            assertEquals(400, post(server, alice, "/api/v1/market/submit-transact-request",
                    "{\"params\":{\"market\":\"DOGE_USDT\",\"tradePrice\":\"1\",\"tradeNumber\":\"1\",\"tradeType\":1}}")
                    .get("code").getAsInt());
            // None of the three refusals froze funds or created an order.
            assertBalance("100", "0", a.balance(Account.SPOT, "USDT"));
            assertTrue(server.routes(SpotRoutes.class).orders(a).isEmpty());

            // alice's resting order can't be cancelled by bob, nor by a request without a login
            limit(server, alice, "1", "40000", "0.002");
            // The order freezes 0.002 × 40000 = 80 USDT and is alice's only order.
            String id = server.routes(SpotRoutes.class).orders(a).get(0).id;
            // Bob's token is valid but the order is not his, so the answer is 400. With no token
            // at all the server answers 401.
            assertEquals(400, post(server, bob, "/api/v1/market/cancel-spot-order", "{\"orderId\":\"" + id + "\"}").get("code").getAsInt());
            assertEquals(401, post(server, null, "/api/v1/market/cancel-spot-order", "{\"orderId\":\"" + id + "\"}").get("code").getAsInt());
            // A body without orderId gets 200 for bob, yet alice's order keeps resting, with 20
            // available and 80 still frozen.
            assertEquals(200, post(server, bob, "/api/v1/market/cancel-spot-order", "{}").get("code").getAsInt());
            assertBalance("20", "80", a.balance(Account.SPOT, "USDT"));
            assertEquals("1", server.routes(SpotRoutes.class).orders(a).get(0).state);
        }
    }

    @Test
    public void triggerAndOcoOrdersWaitForTheirPrice() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            String alice = server.login("alice@example.com");
            String bob = server.login("bob@example.com");
            server.deposit("alice@example.com", Account.SPOT, "USDT", "10000");
            server.deposit("alice@example.com", Account.SPOT, "BTC", "1");
            server.deposit("bob@example.com", Account.SPOT, "BTC", "1");
            Account a = server.account("alice@example.com");
            SpotRoutes routes = server.routes(SpotRoutes.class);

            // a stop-limit buy waits, holding its USDT, and is listed with the open orders
            assertEquals(200, post(server, alice, "/api/v1/market/plan-submit-order", "{\"currency\":\"BTC\",\"market\":\"USDT\","
                    + "\"price\":\"43600\",\"quantity\":\"0.1\",\"tradeType\":\"1\",\"triggerPrice\":\"43500\",\"triggerType\":\"GE\"}")
                    .get("code").getAsInt());
            // The stop-limit buy freezes its limit price times its quantity, 43600 × 0.1 = 4360,
            // out of 10000.
            assertBalance("5640", "4360", a.balance(Account.SPOT, "USDT"));
            JsonObject waiting = open(server, alice).getAsJsonArray("resultList").get(0).getAsJsonObject();
            // The waiting trigger order is listed with state code 0, which is why open asks for
            // state 0 as well.
            assertEquals("0", waiting.get("state").getAsString());
            assertEquals("43500", waiting.get("triggerPrice").getAsString());
            // a trade below its trigger leaves it waiting; one at its trigger places it, and it fills at the last price
            server.trade("BTC_USDT", "43400", "0.01");
            // 43400 is below the GE trigger of 43500, so nothing changes.
            assertEquals("0", routes.orders(a).get(0).state);
            server.trade("BTC_USDT", "43500", "0.01");
            assertEquals("2", routes.orders(a).get(0).state);
            // It filled at the 43500 trade price, not its 43600 limit: 10000 − 0.1 × 43500 = 5650,
            // and the whole 4360 hold is released.
            assertBalance("5650", "0", a.balance(Account.SPOT, "USDT"));
            assertBalance("1.1", "0", a.balance(Account.SPOT, "BTC"));

            // an OCO sell: its limit order rests at 44000, its stop-limit order waits for 43000; 0.2 BTC held once
            assertEquals(200, oco(server, alice, "2", "44000", "0.2", "43000", "LE", "42900").get("code").getAsInt());
            // Both legs sell the same 0.2 BTC, so 0.2 is frozen once: 1.1 − 0.2 = 0.9 available.
            assertBalance("0.9", "0.2", a.balance(Account.SPOT, "BTC"));
            // The two legs of one OCO are listed as two open orders.
            assertEquals(2, open(server, alice).get("totalResult").getAsInt());
            assertEquals("44000", get(server, null, "/api/v1/market/market-depth-x?symbol=BTC_USDT").getAsJsonObject("data")
                    .getAsJsonObject("data").getAsJsonArray("asks").get(0).getAsJsonObject().get("p").getAsString());
            // a trade at 42950 triggers the stop-limit order, which cancels the limit order and fills at 42950
            server.trade("BTC_USDT", "42950", "0.01");
            // Index 0 is the first stop-limit buy; indices 1 and 2 are the OCO's limit and stop
            // legs.
            List<SpotRoutes.Order> orders = routes.orders(a);
            assertEquals("4", orders.get(1).state);
            assertEquals("2", orders.get(2).state);
            assertBalance("0.9", "0", a.balance(Account.SPOT, "BTC"));
            // The stop leg sold 0.2 at 42950: 5650 + 8590 = 14240. The cancelled limit leg frees
            // no further BTC, because the 0.2 was frozen only once.
            assertBalance("14240", "0", a.balance(Account.SPOT, "USDT"));

            // an OCO buy holds the dearer of its orders (0.05 at 44100); bob's sell fills its limit order, which cancels the other
            assertEquals(200, oco(server, alice, "1", "42000", "0.05", "44000", "GE", "44100").get("code").getAsInt());
            // The limit leg needs 0.05 × 42000 = 2100 and the stop leg 0.05 × 44100 = 2205. Only
            // the larger amount is frozen: 14240 − 2205 = 12035.
            assertBalance("12035", "2205", a.balance(Account.SPOT, "USDT"));
            assertEquals(200, limit(server, bob, "2", "42000", "0.05").get("code").getAsInt());
            orders = routes.orders(a);
            // Indices 3 and 4 are the buy OCO's legs. The limit leg filled, and the stop leg took
            // the same state code as the cancelled leg above.
            assertEquals("2", orders.get(3).state);
            assertEquals("4", orders.get(4).state);
            // Alice paid 2100 at her own 42000, and the rest of the 2205 hold came back: 14240 −
            // 2100 = 12140.
            assertBalance("12140", "0", a.balance(Account.SPOT, "USDT"));

            // cancelling one order of an OCO cancels both; a waiting trigger order cancelled frees its funds
            oco(server, alice, "1", "41900", "0.01", "44000", "GE", "44100");
            // The holds are the OCO's 0.01 × 44100 = 441 plus this buy's 0.01 × 41000 = 410. That
            // makes 851 frozen and 12140 − 851 = 11289 available.
            post(server, alice, "/api/v1/market/plan-submit-order", "{\"currency\":\"BTC\",\"market\":\"USDT\","
                    + "\"price\":\"41000\",\"quantity\":\"0.01\",\"tradeType\":\"1\",\"triggerPrice\":\"41500\",\"triggerType\":\"LE\"}");
            assertBalance("11289", "851", a.balance(Account.SPOT, "USDT"));
            // Orders 5 and 6 are the new OCO's legs and order 7 is the trigger buy, so index 6 is
            // the OCO's stop leg.
            String stopId = routes.orders(a).get(6).id;
            assertEquals(200, post(server, alice, "/api/v1/market/cancel-spot-order", "{\"orderId\":\"" + stopId + "\"}").get("code").getAsInt());
            // Cancelling the stop leg took the limit leg with it, leaving only the trigger buy
            // open, and its 441 came back: 11289 + 441 = 11730.
            assertEquals(1, open(server, alice).get("totalResult").getAsInt());
            assertBalance("11730", "410", a.balance(Account.SPOT, "USDT"));
            // An empty body from alice cancels her remaining order and frees the last 410.
            assertEquals(200, post(server, alice, "/api/v1/market/cancel-spot-order", "{}").get("code").getAsInt());
            assertBalance("12140", "0", a.balance(Account.SPOT, "USDT"));
            // a trigger type the server doesn't know is refused
            assertEquals(400, oco(server, alice, "1", "42000", "0.01", "44000", "UP", "44100").get("code").getAsInt());
        }
    }

    @Test
    public void aRestingOrderIsModified() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            String alice = server.login("alice@example.com");
            server.deposit("alice@example.com", Account.SPOT, "USDT", "1000");
            Account a = server.account("alice@example.com");
            limit(server, alice, "1", "40000", "0.01");
            // The order freezes 0.01 × 40000 = 400.
            String id = server.routes(SpotRoutes.class).orders(a).get(0).id;

            // a new price and quantity: the frozen USDT follows
            assertEquals(200, modify(server, alice, id, "41000", "0.02").get("code").getAsInt());
            // Re-priced, the hold becomes 0.02 × 41000 = 820, leaving 1000 − 820 = 180 available.
            assertBalance("180", "820", a.balance(Account.SPOT, "USDT"));
            JsonObject order = open(server, alice).getAsJsonArray("resultList").get(0).getAsJsonObject();
            assertEquals("41000", order.get("price").getAsString());
            assertEquals("0.02", order.get("quantity").getAsString());
            // more than the USDT held, a quantity of nothing, an order that isn't open: refused, nothing changes
            assertEquals(30004, modify(server, alice, id, "41000", "0.03").get("code").getAsInt());
            // A zero quantity and an id that matches no open order are both answered with 400.
            assertEquals(400, modify(server, alice, id, "41000", "0").get("code").getAsInt());
            assertEquals(400, modify(server, alice, "99", "41000", "0.01").get("code").getAsInt());
            // The refused 0.03 × 41000 = 1230 exceeded the 1000 held, and the hold stayed at 820.
            assertBalance("180", "820", a.balance(Account.SPOT, "USDT"));
            // a price that reaches the last price (43000) fills it there
            assertEquals(200, modify(server, alice, id, "43000", "0.02").get("code").getAsInt());
            // Reaching 43000 fills the order at once: 0.02 × 43000 = 860, so 1000 − 860 = 140
            // remains and nothing stays frozen.
            assertEquals("2", server.routes(SpotRoutes.class).orders(a).get(0).state);
            assertBalance("140", "0", a.balance(Account.SPOT, "USDT"));
        }
    }

    /**
     * Asks for open orders including state code 0, so waiting trigger orders are counted. One page
     * of up to 1000 is enough for these tests.
     */
    private JsonObject open(ExchangeServer server, String token) throws IOException {
        return get(server, token, "/api/v1/order/spot-open-orders?pageNum=1&pageSize=1000&states=0,1,3").getAsJsonObject("data");
    }

    /**
     * Posts one OCO order. price and quantity form the limit leg, while trigger, triggerType and
     * triggerLimit form the stop leg; side goes into tradeType, quoted.
     */
    private JsonObject oco(ExchangeServer server, String token, String side, String price, String quantity, String trigger,
                           String triggerType, String triggerLimit) throws IOException {
        return post(server, token, "/api/v1/market/submit-oco-order", "{\"params\":{\"currency\":\"BTC\",\"market\":\"USDT\","
                + "\"price\":\"" + price + "\",\"quantity\":\"" + quantity + "\",\"tradeType\":\"" + side
                + "\",\"orderType\":\"OCO\",\"triggerType\":\"" + triggerType + "\",\"triggerPrice\":\"" + trigger
                + "\",\"triggerLimitPrice\":\"" + triggerLimit + "\",\"orderSource\":\"APP\"}}");
    }

    /**
     * Sends orderId, price and quantity at the top level, without the params wrapper that the
     * order submissions use.
     */
    private JsonObject modify(ExchangeServer server, String token, String id, String price, String quantity) throws IOException {
        return post(server, token, "/api/v1/order/modify-order", "{\"orderId\":\"" + id + "\",\"price\":\"" + price
                + "\",\"quantity\":\"" + quantity + "\"}");
    }

    /**
     * Uses compareTo rather than equals, so 0.85 and 0.850 count as the same amount. The currency
     * in each message names which balance failed.
     */
    private static void assertBalance(String available, String frozen, Account.Balance balance) {
        assertEquals(balance.currency + " available", 0, new BigDecimal(available).compareTo(balance.available));
        assertEquals(balance.currency + " frozen", 0, new BigDecimal(frozen).compareTo(balance.frozen));
    }

    /**
     * Places a limit order on BTC_USDT. side is inserted unquoted, so tradeType is a JSON number
     * here, while the OCO body quotes it. Values are concatenated without escaping, so they must
     * not contain quotes.
     */
    private JsonObject limit(ExchangeServer server, String token, String side, String price, String quantity) throws IOException {
        return post(server, token, "/api/v1/market/submit-transact-request", "{\"params\":{\"market\":\"BTC_USDT\",\"tradePrice\":\""
                + price + "\",\"tradeNumber\":\"" + quantity + "\",\"tradeType\":" + side + "}}");
    }

    /**
     * Sends a JSON POST to the server's base URL plus the path.
     */
    private JsonObject post(ExchangeServer server, String token, String path, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        return call(token, request);
    }

    /**
     * A builder with no method set sends a GET.
     */
    private JsonObject get(ExchangeServer server, String token, String path) throws IOException {
        return call(token, new Request.Builder().url(server.baseUrl() + path));
    }

    /**
     * A null token sends no Authorization header, which is how the no-login cancel gets 401.
     * try-with-resources closes the response after its body is read, and a body that is not a JSON
     * object makes parsing throw.
     */
    private JsonObject call(String token, Request.Builder request) throws IOException {
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
