package com.evnoto.client.spot;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;

import java.util.ArrayList;
import java.util.List;

/** Steps of the spot tests: the spot tab with its pair loaded, typing into the form, reading lists. */
final class SpotSteps {

    private SpotSteps() {
    }

    /** Opens the spot tab and waits until its pair (BTC_USDT) and last price are in. */
    static SpotFragment open(MainActivity main) {
        main.selectTab(MainActivity.TAB_SPOT);
        TestApp.idle();
        SpotFragment spot = (SpotFragment) main.getCurrentFragment();
        TestApp.waitFor("the spot pair", () -> spot.presenter != null && spot.presenter.symbolEntity != null
                && spot.presenter.getLastPrice() != null && !spot.presenter.getLastPrice().isEmpty());
        return spot;
    }

    /** Types into a number input of the form (empty text clears it). */
    static void type(View root, int inputId, String text) {
        NumberInputView4V2 input = root.findViewById(inputId);
        ((EditText) input.getEditText()).setText(text);
        TestApp.idle();
    }

    /**
     * Touches a slider (its thumb 14dp wide, its track between the thumb's halves at either end)
     * at the share of its track given.
     */
    static void slide(View seekBar, float share) {
        float thumb = 14 * seekBar.getResources().getDisplayMetrics().density;
        float start = seekBar.getPaddingLeft() + thumb / 2;
        float end = seekBar.getWidth() - seekBar.getPaddingRight() - thumb / 2;
        TestApp.tap(seekBar, start + share * (end - start), seekBar.getHeight() / 2f);
    }

    /** A finger's tap at the centre of a view where the window shows it. */
    static void tap(View view) {
        layOut(view);
        TestApp.tap(view);
    }

    /**
     * A finger's swipe from the centre of the part of a view that the window shows, by dy (up when
     * negative), as the touch events that the window gets (the main looper has not run since).
     */
    static void swipe(View view, float dy) {
        layOut(view);
        Rect shown = new Rect();
        assertTrue("the view is shown", view.getGlobalVisibleRect(shown));
        View root = view.getRootView();
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, shown.centerX(),
                    shown.centerY() + dy * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY() + dy, 0));
    }

    /** Lays the window out again where the view stands (layout() below lays a list out on its own). */
    private static void layOut(View view) {
        view.requestLayout();
        TestApp.waitWithClock("the layout", () -> !view.isLayoutRequested());
    }

    /** Picks a row of a SpinnerView's drop-down, as a tap on the spinner then on the row does. */
    static void pick(View spinner, int row) {
        spinner.performClick();
        TestApp.idle();
        RecyclerView list = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            RecyclerView found = find(window, RecyclerView.class);
            if (found != null && found.getAdapter() instanceof com.microsoft.clarity.lm.DropDownListAdapter) {
                list = found;
            }
        }
        assertNotNull("the drop-down", list);
        row(list, row).performClick();
        TestApp.idle();
    }

    /** The view of a list's row at a position, brought into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of a list whose tag is the given one (the rows of a grid of features, say). */
    static void tapTagged(RecyclerView list, Object tag) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = row(list, position);
            if (tag.equals(row.getTag())) {
                row.performClick();
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("no row tagged " + tag);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A shown dialog of the screen, by tag, or null. */
    static Fragment dialog(Fragment screen, String tag) {
        Fragment dialog = screen.getChildFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.isAdded() ? dialog : null;
    }

    /** Lays a list out on a phone-sized area so that its rows are made. */
    static void layout(View view) {
        view.forceLayout();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The order rows that a list shows: each row's pair and "SIDE price quantity" text. */
    static List<View> orderRows(RecyclerView list) {
        layout(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.tv_types) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Whether a view or one of its children shows the text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list of a page of the spot screen's lower pager. */
    static RecyclerView pageList(SpotFragment spot, Class<? extends Fragment> page) {
        for (Fragment fragment : spot.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }
}
