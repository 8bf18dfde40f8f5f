/*
 * Starts each settings wrapper activity with its current value as an intent extra, finds the
 * dialog it shows, types a value and confirms, then reads the activity's result through
 * Robolectric's shadow. A confirmed value comes back under the same extra key it was passed in
 * with, and the wrapper finishes; a refused value leaves the wrapper running. The margin ratio
 * part also recreates the activity, to check that the fragment manager restores the dialog and
 * that it still delivers its result.
 */
package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.flutter.bridge.biz.setting.FundingFeeSettingsDialogWrapper;
import com.evnoto.client.flutter.bridge.biz.setting.MarginRatioSettingDialogWrapper;
import com.evnoto.client.mvp.ui.widget.dialog.contract.FundingFeeSettingsDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.MarginRatioSettingsDialog;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The thresholds of the futures notifications (the Flutter settings page opens these dialogs for
 * a result; started here as it does): the margin ratio refuses a ratio under 10 % and gives back
 * the one confirmed, the funding fee gives back the rate confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesNotifyThresholdDialogsTest {

    @Test
    public void thresholdDialogsGiveBackTheValueConfirmed() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);

            // The extra seeds the dialog's input, which reads back 50 below.
            MarginRatioSettingDialogWrapper ratio = Robolectric.buildActivity(MarginRatioSettingDialogWrapper.class,
                    new Intent(RuntimeEnvironment.getApplication(), MarginRatioSettingDialogWrapper.class)
                            .putExtra("key_margin_ratio", "50")).setup().get();
            TestApp.idle();
            // The wrapper's dialog is tagged with the dialog's simple class name on the activity's
            // support fragment manager.
            View dialog = dialogView(ratio, MarginRatioSettingsDialog.class.getSimpleName());
            NumberInputTextV2 ratioInput = dialog.findViewById(R.id.dialog_margin_ratio_et);
            assertEquals("50", ratioInput.getTextValue());
            // 5 is below the 10 % floor, so confirming must leave the wrapper unfinished; 80 then
            // passes.
            ratioInput.setText("5");
            dialog.findViewById(R.id.confirm_btn).performClick();
            TestApp.idle();
            assertFalse(ratio.isFinishing());
            ratioInput.setText("80");
            dialog.findViewById(R.id.confirm_btn).performClick();
            TestApp.idle();
            assertTrue(ratio.isFinishing());
            // The result carries the confirmed text unchanged, under the same key used for the
            // input extra.
            assertEquals(Activity.RESULT_OK, shadowOf(ratio).getResultCode());
            assertEquals("80", shadowOf(ratio).getResultIntent().getStringExtra("key_margin_ratio"));
            // turned while its dialog is open, the screen shows the dialog again, whose confirm (a
            // finger's tap) still gives back the ratio
            ActivityController<MarginRatioSettingDialogWrapper> turned = Robolectric.buildActivity(
                    MarginRatioSettingDialogWrapper.class, new Intent(RuntimeEnvironment.getApplication(),
                            MarginRatioSettingDialogWrapper.class).putExtra("key_margin_ratio", "50")).setup();
            TestApp.idle();
            // recreate() destroys the activity and builds a new instance, as a configuration
            // change does; the old activity and view references belong to the destroyed instance,
            // hence both are fetched again.
            ratio = turned.recreate().get();
            TestApp.idle();
            // Finding the tag right after recreation shows that the new fragment manager restored
            // the dialog.
            assertNotNull("the dialog after the turn", ratio.getSupportFragmentManager()
                    .findFragmentByTag(MarginRatioSettingsDialog.class.getSimpleName()));
            dialog = dialogView(ratio, MarginRatioSettingsDialog.class.getSimpleName());
            ((NumberInputTextV2) dialog.findViewById(R.id.dialog_margin_ratio_et)).setText("70");
            TestApp.tap(dialog.findViewById(R.id.confirm_btn));
            assertTrue(ratio.isFinishing());
            assertEquals("70", shadowOf(ratio).getResultIntent().getStringExtra("key_margin_ratio"));

            // The funding fee wrapper follows the same pattern with key_funding_fee; 1.25 is
            // confirmed once and finishes it.
            FundingFeeSettingsDialogWrapper fee = Robolectric.buildActivity(FundingFeeSettingsDialogWrapper.class,
                    new Intent(RuntimeEnvironment.getApplication(), FundingFeeSettingsDialogWrapper.class)
                            .putExtra("key_funding_fee", "0.5")).setup().get();
            TestApp.idle();
            dialog = dialogView(fee, FundingFeeSettingsDialog.class.getSimpleName());
            NumberInputTextV2 feeInput = dialog.findViewById(R.id.dialog_funding_feee_et);
            feeInput.setText("1.25");
            dialog.findViewById(R.id.confirm_btn).performClick();
            TestApp.idle();
            assertTrue(fee.isFinishing());
            assertEquals("1.25", shadowOf(fee).getResultIntent().getStringExtra("key_funding_fee"));
        }
    }

    /**
     * Returns the decor view of the tagged dialog's window, or the fragment's view when it is not
     * shown as a dialog; a tag with no fragment fails with a NullPointerException rather than an
     * assertion.
     */
    private static View dialogView(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.getDialog() != null ? dialog.getDialog().getWindow().getDecorView() : dialog.requireView();
    }
}
