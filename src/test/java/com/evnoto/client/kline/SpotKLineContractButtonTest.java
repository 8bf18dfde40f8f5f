/*
 * Checks the K-line's bottom buttons against a stub exchange server, where each button leaves the
 * K-line by handing an intent back to the main screen. The test opens the ETH/BTC K-line from the
 * main screen, takes the intent that the contract button started and delivers it to the main
 * screen. It then waits until the futures form holds ETH_USDT, and repeats the round trip from a
 * futures K-line to the spot tab. Both trips go through the one main activity, so each check reads
 * whichever tab the last delivered intent chose.
 */
package com.evnoto.client.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeOperateView;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The contract button of a spot pair's K-line: the server names the coin's contract, and a tap
 * opens the main screen's futures tab on it; back the other way, the spot button of a contract's
 * K-line opens the spot tab on the coin's pair.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotKLineContractButtonTest {

    @Test
    public void theContractAndSpotButtonsOpenTheOtherMarketsTab() throws Exception {
        // The try-with-resources shuts the server down when the test ends, even after a failed
        // assertion.
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            UserUtils.openKLine(main, "ETH", "BTC", 6, 4, "行情");
            // Robolectric only records the intent that openKLine started, so the test builds the
            // K-line from that intent itself.
            KLineActivity kline = Robolectric.buildActivity(KLineActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            View root = kline.getWindow().getDecorView();
            TextView contract = root.findViewById(R.id.btn_bottom_main);
            TextView spot = root.findViewById(R.id.btn_bottom_secondary);
            // Only the secondary button is waited on; the label checks below expect both buttons
            // to be filled by then.
            TestApp.waitFor("the contract button", () -> spot.isShown());
            assertEquals(com.microsoft.clarity.t8.LocalizedTexts.Z9(), contract.getText().toString());
            assertEquals(com.microsoft.clarity.t8.LocalizedTexts.It(), spot.getText().toString());

            contract.performClick();
            Intent next = shadowOf(kline).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The recorded intent is never delivered on its own, so it is passed to the running
            // main screen, and idling lets the tab switch it causes run.
            main.onNewIntent(next);
            TestApp.idle();
            assertTrue(main.getCurrentFragment() instanceof ContractFragmentV2);
            // ETH quoted in BTC has no contract of its own: the coin's USDT contract
            TestApp.waitFor("the futures form on ETH_USDT", () -> {
                View buy = main.findViewById(R.id.btn_buy);
                if (buy == null) {
                    return false;
                }
                ViewParent parent = buy.getParent();
                // The climb expects btn_buy to lie somewhere inside a ContractTradeOperateView.
                while (!(parent instanceof ContractTradeOperateView)) {
                    parent = parent.getParent();
                }
                ContractTransListItem item = ContractTradeOperateView.getContractTransItem((ContractTradeOperateView) parent);
                // The symbol detail stays null until it is loaded, so the wait keeps polling until
                // then.
                return item.getContractSymbolDetailEntity() != null
                        && "ETH_USDT".equals(item.getContractSymbolDetailEntity().getSymbol());
            });

            ContractKLineActivity futures = Robolectric.buildActivity(ContractKLineActivity.class,
                    ContractKLineActivity.newIntentNewTask(main, "ETH_USDT", "行情")).setup().get();
            TextView spotButton = futures.findViewById(R.id.btn_bottom_secondary);
            TestApp.waitFor("the spot button", () -> spotButton.isShown());
            assertEquals(com.microsoft.clarity.t8.LocalizedTexts.It(), spotButton.getText().toString());
            spotButton.performClick();
            main.onNewIntent(shadowOf(futures).getNextStartedActivity());
            TestApp.idle();
            // The cast also asserts that the spot tab is current; any other fragment throws here.
            SpotFragment spotTab = (SpotFragment) main.getCurrentFragment();
            // The presenter and its symbol can still be null right after the switch, so each is
            // checked before the comparison.
            TestApp.waitFor("the spot tab on ETH_USDT", () -> spotTab.presenter != null && spotTab.presenter.symbolEntity != null
                    && "ETH_USDT".equals(spotTab.presenter.symbolEntity.getSymbol()));
        }
    }
}
