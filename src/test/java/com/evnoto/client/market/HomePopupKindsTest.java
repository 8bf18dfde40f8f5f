package com.evnoto.client.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evnoto.client.TestApp;
import com.evnoto.client.mvvm.biz.home.PopEventContainerDialogFragment;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.MarketRoutes;

import java.time.Duration;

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
            TestApp.waitFor("the pop-ups", () -> home.getChildFragmentManager()
                    .findFragmentByTag(PopEventContainerDialogFragment.KEY_TAG) != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            PopEventContainerDialogFragment popups = (PopEventContainerDialogFragment)
                    home.getChildFragmentManager().findFragmentByTag(PopEventContainerDialogFragment.KEY_TAG);
            assertEquals("2004", popups.items.get(0).getId());
        }
    }
}
