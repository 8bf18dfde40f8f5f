package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.KlineRoutes;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The funding and trading-rules pages of the futures K-line's profile tab: the contract's funding
 * rate, its settlement interval and bounds, and its order limits and leverage, as the server lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class FuturesProfilePagesTest {

    @Test
    public void theFundingAndRulesPagesShowTheContract() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            // 30 settlements, more than a page of 25
            View pages = fundingPage(server, 30);
            TestApp.waitFor("the funding rate", () -> pages.findViewById(R.id.currentFeeFund) != null
                    && ((TextView) pages.findViewById(R.id.currentFeeFund)).getText().length() > 0);
            assertEquals("Current funding rate: 0.0100%", ((TextView) pages.findViewById(R.id.currentFeeFund)).getText().toString());
            assertEquals("8h", ((TextView) pages.findViewById(R.id.timeRange)).getText().toString());
            assertEquals("5/-5", ((TextView) pages.findViewById(R.id.feeFundMaxMin)).getText().toString());
            // the funding history's first page; finger swipes up to its end load the next one, and
            // bring its last row whole onto the screen
            RecyclerView history = pages.findViewById(R.id.listing);
            TestApp.waitFor("the history's first page", () -> history.getAdapter() != null && history.getAdapter().getItemCount() == 25);
            View scroll = KLineSteps.scrollViewOf(history);
            for (int swipes = 0; swipes < 20 && history.getAdapter().getItemCount() == 25; swipes++) {
                KLineSteps.swipe(scroll, 0, -300);
            }
            TestApp.waitFor("the history's next page", () -> history.getAdapter().getItemCount() == 30);
            View last = history.getChildAt(29);
            assertTrue("the last row is on the screen", KLineSteps.swipedOnto(scroll, last, -300));
            assertEquals("0.0100%", KLineSteps.text(last, R.id.feeFund));
            // past the end, a finger's pull shows the list's footer: no more data
            pullShowsNoMoreData(scroll, pages);

            // back up to the page's tabs, a finger on the trading rules
            TabLayout pageTabs = pages.findViewById(R.id.tabs);
            assertTrue("the tabs on the screen", KLineSteps.swipedOnto(scroll, pageTabs, 300));
            TestApp.tap(pageTabs.getTabAt(2).view);
            // the page shows its labels at once, the contract's values when its answer is in
            TestApp.waitFor("the trading rules", () -> KLineSteps.withText(pages, "Max. limit order qty") != null
                    && KLineSteps.withText(pages, "5,000.00 ETH") != null);
            assertNotNull(KLineSteps.withText(pages, "ETH USDT"));
            assertNotNull(KLineSteps.withText(pages, "5,000.00 ETH"));
            assertNotNull(KLineSteps.withText(pages, "0.01 ETH"));
            assertNotNull(KLineSteps.withText(pages, "1 ~ 100"));
        }
    }

    /**
     * A history shorter than a page ends at its first page: finger pulls past its last row show no
     * more data and load no other page, and no load stays on the screen.
     */
    @Test
    public void aShortFundingHistoryEndsAtItsFirstPage() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            View pages = fundingPage(server, 12);
            RecyclerView history = pages.findViewById(R.id.listing);
            TestApp.waitFor("the history", () -> history.getAdapter() != null && history.getAdapter().getItemCount() == 12);
            View scroll = KLineSteps.scrollViewOf(history);
            assertTrue("the last row is on the screen", KLineSteps.swipedOnto(scroll, history.getChildAt(11), -300));
            KLineSteps.swipe(scroll, 0, -300);
            pullShowsNoMoreData(scroll, pages);
            View loading = KLineSteps.withText(pages, "Loading...");
            assertFalse("Loading... on the screen", loading != null && loading.getGlobalVisibleRect(new Rect()));
            assertEquals(12, history.getAdapter().getItemCount());
        }
    }

    /** A finger's pull past the history's end shows the list's footer, no more data, then lifts. */
    private static void pullShowsNoMoreData(View scroll, View pages) {
        MotionEvent lift = KLineSteps.drag(scroll, 0, -300);
        TestApp.idle();
        View nothing = KLineSteps.withText(pages, "No more data");
        Rect shown = new Rect();
        assertTrue("No more data on the screen", nothing != null && nothing.getGlobalVisibleRect(shown) && shown.height() > 0);
        scroll.getRootView().dispatchTouchEvent(lift);
        TestApp.idle();
    }

    /**
     * The exchange settled ETH's funding every 8 hours, as many times as given; from the start, the
     * ETH futures K-line's profile tab, a finger on its funding page: gives the profile's pages.
     */
    private static View fundingPage(ExchangeServer server, int settlements) {
        for (int i = 1; i <= settlements; i++) {
            server.routes(KlineRoutes.class).settleFunding("ETH_USDT", System.currentTimeMillis() - i * 8 * 3600_000L);
        }
        MainActivity main = TestApp.main(server);
        ContractKLineActivity kline = Robolectric.buildActivity(ContractKLineActivity.class,
                ContractKLineActivity.newIntentNewTask(main, "ETH_USDT", "行情")).setup().get();
        View root = kline.getWindow().getDecorView();
        TabLayout tabs = root.findViewById(R.id.tab);
        TestApp.tap(tabs.getTabAt(1).view);
        View pages = root.findViewById(R.id.viewPager);
        TestApp.waitFor("the profile's pages", () -> pages.findViewById(R.id.tabs) != null
                && ((TabLayout) pages.findViewById(R.id.tabs)).getTabCount() == 3);
        TestApp.tap(((TabLayout) pages.findViewById(R.id.tabs)).getTabAt(1).view);
        return pages;
    }
}
