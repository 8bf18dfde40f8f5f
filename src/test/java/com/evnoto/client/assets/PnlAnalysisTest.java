package com.evnoto.client.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePnlShareDialog;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.FuturePnLAnalysisV2Activity;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.SpotPnlAnalysisV2Activity;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.TotalPnlAnalysisActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.FuturesRoutes;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The PnL analysis pages, opened from the assets tab: the total one from the overview's today's
 * PnL, the spot one from the spot page's, the futures one from the futures page's; their figures
 * follow the accounts' value since the deposits (a price move, an open position's PnL), and the
 * futures one ranks the contracts by the PnL that their closing fills realised. On a phone's screen
 * a finger taps the total and spot ones' calendar arrow, which shows the month before, and the
 * futures one's rank title, which opens its tips (the share picture's calendar, drawn only for the
 * picture, took those touches; the futures calendar starts at the month of the account's
 * registration, this one); on each, finger swipes bring the list's last row onto the screen, and a
 * finger on the toolbar's share opens the PnL share with a tab for each part the page shares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class PnlAnalysisTest {

    private static MainActivity loggedInWithBitcoin(ExchangeServer server) {
        MainActivity main = TestApp.main(server);
        TestApp.login(server, "cat@example.com");
        server.deposit("cat@example.com", Account.SPOT, "USDT", "1000");
        server.deposit("cat@example.com", Account.SPOT, "BTC", "0.5");
        server.deposit("cat@example.com", Account.FUTURES, "USDT", "500");
        server.trade("BTC_USDT", "44000", "0.1");
        return main;
    }

    /**
     * Swipes the page's list up with a finger until the view of the id shows whole on the screen,
     * and gives that view.
     */
    private static View swipedTo(View screen, int id) {
        return swipedTo(screen, screen.getResources().getResourceEntryName(id), list -> list.findViewById(id));
    }

    /** As swipedTo, to the list's last row. */
    private static View swipedToLastRow(View screen) {
        return swipedTo(screen, "last row", list -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
            return row == null ? null : row.itemView;
        });
    }

    private static View swipedTo(View screen, String what, Function<RecyclerView, View> find) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        int[] at = new int[2];
        for (int swipes = 0; swipes < 10; swipes++) {
            View view = find.apply(list);
            if (view != null && view.isShown()) {
                view.getLocationInWindow(at);
                if (at[1] >= 0 && at[1] + view.getHeight() <= screen.getHeight()) {
                    return view;
                }
            }
            list.getLocationInWindow(at);
            float x = at[0] + list.getWidth() / 2f;
            float from = Math.min(at[1] + list.getHeight(), screen.getHeight()) - 20;
            long time = SystemClock.uptimeMillis();
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 10; step++) {
                screen.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, from - step * 20, 0));
            }
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, from - 200, 0));
            TestApp.idle();
        }
        fail("a swipe brings no " + what + " onto the screen");
        return null;
    }

    /**
     * A finger on the toolbar's share opens the PnL share, on today's PnL, with the page's tabs
     * (today, 7 days, 30 days, the calendar, the futures page's profit ranking, the trend, the
     * spot and total pages' portfolio); gives it.
     */
    private static FuturePnlShareDialog share(Activity pnl, String todayRate) {
        TestApp.tap(pnl.findViewById(R.id.menu_share));
        FuturePnlShareDialog share = (FuturePnlShareDialog) ((FragmentActivity) pnl).getSupportFragmentManager()
                .findFragmentByTag("FutureEntrustShareDialog");
        assertNotNull("the PnL share", share);
        assertEquals(6, tabs(share).getTabCount());
        assertTrue("a tab's icon", tabs(share).getTabAt(0).getCustomView().findViewById(R.id.tab_image).getHeight() > 0);
        assertEquals("Today's PnL|" + todayRate, AssetSteps.text(share.shareView, R.id.tv_pnl_rate_label)
                + "|" + AssetSteps.text(share.shareView, R.id.tv_pnl_rate));
        assertTrue("the card under the title", TestApp.top(share.shareModule) >= TestApp.top(share.titleText) + share.titleText.getHeight());
        return share;
    }

    private static TabLayout tabs(FuturePnlShareDialog share) {
        return share.tabFrame.findViewById(R.id.tab_pnl);
    }

    /** The share's part lies inside the card, above the card's invitation row (invite code, QR code). */
    private static void assertAboveInvitation(FuturePnlShareDialog share, int part) {
        View view = share.shareView.findViewById(part);
        assertTrue(TestApp.top(view) + "+" + view.getHeight() + " in a card at " + TestApp.top(share.shareModule)
                + ", its invitation at " + TestApp.top(share.invitationLayout), view.isShown()
                && TestApp.top(view) >= TestApp.top(share.shareModule)
                && TestApp.top(view) + view.getHeight() <= TestApp.top(share.invitationLayout));
    }

    /** On a page's calendar, a finger tap on the arrow before the month shows the month before. */
    private static void previousMonth(View screen) {
        View before = swipedTo(screen, R.id.select_before_month);
        TextView month = screen.findViewById(R.id.recycler_view).findViewById(R.id.month_title_tv);
        YearMonth shown = YearMonth.parse(month.getText());
        TestApp.tap(before);
        assertEquals(shown.minusMonths(1).toString(), month.getText().toString());
    }

    /**
     * A finger on the calendar's Monthly tab shows twelve months; slow drags (no fling) bring the
     * last, the current one, whole onto the screen with its PnL.
     */
    private static void monthGrid(View screen, String figure) {
        TestApp.tap(((TabLayout) swipedTo(screen, R.id.tab_daily_monthly_select)).getTabAt(1).view);
        RecyclerView months = screen.findViewById(R.id.recycler_view).findViewById(R.id.monthly_recyclerview);
        assertEquals(12, months.getChildCount());
        View current = months.getChildAt(11);
        for (int drags = 0; drags < 10 && TestApp.top(current) + current.getHeight() > screen.getHeight(); drags++) {
            float x = screen.getWidth() / 2f, from = screen.getHeight() - 20;
            long time = SystemClock.uptimeMillis();
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 10; step++) {
                screen.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 50, MotionEvent.ACTION_MOVE, x, from - step * 10, 0));
            }
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 800, MotionEvent.ACTION_MOVE, x, from - 100, 0));
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 850, MotionEvent.ACTION_UP, x, from - 100, 0));
            TestApp.idle();
        }
        assertTrue("the current month on the screen", TestApp.top(current) >= 0 && TestApp.top(current) + current.getHeight() <= screen.getHeight());
        assertEquals(YearMonth.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy.MM")) + "|" + figure,
                AssetSteps.text(current, R.id.tv_month_time_title) + "|" + AssetSteps.text(current, R.id.tv_pnl_value));
    }

    @Test
    public void totalPnlSplitsTodayBySpotAndFutures() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = loggedInWithBitcoin(server);
            View overview = AssetSteps.assetsPage(main, 0).getView();
            AssetSteps.waitForText(overview, R.id.total_assets_tv, "23,500");
            overview.findViewById(R.id.totalTodayPnl).performClick();
            Activity pnl = TestApp.openStarted(TotalPnlAnalysisActivity.class);
            View screen = pnl.getWindow().getDecorView();
            View today = screen.findViewById(R.id.itemTotalTodayPnl);
            AssetSteps.waitForText(today, R.id.tvAssetValue, "+500.00");
            assertEquals("+2.17", AssetSteps.text(today, R.id.tvAssetRate));
            assertEquals("+500.00", AssetSteps.text(screen.findViewById(R.id.itemSpotTodayPnl), R.id.tvAssetValue));
            assertEquals("0.00", AssetSteps.text(screen.findViewById(R.id.itemContractTodayPnl), R.id.tvAssetValue));
            assertEquals("+500.00", AssetSteps.text(screen.findViewById(R.id.item7DayTotalPnl), R.id.tvAssetValue));
            assertEquals("23500.00", AssetSteps.text(screen, R.id.tv_all_amount));
            previousMonth(screen);
            monthGrid(screen, "+500");
            // the equity trend's period tabs (29, 89 and 179 days back) read their periods
            com.google.android.material.tabs.TabLayout periods = (com.google.android.material.tabs.TabLayout)
                    swipedTo(screen, "the period tabs", list -> {
                for (int i = 0; i < list.getChildCount(); i++) {
                    com.google.android.material.tabs.TabLayout tabs = list.getChildAt(i).findViewById(R.id.tab_layout_period);
                    if (tabs != null && tabs.getTabCount() == 3) {
                        return tabs;
                    }
                }
                return null;
            });
            List<String> texts = List.of(periods.getTabAt(0).getText().toString(),
                    periods.getTabAt(1).getText().toString(), periods.getTabAt(2).getText().toString());
            assertEquals(texts.toString(), true, texts.containsAll(List.of("30D", "180D")));
            // a finger on a period tab shows its days up to today
            View range = (View) periods.getParent();
            LocalDate now = LocalDate.now(ZoneOffset.UTC);
            DateTimeFormatter date = DateTimeFormatter.ofPattern("yyyy.MM.dd");
            for (int days : new int[] {30, 180}) {
                TestApp.tap(periods.getTabAt(texts.indexOf(days + "D")).view);
                assertEquals(now.minusDays(days - 1).format(date) + "-" + now.format(date),
                        AssetSteps.text(range, R.id.tv_period_start) + "-" + AssetSteps.text(range, R.id.tv_period_end));
            }
            swipedToLastRow(screen);
            share(pnl, "+2.17");
        }
    }

    @Test
    public void spotPnlShowsTodayAndTheWeek() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = loggedInWithBitcoin(server);
            View spot = AssetSteps.assetsPage(main, 1).getView();
            AssetSteps.waitForText(spot, R.id.tvTodayPnlValue, "+500.00USDT (+2.22%)");
            spot.findViewById(R.id.tvTodayPnl).performClick();
            Activity pnl = TestApp.openStarted(SpotPnlAnalysisV2Activity.class);
            View screen = pnl.getWindow().getDecorView();
            AssetSteps.waitForText(screen, R.id.tv_today_amount, "+500.00");
            assertEquals("+2.22", AssetSteps.text(screen, R.id.tv_toady_quote_change));
            assertEquals("+500.00", AssetSteps.text(screen, R.id.tv_7_day_amount));
            assertEquals("23000.00", AssetSteps.text(screen, R.id.tv_all_amount));
            previousMonth(screen);
            YearMonth month = YearMonth.parse(AssetSteps.text(screen.findViewById(R.id.recycler_view), R.id.month_title_tv));
            // the share: a finger on the calendar's tab shows the PnL of the calendar's month and its
            // picture on the card; Save puts the card's picture in the album
            FuturePnlShareDialog share = share(pnl, "+2.22");
            assertEquals("+500.00 USDT", AssetSteps.text(share.shareView, R.id.tv_pnl_value));
            // a finger on the 30-day tab shows the 30-day card, its tab and its title named after 30 days
            TestApp.tap(tabs(share).getTabAt(2).view);
            assertEquals("30-day PnL|30-day PnL", AssetSteps.text(tabs(share).getTabAt(2).getCustomView(), R.id.tab_text)
                    + "|" + AssetSteps.text(share.shareView, R.id.tv_pnl_rate_label));
            TestApp.tap(tabs(share).getTabAt(3).view);
            assertEquals("PnL calendar", AssetSteps.text(tabs(share).getTabAt(3).getCustomView(), R.id.tab_text));
            assertEquals("PnL of " + month.getMonthValue() + "/" + month.getYear(), AssetSteps.text(share.shareView, R.id.tv_pnl_rate_label));
            assertTrue(share.shareView.findViewById(R.id.pnl_calender_image).isShown());
            assertFalse(share.shareView.findViewById(R.id.tv_pnl_value).isShown());
            assertAboveInvitation(share, R.id.pnl_calender_image);
            View title = share.shareView.findViewById(R.id.tv_pnl_rate_label);
            assertTrue("the month's PnL under the title", TestApp.top(share.shareView.findViewById(R.id.tv_share_timestamp_label))
                    >= TestApp.top(title) + title.getHeight());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            shadowOf(share.requireContext().getContentResolver())
                    .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
            ShadowToast.reset();
            TestApp.tap(share.isAltButtonLayout() ? share.saveButton2 : share.saveButton);
            assertEquals("Saved to album", ShadowToast.getTextOfLatestToast());
            Bitmap picture = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
            assertNotNull("a picture", picture);
            assertEquals(pnl.getResources().getDisplayMetrics().widthPixels, picture.getWidth());
            // the asset trend's tab: its chart, a pie beside its legend, lies in the card too
            TestApp.tap(tabs(share).getTabAt(5).view);
            assertAboveInvitation(share, R.id.chart_portfolio_view);
            assertTrue(share.shareView.findViewById(R.id.id_pie_view).getWidth() > 0);
            swipedToLastRow(screen);
        }
    }

    @Test
    public void futuresPnlFollowsTheOpenPosition() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "cat@example.com");
            server.deposit("cat@example.com", Account.FUTURES, "USDT", "10000");
            AssetSteps.futuresLimitLong(main, "43010", "0.1");
            TestApp.waitFor("the position", () -> server.routes(FuturesRoutes.class)
                    .positions(server.account("cat@example.com")).size() == 1);
            server.contractTrade("BTC_USDT", "43510", "3");
            // Half of it closed at 43510 realises 0.05 * 500 = 25; the other half's 25 stays open.
            AssetSteps.futuresLimitCloseLong(main, "43510", "0.05");
            TestApp.waitFor("the close", () -> server.routes(FuturesRoutes.class).positions(server.account("cat@example.com"))
                    .get(0).getAsJsonObject().get("holdVol").getAsString().equals("500"));

            View futures = AssetSteps.assetsPage(main, 2).getView();
            AssetSteps.waitForText(futures, R.id.total_assets_tv, "10,050");
            futures.findViewById(R.id.tvTodayPnlValue).performClick();
            Activity pnl = TestApp.openStarted(FuturePnLAnalysisV2Activity.class);
            View screen = pnl.getWindow().getDecorView();
            AssetSteps.waitForText(screen, R.id.tv_today_amount, "+50.00");
            assertEquals("PnL analysis", AssetSteps.text(screen, R.id.title_view));
            assertEquals("+0.50", AssetSteps.text(screen, R.id.tv_toady_quote_change));
            assertEquals("+50.00", AssetSteps.text(screen, R.id.tv_7_day_amount));
            assertEquals("10050.00", AssetSteps.text(screen, R.id.tv_all_amount));
            // The rank of the contracts by the PnL that their closes realised, the list's last rows.
            androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recycler_view);
            TestApp.waitFor("the rank's row", () -> {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return AssetSteps.texts(list, R.id.closePnlValue).contains("25.00 USDT");
            });
            assertEquals(List.of("BTC USDT"), AssetSteps.texts(list, R.id.tvSymbolName));
            assertEquals(List.of("25.00 USDT"), AssetSteps.texts(list, R.id.totalProfit));
            // the rank's title, named after its tab, opens the rank's tips at a finger's tap
            TestApp.tap(swipedTo(screen, R.id.tv_asset_value_title));
            assertNotNull(((FragmentActivity) pnl).getSupportFragmentManager().findFragmentByTag("ProfitRankTipsDialog"));
            swipedToLastRow(screen);
            share(pnl, "+0.50");
        }
    }
}
