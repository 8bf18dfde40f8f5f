/*
 * Changes an account's mail through the security centre's mail screen, against a stub server that
 * records the codes it sends and holds the account's fields. The account is given an authenticator
 * on the server first; then the app logs in and reaches the centre. The test types the new
 * address, asks for both mail codes and types back the codes the server recorded. It confirms
 * twice, first with a wrong code for the new address and then with the right one.
 */
package com.evnoto.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evnoto.client.TestApp;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.databinding.ActivityBindModifyMailBinding;
import com.evnoto.client.mvp.ui.activity.account.AccountCenterActivity;
import com.evnoto.client.mvp.ui.activity.account.BindModifyMailActivity;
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
 * The mail of an account that has an authenticator, changed from the security centre: codes sent
 * by the server to the old and the new address and the authenticator's code; a wrong code is
 * refused, the right ones change the mail that the next user-info shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMailTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void changeMailWithTheCodesTheServerSent() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            AccountRoutes routes = server.routes(AccountRoutes.class);
            // The login on the server alone lets server.account return dave's account, so an
            // authenticator can be bound before the app logs in.
            server.login("dave@example.com");
            Account dave = server.account("dave@example.com");
            String key = routes.bindAuthenticator(dave);
            ActivityController<AccountCenterActivity> centre = AccountSteps.securityCentre(server, "dave@example.com");
            centre.get().findViewById(com.evnoto.R.id.item_mail).performClick();
            Intent start = AccountSteps.started(centre.get(), BindModifyMailActivity.class);
            // The centre is paused as Android pauses the screen beneath a new one; it is resumed
            // once the mail screen has finished.
            centre.pause();
            ActivityController<BindModifyMailActivity> mail = AccountSteps.open(start, BindModifyMailActivity.class);
            ActivityBindModifyMailBinding b = (ActivityBindModifyMailBinding) mail.get().binding;

            b.emailEdit.getEditText().setText("dave.new@example.com");
            b.funMail.functionButton.performClick();
            b.funSubstituteVerify.functionButton.performClick();
            // Requests send the codes and are answered on other threads, so the test waits until
            // the server has recorded a code for each address.
            TestApp.waitFor("both codes sent", () -> routes.lastCode("dave.new@example.com") != null
                    && routes.lastCode("dave@example.com") != null);
            String newCode = routes.lastCode("dave.new@example.com");
            b.funSubstituteVerify.getEditText().setText(routes.lastCode("dave@example.com"));
            b.funGoogle.getEditText().setText(AccountRoutes.authenticatorCode(key));

            // Any code other than the one sent is wrong: if the server sent 111111, 222222 is
            // typed; otherwise 111111 is typed.
            b.funMail.getEditText().setText(newCode.equals("111111") ? "222222" : "111111");
            assertTrue(b.btnConfirm.isEnabled());
            b.btnConfirm.performClick();
            TestApp.waitFor("the refusal", () -> "verification code error".equals(ShadowToast.getTextOfLatestToast()));
            // After the refusal the screen stays open and the server still holds the old mail.
            assertFalse(mail.get().isFinishing());
            assertEquals("dave@example.com", dave.email);

            b.funMail.getEditText().setText(newCode);
            b.btnConfirm.performClick();
            // The screen finishes only once the right codes are accepted, and the server's account
            // then holds the new mail.
            TestApp.waitFor("the change", () -> mail.get().isFinishing());
            assertEquals("dave.new@example.com", dave.email);

            centre.resume();
            TestApp.waitFor("the next user-info", () ->
                    "dave.new@example.com".equals(UserController.getInstance().getUserInfo().getEmail()));
        }
    }
}
