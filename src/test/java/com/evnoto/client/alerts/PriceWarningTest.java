package com.evnoto.client.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.market.MarketsListTest;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.market.MarketPriceWarningActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.AlertRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.t8.LocalizedTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Spot price alerts (MarketPriceWarningActivity, which only a Flutter page opens: started here with
 * its own intent, as such a route would): it shows the pair's current price and fills it in, an
 * empty price is refused by the form, two alerts are added (each says so) and listed, a trade across
 * one's price marks it on the server and moves the current price, a tap on one's delete icon deletes
 * it, and clearing all asks first (Cancel keeps the alerts), then empties the list and says it
 * succeeded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class PriceWarningTest {

    @Test
    public void alertsAreAddedListedMarkedDeletedAndCleared() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "alerts@example.com");
            main.selectTab(MainActivity.TAB_MARKET);
            TestApp.waitWithClock("the markets", () -> MarketsListTest.rows(main, 0).size() == 2);
            Account account = server.account("alerts@example.com");
            AlertRoutes alerts = server.routes(AlertRoutes.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketPriceWarningActivity.class)
                    .putExtra("symbol", "BTC_USDT");
            MarketPriceWarningActivity page = Robolectric.buildActivity(MarketPriceWarningActivity.class, intent).setup().get();
            TestApp.idle();
            assertEquals("BTC/USDT", page.binding.priceSetting.tranPairTv.getText().toString());
            assertEquals("43,000", page.binding.priceSetting.curPriceValueTv.getText().toString());
            assertEquals("43000.00", page.binding.priceSetting.settingPriceEdit.getText().toString());

            page.binding.priceSetting.settingPriceEdit.setText("");
            page.binding.priceSetting.createBtn.performClick();
            TestApp.idle();
            assertEquals(LocalizedTexts.Ur(), ShadowToast.getTextOfLatestToast());
            assertTrue(alerts.notifiers(account).isEmpty());

            RecyclerView list = page.binding.recyclerView;
            for (String price : new String[] {"45000", "41000"}) {
                int before = alerts.notifiers(account).size();
                page.binding.priceSetting.settingPriceEdit.setText(price);
                page.binding.priceSetting.createBtn.performClick();
                TestApp.waitFor("the alert at " + price, () -> list.getAdapter().getItemCount() == before + 1);
                assertEquals("Alert created", ShadowToast.getTextOfLatestToast());
            }
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals("BTC/USDT", row(list, 0, R.id.text1));
            assertEquals("45,000", row(list, 0, R.id.text2).replace(".00", ""));
            assertEquals("41,000", row(list, 1, R.id.text2).replace(".00", ""));

            server.trade("BTC_USDT", "45100", "0.5");
            assertEquals(1, alerts.notifiers(account).get(0).state);
            assertEquals(0, alerts.notifiers(account).get(1).state);
            // the current price follows the trade
            TestApp.waitFor("the new price", () -> "45,100".contentEquals(page.binding.priceSetting.curPriceValueTv.getText()));

            TestApp.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text3));
            TestApp.waitFor("one alert left", () -> list.getAdapter().getItemCount() == 1);
            assertEquals("41000", alerts.notifiers(account).get(0).price.toPlainString());

            // clearing all asks first: Cancel keeps the alerts, Confirm clears them
            SimpleConfirmDialog confirm = clearAll(page);
            assertEquals("Confirm|Cancel", confirm.positiveView.getText() + "|" + confirm.negativeView.getText());
            confirm.negativeView.performClick();
            TestApp.idle();
            assertEquals(1, alerts.notifiers(account).size());
            assertEquals(1, list.getAdapter().getItemCount());
            clearAll(page).positiveView.performClick();
            TestApp.waitFor("the emptied list", () -> page.binding.noDataLayout.getVisibility() == View.VISIBLE);
            assertTrue(alerts.notifiers(account).isEmpty());
            assertEquals("Operation successful", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * A tap on the pair's name opens the pair chooser; the pair picked there (in its plates' tab,
     * whose first plate lists every pair) is the page's.
     */
    @Test
    public void pairNameOpensTheChooser() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            TestApp.login(server, "pairs@example.com");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketPriceWarningActivity.class)
                    .putExtra("symbol", "BTC_USDT");
            MarketPriceWarningActivity page = Robolectric.buildActivity(MarketPriceWarningActivity.class, intent).setup().get();
            TestApp.idle();
            TestApp.tap(page.binding.priceSetting.tranPairTv);
            TestApp.choosePair(page.getSupportFragmentManager(), 2, "2");
            assertEquals("ETH/USDT", page.binding.priceSetting.tranPairTv.getText().toString());
        }
    }

    /** The clear-all text, and the confirmation it opens. */
    private static SimpleConfirmDialog clearAll(MarketPriceWarningActivity page) {
        page.binding.cleanAllText.performClick();
        TestApp.idle();
        return (SimpleConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("showConfirmDelAllWarningDialog");
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
