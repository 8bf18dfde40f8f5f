package com.evnoto.client.market;

import static org.junit.Assert.assertFalse;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.kline.KLineSteps;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The star of a spot K-line adds the pair to the favourites and then offers to remove it, and
 * removes it again; the markets' favourites tab follows both. A class of its own: after its login,
 * the app's next start in the same JVM opened the login page at once (FavoritesTest's logged-out
 * steps then found no login page for favourite edit's Log in).
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteStarTest {

    @Test
    public void theKLinesStarAddsAndRemovesThePair() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "star@example.com");
            main.selectTab(MainActivity.TAB_MARKET);
            TestApp.waitWithClock("the markets", () -> MarketsListTest.rows(main, 0).size() == 2);
            TabLayout tabs = main.getCurrentFragment().getView().findViewById(R.id.tab_layout);
            int markets = tabs.getSelectedTabPosition();

            // the ETH/USDT chart from the markets' spot area: not a favourite, its star offers to add it
            KLineSteps.tapMarketsRow(main, 1, "ETH");
            KLineActivity kline = TestApp.openStarted(KLineActivity.class);
            Toolbar toolbar = kline.findViewById(R.id.toolbar);
            Menu menu = toolbar.getMenu();
            TestApp.waitFor("the star", () -> menu.findItem(R.id.menu_unfavorites).isVisible());
            assertFalse(menu.findItem(R.id.menu_favorites).isVisible());

            toolbar.findViewById(R.id.menu_unfavorites).performClick();
            TestApp.waitWithClock("the favourite on the server", () ->
                    List.of("ETH_USDT").equals(server.account("star@example.com").data.get("market.favorites")));
            TestApp.waitWithClock("the star that removes", () -> menu.findItem(R.id.menu_favorites).isVisible());
            assertFalse(menu.findItem(R.id.menu_unfavorites).isVisible());
            kline.finish();
            TestApp.close(kline);
            tabs.getTabAt(2).view.performClick();
            TestApp.waitWithClock("the favourites", () -> FavoritesTest.coins(main.getCurrentFragment().getView()
                    .findViewById(R.id.id_recycler_view)).equals(List.of("ETH")));

            // the chart again, whose star removes it: gone from the server and from the favourites tab
            tabs.getTabAt(markets).view.performClick();
            TestApp.waitWithClock("the markets' areas", () -> main.findViewById(R.id.id_area_tab_layout) != null);
            KLineSteps.tapMarketsRow(main, 1, "ETH");
            KLineActivity again = TestApp.openStarted(KLineActivity.class);
            Menu star = ((Toolbar) again.findViewById(R.id.toolbar)).getMenu();
            TestApp.waitFor("the star that removes", () -> star.findItem(R.id.menu_favorites).isVisible());
            again.findViewById(R.id.toolbar).findViewById(R.id.menu_favorites).performClick();
            TestApp.waitWithClock("the favourite gone from the server", () ->
                    List.of().equals(server.account("star@example.com").data.get("market.favorites")));
            TestApp.waitWithClock("the star that adds", () -> star.findItem(R.id.menu_unfavorites).isVisible());
            assertFalse(star.findItem(R.id.menu_favorites).isVisible());
            again.finish();
            TestApp.close(again);
            tabs.getTabAt(2).view.performClick();
            TestApp.waitWithClock("the favourites without ETH", () -> FavoritesTest.coins(main.getCurrentFragment().getView()
                    .findViewById(R.id.id_recycler_view)).isEmpty());
        }
    }
}
