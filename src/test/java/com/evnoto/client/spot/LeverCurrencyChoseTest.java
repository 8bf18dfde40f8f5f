/*
 * Checks the margin currency chooser, which is fed by an intent extra. Four currencies go in. The
 * list is expected to show the funded one first and the rest under letter headers. A touch on the
 * side letter bar must raise the large letter overlay, and a tap on a currency row finishes the
 * screen with that currency in the result intent. ExchangeServer and TestApp.main only set up the
 * app; the currencies come from the extra.
 */
package com.evnoto.client.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirel.utolibs.widget.SideBar;
import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.evnoto.client.mvp.ui.activity.lever.LeverCurrencyChoseActivity;
import com.evnoto.stub.server.ExchangeServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The margin currency choice: the currencies handed to the screen are listed, funded ones first and
 * the others under their first letters, with the letter bar beside the list; a tap on a currency
 * returns it.
 */
@RunWith(RobolectricTestRunner.class)
public class LeverCurrencyChoseTest {

    @Test
    public void tapReturnsTheCurrency() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            ArrayList<CurrencyItemEntity> currencies = new ArrayList<>();
            // Only USDT has a nonzero balance, so it is the one expected above the lettered
            // groups. The zero-balance names are added out of alphabetical order.
            currencies.add(currency("USDT", "250", "250"));
            currencies.add(currency("ADA", "0", "0"));
            currencies.add(currency("AAVE", "0", "0"));
            currencies.add(currency("ETH", "0", "0"));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeverCurrencyChoseActivity.class);
            // The list travels as a Serializable ArrayList under the key the screen reads.
            intent.putExtra("bundle_currency_asset_key", currencies);
            ActivityController<LeverCurrencyChoseActivity> controller =
                    Robolectric.buildActivity(LeverCurrencyChoseActivity.class, intent).setup();
            LeverCurrencyChoseActivity screen = controller.get();
            RecyclerView list = screen.findViewById(R.id.recycler_view);
            // Seven rows are expected: the four currencies plus three rows that are not
            // currencies, a separator and the A and E headers.
            TestApp.waitFor("the currencies", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);

            // USDT (funded, no letter), then A: ADA, AAVE and E: ETH
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                View row = SpotSteps.row(list, i);
                TextView name = row.findViewById(R.id.currency_short_tv);
                // Currency rows carry currency_short_tv, and a header row is itself a TextView
                // holding its letter. Anything else, such as the separator, is recorded as a dash.
                shown.add(name != null ? name.getText().toString() : row instanceof TextView ? ((TextView) row).getText().toString() : "-");
            }
            assertEquals(List.of("USDT", "-", "A", "ADA", "AAVE", "E", "ETH"), shown);

            // the letter bar: a touch on its second letter shows E
            SideBar bar = screen.findViewById(R.id.side_bar);
            assertEquals(View.VISIBLE, bar.getVisibility());
            long now = SystemClock.uptimeMillis();
            // A single ACTION_DOWN at x 5 and three quarters of the bar's height is expected to
            // select E, the second of the two letters.
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 3 / 4f, 0));
            // The overlay letter is looked up among the content view's children rather than by id.
            TextView letter = overlay((ViewGroup) screen.findViewById(android.R.id.content));
            assertEquals("E", letter.getText().toString());

            // Row 6 is ETH in the order asserted above.
            SpotSteps.row(list, 6).performClick();
            TestApp.idle();
            assertTrue(screen.isFinishing());
            // Result code 1 and the EXTRA_SELECTED_ITEM extra are what the screen is expected to
            // set as it finishes.
            assertEquals(1, shadowOf(screen).getResultCode());
            CurrencyItemEntity chosen = (CurrencyItemEntity) shadowOf(screen).getResultIntent()
                    .getSerializableExtra("EXTRA_SELECTED_ITEM");
            assertEquals("ETH", chosen.getCurrency());
        }
    }

    /**
     * Builds a currency with the same figure for both USDT amounts; the available amount is set on
     * its own.
     */
    private static CurrencyItemEntity currency(String name, String available, String usdt) {
        CurrencyItemEntity item = new CurrencyItemEntity();
        item.setCurrency(name);
        item.setAvailable(available);
        item.setUsdtTotal(usdt);
        item.setUsdtAvailable(usdt);
        return item;
    }

    /** The big letter that the bar shows over the screen while it is touched. */
    private static TextView overlay(ViewGroup content) {
        // The search runs from the last child down, so the most recently added visible TextView
        // wins.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof TextView && content.getChildAt(i).getVisibility() == View.VISIBLE) {
                return (TextView) content.getChildAt(i);
            }
        }
        // Fails the test when no visible TextView child exists, for example when the touch did not
        // select a letter.
        throw new AssertionError("no letter shown");
    }
}
