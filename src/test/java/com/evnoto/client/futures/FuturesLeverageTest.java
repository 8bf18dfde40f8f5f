/*
 * Drives the futures page's leverage dialog and the leverage mode screen against a stub exchange
 * server, then checks both the server's stored leverage record and the form. Each test starts its
 * own server and signs in its own user, and try-with-resources closes the steps before the server.
 * Checks on the server go through FuturesRoutes, whose calls sit inside waitFor polls so that they
 * are evaluated again until they pass.
 */
package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.widget.dialog.contract.BottomAdvanceAdjustLeverageDialog;
import com.evnoto.client.mvvm.biz.contract.LeverageModeSettingsActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.FuturesRoutes;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Leverage and margin mode: the long side's leverage, tapped, opens its dialog, which sets cross
 * margin (its second tab, named so) and 50x; the server keeps them and the form shows them. The leverage mode screen (a Flutter settings
 * route opens it; started here as that route does) shows the server's mode and switches it.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesLeverageTest {

    @Test
    public void leverageDialogSetsLeverageAndMarginModeOfTheLongSide() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "lever@example.com", "10000")) {
            FuturesRoutes futures = server.routes(FuturesRoutes.class);
            // The form must show 20 before the tap, so that the dialog opens with the server's
            // leverage loaded; 20 is also the short side's value, checked unchanged below.
            TestApp.waitFor("the form's leverage", () -> "20".equals(steps.item().getLongLeverage()));

            FuturesSteps.tap(steps.form.longLeverageLayout);
            TestApp.idle();
            // The dialog is added to the page fragment's child manager under its canonical class
            // name, not to the activity's manager.
            Fragment found = steps.page.getChildFragmentManager()
                    .findFragmentByTag(BottomAdvanceAdjustLeverageDialog.class.getCanonicalName());
            assertTrue("the leverage dialog", found != null && found.isAdded());
            DialogFragment dialog = (DialogFragment) found;
            // A DialogFragment shown as a dialog keeps its views in the dialog's window, so the
            // lookup starts from that decor view and falls back to the fragment's own view only
            // when there is no dialog.
            View view = dialog.getDialog() != null ? dialog.getDialog().getWindow().getDecorView() : dialog.requireView();
            TabLayout modes = view.findViewById(R.id.tab_full_position);
            assertEquals("Isolated|Cross", modes.getTabAt(0).getText() + "|" + modes.getTabAt(1).getText());
            // Index 1 is the Cross tab checked just above; after confirming, the server stores
            // openType 2 for the long side.
            modes.getTabAt(1).select();
            TestApp.idle();
            ((com.evnoto.uicomponents.edit.NumberInputView5) view.findViewById(R.id.number_leverage_input)).setText("50X");
            TestApp.idle();
            // the bar moves to the leverage typed
            assertEquals(50, ((com.warkiz.widget.IndicatorSeekBar) view.findViewById(R.id.lever_seek_bar)).getProgress());
            view.findViewById(R.id.tv_confirm).performClick();

            // Side 0 is the long side and must become 50 with openType 2, while side 1, the short,
            // keeps 20, so only the side tapped changes.
            TestApp.waitFor("the server's long leverage", () ->
                    side(futures, steps, 0).get("leverage").getAsInt() == 50);
            assertEquals(2, side(futures, steps, 0).get("openType").getAsInt());
            assertEquals(20, side(futures, steps, 1).get("leverage").getAsInt());
            TestApp.waitFor("the form's long leverage", () -> "50".equals(steps.item().getLongLeverage()));
            // The form's long open position type follows the server's openType, 2 for cross.
            assertEquals(2, steps.item().getLongOpenPosition());
        }
    }

    /** With a long position the dialog lists what the new leverage changes, in striped rows. */
    @Test
    public void withAPositionTheLeverageDialogListsItsChanges() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "levpos@example.com", "10000")) {
            steps.orderType(FuturesSteps.LIMIT);
            FuturesSteps.type(steps.form.priceInput, "43010");
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.buy();
            // The limit buy at 43010 must be a position before the dialog opens, since the list of
            // changes shows only with one.
            TestApp.waitFor("the position's row", () -> !steps.positionRows().isEmpty());

            FuturesSteps.tap(steps.form.longLeverageLayout);
            TestApp.idle();
            DialogFragment dialog = (DialogFragment) steps.page.getChildFragmentManager()
                    .findFragmentByTag(BottomAdvanceAdjustLeverageDialog.class.getCanonicalName());
            View view = dialog.getDialog().getWindow().getDecorView();
            RecyclerView info = view.findViewById(R.id.recycler_view);
            assertEquals(View.VISIBLE, info.getVisibility());
            List<View> rows = FuturesSteps.rows(info);
            assertTrue(rows.size() >= 5);
            assertTrue(((TextView) rows.get(0)).getText().toString(), ((TextView) rows.get(0)).getText().length() > 0);
            // The third row's original-value column holds the current 20X, the leverage before any
            // change.
            assertEquals("20X", FuturesSteps.text(rows.get(2), R.id.tv_origin_info));
        }
    }

    @Test
    public void leverageModeScreenShowsAndSwitchesTheServersMode() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            TestApp.login(server, "mode@example.com");
            FuturesRoutes futures = server.routes(FuturesRoutes.class);
            LeverageModeSettingsActivity screen = Robolectric.buildActivity(LeverageModeSettingsActivity.class).setup().get();
            View simple = screen.findViewById(R.id.simple_mode_view);
            View advance = screen.findViewById(R.id.advance_mode_view);
            // The selection comes from the server after setup, so it is polled rather than
            // asserted at once.
            TestApp.waitFor("the server's mode shown", () -> simple.isSelected());
            assertTrue(screen.findViewById(R.id.simple_mode_tv_rbv).isSelected());

            advance.performClick();
            // Mode 1 in the server's record is the advanced mode; the wait passes only once the
            // click's request has reached the server.
            TestApp.waitFor("the advanced mode kept", () ->
                    futures.leverage(server.account("mode@example.com"), "BTC_USDT").get("leverageMode").getAsInt() == 1);
            TestApp.waitFor("the advanced mode shown", () -> advance.isSelected() && !simple.isSelected());
        }
    }

    /**
     * Reads the server's leverage record for BTC_USDT and returns one entry of its sides array,
     * index 0 for the long side and 1 for the short, as the tests use them.
     */
    private static JsonObject side(FuturesRoutes futures, FuturesSteps steps, int index) {
        return futures.leverage(steps.account(), "BTC_USDT").getAsJsonArray("sides").get(index).getAsJsonObject();
    }
}
