/*
 * Checks where the order form sits in the spot tab's trade row, before and after each pick of the
 * trading position. Left or right is read as child order within the row, compared with the book's.
 * The preferences screen is reached through the menu's top dialog and the intent that it starts.
 * Each pick goes through the trade-view-type sheet. The row is looked up once, so the change must
 * reach the live spot tab.
 */
package com.evnoto.client.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.transaction.SpotPreferencesActivity;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.client.mvp.ui.widget.dialog.topdialog.FeaturesWithFavoritesTopDialog;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Spot preferences, opened from the spot tab's menu: the trading position picked there is kept, and
 * the order form moves beside the book to follow it, and back.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotPreferencesTest {

    @Test
    public void tradingPositionMovesTheForm() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            SpotFragment spot = SpotSteps.open(main);
            View form = spot.getView();
            ViewGroup row = form.findViewById(R.id.layout_trade_content);
            // A greater child index means the form is laid out after the book, which is on its
            // right.
            assertTrue("the form starts on the right", index(row, R.id.layout_trade) > index(row, R.id.layout_depth));

            // a finger on the action bar's menu, then preferences
            SpotSteps.tap(form.findViewById(R.id.iv_menu));
            // The loop does not stop at the first match, so the last such dialog among the child
            // fragments is the one used.
            Fragment features = null;
            for (Fragment fragment : spot.getChildFragmentManager().getFragments()) {
                if (fragment instanceof FeaturesWithFavoritesTopDialog) {
                    features = fragment;
                }
            }
            SpotSteps.tapTagged(features.getView().findViewById(R.id.recycler_view), R.id.feature_preferences);
            // Robolectric records the started intent instead of launching it, so the activity is
            // built here from that intent, extras included.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(SpotPreferencesActivity.class.getName(), next.getComponent().getClassName());
            SpotPreferencesActivity preferences = Robolectric.buildActivity(SpotPreferencesActivity.class, next).setup().get();

            // trading position: the second choice (left), then back to the first
            pickTradeViewType(preferences, 1);
            assertEquals(1, preferences.tradeViewType);
            assertTrue("the form moved to the left", index(row, R.id.layout_trade) < index(row, R.id.layout_depth));
            pickTradeViewType(preferences, 0);
            assertEquals(0, preferences.tradeViewType);
            assertTrue("the form is back on the right", index(row, R.id.layout_trade) > index(row, R.id.layout_depth));
        }
    }

    /**
     * Choice is the row's position in the sheet's list: 0 puts the form on the right and 1 on the
     * left, per the test's checks.
     */
    private static void pickTradeViewType(SpotPreferencesActivity preferences, int choice) {
        // a tap on the row's title: the row (layout2) holds it and takes the click
        TestApp.idle();
        View title = preferences.findViewById(R.id.tv_item2);
        TestApp.tap(title);
        Fragment sheet = preferences.getSupportFragmentManager().findFragmentByTag("dialog_trade_view_type");
        RecyclerView items = sheet.getView().findViewById(R.id.recycler_view);
        SpotSteps.row(items, choice).performClick();
        // Idling lets the pick reach the spot tab before the caller checks the row.
        TestApp.idle();
    }

    /**
     * The view with that id must be a direct child of row; indexOfChild gives -1 for any other
     * view.
     */
    private static int index(ViewGroup row, int id) {
        return row.indexOfChild(row.findViewById(id));
    }
}
