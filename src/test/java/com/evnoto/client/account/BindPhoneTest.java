package com.evnoto.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.databinding.ActivityBindingMobileBinding;
import com.evnoto.client.databinding.ActivitySelectCountryBinding;
import com.evnoto.client.mvp.ui.activity.SelectCountryActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountCenterActivity;
import com.evnoto.client.mvp.ui.activity.account.BindingMobileActivity;
import com.evnoto.stub.server.AccountRoutes;
import com.evnoto.stub.server.ConfigRoutes;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Binding a phone from the security centre: the country picker lists the server's countries and
 * the chosen one's dialling code shows on the phone screen; the mail code for the binding is sent
 * to the account's mail; the SMS code to the typed number starts the human check of the binding
 * (here its stand-in fails, so no SMS goes out).
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void phoneScreenListsCountriesAndSendsTheMailCode() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            AccountRoutes routes = server.routes(AccountRoutes.class);
            ActivityController<AccountCenterActivity> centre = AccountSteps.securityCentre(server, "mia@example.com");
            centre.get().findViewById(R.id.item_mobile).performClick();
            Intent start = AccountSteps.started(centre.get(), BindingMobileActivity.class);
            centre.pause();
            BindingMobileActivity phone = AccountSteps.open(start, BindingMobileActivity.class).get();
            ActivityBindingMobileBinding b = phone.binding;

            b.mobileEdit.countryCodeView.performClick();
            SelectCountryActivity picker = AccountSteps.next(phone, SelectCountryActivity.class).get();
            ActivitySelectCountryBinding countries = picker.binding;
            TestApp.waitFor("the countries", () -> countries.countryList.getAdapter() != null
                    && countries.countryList.getAdapter().getItemCount() == 20);
            countries.searchCountryEdit.editText.setText("japan");
            TestApp.idle();
            countries.countryList.measure(1080 | android.view.View.MeasureSpec.EXACTLY, 1920 | android.view.View.MeasureSpec.EXACTLY);
            countries.countryList.layout(0, 0, 1080, 1920);
            countries.countryList.getChildAt(0).performClick();
            TestApp.idle();
            assertEquals("+81", b.mobileEdit.countryCodeView.getText().toString());
            assertEquals("81", phone.areaCode);

            b.funMail.functionButton.performClick();
            TestApp.waitFor("the mail code", () -> routes.lastCode("mia@example.com") != null);

            // the SMS code to the new number waits for the human check, whose stand-in always fails
            b.mobileEdit.editText.setText("9012345678");
            b.funMobile.functionButton.performClick();
            ConfigRoutes config = server.routes(ConfigRoutes.class);
            TestApp.waitFor("the human check of the binding", () -> config.captchaSessions().contains("BIND_PHONE"));
            assertNull(routes.lastCode("9012345678"));
        }
    }
}
