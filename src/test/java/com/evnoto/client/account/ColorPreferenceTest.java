/*
 * Runs one Robolectric test against the stub exchange server and leaves cleanup to
 * AccountSteps.closeAll after it. The test opens the colour preference screen straight from an
 * intent, checks the two check marks, taps the other scheme, and then opens a second instance with
 * the same intent to read back the stored choice.
 */
package com.evnoto.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.account.ColorPreferenceSetActivity;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The colour preference (started by its own intent: no native screen opens it) marks green rising
 * until a finger chooses red rising, which closes it and is marked when it opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorPreferenceTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void aChosenSchemeIsKept() throws Exception {
        // The try-with-resources closes the stub server even when an assertion fails partway
        // through.
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            // Both openings use this same intent, so the second screen differs from the first only
            // in what the tap stored.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorPreferenceSetActivity.class);
            ColorPreferenceSetActivity page = AccountSteps.open(intent, ColorPreferenceSetActivity.class).get();
            assertEquals(View.VISIBLE, page.findViewById(R.id.green_up_red_down_check).getVisibility());
            assertEquals(View.INVISIBLE, page.findViewById(R.id.red_up_green_down_check).getVisibility());

            TestApp.tap(page.findViewById(R.id.red_up_green_down));
            // The tap alone must finish the screen. The second opening then shows the stored
            // choice, not state left in the first instance's views.
            assertTrue(page.isFinishing());
            ColorPreferenceSetActivity again = AccountSteps.open(intent, ColorPreferenceSetActivity.class).get();
            assertEquals(View.VISIBLE, again.findViewById(R.id.red_up_green_down_check).getVisibility());
            assertEquals(View.INVISIBLE, again.findViewById(R.id.green_up_red_down_check).getVisibility());
        }
    }
}
