package com.evnoto.client.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.UserOfflineDialogWrapper;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.mvp.ui.activity.InitActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.home.HomeViewModel;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The home page's rankings: hot futures by turnover, top gainers by change, from the trades; the
 * rows follow later trades as they come (the tickers' pushes), and a pull to refresh ends. Logged
 * out, the asset card shows no Deposit button, and its Log in opens the login page; after the login
 * there the card shows the account's total, and after a logout (the offline dialog's Cancel, the
 * account logged in on another device) Log in again. On an exchange that lists no futures the hot
 * futures' loading rows go, and the list shows none.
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

    /** The screen of a type if the app started it (other screens started meanwhile are passed over). */
    private static Intent started(Class<?> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void rankingsFollowTheTrades() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            server.trade("BTC_USDT", "42140", "0.1");
            server.trade("ETH_USDT", "2415", "2");
            server.contractTrade("ETH_USDT", "2324.5", "300");
            server.deposit("dan@example.com", Account.SPOT, "USDT", "1234");
            server.deposit("dan@example.com", Account.FUTURES, "USDT", "16");
            ActivityController<InitActivity> init = TestApp.startOn(server);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(init.get()).getNextStartedActivity()).setup();
            MainActivity main = home.get();
            TestApp.idle();
            while (shadowOf(main).getNextStartedActivity() != null) {
                // the start's requests
            }

            // logged out, the asset card shows no Deposit button once its trend has come
            View card = main.getCurrentFragment().getView().findViewById(R.id.topAssetInfo);
            HomeViewModel model = new ViewModelProvider(main).get(HomeViewModel.class);
            TestApp.waitFor("the asset trend", () -> model.getAssetTrendLiveData().getValue() != null);
            assertFalse(card.findViewById(R.id.btnRecharge).isShown());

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

            // a tap on the card's Log in opens the login page; the page covers the main screen
            // until the login closes it, and then the card shows the account's total
            TestApp.tap(card.findViewById(R.id.loginBtn));
            TestApp.waitFor("the login page", () -> shadowOf(main).peekNextStartedActivity() != null);
            FlutterContainerActivity login = TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/profile/login", login.getUrl());
            home.pause().stop();
            TestApp.login(server, "dan@example.com");
            home.restart().resume();
            TextView total = card.findViewById(R.id.totalAsset);
            TestApp.waitFor("the account's total", () -> total.isShown() && "1,250.00".equals(total.getText().toString()));
            assertFalse(card.findViewById(R.id.loginBtn).isShown());

            // logged in on another device: back on the home page the offline dialog shows, its
            // Cancel logs out, and the card shows Log in again
            server.login("dan@example.com", "another phone");
            home.pause().stop();
            home.restart().resume();
            Intent[] offline = new Intent[1];
            TestApp.waitFor("the offline dialog", () -> (offline[0] = started(UserOfflineDialogWrapper.class)) != null);
            ActivityController<UserOfflineDialogWrapper> dialog = Robolectric.buildActivity(UserOfflineDialogWrapper.class, offline[0]).setup();
            TestApp.idle();
            TestApp.tap(((SimpleConfirmDialog) dialog.get().getSupportFragmentManager()
                    .findFragmentByTag("showUserOfflineDialog")).negativeView);
            assertTrue(card.findViewById(R.id.loginBtn).isShown());
            assertFalse(total.isShown());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-hdpi")
    public void noHotFuturesEndTheLoading() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            server.listing.add("contracts", new JsonArray());
            MainActivity main = TestApp.main(server);
            ViewPager2 pager = main.getCurrentFragment().getView().findViewById(R.id.viewpager);
            TestApp.waitWithClock("the hot futures' loading rows gone", () -> {
                RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0);
                RecyclerView list = page == null ? null : page.itemView.findViewById(R.id.recyclerView);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 0;
            });
        }
    }
}
