package com.evnoto.client.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2;
import com.evnoto.client.mvvm.biz.contract.ui.ContractEntrustFragment;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.ma.TimeZoneSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start's tabs: each opens its page; the futures tab shows its contract from the listing and,
 * to a visitor, the sign-up guide in its positions, whose button opens the login; logged in there,
 * the open orders show no guide; the start keeps the time zones offered.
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

            // a visitor's positions: the sign-up guide, with its text; a finger on it opens the login
            View page = main.getCurrentFragment().getView();
            TestApp.waitFor("the sign-up guide", () -> page.findViewById(R.id.sign_up_btn) != null);
            TextView signUp = page.findViewById(R.id.sign_up_btn);
            assertEquals("Log in / Sign up", signUp.getText().toString());
            // the guide lies under the form: the page scrolled up (its app bar collapsed) shows it
            ((ContractFragmentV2) main.getCurrentFragment()).appBar.setExpanded(false, false);
            TestApp.idle();
            assertTrue(TestApp.top(signUp) + signUp.getHeight() <= signUp.getRootView().getHeight());
            // the list came into view: the page reports the guide's showing
            assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                    .anyMatch(log -> log.msg.startsWith("future_register_guide_show")));
            // (what the start opened before, the notification permission's request, set aside)
            while (shadowOf(main).getNextStartedActivity() != null) {
                TestApp.idle();
            }
            TestApp.tap(signUp);
            TestApp.waitFor("the login page", () -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals("/profile/login", TestApp.openStarted(FlutterContainerActivity.class).getUrl());

            // logged in there, the user taps the open orders: they show no sign-up guide now
            TestApp.login(server, "starter@example.com");
            ContractFragmentV2 futures = (ContractFragmentV2) main.getCurrentFragment();
            TestApp.tap(futures.holdPositionTab.getTabLayout().getTabAt(1).view);
            androidx.viewpager2.widget.ViewPager2 lists = page.findViewById(R.id.contract_list);
            TestApp.waitWithClock("the open orders", () -> lists.getCurrentItem() == 1
                    && lists.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE);
            androidx.recyclerview.widget.RecyclerView orders = futures.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ContractEntrustFragment).findFirst().get().requireView().findViewById(R.id.recyclerView);
            TestApp.waitFor("the open orders' row", () -> orders.getChildCount() > 0);
            assertNull(orders.findViewById(R.id.sign_up_btn));

            // the start keeps the time zones that both the rates and the contracts offer
            TestApp.waitFor("the time zones", () -> TimeZoneSettings.b().size() == 27);
            assertEquals("UTC-12", TimeZoneSettings.b().get(0));
            assertEquals("UTC+14", TimeZoneSettings.b().get(26));
        }
    }
}
