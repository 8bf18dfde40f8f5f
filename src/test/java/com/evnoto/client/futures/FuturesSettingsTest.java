/*
 * Drives the futures settings flow against a stub exchange server in one Robolectric test, with
 * FuturesSteps supplying the logged-in main screen, the futures page and its order form. Each
 * screen reached from a click is launched by hand: the test reads the intent recorded on the
 * launching activity's shadow and builds that activity itself. Every click is followed by
 * TestApp.idle, or by a waitFor poll where a server reply sets the state, before anything is
 * asserted. The settings activity built early stays open and is clicked again later, so the steps
 * must keep their order. Three helpers read a view's text, fetch the account's stored preferences
 * from the server, and search a dialog breadth-first for its list.
 */
package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractConfirmationPopActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractSettingActivity;
import com.evnoto.client.mvp.ui.widget.dialog.topdialog.FeaturesWithFavoritesTopDialog;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The futures settings: the tab's menu opens them, with their title and rows; the notification row
 * opens the contract notification page, the layout row puts the form before the order book, the
 * mini K-line under the form opens, closes and opens again, and its row keeps the position picked;
 * the order confirmation row opens the confirmation settings, which show the account's setting
 * from the server and switch it there, and an order is then confirmed first, naming its margin mode.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesSettingsTest {

    @Test
    public void confirmationSettingIsShownAndSwitchedOnTheServer() throws Exception {
        // Resources close in reverse order, so the steps remove the main window before the server
        // stops.
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "settings@example.com", "100")) {

            steps.page.requireView().findViewById(R.id.icon_more_operate).performClick();
            TestApp.idle();
            // The menu is looked up by its class's simple name, the tag it is found under in the
            // page's child fragment manager.
            DialogFragment menu = (DialogFragment) steps.page.getChildFragmentManager()
                    .findFragmentByTag(FeaturesWithFavoritesTopDialog.class.getSimpleName());
            // Found by a breadth-first search of the dialog's views rather than by an id.
            RecyclerView items = firstList(menu);
            // Each menu row carries its item's id as its tag, and every row whose tag matches is
            // clicked, not just the first.
            for (android.view.View row : FuturesSteps.rows(items)) {
                if (Integer.valueOf(R.id.feature_settings).equals(row.getTag())) {
                    row.performClick();
                }
            }
            TestApp.idle();
            // Robolectric only records the started intent; the test pops it here and builds the
            // activity from it below.
            Intent next = shadowOf(steps.main).getNextStartedActivity();
            assertEquals(ContractSettingActivity.class.getName(), next.getComponent().getClassName());
            ContractSettingActivity settings = Robolectric.buildActivity(ContractSettingActivity.class, next).setup().get();
            // The five labels are joined so that a single failure message shows them all.
            assertEquals("Preferences|Order confirmation|Order fill notifications|Trading page layout|Mini K-line position",
                    String.join("|", text(settings, R.id.title_view), text(settings, R.id.tv_contract_confirmation_pop),
                            text(settings, R.id.tv_contract_notification), text(settings, R.id.tv_trade_section_side),
                            text(settings, R.id.tv_mini_kline_position)));

            settings.findViewById(R.id.tv_contract_notification).performClick();
            TestApp.openStarted(FlutterContainerActivity.class);
            assertEquals("/settings/notice/contract", Router.currentRoute());

            assertEquals("Standard", text(settings, R.id.tv_cur_trade_section_side));
            settings.findViewById(R.id.tv_trade_section_side).performClick();
            TestApp.idle();
            // Row 1 of the layout picker is the compact layout; rows() lays the list out so that
            // its rows exist to click.
            FuturesSteps.rows(settings.getSupportFragmentManager().findFragmentByTag("dialog_trade_view_type")
                    .requireView().findViewById(R.id.recycler_view)).get(1).performClick();
            TestApp.idle();
            assertEquals("Compact", text(settings, R.id.tv_cur_trade_section_side));
            // The choice made on the settings screen also changes the order form on the main
            // screen, which stays open behind it.
            assertEquals("the form moved", 1, steps.form.tradeViewType);
            android.view.ViewGroup panels = steps.form.tabContainer;
            assertEquals("the form first, then the order book",
                    java.util.Arrays.asList(steps.form.contentView, steps.form.operateSpace, steps.form.depthContainer),
                    java.util.Arrays.asList(panels.getChildAt(0), panels.getChildAt(1), panels.getChildAt(2)));

            // the mini K-line below the form opens, closes and opens again
            android.view.View page = steps.page.requireView();
            page.findViewById(R.id.trade_chart_close_view).performClick();
            TestApp.idle();
            android.view.View chart = page.findViewById(R.id.trade_chart_view);
            assertEquals(android.view.View.VISIBLE, chart.getVisibility());
            // Checked with no idle in between, so the chart hides within the click itself.
            chart.findViewById(R.id.iv_close).performClick();
            assertEquals(android.view.View.GONE, chart.getVisibility());
            page.findViewById(R.id.trade_chart_close_view).performClick();
            TestApp.idle();
            assertEquals(android.view.View.VISIBLE, chart.getVisibility());

            assertEquals("Bottom", text(settings, R.id.tv_mini_kline_position_type));
            // The position is picked in a dialog opened from this row: the top radio, then
            // confirm, after which the row shows the new label.
            settings.findViewById(R.id.item_mini_kline).performClick();
            TestApp.idle();
            android.view.View mini = settings.getSupportFragmentManager().findFragmentByTag("MiniKLineSettingsDialog").requireView();
            mini.findViewById(R.id.layout_radio_button_top).performClick();
            mini.findViewById(R.id.btn_confirm).performClick();
            TestApp.idle();
            assertEquals("Top", text(settings, R.id.tv_mini_kline_position_type));

            settings.findViewById(R.id.tv_contract_confirmation_pop).performClick();
            // The next start is now taken from the settings activity, which launched it.
            next = shadowOf(settings).getNextStartedActivity();
            assertEquals(ContractConfirmationPopActivity.class.getName(), next.getComponent().getClassName());
            ContractConfirmationPopActivity confirmation =
                    Robolectric.buildActivity(ContractConfirmationPopActivity.class, next).setup().get();
            CompoundButton placeOrder = confirmation.findViewById(R.id.switch_place_order);
            // The switch shows the server's value once its reply arrives, so the test polls until
            // the switch is off.
            TestApp.waitFor("the server's setting (off)", () -> !placeOrder.isChecked());

            // The click goes to the mask view over the switch, not to the switch itself.
            confirmation.findViewById(R.id.view_place_order_switch_mask).performClick();
            TestApp.waitFor("the setting switched on", placeOrder::isChecked);
            // The server stores the setting as "1" for on and "0" for off.
            assertEquals("1", prefs(server).get("orderConfirmAgain"));

            // an order is now confirmed first: the confirmation names its margin mode, which the server keeps
            steps.orderType(FuturesSteps.MARKET);
            FuturesSteps.type(steps.form.quantityInput, "0.01");
            steps.form.buyButton.performClick();
            TestApp.idle();
            // With the setting on, the buy click opens this dialog instead of sending the order at
            // once.
            DialogFragment confirm = (DialogFragment) steps.page.getChildFragmentManager().findFragmentByTag("transactionConfirmDialog");
            assertEquals("Isolated 20X", ((TextView) confirm.getDialog().findViewById(R.id.tv_leverage)).getText().toString());
            confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
            // The order reaches the server only after the dialog's confirm, so the test polls for
            // the one position.
            TestApp.waitFor("the position", () -> server.routes(com.evnoto.stub.server.FuturesRoutes.class).positions(steps.account()).size() == 1);
            assertEquals(1, server.routes(com.evnoto.stub.server.FuturesRoutes.class).positions(steps.account())
                    .get(0).getAsJsonObject().get("openType").getAsInt());
            confirmation.findViewById(R.id.view_place_order_switch_mask).performClick();
            TestApp.waitFor("the setting switched off", () -> !placeOrder.isChecked());
            assertEquals("0", prefs(server).get("orderConfirmAgain"));

            // the cancel-order confirmation, switched off by finger, is kept: the screen opened again shows it off
            CompoundButton cancelOrder = confirmation.findViewById(R.id.switch_cancel_order);
            // The cancel-order switch starts checked on this account.
            assertEquals(true, cancelOrder.isChecked());
            // Unlike performClick, TestApp.tap taps the view the way a finger does.
            TestApp.tap(confirmation.findViewById(R.id.view_cancel_order_switch_mask));
            assertEquals(false, cancelOrder.isChecked());
            TestApp.tap(settings.findViewById(R.id.tv_contract_confirmation_pop));
            // A second instance of the screen, started from the settings row, must read back the
            // kept off state.
            ContractConfirmationPopActivity again = Robolectric.buildActivity(ContractConfirmationPopActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            TestApp.idle();
            assertEquals(false, ((CompoundButton) again.findViewById(R.id.switch_cancel_order)).isChecked());
        }
    }

    private static String text(android.app.Activity screen, int id) {
        // If the id is not in the activity, findViewById returns null and this throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static java.util.Map<String, String> prefs(ExchangeServer server) {
        // The account is looked up by the fixed e-mail that the test opened with.
        return server.routes(com.evnoto.stub.server.FuturesRoutes.class).prefs(server.account("settings@example.com"));
    }

    private static RecyclerView firstList(DialogFragment dialog) {
        // A shown dialog's views live in its window, so the search starts from that window's decor
        // view, and from the fragment's view when there is no dialog.
        android.view.View root = dialog.getDialog() != null ? dialog.getDialog().getWindow().getDecorView() : dialog.requireView();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(root);
        // Breadth-first, so the list closest to the root is the one returned.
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
        // Reached when no view under the root is a RecyclerView.
        throw new AssertionError("no list in the menu");
    }
}
