package com.evnoto.client.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bravirel.utolibs.widget.LoadingView;
import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvvm.biz.asset.transactionexport.ui.AssetTransactionExportActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.AssetRoutes;
import com.evnoto.stub.server.ExchangeServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The statement export (started by its own intent: no native screen opens it) shows a logged-in
 * user without exports the empty state, not the login one, and a finger on Export opens its dialog
 * with the exports left this month; an export to be mailed without an address is refused, with one it is made and
 * mailed, listed as ready, and "email me" mails it again; the Export button makes another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TransactionExportTest {

    @Test
    public void exportNeedsAnEmailToBeMailed() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "cat@example.com");
            server.deposit("cat@example.com", Account.SPOT, "USDT", "1000");
            Account cat = server.account("cat@example.com");
            AssetRoutes assets = server.routes(AssetRoutes.class);

            AssetTransactionExportActivity page = Robolectric.buildActivity(AssetTransactionExportActivity.class,
                    new Intent(main, AssetTransactionExportActivity.class)).setup().get();
            LoadingView state = page.binding.loadingView.getRoot();
            TestApp.waitFor("the empty list's state", () -> page.getString(R.string.no_data).equals(state.statusText.getText().toString()));
            assertEquals(View.GONE, state.button.getVisibility());
            // the exports left have come, and no dialog opened without a tap
            TestApp.waitFor("the exports left", () -> page.viewModel.getMRemainTime() == 9);
            TestApp.idle();
            assertNull(page.getSupportFragmentManager().findFragmentByTag("exportDialog"));
            TestApp.tap(page.binding.btnExport);
            DialogFragment dialog = waitForDialog(page, "exportDialog");
            View form = dialog.getDialog().getWindow().getDecorView();
            AssetSteps.waitForText(form, R.id.btn_submit, "9 exports left this month");
            form.findViewById(R.id.check_box_email).findViewById(R.id.checkbox).performClick();
            TextView email = form.findViewById(R.id.email_edit_text).findViewById(R.id.edit_text);
            email.setText("");
            form.findViewById(R.id.btn_submit).performClick();
            TestApp.idle();
            assertTrue(AssetSteps.texts(form, R.id.tv_err).contains("Please enter your email"));
            assertEquals(0, assets.exports(cat).size());

            email.setText("cat@example.com");
            form.findViewById(R.id.btn_submit).performClick();
            View screen = page.getWindow().getDecorView();
            AssetSteps.waitForText(screen, R.id.tv_status_value, "Ready");
            assertEquals("Deposit records", AssetSteps.text(screen, R.id.tv_trade_type));
            AssetRoutes.Export export = assets.exports(cat).get(0);
            assertEquals(List.of("cat@example.com"), export.mailedTo);

            screen.findViewById(R.id.btn_email_me).performClick();
            View mail = waitForDialog(page, "emailMeDialog").getDialog().getWindow().getDecorView();
            AssetSteps.waitForText(mail, R.id.edit_text, "cat@example.com");
            mail.findViewById(R.id.btn_confirm).performClick();
            TestApp.waitFor("the second mail", () -> export.mailedTo.size() == 2);

            // the mail's reload opens no dialog; a finger on Export opens it, and a second export is made
            TestApp.waitFor("the mail dialog closed", () -> page.getSupportFragmentManager().findFragmentByTag("emailMeDialog") == null);
            TestApp.idle();
            assertNull(page.getSupportFragmentManager().findFragmentByTag("exportDialog"));
            TestApp.tap(page.binding.btnExport);
            waitForDialog(page, "exportDialog").getDialog().findViewById(R.id.btn_submit).performClick();
            TestApp.waitFor("the second export", () -> assets.exports(cat).size() == 2);
        }
    }

    private static DialogFragment waitForDialog(FragmentActivity page, String tag) {
        DialogFragment[] dialog = new DialogFragment[1];
        TestApp.waitFor("the dialog " + tag, () -> {
            dialog[0] = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog[0] != null && dialog[0].getDialog() != null;
        });
        return dialog[0];
    }
}
