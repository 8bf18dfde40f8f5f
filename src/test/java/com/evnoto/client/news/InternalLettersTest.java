/*
 * Drives the station letter flow end to end against a local ExchangeServer. Two letters are sent
 * to a logged-in account, and the home page's letter icon starts NewsInternalActivity. The test
 * waits for the type tabs and the letter list to load, then opens the older letter and checks that
 * its body shows and that the server marks it read. Robolectric only records activity starts, so
 * each started activity is built by hand from its recorded intent.
 */
package com.evnoto.client.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvvm.biz.letter.ui.NewsInternalActivity;
import com.evnoto.client.mvvm.biz.letter.ui.NewsInternalDetailActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ContentRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The station letters, from the home page's letter icon: the server's letter types as tabs, the
 * account's letters newest first; a tap opens the letter and marks it read on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class InternalLettersTest {

    @Test
    public void lettersListedByTypeAndOpened() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            TestApp.login(server, "jack@example.com");
            Account jack = server.account("jack@example.com");
            ContentRoutes content = server.routes(ContentRoutes.class);
            // The first letter's id is kept for the read check at the end. The second letter, sent
            // later, is the newer one and should head the list.
            String first = content.sendLetter(jack, 1, 101, "New device login", "<p>A login from a new device.</p>");
            content.sendLetter(jack, 2, 201, "Order filled", "<p>Your BTC_USDT order was filled.</p>");

            main.findViewById(R.id.iv_news_internal).performClick();
            // The click only records the intent. It is read back here and used to build the page
            // with the same extras.
            Intent start = shadowOf(main).getNextStartedActivity();
            assertEquals(NewsInternalActivity.class.getName(), start.getComponent().getClassName());
            NewsInternalActivity page = Robolectric.buildActivity(NewsInternalActivity.class, start).setup().get();
            TabLayout tabs = page.findViewById(R.id.tab_layout);
            // The tabs load asynchronously, so their count is polled. Index 1 is expected to carry
            // the System title.
            TestApp.waitFor("the letter types", () -> tabs.getTabCount() == 3);
            assertEquals("System", tabs.getTabAt(1).getText().toString());

            RecyclerView list = page.findViewById(R.id.recycler_view);
            TestApp.waitFor("the letters", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            // Without an explicit measure and layout the RecyclerView has no child views, and
            // getChildAt would return null. A 1080 by 1920 size leaves room for both rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Newest first puts the first letter sent in the second row.
            View oldest = list.getChildAt(1);
            assertEquals("New device login", ((TextView) oldest.findViewById(R.id.tv_title)).getText().toString());
            // The unread marker is still visible before the letter is opened.
            assertEquals(View.VISIBLE, oldest.findViewById(R.id.read_state_icon).getVisibility());

            oldest.performClick();
            Intent detail = shadowOf(page).getNextStartedActivity();
            NewsInternalDetailActivity letter = Robolectric.buildActivity(NewsInternalDetailActivity.class, detail).setup().get();
            assertTrue(((TextView) letter.findViewById(R.id.tv_content)).getText().toString().contains("new device"));
            // Marking read happens on the server after the detail page opens, so it is polled
            // rather than asserted at once.
            TestApp.waitFor("the letter read on the server", () -> content.isRead(jack, first));
        }
    }
}
