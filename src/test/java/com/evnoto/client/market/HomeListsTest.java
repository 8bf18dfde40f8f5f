package com.evnoto.client.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's rankings: hot futures by turnover, top gainers by change, from the trades; the
 * rows follow later trades as they come (the tickers' pushes), and a pull to refresh ends. Logged
 * out, the asset card's Log in opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    /** The rows of the shown ranking page: "name price rate". */
    static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        ViewPager2 pager = main.getCurrentFragment().getView().findViewById(R.id.viewpager);
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(pager.getCurrentItem());
        if (page == null) {
            return rows;
        }
        RecyclerView list = page.itemView.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView future = row.findViewById(R.id.tvSymbolName);
            TextView coin = row.findViewById(R.id.tv_coin_name);
            if (future != null) {
                rows.add(future.getText() + " " + ((TextView) row.findViewById(R.id.tvPrice)).getText()
                        + " " + ((TextView) row.findViewById(R.id.tvIncreaseRate)).getText());
            } else if (coin != null) {
                rows.add(coin.getText() + " " + ((TextView) row.findViewById(R.id.tv_price)).getText()
                        + " " + ((TextView) row.findViewById(R.id.tv_increase_rate)).getText());
            }
        }
        return rows;
    }

    /** The texts of a view and its children, as the pull-to-refresh header shows them. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    @Test
    public void rankingsFollowTheTrades() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            server.trade("BTC_USDT", "42140", "0.1");
            server.trade("ETH_USDT", "2415", "2");
            server.contractTrade("ETH_USDT", "2324.5", "300");
            MainActivity main = TestApp.main(server);
            while (shadowOf(main).getNextStartedActivity() != null) {
                // the start's requests
            }

            // logged out, a tap on the asset card's Log in opens the login page
            TestApp.tap(main.getCurrentFragment().getView().findViewById(R.id.loginBtn));
            TestApp.waitFor("the login page", () -> shadowOf(main).peekNextStartedActivity() != null);
            FlutterContainerActivity login = TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/profile/login", login.getUrl());
            login.finish();
            TestApp.close(login);

            TestApp.waitWithClock("the hot futures", () -> rows(main).size() == 2);
            assertEquals(List.of("ETH 2,324.5 +1.00%", "BTC 43,010 0.00%"), rows(main));
            server.contractTrade("ETH_USDT", "2347.53", "10");
            TestApp.waitWithClock("the hot future at its new price",
                    () -> rows(main).equals(List.of("ETH 2,347.53 +2.00%", "BTC 43,010 0.00%")));

            TabLayout tabs = main.getCurrentFragment().getView().findViewById(R.id.tab_layout_star_coins);
            tabs.getTabAt(1).view.performClick();
            TestApp.waitWithClock("the top gainers", () -> rows(main).size() == 3);
            assertEquals(List.of("ETH 2,415 +5.00%", "ETH 0.053488 0.00%", "BTC 42,140 -2.00%"), rows(main));
            server.trade("BTC_USDT", "47300", "0.1");
            TestApp.waitWithClock("the gainer at its new price", () -> rows(main)
                    .equals(List.of("BTC 47,300 +10.00%", "ETH 2,415 +5.00%", "ETH 0.053488 0.00%")));

            // pull to refresh: the header tells the refresh until the lists have come again
            server.trade("ETH_BTC", "0.0545", "1");
            ViewGroup refresh = main.getCurrentFragment().getView().findViewById(R.id.refresh_layout);
            long now = SystemClock.uptimeMillis();
            for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_UP, 1000}}) {
                refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, touch[0], 10, touch[1], 0));
            }
            assertTrue(texts(refresh), texts(refresh).contains(ClassicsHeader.REFRESH_HEADER_REFRESHING));
            TestApp.waitWithClock("the refresh's end", () -> !texts(refresh).contains(ClassicsHeader.REFRESH_HEADER_REFRESHING));
            TestApp.waitWithClock("the gainers", () -> rows(main)
                    .equals(List.of("BTC 47,300 +10.00%", "ETH 2,415 +5.00%", "ETH 0.0545 +1.89%")));
        }
    }
}
