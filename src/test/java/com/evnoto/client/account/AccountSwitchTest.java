package com.evnoto.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountSwitchActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The account switch: two accounts logged in one after the other are both listed, the current one
 * marked, and a tap on the other switches to it (its saved token, its profile).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void switchesToTheOtherLoggedInAccount() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            String annToken = TestApp.login(server, "ann@example.com");
            Account ann = server.accountByToken(annToken);
            // the main screen reads the new user's profile once more after a login: bob logs in
            // once ann's has come (its answer would otherwise land after his login)
            TestApp.waitFor("ann's profile after her login", () -> ShadowLog.getLogsForTag("Analytics").stream()
                    .anyMatch(log -> log.msg.startsWith("login {\"member_id\":\"" + ann.memberId + "\"")));
            String bobToken = TestApp.login(server, "bob@example.com");
            Account bob = server.account("bob@example.com");

            // no screen of the native code starts it (the Flutter settings page does)
            AccountSwitchActivity page = AccountSteps.open(
                    new Intent(main, AccountSwitchActivity.class), AccountSwitchActivity.class).get();
            RecyclerView list = page.findViewById(R.id.recycler_view);
            assertEquals(2, list.getAdapter().getItemCount());
            assertRow(list, 0, bob, true);
            assertRow(list, 1, ann, false);

            // a finger held on ann's row offers to delete her, and its lift does not switch to her
            list.requestLayout(); // laid out again in its window, as row(...) left it larger
            TestApp.idle();
            View annRow = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_view);
            int[] at = new int[2];
            annRow.getLocationInWindow(at);
            float x = at[0] + annRow.getWidth() / 2f;
            float y = at[1] + annRow.getHeight() / 2f;
            long time = SystemClock.uptimeMillis();
            annRow.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
            annRow.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            TestApp.idle();
            SimpleConfirmDialog delete = (SimpleConfirmDialog) page.getSupportFragmentManager()
                    .findFragmentByTag("showConfirmDeleteAccountDialog");
            assertTrue(delete != null && delete.getDialog().isShowing());
            TestApp.tap(delete.negativeView);
            TestApp.waitFor("no switch under way", () -> !page.e0().isShowing());
            assertEquals(bobToken, GlobalConfiguration.getToken(page));

            row(list, 1).findViewById(R.id.content_view).performClick();
            TestApp.waitFor("the switch to ann", () -> annToken.equals(GlobalConfiguration.getToken(page))
                    && ann.memberId.equals(UserController.getInstance().getUserInfo().getMemberId()));
            TestApp.waitFor("the list again", () -> list.getAdapter().getItemCount() == 2
                    && ((TextView) row(list, 0).findViewById(R.id.tv_uid)).getText().toString().endsWith(ann.digitalId));
            assertRow(list, 0, ann, true);
            assertRow(list, 1, bob, false);
        }
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertRow(RecyclerView list, int position, Account account, boolean current) {
        View row = row(list, position);
        assertEquals("UID:" + account.digitalId, ((TextView) row.findViewById(R.id.tv_uid)).getText().toString());
        assertEquals(current, row.findViewById(R.id.tv_icon_ok).getVisibility() == View.VISIBLE);
    }
}
