package com.evnoto.client.market;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvvm.biz.market.ui.market.MergedMarketContainerFragment;
import com.evnoto.client.mvvm.biz.market.ui.market.MergedMarketListFragment;
import com.evnoto.stub.server.ExchangeServer;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The markets tab: its lists show the listed coins with their prices, a trade on the server
 * changes a row through the socket's tickers, a price sort reorders the rows, the advanced search
 * filters them, and the futures area lists the contracts.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketsListTest {

    /** The rows of the area page of a list type (0 all, 1 spot, 2 futures): "coin price". */
    public static List<String> rows(MainActivity main, int listType) {
        List<String> rows = new ArrayList<>();
        for (Fragment container : main.getCurrentFragment().getChildFragmentManager().getFragments()) {
            for (Fragment page : container.getChildFragmentManager().getFragments()) {
                if (page instanceof MergedMarketListFragment && page.getView() != null
                        && page.requireArguments().getInt("latest_market_list_type") == listType) {
                    RecyclerView list = page.getView().findViewById(R.id.id_symbol_list_rv);
                    for (int i = 0; i < list.getChildCount(); i++) {
                        View row = list.getChildAt(i);
                        TextView coin = row.findViewById(R.id.tvCoinName);
                        TextView price = row.findViewById(R.id.tv_price);
                        if (coin != null && price != null) {
                            rows.add(coin.getText() + " " + price.getText());
                        }
                    }
                }
            }
        }
        return rows;
    }

    /** Opens the markets' advanced search, taps a view of it and confirms. */
    private static void advancedSearch(MainActivity main, int choice) {
        for (Fragment container : main.getCurrentFragment().getChildFragmentManager().getFragments()) {
            if (container instanceof MergedMarketContainerFragment) {
                container.getView().findViewById(R.id.tvAdvanceSearch).performClick();
                TestApp.idle();
                DialogFragment search = (DialogFragment) container.getChildFragmentManager()
                        .findFragmentByTag("MarketAdvanceSearchDialog");
                search.requireDialog().findViewById(choice).performClick();
                search.requireDialog().findViewById(R.id.btcConfirm).performClick();
                TestApp.idle();
            }
        }
    }

    @Test
    public void listsShowListedPricesAndFollowTrades() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            main.selectTab(MainActivity.TAB_MARKET);
            TestApp.waitWithClock("the coins' rows", () -> rows(main, 0).size() == 2);
            assertEquals(List.of("BTC 43,000", "ETH 2,300"), rows(main, 0));

            // the rows follow the socket's tickers
            TestApp.waitFor("the tickers subscription", () -> server.clients().stream()
                    .anyMatch(c -> !c.contract && !c.subscriptions("tickers").isEmpty()));
            server.trade("BTC_USDT", "44000", "0.5");
            TestApp.waitWithClock("BTC's new price", () -> rows(main, 0).contains("BTC 44,000"));

            // a tap on the price title sorts by price, lowest first
            TestApp.tap(main.getCurrentFragment().getView().findViewById(R.id.tv_price_title));
            TestApp.waitWithClock("rows by price", () -> rows(main, 0).equals(List.of("ETH 2,300", "BTC 44,000")));

            // the futures area lists the contracts, in the same order
            TabLayout areas = main.getCurrentFragment().getView().findViewById(R.id.id_area_tab_layout);
            areas.getTabAt(2).view.performClick();
            TestApp.waitWithClock("the contracts' rows", () -> rows(main, 2).size() == 2);
            assertEquals(List.of("ETH 2,301.5", "BTC 43,010"), rows(main, 2));

            // the advanced search keeps the rows of the 24h amount it picks: none has over 1B
            advancedSearch(main, R.id.rbAmountMore1B);
            TestApp.waitWithClock("no contract over 1B", () -> rows(main, 2).isEmpty());
        }
    }
}
