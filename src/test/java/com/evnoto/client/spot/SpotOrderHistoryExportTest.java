package com.evnoto.client.spot;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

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

/**
 * The export of the spot order history: the screen lists the exports made, with their periods (none
 * yet: the empty state, not the login one);
 * the export button (ready once the limits are in) opens the filter, and a last-month export asked
 * for there is made, listed and counted against the day's exports.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotOrderHistoryExportTest {

    @Test
    public void lastMonthIsExported() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            TestApp.login(server, "emma@example.com");
            SpotOrderHistoryExportActivity screen = Robolectric.buildActivity(SpotOrderHistoryExportActivity.class).setup().get();
            com.microsoft.clarity.sj.d model = screen.viewModel;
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
            TestApp.tap(filter.confirmBtn);
            TestApp.waitFor("the export listed", () -> list.getAdapter().getItemCount() == 1);
            TestApp.waitFor("the exports left", () -> model.K() == 4);

            View row = SpotSteps.row(list, 0);
            String start = model.B().get(0).getStartTime();
            String end = model.B().get(0).getEndTime();
            assertEquals(30L, (Long.parseLong(end) - Long.parseLong(start) + 60_000) / 86_400_000L);
            assertEquals(com.microsoft.clarity.ma.e0.g(Long.parseLong(start)) + " - "
                    + com.microsoft.clarity.ma.e0.g(Long.parseLong(end)),
                    ((TextView) row.findViewById(R.id.tv_receipt_time_value)).getText().toString());
        }
    }
}
