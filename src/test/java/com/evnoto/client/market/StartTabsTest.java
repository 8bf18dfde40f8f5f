package com.evnoto.client.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.ma.j5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start's tabs: each opens its page; the futures tab shows its contract from the listing; the
 * start keeps the time zones offered.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTabsTest {

    @Test
    public void everyTabOpensAndFuturesShowsItsContract() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            for (int tab = MainActivity.TAB_HOME; tab <= MainActivity.TAB_CONTRACT; tab++) {
                main.selectTab(tab);
                TestApp.idle();
                assertNotNull("view of tab " + tab, main.getCurrentFragment().getView());
            }
            TextView name = main.getCurrentFragment().getView().findViewById(R.id.tv_contract_name);
            TestApp.waitFor("the contract's name", () -> "BTC USDT".contentEquals(name.getText()));
            assertEquals("BTC USDT", name.getText().toString());

            // the start keeps the time zones that both the rates and the contracts offer
            TestApp.waitFor("the time zones", () -> j5.b().size() == 27);
            assertEquals("UTC-12", j5.b().get(0));
            assertEquals("UTC+14", j5.b().get(26));
        }
    }
}
