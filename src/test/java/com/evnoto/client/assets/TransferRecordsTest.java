/*
 * Drives a stub exchange server and the real screens under Robolectric. The test moves money
 * straight through the server's asset routes, then reads the results off the assets page and off a
 * transfer-record screen it builds itself. The server is the state both halves share, so every
 * transfer call finishes before any screen is read. The two helpers walk a view tree to find the
 * filter sheet's rows by their title text.
 */
package com.evnoto.client.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.account.CommonTransferRecordActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ApiError;
import com.evnoto.stub.server.AssetRoutes;
import com.evnoto.stub.server.ExchangeServer;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Transfers between the spot and futures accounts move both balances (no PnL) and show in the transfer
 * records (started by their own intent: no native screen opens them), newest first, filtered by
 * direction; a transfer of more than is available is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TransferRecordsTest {

    @Test
    public void transfersShowInTheRecords() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "cat@example.com");
            server.deposit("cat@example.com", Account.SPOT, "USDT", "1000");
            Account cat = server.account("cat@example.com");
            AssetRoutes assets = server.routes(AssetRoutes.class);
            // After this transfer and the next, spot holds 1000 - 300 + 100 = 800 and futures
            // holds 300 - 100 = 200, the figures the assets page must show.
            assets.transfer(cat, "USDT", new BigDecimal("300"), "MAIN", "SWAP");
            assets.transfer(cat, "USDT", new BigDecimal("100"), "SWAP", "MAIN");
            try {
                // 201 is one more than the 200 left in futures, so the server must refuse it; the
                // AssertionError below is not an ApiError, so it escapes the catch and fails the
                // test if the transfer goes through.
                assets.transfer(cat, "USDT", new BigDecimal("201"), "SWAP", "MAIN");
                throw new AssertionError("a transfer of more than the futures account holds");
            } catch (ApiError e) {
                assertEquals(ExchangeServer.BALANCE_ERROR, e.code);
            }

            View overview = AssetSteps.assetsPage(main, 0).getView();
            // Waiting for the futures figure first keeps the list below from being read before
            // both balances are shown.
            AssetSteps.waitForText(overview, R.id.account_assets_txt, "200 USDT");
            assertEquals(List.of("800 USDT", "200 USDT"), AssetSteps.texts(overview, R.id.account_assets_txt));
            // today's PnL comes with its own answer
            AssetSteps.waitForText(overview, R.id.totalTodayPnlValue, "0.00 (0.00%)");
            assertEquals("0.00 (0.00%)", AssetSteps.text(overview, R.id.totalTodayPnlValue));

            // The records come newest first, so the 100 back to spot leads the 300 into futures,
            // and the refused 201 adds no row.
            CommonTransferRecordActivity records = Robolectric.buildActivity(CommonTransferRecordActivity.class,
                    new Intent(main, CommonTransferRecordActivity.class).putExtra("from_tag", 1)).setup().get();
            View screen = records.getWindow().getDecorView();
            AssetSteps.waitForText(screen, R.id.transfer_type_txt, "Spot to futures");
            assertEquals(List.of("Futures to spot", "Spot to futures"), AssetSteps.texts(screen, R.id.transfer_type_txt));
            assertEquals(List.of("100", "300"), AssetSteps.texts(screen, R.id.transfer_num_txt));

            assertTrue(shadowOf(records).clickMenuItem(R.id.menu_filter));
            TestApp.idle();
            DialogFragment filter = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("dialog_transfer_method");
            View sheet = filter.getDialog().getWindow().getDecorView();
            AssetSteps.waitForText(sheet, R.id.tv_title, "Spot to futures");
            // Every row titled Spot to futures is clicked; after that only the 300 transfer should
            // remain in the list.
            for (View row : rows(sheet, "Spot to futures")) {
                row.performClick();
            }
            TestApp.waitFor("the spot-to-futures records", () -> AssetSteps.texts(screen, R.id.transfer_num_txt).equals(List.of("300")));
        }
    }

    /** The action sheet's rows (the parents of their titles) of a text. */
    private static List<View> rows(View sheet, String title) {
        List<View> rows = new java.util.ArrayList<>();
        find(sheet, title, rows);
        return rows;
    }

    /**
     * Depth-first walk: a view with the title id whose text has the same characters adds its
     * parent, and each child of a group is searched in turn, so two matching titles add two rows
     * and no match leaves the list empty.
     */
    private static void find(View view, String title, List<View> rows) {
        if (view.getId() == R.id.tv_title && title.contentEquals(((android.widget.TextView) view).getText())) {
            rows.add((View) view.getParent());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                find(((android.view.ViewGroup) view).getChildAt(i), title, rows);
            }
        }
    }
}
