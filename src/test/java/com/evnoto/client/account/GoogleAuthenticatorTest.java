/*
 * Drives the Google authenticator binding across four screens against the stub server: security
 * centre, intro, backup key, and verification. The key read from the backup screen goes to
 * AccountRoutes.authenticatorCode to compute codes, and the mail code is read back from the
 * server's routes, so no real mail or authenticator app is needed. The centre is paused while the
 * flow runs and resumed at the end, before the test waits for the refreshed user-info and level
 * bars.
 */
package com.evnoto.client.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.databinding.ActivityBackupSecretKeyBinding;
import com.evnoto.client.databinding.ActivityGoogleCerVerifyBinding;
import com.evnoto.client.mvp.ui.activity.account.AccountCenterActivity;
import com.evnoto.client.mvp.ui.activity.account.BackupSecretKeyActivity;
import com.evnoto.client.mvp.ui.activity.account.GoogleCerVerifyActivity;
import com.evnoto.client.mvp.ui.activity.account.GoogleCertificationActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.AccountRoutes;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The Google authenticator bound from the security centre: the backup screen shows the key that
 * the server gives; the server refuses a code that the key does not make, and accepts the
 * authenticator's code with the mail code it sent; the next user-info shows it bound, and the
 * centre's level two of its three bars.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleAuthenticatorTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void bindTheAuthenticatorWithTheKeyItShows() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            AccountRoutes routes = server.routes(AccountRoutes.class);
            ActivityController<AccountCenterActivity> centre = AccountSteps.securityCentre(server, "gina@example.com");
            Account gina = server.account("gina@example.com");

            centre.get().findViewById(R.id.item_google).performClick();
            // Under Robolectric the click only records the start intent. The test opens that
            // intent itself, and it pauses the centre first, as happens when another screen covers
            // it.
            Intent start = AccountSteps.started(centre.get(), GoogleCertificationActivity.class);
            centre.pause();
            GoogleCertificationActivity intro = AccountSteps.open(start, GoogleCertificationActivity.class).get();
            intro.findViewById(R.id.next_step_btn).performClick();
            BackupSecretKeyActivity backup = AccountSteps.next(intro, BackupSecretKeyActivity.class).get();
            ActivityBackupSecretKeyBinding shown = backup.binding;
            // The key arrives from the server asynchronously, so reading the text before it is
            // non-empty would capture an empty key.
            TestApp.waitFor("the key", () -> shown.backUpSecretKeyTxt.getText().length() > 0);
            String key = shown.backUpSecretKeyTxt.getText().toString();

            shown.nextStepBtn.performClick();
            ActivityController<GoogleCerVerifyActivity> verify = AccountSteps.next(backup, GoogleCerVerifyActivity.class);
            ActivityGoogleCerVerifyBinding b = verify.get().binding;
            b.funMobile.functionButton.performClick();
            // The mail code exists on the server only after the send button's request is handled,
            // hence the wait before it is typed.
            TestApp.waitFor("the mail code", () -> routes.lastCode("gina@example.com") != null);
            b.funMobile.getEditText().setText(routes.lastCode("gina@example.com"));

            String code = AccountRoutes.authenticatorCode(key);
            // Adding 500000 modulo 1000000 always yields a six-digit code different from the right
            // one. For example, 123456 becomes 623456 and 700001 becomes 200001. %06d keeps
            // leading zeros, so 600000 becomes 100000 and 7 becomes 500007. The mail code stays
            // correct, so only the authenticator code is wrong.
            b.funGoogle.getEditText().setText(String.format("%06d", (Integer.parseInt(code) + 500_000) % 1_000_000));
            b.submitBtn.performClick();
            TestApp.waitFor("the refusal", () -> "google auth code error".equals(ShadowToast.getTextOfLatestToast()));
            // The refusal must leave the server's account unbound; otherwise the successful submit
            // below would prove nothing.
            assertFalse(gina.bindGoogle);

            b.funGoogle.getEditText().setText(AccountRoutes.authenticatorCode(key));
            b.submitBtn.performClick();
            TestApp.waitFor("the binding", () -> verify.get().isFinishing());
            assertTrue(gina.bindGoogle);
            // A successful bind finishes all three flow screens, not only the verification one.
            assertTrue(backup.isFinishing() && intro.isFinishing());

            centre.resume();
            // Resuming lets the centre ask the server again. The wait polls the shared
            // UserController singleton until its stored user-info reports the new second-auth
            // type.
            TestApp.waitFor("the next user-info", () -> UserController.getInstance().getUserInfo().getSecondAuthType() == 2);
            // the centre's level: two bars of three (mail and Google) selected, shown in another colour
            ImageView two = centre.get().findViewById(R.id.iv_level2);
            ImageView three = centre.get().findViewById(R.id.iv_level3);
            TestApp.waitFor("two bars selected", () -> two.isSelected() && !three.isSelected());
            // Non-zero heights show both bars were laid out, so the colour check compares drawn
            // bars. getCurrent returns the drawable for each bar's current state, which must
            // differ between the selected and unselected bar.
            assertTrue(two.getHeight() > 0 && three.getHeight() > 0);
            assertNotEquals(((GradientDrawable) two.getDrawable().getCurrent()).getColor(),
                    ((GradientDrawable) three.getDrawable().getCurrent()).getColor());
        }
    }
}
