/*
 * Checks the K-line open price setting screen: it lists two rows with the stored choice marked,
 * and a tap on the other row stores that choice and finishes the activity.
 */
package com.evnoto.client.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.account.OpenPriceSettingActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.ma.KLinePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The K-line open price setting, opened as the settings page's route opens it: two rows, the
 * stored choice checked; a tap stores the other and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenPriceSettingTest {

    @Test
    public void tapStoresTheOpenPrice() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            // Started with no extras, as the settings route starts it; idling lets posted work
            // finish before layout.
            OpenPriceSettingActivity page = Robolectric.setupActivity(OpenPriceSettingActivity.class);
            TestApp.idle();
            RecyclerView list = page.findViewById(R.id.recycle_view);
            // Rows exist only after measure and layout, and a 1080 by 1920 size fits both.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            assertEquals(2, list.getChildCount());
            String stored = KLinePreferences.h();
            // Row 1 is expected checked when the stored value is LAST_CLOSING_PRICE; any other
            // value, null included, expects row 0.
            int checked = "LAST_CLOSING_PRICE".equals(stored) ? 1 : 0;
            assertEquals(View.VISIBLE, list.getChildAt(checked).findViewById(R.id.iv_selected).getVisibility());

            // 1 - checked picks the other row, so the expected stored value flips from the one
            // read before.
            list.getChildAt(1 - checked).performClick();
            assertEquals(checked == 0 ? "LAST_CLOSING_PRICE" : "FIRST_TRADING_PRICE",
                    KLinePreferences.h());
            assertTrue(page.isFinishing());
        }
    }
}
