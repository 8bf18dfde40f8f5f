package com.evnoto.client.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirel.utolibs.widget.LoadingView;
import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.edit.SearchEditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Search from the markets tab: a word finds the pairs of its coin, an unknown word then finds none
 * and shows only the empty state; a pair picked from the results opens its chart, and the search
 * opened again lists its coin in the history, which a tap on the history's clear icon clears.
 */
@RunWith(RobolectricTestRunner.class)
public class SymbolSearchTest {

    /** The shown result rows: "coin/market price". */
    static List<String> results(Activity search) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView coin = row.findViewById(R.id.tv_currency);
            if (coin != null && row.isShown()) {
                rows.add(coin.getText() + "" + ((TextView) row.findViewById(R.id.tv_market)).getText()
                        + " " + ((TextView) row.findViewById(R.id.tv_price)).getText());
            }
        }
        return rows;
    }

    @Test
    public void aWordFindsItsPairsAnUnknownOneNothingAndThePickedCoinIsRemembered() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            main.selectTab(MainActivity.TAB_MARKET);
            TestApp.waitWithClock("the markets", () -> MarketsListTest.rows(main, 0).size() == 2);
            Activity search = open(main);

            SearchEditText field = search.findViewById(R.id.edit_search);
            field.getEditText().setText("eth");
            TestApp.waitWithClock("ETH's pairs", () -> results(search).size() == 3);
            // its spot pairs and its contract, none of BTC's
            assertTrue(results(search).toString(), results(search).contains("ETH/USDT 2,300"));
            assertTrue(results(search).toString(), results(search).contains("ETH/BTC 0.053488"));
            assertTrue(results(search).toString(), results(search).stream().anyMatch(r -> r.endsWith(" 2,301.5")));

            LoadingView state = search.findViewById(R.id.loading_view);
            assertEquals(View.GONE, state.statusLayout.getVisibility());

            // an unknown word: the list shows its search-empty state in place of ETH's rows
            field.getEditText().setText("xyz");
            TestApp.waitWithClock("the empty state", () -> state.statusLayout.isShown());
            assertEquals(2, state.viewType);
            RecyclerView list = search.findViewById(R.id.recycler_view);
            assertEquals(0, list.getAdapter().getItemCount());
            assertFalse(list.isShown());

            field.getEditText().setText("eth");
            TestApp.waitWithClock("ETH's pairs again", () -> results(search).size() == 3);
            list.getChildAt(0).performClick();
            assertEquals(KLineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            Activity again = open(main);
            View history = again.findViewById(R.id.search_history);
            assertTrue(history.isShown());
            assertEquals(List.of("ETH"), com.microsoft.clarity.wd.MarketSymbolSearcher.i().j());
            View clear = history.findViewById(R.id.iv_remove_all);
            TestApp.tap(clear);
            assertFalse(history.isShown());
            assertTrue(com.microsoft.clarity.wd.MarketSymbolSearcher.i().j().isEmpty());
        }
    }

    /** The search page, opened from the markets tab's search bar. */
    private static Activity open(MainActivity main) {
        main.getCurrentFragment().getView().findViewById(R.id.search_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SymbolSearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SymbolSearchActivity.class, next).setup().get();
        TestApp.idle();
        return search;
    }
}
