package com.evnoto.client.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.service.MarketFloatingWindowService;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.window.FloatingWindowSettingActivity;
import com.evnoto.client.mvp.ui.activity.window.WindowDisplayItemsActivity;
import com.evnoto.client.mvp.ui.activity.window.WindowDisplayItemsSearchActivity;
import com.evnoto.client.mvp.ui.widget.window.FloatWindow;
import com.evnoto.client.mvvm.biz.desktopwidget.ui.RealTimeTrackingActivity;
import com.evnoto.stub.server.ExchangeServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The floating market window: from the markets page's entrance, the pairs screen (the market's
 * leading coins at first), where a tap on a row's remove icon removes one, and its search, where
 * it is picked again (the screens' rows, buttons and icons tapped by a finger); the
 * window settings (a Flutter page opens them: started here with their own intent) count them, and
 * switching the window on starts the service, which adds a window showing the picked pairs' prices,
 * which a trade on the server updates, and their contracts on its futures tab; switching it off
 * stops the service.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {

    @Test
    public void pickedPairShowsInTheWindowWithItsPrice() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            main.selectTab(MainActivity.TAB_MARKET);
            TestApp.idle();
            main.findViewById(R.id.img_floating_window_entrance).performClick();
            TestApp.idle();
            RealTimeTrackingActivity tracking = TestApp.openStarted(RealTimeTrackingActivity.class);
            TestApp.tap(tracking.findViewById(R.id.desktop_widget_root));
            WindowDisplayItemsActivity items = TestApp.openStarted(WindowDisplayItemsActivity.class);
            RecyclerView list = items.findViewById(R.id.touch_recycler_view);
            assertEquals(List.of("BTC", "ETH"), coins(list));
            TestApp.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_remove));
            assertEquals(List.of("BTC"), coins(list));

            TestApp.tap(items.binding.addNewButton);
            WindowDisplayItemsSearchActivity search = TestApp.openStarted(WindowDisplayItemsSearchActivity.class);
            search.searchKeyword("ETH");
            TestApp.waitFor("the search result", () -> texts(search.binding.layoutContainer).contains("ETH"));
            RecyclerView results = shownList(search.binding.layoutContainer);
            results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_view).performClick();
            TestApp.tap(search.binding.cancelText);
            TestApp.close(search);
            TestApp.waitFor("the picked pair", () -> coins(list).equals(List.of("ETH", "BTC")));
            assertTrue(texts(list).toString(), texts(list).contains("2,300.00"));

            ShadowSettings.setCanDrawOverlays(true);
            FloatingWindowSettingActivity setting = Robolectric.buildActivity(FloatingWindowSettingActivity.class).setup().get();
            TestApp.idle();
            assertTrue(texts(setting.binding.windowDisplayItem).contains("2"));
            setting.binding.switchFloatingWindow.performClick();
            TestApp.idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(MarketFloatingWindowService.class.getName(), started.getComponent().getClassName());
            ServiceController<MarketFloatingWindowService> service =
                    Robolectric.buildService(MarketFloatingWindowService.class, started).create().startCommand(0, 1);
            TestApp.idle();
            View window = floatingWindow();
            TestApp.waitFor("the pair in the window", () -> texts(window).contains("2,300"));
            assertTrue(texts(window).toString(), texts(window).contains("ETH/USDT0.00%"));
            // both picked pairs show, each row with its texts apart
            RecyclerView rows = window.findViewById(R.id.recycler_view);
            assertEquals(texts(window).toString(), 2, rows.getChildCount());
            assertTrue(texts(window).toString(), texts(window).contains("BTC/USDT0.00%"));
            assertTrue(apart(rows.getChildAt(0)) && apart(rows.getChildAt(1)));
            // a trade on the server: the window's refresh shows the new price
            server.trade("ETH_USDT", "2400", "1");
            TestApp.waitWithClock("the new price in the window", () -> texts(window).contains("2,400"));
            // the window's futures tab lists the picked coins' contracts
            window.findViewById(R.id.radio_group_container_child_2).performClick();
            TestApp.waitFor("the futures rows", () -> rows.getChildCount() == 2
                    && rows.getChildAt(0).findViewById(R.id.txt_perpetual).getVisibility() == View.VISIBLE);

            setting.binding.switchFloatingWindow.performClick();
            TestApp.idle();
            assertEquals(started.getComponent(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent());
            service.destroy();

        }
    }

    /** The coins of the pairs screen's rows. */
    private static List<String> coins(RecyclerView list) {
        List<String> coins = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView coin = list.getChildAt(i).findViewById(R.id.tvCoinName);
            if (coin != null) {
                coins.add(coin.getText().toString());
            }
        }
        return coins;
    }

    /** Whether the shown texts of a window's row lie each in a place of its own. */
    private static boolean apart(View row) {
        List<Rect> places = new ArrayList<>();
        for (int id : new int[] {R.id.txt_symbol, R.id.txt_perpetual, R.id.txt_price, R.id.tv_up_down_rate}) {
            View text = row.findViewById(id);
            Rect place = new Rect(text.getLeft(), text.getTop(), text.getRight(), text.getBottom());
            if (text.getVisibility() != View.VISIBLE) {
                continue;
            }
            for (Rect other : places) {
                if (Rect.intersects(place, other)) {
                    return false;
                }
            }
            places.add(place);
        }
        return places.size() == 3;
    }

    /** The view that the service added through the window manager. */
    private static View floatingWindow() {
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view.getClass().getName().equals(FloatWindow.class.getName() + "$FloatView")) {
                return view;
            }
        }
        throw new AssertionError("no floating window in " + windows.getViews());
    }

    private static RecyclerView shownList(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The non-empty texts that a view and its visible children show, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
