package com.evnoto.client.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evnoto.client.TestApp;
import com.evnoto.client.databinding.ActivityColorPreferenceSetingBinding;
import com.evnoto.client.mvp.ui.activity.account.ColorPreferenceSetActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.ma.i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The rise and fall colours, opened as the settings page's route opens them: a tap stores the
 * choice and closes the screen, and the screen opened again checks it.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorPreferenceTest {

    @Test
    public void tapStoresTheColours() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            ActivityController<ColorPreferenceSetActivity> first = Robolectric.buildActivity(ColorPreferenceSetActivity.class).setup();
            ColorPreferenceSetActivity page = first.get();
            ActivityColorPreferenceSetingBinding b = page.binding;
            b.redUpGreenDown.performClick();
            assertEquals("2", i.a());
            assertTrue(page.isFinishing());
            first.pause().stop().destroy();

            ActivityController<ColorPreferenceSetActivity> second = Robolectric.buildActivity(ColorPreferenceSetActivity.class).setup();
            ColorPreferenceSetActivity again = second.get();
            assertEquals(View.VISIBLE, again.binding.redUpGreenDownCheck.getVisibility());
            again.binding.greenUpRedDown.performClick();
            assertEquals("1", i.a());
            second.pause().stop().destroy();
        }
    }
}
