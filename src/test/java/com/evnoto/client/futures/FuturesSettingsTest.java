package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.contract.ContractConfirmationPopActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractSettingActivity;
import com.evnoto.client.mvp.ui.widget.dialog.topdialog.FeaturesWithFavoritesTopDialog;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The futures settings: the tab's menu opens them; their order confirmation row opens the
 * confirmation settings, which show the account's setting from the server and switch it there.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesSettingsTest {

    @Test
    public void confirmationSettingIsShownAndSwitchedOnTheServer() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "settings@example.com", "100")) {

            steps.page.requireView().findViewById(R.id.icon_more_operate).performClick();
            TestApp.idle();
            DialogFragment menu = (DialogFragment) steps.page.getChildFragmentManager()
                    .findFragmentByTag(FeaturesWithFavoritesTopDialog.class.getSimpleName());
            RecyclerView items = firstList(menu);
            for (android.view.View row : FuturesSteps.rows(items)) {
                if (Integer.valueOf(R.id.feature_settings).equals(row.getTag())) {
                    row.performClick();
                }
            }
            TestApp.idle();
            Intent next = shadowOf(steps.main).getNextStartedActivity();
            assertEquals(ContractSettingActivity.class.getName(), next.getComponent().getClassName());
            ContractSettingActivity settings = Robolectric.buildActivity(ContractSettingActivity.class, next).setup().get();

            settings.findViewById(R.id.tv_contract_confirmation_pop).performClick();
            next = shadowOf(settings).getNextStartedActivity();
            assertEquals(ContractConfirmationPopActivity.class.getName(), next.getComponent().getClassName());
            ContractConfirmationPopActivity confirmation =
                    Robolectric.buildActivity(ContractConfirmationPopActivity.class, next).setup().get();
            CompoundButton placeOrder = confirmation.findViewById(R.id.switch_place_order);
            TestApp.waitFor("the server's setting (off)", () -> !placeOrder.isChecked());

            confirmation.findViewById(R.id.view_place_order_switch_mask).performClick();
            TestApp.waitFor("the setting switched on", placeOrder::isChecked);
            assertEquals("1", prefs(server).get("orderConfirmAgain"));
            confirmation.findViewById(R.id.view_place_order_switch_mask).performClick();
            TestApp.waitFor("the setting switched off", () -> !placeOrder.isChecked());
            assertEquals("0", prefs(server).get("orderConfirmAgain"));
        }
    }

    private static java.util.Map<String, String> prefs(ExchangeServer server) {
        return server.routes(com.evnoto.stub.server.FuturesRoutes.class).prefs(server.account("settings@example.com"));
    }

    private static RecyclerView firstList(DialogFragment dialog) {
        android.view.View root = dialog.getDialog() != null ? dialog.getDialog().getWindow().getDecorView() : dialog.requireView();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof RecyclerView) {
                return (RecyclerView) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no list in the menu");
    }
}
