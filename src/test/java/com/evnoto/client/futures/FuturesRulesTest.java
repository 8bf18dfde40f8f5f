package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;

import com.evnoto.client.TestApp;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.FuturesRoutes;
import com.evnoto.client.mvp.model.entity.BaseJson;

import java.math.BigDecimal;

import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The futures rules the jobs rest on, asked through the app's own futures service: an order needs
 * the margin in the balance, a close needs the contracts of the position (less those its other
 * close orders hold), a cancel needs an open order; a refused request changes nothing. Margin and
 * PnL follow from price, contracts, contract size and leverage; a short profits from a fall.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesRulesTest {

    @Test
    public void ordersNeedMarginAndClosesNeedThePosition() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            TestApp.login(server, "rules@example.com");
            server.deposit("rules@example.com", Account.FUTURES, "USDT", "100");
            Account account = server.account("rules@example.com");
            Account.Balance usdt = account.balance(Account.FUTURES, "USDT");
            FuturesRoutes futures = server.routes(FuturesRoutes.class);
            ContractService service = UserController.getInstance().getContractService();

            // 1000 contracts (0.1 BTC) at 43010 and 20x need 215.05: more than the 100 there.
            BaseJson<?> answer = service.submitLimitEntrust(body(
                    "{\"symbol\":\"BTC_USDT\",\"side\":3,\"type\":1,\"price\":\"43010\",\"vol\":\"1000\",\"leverage\":\"20\",\"openType\":1}"))
                    .blockingFirst();
            assertEquals(ExchangeServer.BALANCE_ERROR, answer.getCode());
            assertEquals(0, futures.orders(account, "orders").size());

            // 400 contracts short (86.02 margin) fill at the last price; closing 401 is refused.
            answer = service.submitLimitEntrust(body(
                    "{\"symbol\":\"BTC_USDT\",\"side\":3,\"type\":1,\"price\":\"43010\",\"vol\":\"400\",\"leverage\":\"20\",\"openType\":1}"))
                    .blockingFirst();
            assertEquals(BaseJson.CODE_OK, answer.getCode());
            assertEquals(0, new BigDecimal("13.98").compareTo(usdt.available));
            answer = service.submitLimitEntrust(body(
                    "{\"symbol\":\"BTC_USDT\",\"side\":2,\"type\":1,\"price\":\"42000\",\"vol\":\"401\"}")).blockingFirst();
            assertEquals(FuturesRoutes.NO_POSITION, answer.getCode());

            // A resting close of 300 holds those contracts: a second close of 200 is refused.
            answer = service.submitLimitEntrust(body(
                    "{\"symbol\":\"BTC_USDT\",\"side\":2,\"type\":1,\"price\":\"42000\",\"vol\":\"300\"}")).blockingFirst();
            assertEquals(BaseJson.CODE_OK, answer.getCode());
            answer = service.submitLimitEntrust(body(
                    "{\"symbol\":\"BTC_USDT\",\"side\":2,\"type\":1,\"price\":\"42000\",\"vol\":\"200\"}")).blockingFirst();
            assertEquals(FuturesRoutes.NO_POSITION, answer.getCode());
            assertEquals("300", futures.positions(account).get(0).getAsJsonObject().get("frozenVol").getAsString());

            // A trade at 42000 fills the close: 300 contracts short from 43010 gain 1010 * 0.03 = 30.3.
            server.contractTrade("BTC_USDT", "42000", "1");
            assertEquals("100", futures.positions(account).get(0).getAsJsonObject().get("holdVol").getAsString());
            assertEquals(0, new BigDecimal("108.795").compareTo(usdt.available));

            // Its order is done: cancelling it is refused.
            String closeId = futures.orders(account, "orders").get(1).getAsJsonObject().get("orderId").getAsString();
            assertEquals(FuturesRoutes.ORDER_NOT_FOUND,
                    service.cancelLimitOrder(body("[\"" + closeId + "\"]")).blockingFirst().getCode());
        }
    }

    private static RequestBody body(String json) {
        return RequestBody.create(json, Api.JSON);
    }
}
