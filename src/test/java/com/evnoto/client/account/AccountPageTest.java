/*
 * Runs the app on Robolectric against a stub exchange server. The main screen starts, an account
 * logs in, and a click on the home page's user icon starts the account page, which is built from
 * that start's intent. The test then reads the page's name and UID fields and taps two of its
 * rows, checking the sheet fragment and the screen started next.
 */
package com.evnoto.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountActivity;
import com.evnoto.client.mvp.ui.widget.item.UserSvgItem;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The account page, opened from the home page's user icon, shows the logged-in account; a finger on
 * its unit and pricing row opens that sheet, on its settings row the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class AccountPageTest {

    @After
    public void closeScreens() {
        // Runs even when an assertion fails, ending the screens that AccountSteps recorded.
        AccountSteps.closeAll();
    }

    @Test
    public void accountPageShowsTheLoggedInAccount() throws Exception {
        // Try-with-resources closes the server when the test ends, whether it passes or fails.
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            String token = TestApp.login(server, "carol@example.com");
            Account carol = server.accountByToken(token);
            // The stub's account is renamed after the login, so the page can show this name only
            // from a later read of the account; hence the wait for it below.
            carol.nickName = "Carol";

            main.findViewById(R.id.iv_user_center).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
            AccountActivity page = Robolectric.buildActivity(AccountActivity.class, next).setup().get();
            TextView name = page.findViewById(R.id.user_name_tv);
            TextView uid = page.findViewById(R.id.user_uid_tv);
            TestApp.waitFor("the account's name", () -> "Carol".contentEquals(name.getText()));
            assertEquals(carol.digitalId, uid.getText().toString());

            // the unit and pricing row names the sheet that a finger on it opens; Settings opens the settings
            UserSvgItem rates = page.findViewById(R.id.rates_set_item);
            assertEquals("Unit and pricing", rates.leftText.getText().toString());
            // The tap goes through the window at the row's centre and runs the looper, so the
            // sheet's fragment is already added when it is looked up.
            TestApp.tap(rates);
            DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("UnitAndPricingBottomDialog");
            assertNotNull(sheet);
            sheet.dismiss();
            TestApp.tap(page.findViewById(R.id.my_setting));
            // next waits for the started screen, passing over permission requests, and opens it;
            // the settings page is a Flutter container whose URL is its route.
            assertEquals("/settings", AccountSteps.next(page, FlutterContainerActivity.class).get().getUrl());
        }
    }
}
