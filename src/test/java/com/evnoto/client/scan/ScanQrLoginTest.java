package com.evnoto.client.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.account.ScanCodeActivity;
import com.evnoto.client.mvp.ui.activity.account.ScanQrLoginAuthorizeActivity;
import com.evnoto.stub.server.AlertRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Scanning a web page's login QR code: the home page's scan button opens the scanner, the camera
 * reads the code (its decoder's callback is what the camera would call), the authorize screen
 * shows the pending login's device and its Confirm and Cancel one under another (no second
 * verification asked, so no code field), and a tap on Confirm completes the login on the server. A
 * code the server does not know is answered with its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class ScanQrLoginTest {

    @Test
    public void scannedLoginCodeIsAuthorized() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            String token = TestApp.login(server, "scan@example.com");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            AlertRoutes.QrLogin pending = server.routes(AlertRoutes.class).qrLogin("Chrome on Windows", "203.0.113.7", "Singapore");

            ScanCodeActivity scanner = scan(main);
            scanner.scanCallback.b(new Result("QR-LOGIN-UNKNOWN", null, null, BarcodeFormat.QR_CODE), new Bundle());
            TestApp.waitFor("the scanner to close", scanner::isFinishing);
            TestApp.waitFor("the server's message", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("The QR code has expired, please refresh it and scan again", ShadowToast.getTextOfLatestToast());

            scanner = scan(main);
            scanner.scanCallback.b(new Result(pending.code, null, null, BarcodeFormat.QR_CODE), new Bundle());
            TestApp.waitFor("the authorize screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            ScanQrLoginAuthorizeActivity authorize = TestApp.openStarted(ScanQrLoginAuthorizeActivity.class);
            assertEquals("Chrome on Windows", authorize.binding.tvDeviceValue.getText().toString());
            assertEquals("203.0.113.7", authorize.binding.tvIpValue.getText().toString());
            assertEquals("Singapore", authorize.binding.tvLocationValue.getText().toString());
            assertEquals("Confirm|Cancel", authorize.binding.btnAuthorize.getText() + "|" + authorize.binding.btnCancel.getText());
            assertNull(pending.token());
            assertColumn(authorize.binding.tvTitle, authorize.binding.tvDeviceTitle, authorize.binding.tvDeviceValue,
                    authorize.binding.tvIpTitle, authorize.binding.tvIpValue, authorize.binding.tvLocationTitle,
                    authorize.binding.tvLocationValue, authorize.binding.btnAuthorize, authorize.binding.btnCancel);
            assertFalse(authorize.binding.editVerify.isShown());

            TestApp.tap(authorize.binding.btnAuthorize);
            TestApp.waitFor("the login to complete", authorize::isFinishing);
            assertEquals("AUTHORIZED", pending.status);
            assertEquals(token, pending.token());
        }
    }

    /** Each view stands under the one before it, with a height, within the window's width. */
    private static void assertColumn(View... views) {
        int width = views[0].getRootView().getWidth();
        int bottom = 0;
        for (View view : views) {
            String name = view.getResources().getResourceEntryName(view.getId());
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(name + " under the view before it", view.getHeight() > 0 && at[1] >= bottom);
            assertTrue(name + " within the window's width", at[0] + view.getWidth() <= width);
            bottom = at[1] + view.getHeight();
        }
    }

    /**
     * The home page's scan button, then Android's part: the scanner it starts (the scanner's own
     * permission request, left by an earlier scan, is passed over).
     */
    private static ScanCodeActivity scan(MainActivity main) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // an earlier page's requests
        }
        main.findViewById(R.id.iv_scan).performClick();
        TestApp.idle();
        return TestApp.openStarted(ScanCodeActivity.class);
    }
}
