package com.evnoto.client.window;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.client.mvp.ui.activity.window.WindowDisplayItemsActivity;
import com.evnoto.client.mvvm.biz.desktopwidget.KcexDesktopWidgetListService;
import com.evnoto.client.mvvm.biz.desktopwidget.KcexDesktopWidgetProvider;
import com.evnoto.client.mvvm.biz.desktopwidget.ui.RealTimeTrackingActivity;
import com.evnoto.stub.server.ApiError;
import com.evnoto.stub.server.ExchangeServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The desktop widget: added from the markets page's real-time tracking screen (refused where the
 * launcher can't pin one), it lists the coins of the pair screens' list (the market's leading coins
 * on the first run) with their prices, a tap on a row opens its pair's K-line; a coin removed
 * there leaves it; a finger on its refresh button, and the widget's periodic work, run by the
 * system, show a price that a trade has changed, and a refresh whose prices fail shows none.
 */
@RunWith(RobolectricTestRunner.class)
public class DesktopWidgetTest {

    @Test
    public void widgetListsThePickedPairsAndItsWorkerRefreshesThem() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            Context app = RuntimeEnvironment.getApplication();
            // Android installs the manifest's content providers as the process starts (Robolectric
            // doesn't): androidx.startup's, which starts WorkManager
            Robolectric.setupContentProvider(InitializationProvider.class, "com.evnoto.androidx-startup");
            MainActivity main = TestApp.main(server);
            main.selectTab(MainActivity.TAB_MARKET);
            TestApp.idle();
            main.findViewById(R.id.img_floating_window_entrance).performClick();
            TestApp.idle();
            RealTimeTrackingActivity tracking = TestApp.openStarted(RealTimeTrackingActivity.class);

            tracking.findViewById(R.id.btnOneClickAdd).performClick();
            TestApp.idle();
            assertEquals("The widget could not be added", ShadowToast.getTextOfLatestToast());

            // a launcher that pins widgets: it places one, then tells the provider (enabled, update)
            AppWidgetManager widgets = AppWidgetManager.getInstance(app);
            shadowOf(widgets).setRequestPinAppWidgetSupported(true);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tracking.findViewById(R.id.btnOneClickAdd).performClick();
            ComponentName provider = new ComponentName(app, KcexDesktopWidgetProvider.class);
            int[] ids = AppWidgetManager.getInstance(tracking).getAppWidgetIds(provider);
            assertEquals(1, ids.length);
            // (Robolectric keeps a widget table per context: the placed widget is the app's too)
            shadowOf(widgets).bindAppWidgetId(ids[0], provider);
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider));
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("Widget added", ShadowToast.getTextOfLatestToast());
            TestApp.waitWithClock("the widget's rows", () -> rows().size() == 2 && !rows().toString().contains(" ]"));
            assertEquals(List.of("BTC 43,000", "ETH 2,300"), rows());

            // a tap on ETH's row: the launcher's list sends its template with the row's fill-in, the
            // main screen opens ETH's K-line
            tapRow(shadowOf(widgets).getViewFor(ids[0]), 1);
            TestApp.openStarted(MainActivity.class);
            Intent kline = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(KLineActivity.class.getName(), kline == null ? null : kline.getComponent().getClassName());
            assertEquals("ETH/USDT", kline.getStringExtra("VcoinNameEn") + "/" + kline.getStringExtra("MarketName"));

            // the pair screens change the widget's list
            tracking.findViewById(R.id.desktop_widget_root).performClick();
            TestApp.idle();
            WindowDisplayItemsActivity items = TestApp.openStarted(WindowDisplayItemsActivity.class);
            RecyclerView list = items.findViewById(R.id.touch_recycler_view);
            assertEquals(List.of("BTC", "ETH"), coins(list));
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_remove).performClick();
            TestApp.idle();
            assertEquals(List.of("BTC"), coins(list));
            TestApp.waitWithClock("the widget without ETH", () -> rows().equals(List.of("BTC 43,000")));

            // a trade moves BTC; on the launcher's screen, a finger on the header's refresh asks for
            // the prices, which show it (the app's own 3-minute refresh has not come due: the clock stands)
            server.trade("BTC_USDT", "44000", "0.5");
            android.view.View widget = shadowOf(widgets).getViewFor(ids[0]);
            Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(widget);
            TestApp.idle();
            TestApp.tap(widget.findViewById(R.id.iv_refresh_btn));
            TestApp.waitFor("the refreshed prices", () -> rows().equals(List.of("BTC 44,000")));

            // another trade; the system runs the widget's periodic work (scheduled by WorkManager on
            // its own thread), which shows the new price
            server.trade("BTC_USDT", "45000", "0.5");
            JobScheduler jobs = app.getSystemService(JobScheduler.class);
            TestApp.waitFor("the widget's job", () -> jobs.getAllPendingJobs().size() == 1);
            JobInfo job = jobs.getAllPendingJobs().get(0);
            SystemJobService service = Robolectric.setupService(SystemJobService.class);
            service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                    false, false, false, null, null, null));
            TestApp.waitFor("the worker's prices", () -> rows().equals(List.of("BTC 45,000")));

            // when the prices' request fails, a refresh still goes through: the rows show no price
            // (their trend charts are drawn from the candles) and no longer the old one
            server.route("/api/v1/market/merged-coin-tickers", call -> {
                throw new ApiError(ExchangeServer.PARAM_ERROR, "tickers down");
            });
            TestApp.tap(widget.findViewById(R.id.iv_refresh_btn));
            TestApp.waitFor("the rows without prices", () -> rows().equals(List.of("BTC ")));
        }
    }

    private static RemoteViewsService.RemoteViewsFactory factory() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.setupService(KcexDesktopWidgetListService.class)
                .onGetViewFactory(new Intent(app, KcexDesktopWidgetListService.class));
    }

    /**
     * The launcher's part: the widget's list shows the list service's rows as a collection's items,
     * and a tap on one is the list's item click.
     */
    private static void tapRow(android.view.View widget, int position) {
        Context app = RuntimeEnvironment.getApplication();
        RemoteViewsService.RemoteViewsFactory factory = factory();
        ListView list = widget.findViewById(R.id.id_symbol_list);
        list.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return factory.getCount(); }
            @Override public Object getItem(int i) { return null; }
            @Override public long getItemId(int i) { return i; }
            @Override public android.view.View getView(int i, android.view.View old, ViewGroup parent) {
                RemoteViews row = factory.getViewAt(i);
                row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
                return row.apply(app, parent);
            }
        });
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(540, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 800);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.performItemClick(list.getChildAt(position), position, position);
        TestApp.idle();
    }

    /** What the widget's list shows, as the launcher gets it from the list service: "coin price". */
    private static List<String> rows() {
        Context app = RuntimeEnvironment.getApplication();
        RemoteViewsService.RemoteViewsFactory factory = factory();
        List<String> rows = new ArrayList<>();
        FrameLayout parent = new FrameLayout(app);
        for (int i = 0; i < factory.getCount(); i++) {
            android.view.View row = factory.getViewAt(i).apply(app, parent);
            rows.add(((TextView) row.findViewById(R.id.tv_spot_display_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_price)).getText());
        }
        return rows;
    }

    private static List<String> coins(RecyclerView list) {
        List<String> coins = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView coin = list.getChildAt(i).findViewById(R.id.tvCoinName);
            if (coin != null) {
                coins.add(coin.getText().toString());
            }
        }
        return coins;
    }
}
