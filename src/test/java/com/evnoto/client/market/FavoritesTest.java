package com.evnoto.client.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity;
import com.evnoto.client.mvvm.biz.market.ui.edit.FavoriteEditActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.edit.SearchEditText;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Favourites of a logged-in user: favourite edit asks a logged-out user to log in (Cancel closes
 * the prompt, Log in opens the login page, where the user logs in); the star of a search result adds
 * a pair on the server, the favourites tab lists it, and favourite edit removes it again, from the
 * favourites tab too.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /** The coin names of a list's rows. */
    static List<String> coins(RecyclerView list) {
        List<String> coins = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView coin = list.getChildAt(i).findViewById(R.id.tvCoinName);
            if (coin != null) {
                coins.add(coin.getText().toString());
            }
        }
        return coins;
    }

    @Test
    public void aStarredPairShowsInFavouritesAndEditRemovesIt() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            main.selectTab(MainActivity.TAB_MARKET);
            TestApp.waitWithClock("the markets", () -> MarketsListTest.rows(main, 0).size() == 2);
            TabLayout tabs = main.getCurrentFragment().getView().findViewById(R.id.tab_layout);

            // logged out, favourite edit asks to log in: Cancel closes the prompt, Log in opens the login page
            tabs.getTabAt(2).view.performClick();
            View editIcon = main.getCurrentFragment().getView().findViewById(R.id.iv_edit_collected);
            while (shadowOf(main).getNextStartedActivity() != null) {
                // the start's requests
            }
            editIcon.performClick();
            TestApp.idle();
            SimpleConfirmDialog prompt = loginPrompt(main);
            assertEquals("Log in|Cancel", prompt.positiveView.getText() + "|" + prompt.negativeView.getText());
            // its title, message and buttons stand one under another
            assertTrue("title, message, buttons", box(prompt.header.getTitleView())[3] <= box(prompt.messageView)[1]
                    && box(prompt.messageView)[3] <= box(prompt.positiveView)[1] && prompt.messageView.getHeight() > 0);
            prompt.negativeView.performClick();
            TestApp.idle();
            assertFalse(prompt.isAdded());
            assertNull(shadowOf(main).peekNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the edit icon ignores taps half a second apart
            editIcon.performClick();
            TestApp.idle();
            loginPrompt(main).positiveView.performClick();
            TestApp.waitFor("the login page", () -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals("/profile/login", TestApp.openStarted(FlutterContainerActivity.class).getUrl());
            TestApp.login(server, "fav@example.com");
            tabs.getTabAt(0).view.performClick();

            // search "eth" and tap the star of ETH/USDT
            main.getCurrentFragment().getView().findViewById(R.id.search_view).performClick();
            Activity search = Robolectric.buildActivity(SymbolSearchActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            ((SearchEditText) search.findViewById(R.id.edit_search)).getEditText().setText("eth");
            TestApp.waitWithClock("the results", () -> SymbolSearchTest.results(search).size() == 3);
            RecyclerView results = search.findViewById(R.id.recycler_view);
            results.getChildAt(0).findViewById(R.id.tv_icon_collected).performClick();
            TestApp.waitWithClock("the favourite on the server", () ->
                    List.of("ETH_USDT").equals(server.account("fav@example.com").data.get("market.favorites")));
            search.finish();

            // the favourites tab lists it
            tabs.getTabAt(2).view.performClick();
            TestApp.waitWithClock("the favourites", () -> coins(main.getCurrentFragment().getView()
                    .findViewById(R.id.id_recycler_view)).equals(List.of("ETH")));

            // favourite edit (a tap on its icon): nothing selected deletes nothing; select all (a tap
            // on the check box's text, beside its box), delete, confirm
            TestApp.tap(main.getCurrentFragment().getView().findViewById(R.id.iv_edit_collected));
            Intent edit = shadowOf(main).getNextStartedActivity();
            assertEquals(FavoriteEditActivity.class.getName(), edit.getComponent().getClassName());
            Activity editor = Robolectric.buildActivity(FavoriteEditActivity.class, edit).setup().get();
            TestApp.waitWithClock("the rows to edit", () -> coins(editor.findViewById(R.id.recycler_view)).contains("ETH_USDT"));
            RecyclerView rows = editor.findViewById(R.id.recycler_view);
            Dialog before = ShadowDialog.getLatestDialog();
            editor.findViewById(R.id.txt_delete).performClick();
            TestApp.idle();
            assertSame(before, ShadowDialog.getLatestDialog());

            CheckBoxView all = editor.findViewById(R.id.check_box_all);
            TestApp.tap(all.getTextView());
            assertTrue("ticked, its text beside its box",
                    all.isChecked() && box(all.getTextView())[0] >= box(all.findViewById(R.id.checkbox))[2]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the delete button ignores taps half a second apart
            editor.findViewById(R.id.txt_delete).performClick();
            TestApp.idle();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestApp.waitWithClock("the favourite gone from the server", () ->
                    List.of().equals(server.account("fav@example.com").data.get("market.favorites")));
            TestApp.waitWithClock("the edit list without ETH", () -> !coins(rows).contains("ETH_USDT"));
            editor.finish();
            TestApp.waitWithClock("the favourites without ETH", () -> coins(main.getCurrentFragment().getView()
                    .findViewById(R.id.id_recycler_view)).isEmpty());
        }
    }
    /** Where a view is drawn on its window: left, top, right, bottom. */
    private static int[] box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }

    /** The markets' login prompt (AddGroupLoginDialog), which favourite edit opens for a logged-out user. */
    private static SimpleConfirmDialog loginPrompt(MainActivity main) {
        return (SimpleConfirmDialog) main.getCurrentFragment().getChildFragmentManager().findFragmentByTag("AddGroupLoginDialog");
    }

    /**
     * Logged out, a starred pair is kept on the device (the server keeps favourites of accounts only);
     * a tap on its row in the favourites opens its pair's chart.
     */
    @Test
    public void loggedOutAStarredPairStaysOnTheDevice() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            main.selectTab(MainActivity.TAB_MARKET);
            TestApp.waitWithClock("the markets", () -> MarketsListTest.rows(main, 0).size() == 2);
            main.getCurrentFragment().getView().findViewById(R.id.search_view).performClick();
            Activity search = Robolectric.buildActivity(SymbolSearchActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            ((SearchEditText) search.findViewById(R.id.edit_search)).getEditText().setText("btc");
            TestApp.waitWithClock("the results", () -> !SymbolSearchTest.results(search).isEmpty());
            RecyclerView results = search.findViewById(R.id.recycler_view);
            results.getChildAt(0).findViewById(R.id.tv_icon_collected).performClick();
            search.finish();

            TabLayout tabs = main.getCurrentFragment().getView().findViewById(R.id.tab_layout);
            tabs.getTabAt(2).view.performClick();
            TestApp.waitWithClock("the favourites", () -> coins(main.getCurrentFragment().getView()
                    .findViewById(R.id.id_recycler_view)).equals(List.of("BTC")));

            // a finger's tap on the row opens the chart of the coin's pair (BTC has a contract, so its contract's)
            RecyclerView rows = main.getCurrentFragment().getView().findViewById(R.id.id_recycler_view);
            View row = rows.getChildAt(coins(rows).indexOf("BTC"));
            TestApp.tap(row);
            Activity chart = TestApp.openStarted(com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity.class);
            TextView pair = chart.findViewById(R.id.tv_symbol);
            TestApp.waitFor("the pair's name", () -> pair.getText().length() > 0);
            assertEquals("BTC USDT Perpetual", pair.getText().toString());
        }
    }
}
