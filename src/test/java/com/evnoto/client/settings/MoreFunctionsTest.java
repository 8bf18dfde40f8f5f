package com.evnoto.client.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.database.entity.HomeFeature;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.morefucntion.MoreFunctionActivity;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.AccountRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.dialog.TipCenterDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * More functions: the top entrances are the account's (the fixed ones, then those it chose), the
 * groups list every entrance, and an edit (an entrance taken off, saved) is the account's choice on
 * the server and shows after the page reloads the entrances; so is the order that a drag leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class MoreFunctionsTest {

    @Test
    public void listsTheAccountsEntrancesAndSavesAnEdit() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = TestApp.main(server);
            String token = TestApp.login(server, "dora@example.com");
            Account dora = server.accountByToken(token);

            // the home page's "More" entrance starts it
            MoreFunctionActivity.start(main);
            MoreFunctionActivity page = TestApp.openStarted(MoreFunctionActivity.class);
            RecyclerView top = page.findViewById(R.id.rv_feature);
            TestApp.waitFor("the top entrances", () -> ids(top).equals(Arrays.asList("1", "2", "3", "4", "5", "6", "-2")));
            RecyclerView grid = page.findViewById(R.id.recyclerView);
            TestApp.waitFor("the groups", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);

            TestApp.tap(page.findViewById(R.id.iv_edit));
            RecyclerView edit = page.findViewById(R.id.rv_feature_edit);
            // the edit list shows the account's entrances before one is taken off
            TestApp.waitFor("the account's entrances in the edit list", () -> names(edit).size() > 2
                    && names(edit).subList(0, 3).equals(Arrays.asList("Deposit", "Futures", "Transfer")));
            View transfer = row(edit, 2);
            assertEquals("Transfer", ((TextView) transfer.findViewById(R.id.tv_name)).getText().toString());
            TestApp.tap(transfer.findViewById(R.id.iv_sub));
            // confirm once Transfer is gone
            TestApp.waitFor("the edit list without Transfer", () -> {
                List<String> shown = names(edit);
                return !shown.isEmpty() && !shown.contains("Transfer");
            });
            TestApp.tap(page.confirmMenuItem.getActionView().findViewById(R.id.textview));

            TestApp.waitFor("the choice on the server", () -> Arrays.asList("4", "5", "6").equals(AccountRoutes.customFeatures(dora)));
            TestApp.waitFor("the top entrances again", () -> ids(top).equals(Arrays.asList("1", "2", "4", "5", "6", "-2", "-2")));

            // a finger holds the last picked entrance (More) and drags it quickly up over Markets and on
            // to Spot's place, the list laid out each frame; back asks to keep the new order, and
            // keeping it saves Spot, More, Markets
            TestApp.tap(page.findViewById(R.id.iv_edit));
            TestApp.waitFor("the picked entrances in the edit list", () -> names(edit).size() > 4
                    && names(edit).subList(2, 5).equals(Arrays.asList("Markets", "Spot", "More")));
            drag(edit, row(edit, 4), row(edit, 2), row(edit, 3));
            page.onBackPressed();
            TestApp.idle();
            View ask = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TipCenterDialog).findFirst().get().requireView();
            TextView save = ask.findViewById(R.id.positive_text_horizontal);
            assertEquals("Save", save.getText().toString());
            TestApp.tap(save);
            TestApp.waitFor("the new order on the server", () -> Arrays.asList("5", "6", "4").equals(AccountRoutes.customFeatures(dora)));
        }
    }

    /** A finger's long press on a row, then its drag in short steps onto the place of each of the others in turn, and its lift. */
    private static void drag(RecyclerView list, View held, View... over) {
        float x = held.getX() + held.getWidth() / 2f;
        float y = held.getY() + held.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        time = SystemClock.uptimeMillis();
        for (View to : over) {
            float toX = to.getX() + to.getWidth() / 2f;
            float toY = to.getY() + to.getHeight() / 2f;
            // on to a third of a row past the other's centre, as a finger pushes a row onto another's place
            toX += Math.signum(toX - x) * to.getWidth() / 3f;
            toY += Math.signum(toY - y) * to.getHeight() / 3f;
            for (int step = 1; step <= 10; step++, time += 8) {
                list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE,
                        x + (toX - x) * step / 10, y + (toY - y) * step / 10, 0));
                // the next frame lays the list out, as a moved row asks
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            }
            x = toX;
            y = toY;
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.idle();
    }

    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (HomeFeature feature : ((ListAdapter<HomeFeature, ?>) list.getAdapter()).getCurrentList()) {
                ids.add(feature.getId());
            }
        }
        return ids;
    }

    /** The names that the shown rows of the edit list carry. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RecyclerView.LayoutManager rows = list.getLayoutManager();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
