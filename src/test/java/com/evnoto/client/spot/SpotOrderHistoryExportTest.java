package com.evnoto.client.spot;

import static com.evnoto.client.TestApp.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravirel.utolibs.widget.LoadingView;
import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.FilterTimeBottomDialog;
import com.evnoto.client.mvvm.biz.spot.orderexport.ui.SpotOrderHistoryExportActivity;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The export of the spot order history: the screen lists the exports made, with their periods (none
 * yet: the empty state, not the login one);
 * the export button (ready once the limits are in) opens the filter, whose pair list (a bottom
 * list dialog) picks ETH/USDT by a tap on its row, and a last-month export of that pair asked for
 * there is made, listed and counted against the day's exports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class SpotOrderHistoryExportTest {

    @Test
    public void lastMonthIsExported() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            TestApp.login(server, "emma@example.com");
            SpotOrderHistoryExportActivity screen = Robolectric.buildActivity(SpotOrderHistoryExportActivity.class).setup().get();
            com.microsoft.clarity.sj.SpotOrderHistoryExportViewModel model = screen.viewModel;
            TestApp.waitFor("the export limits", () -> model.K() == 5);
            RecyclerView list = screen.binding.loadingView.recyclerView;
            assertEquals(0, list.getAdapter().getItemCount());
            LoadingView state = screen.binding.loadingView.getRoot();
            TestApp.waitFor("the empty list's state", () -> screen.getString(R.string.no_data).equals(state.statusText.getText().toString()));
            assertEquals(View.GONE, state.button.getVisibility());

            // export, last month (the third period), confirmed
            TestApp.tap(screen.findViewById(R.id.btn_export));
            FilterTimeBottomDialog filter = (FilterTimeBottomDialog) screen.getSupportFragmentManager()
                    .findFragmentByTag("orderExportFilterDialog");
            TestApp.tap(filter.dateFlowLayout.getChildAt(2));
            // the pair: its list opens under its search field, both at the window's width; a tap
            // on a row picks the pair
            TestApp.tap(filter.select4Text);
            View pairs = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("selectTradePair")).requireView();
            View search = pairs.findViewById(R.id.et_search_key);
            RecyclerView rows = pairs.findViewById(R.id.recycler);
            int width = screen.getWindow().getDecorView().getWidth();
            assertEquals(width + "|" + width, search.getWidth() + "|" + rows.getWidth());
            assertTrue("the rows under the search field", top(rows) >= top(search) + search.getHeight());
            TestApp.tap(rowOf(rows, "ETH/USDT"));
            assertEquals("ETH/USDT", filter.select4Text.getText().toString());
            TestApp.tap(filter.confirmBtn);
            TestApp.waitFor("the export listed", () -> list.getAdapter().getItemCount() == 1);
            TestApp.waitFor("the exports left", () -> model.K() == 4);

            View row = SpotSteps.row(list, 0);
            String start = model.B().get(0).getStartTime();
            String end = model.B().get(0).getEndTime();
            assertEquals("ETH_USDT", model.B().get(0).getSymbol());
            assertEquals(30L, (Long.parseLong(end) - Long.parseLong(start) + 60_000) / 86_400_000L);
            assertEquals(com.microsoft.clarity.ma.DateTimeHelper.g(Long.parseLong(start)) + " - "
                    + com.microsoft.clarity.ma.DateTimeHelper.g(Long.parseLong(end)),
                    ((TextView) row.findViewById(R.id.tv_receipt_time_value)).getText().toString());
        }
    }

    /** The shown row of a list whose text is the given one. */
    private static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tvContent);
            if (text.equals(row.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
