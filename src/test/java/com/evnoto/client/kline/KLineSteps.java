package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvvm.biz.market.ui.market.MergedMarketListFragment;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.github.jalvitra.klinechart.KLineChartView;
import com.google.android.material.tabs.TabLayout;
import com.github.jalvitra.klinechart.entity.KLineEntity;

import java.util.ArrayList;
import java.util.List;

/** Steps of the K-line tests: finding the views a user looks at. */
public final class KLineSteps {

    private KLineSteps() {
    }

    /**
     * Taps a coin's row in an area of the markets tab (0 all, 1 spot, 2 futures), as a user opens
     * its chart.
     */
    public static void tapMarketsRow(MainActivity main, int area, String coin) {
        main.selectTab(MainActivity.TAB_MARKET);
        TabLayout areas = main.getCurrentFragment().getView().findViewById(R.id.id_area_tab_layout);
        areas.getTabAt(area).view.performClick();
        View[] row = new View[1];
        TestApp.waitWithClock(coin + "'s row", () -> (row[0] = marketsRow(main, area, coin)) != null);
        row[0].performClick();
        TestApp.idle();
    }

    private static View marketsRow(MainActivity main, int area, String coin) {
        for (Fragment container : main.getCurrentFragment().getChildFragmentManager().getFragments()) {
            for (Fragment page : container.getChildFragmentManager().getFragments()) {
                if (page instanceof MergedMarketListFragment && page.getView() != null
                        && page.requireArguments().getInt("latest_market_list_type") == area) {
                    RecyclerView list = page.getView().findViewById(R.id.id_symbol_list_rv);
                    for (int i = 0; i < list.getChildCount(); i++) {
                        TextView name = list.getChildAt(i).findViewById(R.id.tvCoinName);
                        if (name != null && coin.contentEquals(name.getText())) {
                            return list.getChildAt(i);
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The first view of a type under a view (itself included), or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The candles that the chart under a view draws (none while no chart shows). */
    static List<KLineEntity> candles(View root) {
        KLineChartView chart = find(root, KLineChartView.class);
        return chart == null || chart.getAdapter() == null ? List.of() : chart.getAdapter().getData();
    }

    /** The dialog that a screen or one of its pages shows, or null. */
    static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            DialogFragment found = dialogIn(fragment);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static DialogFragment dialogIn(Fragment fragment) {
        if (fragment instanceof DialogFragment && fragment.isAdded() && ((DialogFragment) fragment).getDialog() != null) {
            return (DialogFragment) fragment;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            DialogFragment found = dialogIn(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Opens the chart's settings and taps each order box with a finger, which changes it; the
     * settings opened again show each box as it was left.
     */
    static void tapOrderBoxes(FragmentActivity page, int... boxes) {
        boolean[] ticked = new boolean[boxes.length];
        DialogFragment settings = settings(page);
        for (int i = 0; i < boxes.length; i++) {
            CheckBoxView box = settings.getDialog().findViewById(boxes[i]);
            ticked[i] = !box.isChecked();
            TestApp.tap(box);
            assertEquals(box.getResources().getResourceEntryName(boxes[i]), ticked[i], box.isChecked());
        }
        settings.dismiss();
        settings = settings(page);
        for (int i = 0; i < boxes.length; i++) {
            CheckBoxView box = settings.getDialog().findViewById(boxes[i]);
            assertEquals(box.getResources().getResourceEntryName(boxes[i]), ticked[i], box.isChecked());
        }
        settings.dismiss();
        TestApp.idle();
    }

    private static DialogFragment settings(FragmentActivity page) {
        TestApp.idle();
        page.findViewById(R.id.layout_kchart_index_setting).performClick();
        TestApp.idle();
        return dialog(page);
    }

    /** The text of a TextView of the screen. */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view under a view that shows a text (itself or one of its children), or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The scroll view that holds a view. */
    static NestedScrollView scrollViewOf(View view) {
        View scroll = view;
        while (scroll != null && !(scroll instanceof NestedScrollView)) {
            scroll = scroll.getParent() instanceof View ? (View) scroll.getParent() : null;
        }
        assertNotNull("no scroll view holds the view", scroll);
        return (NestedScrollView) scroll;
    }

    /** A finger's slow swipe over the window of a view, from the view's centre by dx and dy, resting before it lifts. */
    static void swipe(View view, float dx, float dy) {
        view.getRootView().dispatchTouchEvent(drag(view, dx, dy));
        TestApp.idle();
    }

    /** Finger swipes by dy over a scroll view until a view lies whole on the screen: whether it does. */
    static boolean swipedOnto(View scroll, View view, float dy) {
        Rect shown = new Rect();
        for (int swipes = 0; swipes < 10 && !(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()); swipes++) {
            swipe(scroll, 0, dy);
        }
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.height() > 0;
    }

    /** A finger's drag across a view by (dx, dy), still down at its end: gives the event that lifts it. */
    static MotionEvent drag(View view, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 700, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        return MotionEvent.obtain(time, time + 750, MotionEvent.ACTION_UP, x + dx, y + dy, 0);
    }

    /** The texts that the chart draws (its legends and axes), drawn as the screen draws it. */
    static List<String> drawnTexts(KLineChartView chart) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            texts.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        }
        return texts;
    }
}
