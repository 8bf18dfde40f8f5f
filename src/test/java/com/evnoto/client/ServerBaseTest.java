/*
 * One Robolectric test checks login and socket pushes against ExchangeServer. It logs in through
 * TestApp and takes back the account behind the token. It waits for the profile fetched with that
 * token to match the account, then registers a push listener and waits for that account's spot
 * socket to subscribe to tickers. A trade on the server must then reach the listener as a tickers
 * push carrying the trade's price.
 */
package com.evnoto.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.SocketClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server replacement's base: a login whose token names the account, and a socket push. */
@RunWith(RobolectricTestRunner.class)
public class ServerBaseTest {

    @Test
    public void loginReadsTheAccountAndTheSocketPushesTickers() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            String token = TestApp.login(server, "alice@example.com");
            // The token alone finds the account, so the token is what carries the identity.
            Account alice = server.accountByToken(token);

            // the profile comes from auth-user-info, asked with the token
            TestApp.waitFor("the profile", () -> {
                UserInfoEntity info = UserController.getInstance().getUserInfo();
                // The register time is compared because only Alice's own profile can carry that
                // value.
                return info != null && info.getRegisterTime() == alice.registerTime;
            });
            assertEquals(alice.memberId, UserController.getInstance().getUserInfo().getMemberId());

            List<String> pushes = new CopyOnWriteArrayList<>();
            com.microsoft.clarity.ya.SpotSocketSubscriptions.h(pushes::add);
            // Only a spot client, one not marked contract, logged in as Alice and subscribed to
            // tickers counts, so the trade below cannot happen before anyone listens.
            TestApp.waitFor("the spot socket's login", () -> server.clients().stream()
                    .anyMatch(c -> !c.contract && c.account() == alice && !c.subscriptions("tickers").isEmpty()));

            server.trade("BTC_USDT", "43500.5", "0.2");
            TestApp.waitFor("a tickers push", () -> !pushes.isEmpty());
            // The push must name the tickers channel and carry the trade's price "43500.5" in its
            // p field.
            assertTrue(pushes.get(0), pushes.get(0).contains("\"channel\":\"push.tickers\"")
                    && pushes.get(0).contains("\"p\":\"43500.5\""));
        }
    }
}
