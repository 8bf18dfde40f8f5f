package com.evnoto.client.market;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.evnoto.client.TestApp;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.MarketRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home page's pop-ups when every kind of them is online (a global one, a special one, one of
 * none of these and an aggregated one): they show, the global one first. A class of its own, as
 * the pop-ups' state lives for the process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class HomePopupKindsTest {

    @Test
    public void popUpsOfAllFourKindsShowTheGlobalOneFirst() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MarketRoutes market = server.routes(MarketRoutes.class);
            for (String id : new String[] {"2001", "2004", "2005", "2006"}) {
                market.popupOnline(id, true);
            }

            Fragment home = TestApp.main(server).getCurrentFragment();
            TestApp.waitFor("the pop-ups", () -> HomePopupTest.popups(home) != null);
            HomePopupTest.settle();
            assertEquals("2004", HomePopupTest.popups(home).items.get(0).getId());
        }
    }
}
