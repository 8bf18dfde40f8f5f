package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.contract.ContractDemoTradingWebActivity;
import com.evnoto.client.mvvm.biz.contract.ContractDemoTradingBonusActivity;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Demo trading: the bonus screen (a Flutter route opens it; started here as it does) shows the
 * bonus of the user's demo account, and its start button opens the demo trading page of the app's
 * host.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesDemoTradingTest {

    @Test
    public void bonusScreenShowsTheDemoBonusAndOpensTheDemoPage() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            TestApp.login(server, "demo@example.com");
            ContractDemoTradingBonusActivity bonus = Robolectric.buildActivity(ContractDemoTradingBonusActivity.class).setup().get();
            TextView tips = bonus.findViewById(R.id.demo_trading_initial_bonus_tips_tv);
            TestApp.waitFor("the demo bonus", () -> tips.getText().toString().contains("50000"));

            bonus.findViewById(R.id.demo_trading_start_experience_btn).performClick();
            Intent web = shadowOf(bonus).getNextStartedActivity();
            assertEquals(ContractDemoTradingWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(server.baseUrl(), web.getStringExtra("extra_url"));
            assertTrue(bonus.isFinishing());
        }
    }
}
