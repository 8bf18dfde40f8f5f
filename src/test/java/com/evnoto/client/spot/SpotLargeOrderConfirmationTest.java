/*
 * Turns on the large-order confirmation through the spot page's menu, preferences and order
 * confirmation screens. It then places two limit buys at 42,000 against a stubbed exchange server
 * funded with 20,000 USDT. Each settings screen is built by hand from the intent its parent
 * recorded, and the settings must be changed before the orders are typed. The server's list of the
 * account's orders tells whether an order was sent, and the frozen USDT at the end shows both
 * orders rest in the book.
 */
package com.evnoto.client.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.transaction.SpotOrderConfirmationActivity;
import com.evnoto.client.mvp.ui.activity.transaction.SpotPreferencesActivity;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.client.mvp.ui.widget.dialog.SpotLimitOrderConfirmDialogFragment;
import com.evnoto.client.mvp.ui.widget.dialog.topdialog.FeaturesWithFavoritesTopDialog;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.SpotRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The large-order confirmation: switched on in the spot order settings (preferences, then order
 * confirmation) with the limit-order confirmation off, a limit order under the threshold (10,000
 * USDT) leaves at once and one above it is confirmed first.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotLargeOrderConfirmationTest {

    @Test
    public void largeOrderIsConfirmed() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "lars@example.com");
            server.deposit("lars@example.com", Account.SPOT, "USDT", "20000");
            Account lars = server.account("lars@example.com");
            SpotFragment spot = SpotSteps.open(main);
            View form = spot.getView();

            // menu, preferences, order confirmation settings
            form.findViewById(R.id.iv_menu).performClick();
            TestApp.idle();
            // The menu opens as a child dialog of the spot fragment, so it is found by its type
            // among the fragment's children, and its preferences entry is tapped.
            for (Fragment fragment : spot.getChildFragmentManager().getFragments()) {
                if (fragment instanceof FeaturesWithFavoritesTopDialog) {
                    SpotSteps.tapTagged(fragment.getView().findViewById(R.id.recycler_view), R.id.feature_preferences);
                }
            }
            SpotPreferencesActivity preferences = Robolectric.buildActivity(SpotPreferencesActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            preferences.findViewById(R.id.layout1).performClick();
            Intent next = shadowOf(preferences).getNextStartedActivity();
            assertEquals(SpotOrderConfirmationActivity.class.getName(), next.getComponent().getClassName());
            SpotOrderConfirmationActivity settings = Robolectric.buildActivity(SpotOrderConfirmationActivity.class, next)
                    .setup().get();
            // One click each flips the two switches: large-order confirmation on and limit-order
            // confirmation off. With that, only the size of an order decides whether a dialog
            // appears.
            settings.findViewById(R.id.switch_large_order).performClick();
            settings.findViewById(R.id.switch_limit_order).performClick();
            settings.finish();
            preferences.finish();

            // 0.1 BTC at 42,000: 4,200 USDT, sent without a confirmation
            SpotSteps.type(form, R.id.number_price_edit, "42000");
            SpotSteps.type(form, R.id.number_qty_edit, "0.1");
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.idle();
            // 4,200 USDT is under the 10,000 threshold, so no dialog is shown and the order goes
            // straight to the server.
            assertNull(SpotSteps.dialog(spot, "spotLimitOrderConfirm"));
            TestApp.waitFor("the first order", () -> server.routes(SpotRoutes.class).orders(lars).size() == 1);

            // 0.3 BTC at 42,000: 12,600 USDT, a large order to confirm
            TestApp.waitFor("the form cleared", () -> ((com.evnoto.uicomponents.edit.v2.NumberInputView4V2)
                    form.findViewById(R.id.number_qty_edit)).getTextValue().isEmpty());
            SpotSteps.type(form, R.id.number_price_edit, "42000");
            SpotSteps.type(form, R.id.number_qty_edit, "0.3");
            form.findViewById(R.id.btn_exchange).performClick();
            TestApp.idle();
            SpotLimitOrderConfirmDialogFragment confirm =
                    (SpotLimitOrderConfirmDialogFragment) SpotSteps.dialog(spot, "spotLimitOrderConfirm");
            // 12,600 USDT is over the threshold, so the confirmation opens flagged as a large
            // order.
            assertTrue(confirm.largeOrder);
            // Until it is confirmed, the second order has not been sent.
            assertEquals(1, server.routes(SpotRoutes.class).orders(lars).size());
            confirm.getView().findViewById(R.id.btn_confirm).performClick();
            TestApp.waitFor("the large order", () -> server.routes(SpotRoutes.class).orders(lars).size() == 2);
            // Both buys stay unfilled, so 4,200 + 12,600 = 16,800 USDT of the 20,000 deposited is
            // frozen.
            assertEquals(0, new java.math.BigDecimal("16800").compareTo(lars.balance(Account.SPOT, "USDT").frozen));
        }
    }
}
