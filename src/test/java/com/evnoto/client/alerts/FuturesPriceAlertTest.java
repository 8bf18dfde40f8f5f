package com.evnoto.client.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.market.PriceAlertActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.AlertRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Futures price alerts (PriceAlertActivity, which only a Flutter page opens: started here with its
 * own intent, as such a route would): the add dialog refuses a "rises to" price below the last
 * price with its hint, adds two alerts that the list shows, a trade across one's price counts on
 * the server, one is deleted by a tap on its row's delete icon, and the other is edited from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesPriceAlertTest {

    @Test
    public void alertsAreAddedCheckedTriggeredAndDeleted() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            TestApp.login(server, "futures-alerts@example.com");
            Account account = server.account("futures-alerts@example.com");
            AlertRoutes alerts = server.routes(AlertRoutes.class);
            PriceAlertActivity page = Robolectric.buildActivity(PriceAlertActivity.class,
                    PriceAlertActivity.createIntent(RuntimeEnvironment.getApplication(), "BTC_USDT")).setup().get();
            TestApp.idle();

            ErrEditTextV2 value = addDialog(page, 0);
            value.setText("40000");
            page.getSupportFragmentManager().findFragmentByTag("AddEditPriceAlertDialog").requireView()
                    .findViewById(R.id.btn_submit).performClick();
            TestApp.idle();
            assertEquals(LocalizedTexts.Co(), value.getErrorText());
            assertTrue(alerts.alerts(account).isEmpty());

            value.setText("45000");
            submit(page);
            TestApp.waitFor("the first alert", () -> alerts.alerts(account).size() == 1);
            // the sheet closes on its answer: the next alert is added after that
            TestApp.waitFor("the add sheet closed", () ->
                    page.getSupportFragmentManager().findFragmentByTag("AddEditPriceAlertDialog") == null);
            addDialog(page, 1).setText("41000");
            submit(page);
            TestApp.waitFor("both alerts listed", () -> page.adapter.getData().size() == 3);
            assertEquals("BTC_USDT", page.adapter.getData().get(1).getEntity().getSymbol());

            server.contractTrade("BTC_USDT", "45100", "10");
            List<AlertRoutes.Alert> held = alerts.alerts(account);
            assertEquals("45000", held.get(0).value.toPlainString());
            assertEquals(1, held.get(0).triggered);
            assertEquals(0, held.get(1).triggered);

            RecyclerView list = page.binding.recyclerView;
            TestApp.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete));
            SimpleConfirmDialog confirm = (SimpleConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("showConfirmDeleteDialog");
            assertEquals("Delete this alert?", confirm.messageView.getText().toString());
            confirm.positiveView.performClick();
            TestApp.waitFor("one alert left", () -> page.adapter.getData().size() == 2);
            assertEquals(1, alerts.alerts(account).size());

            // the row's edit icon opens the sheet on the alert's own value, and a new value
            // replaces that alert's on the server
            AlertRoutes.Alert left = alerts.alerts(account).get(0);
            TestApp.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_edit));
            ErrEditTextV2 edited = page.getSupportFragmentManager().findFragmentByTag("AddEditPriceAlertDialog")
                    .requireView().findViewById(R.id.et_value);
            assertEquals(left.value.toPlainString(), edited.getText());
            edited.setText("46000");
            submit(page);
            TestApp.waitFor("the alert edited", () -> "46000".equals(left.value.toPlainString()));
            assertEquals(1, alerts.alerts(account).size());
        }
    }

    /** The add button, then the type picker's row of a rule (0 rises to, 1 falls to): the value field. */
    private static ErrEditTextV2 addDialog(PriceAlertActivity page, int rule) {
        page.binding.addButton.performClick();
        TestApp.idle();
        View dialog = page.getSupportFragmentManager().findFragmentByTag("AddEditPriceAlertDialog").requireView();
        dialog.findViewById(R.id.select_type).performClick();
        TestApp.idle();
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ActionSheetBottomDialog");
        RecyclerView types = findList(sheet.getDialog().getWindow().getDecorView());
        types.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1000, 2000);
        types.findViewHolderForAdapterPosition(rule).itemView.performClick();
        TestApp.idle();
        return dialog.findViewById(R.id.et_value);
    }

    private static void submit(PriceAlertActivity page) {
        page.getSupportFragmentManager().findFragmentByTag("AddEditPriceAlertDialog").requireView()
                .findViewById(R.id.btn_submit).performClick();
        TestApp.idle();
    }

    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
