/*
 * Runs a foreground service that shows a market overlay as two floating windows: a draggable
 * window holding dragView and an edge-snapping window holding magnetView. onStartCommand posts the
 * notification, builds both views and shows the drag window. The drag view's exit listener swaps
 * to the magnet window, and clicking the magnet swaps back. EventBus events, registered in
 * onCreate, refresh, restyle or relocalize the drag view, and FloatingMarketWindowManager receives
 * refresh callbacks on each swap and socket open. The static isRunning flag stops
 * startFloatingService from starting the service again while it runs.
 */
package com.evnoto.client.app.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.widget.window.DragViewGroup;
import com.evnoto.client.mvp.ui.widget.window.FloatWindow;
import com.evnoto.client.mvp.ui.widget.window.MarketFloatingMagnetView;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.FloatingMarketWindowManager;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.AppForegroundState;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.xm.UiDisplayEnvironment;
import com.microsoft.clarity.ya.SocketActivityState;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MarketFloatingWindowService extends Service {

    /**
     * Static so startFloatingService can check it without a service instance. It is set in
     * onCreate and cleared at the end of onDestroy.
     */
    public static boolean isRunning;

    public MarketFloatingMagnetView magnetView;
    public DragViewGroup dragView;
    public FloatWindow dragFloatWindow;
    public FloatWindow magnetFloatWindow;

    public NotificationManager notificationManager;
    public Notification notification;

    /**
     * Null-checked refresh, used after a contract socket opens. EventBus is registered in
     * onCreate, so that can happen before onStartCommand has built dragView.
     */
    private void refreshDragViewIfPresent() {
        if (dragView != null) {
            dragView.refresh(false, false);
        }
    }

    /**
     * Callback used by scheduleDragRefresh. It assumes initViews has already built dragView.
     */
    private void updateDragView() {
        dragView.refresh(false, false);
    }

    /**
     * Returns early when there is no app context or the service already runs.
     * startForegroundService obliges the service to call startForeground soon after it starts, and
     * onStartCommand does that first.
     */
    public static void startFloatingService() {
        if (UserUtils.getAppContext() == null) {
            return;
        }
        if (isRunning) {
            return;
        }
        Intent intent = new Intent(UserUtils.getAppContext(), MarketFloatingWindowService.class);
        ContextCompat.startForegroundService(UserUtils.getAppContext(), intent);
    }

    /**
     * Stopping a service that is not running has no effect, so no isRunning check is needed here.
     */
    public static void stopFloatingService() {
        if (UserUtils.getAppContext() == null) {
            return;
        }
        Intent intent = new Intent(UserUtils.getAppContext(), MarketFloatingWindowService.class);
        UserUtils.getAppContext().stopService(intent);
    }

    /**
     * Tapping the notification opens the overlay-permission settings screen for this package.
     */
    public final Notification createNotification() {
        String text = LocalizedTexts.pn();

        // PendingIntents need an explicit mutability flag from Android 12 onward.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), PendingIntent.FLAG_IMMUTABLE);
        // Channels exist only from Android O. The channel id matches the one the builder uses
        // below, and creation is skipped if notificationManager is still null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "com.evnoto.client";
            NotificationChannel notificationChannel = new NotificationChannel(id, LocalizedTexts.bz(), NotificationManager.IMPORTANCE_MIN);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(false);
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(1);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        String id = "com.evnoto.client";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, id);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(LocalizedTexts.qn())
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET) // 禁止锁屏
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setOnlyAlertOnce(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .build();
        notification = builder.build();
        // Assigning with = replaces every flag the builder set, leaving only FLAG_AUTO_CANCEL.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    /**
     * Creates fresh magnet and drag views each time it runs. The drag view's exit listener is what
     * switches to the magnet window.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        magnetView = new MarketFloatingMagnetView(this);

        dragView = new DragViewGroup(this);
        dragView.setOnClickViewListener(new DragViewGroup.ExitListener() {
            @Override
            public void onExit() {
                showMagnetWindow();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Refreshes the drag view and its checkbox text on a configuration change; this is skipped
        // before initViews has run.
        super.onConfigurationChanged(newConfig);
        if (dragView != null) {
            dragView.refresh(true, false);
            dragView.updateCheckBoxText();
        }
    }

    @Override
    public void onCreate() {
        // Registering with EventBus here means @Subscriber methods can fire before onStartCommand
        // has built the views.
        super.onCreate();
        com.jess.arms.utils.LogUtils.d("MarketFloatingWindowService", "onCreate");
        EventBus.getDefault().register(this);
        // Applies the app's current theme to this service context, so views created with it use
        // that theme.
        this.setTheme(MyApplication.getApplicationInstance().getThemeResId());
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        isRunning = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.jess.arms.utils.LogUtils.d("MarketFloatingWindowService", "onDestroy");
        // Unregisters first, so no event handler runs against views that are being torn down.
        EventBus.getDefault().unregister(this);
        // Cancels the notification under the same id that startForeground used, and
        // stopForeground(true) also removes it.
        notificationManager.cancel(R.id.floating_window_service_notification);
        stopForeground(true);
        // A null dragView means onStartCommand never built the views, so there are no windows to
        // detach.
        if (dragView == null) {
            return;
        }

        // SocketActivityState.b().a() is called only when AppForegroundState.a returns false.
        boolean isBackground = AppForegroundState.a((MyApplication) getApplication());
        if (!isBackground) {
            SocketActivityState.b().a();
        }

        if (dragFloatWindow != null) {
            dragFloatWindow.detach();
        }
        if (magnetFloatWindow != null) {
            magnetFloatWindow.detach();
        }

        isRunning = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; any bind attempt throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        com.jess.arms.utils.LogUtils.d("MarketFloatingWindowService", "onStartCommand");
        // startForeground comes before building the views, to meet the startForegroundService
        // deadline.
        startForeground(R.id.floating_window_service_notification, createNotification());
        initViews();
        // Each start builds new views, but showDragWindow returns early once dragFloatWindow
        // exists.
        showDragWindow();
        dragView.refresh(true, false);
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again, possibly with a null intent.
        return START_STICKY;
    }

    /**
     * Builds and shows the drag window once per service instance; later calls return immediately.
     */
    public void showDragWindow() {
        if (dragFloatWindow != null) {
            return;
        }
        dragFloatWindow = new FloatWindow
                .Builder(this, dragView)
                .setTouchThrough(false)
                .setDraggable(true)
                .setSticky(false)
                .setFocusable(false)
                .setEdgeMargin(ArmsUtils.c(this, 120.0F))
                .setOffset(ArmsUtils.k(this) - dragView.getWidth(), (ArmsUtils.j(this) - ArmsUtils.p(this)) / 2)
                .setWidth(FrameLayout.LayoutParams.WRAP_CONTENT)
                .setHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                .build();
        dragFloatWindow.show();

        // Registers the refresh callback only after the window is shown.
        scheduleDragRefresh();
    }

    /**
     * Must run only after showDragWindow, because the magnet's position comes from
     * dragFloatWindow. It starts at x = -getDefaultMagnetSize() when the drag window is on the
     * left, otherwise at ArmsUtils.k(this) plus dp_2, and at the drag window's y. Each call builds
     * a new magnet window.
     */
    public void showMagnetWindow() {
        magnetFloatWindow = new FloatWindow
                .Builder(this, magnetView)
                .setTouchThrough(false)
                .setDraggable(true)
                .setSticky(true)
                .setFocusable(true)
                .setEdgeMargin(getDefaultMagnetSize())
                .setListener(new FloatWindow.SnapListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking the magnet shows and snaps the drag window, re-registers its
                        // refresh callback, and hides the magnet with fadeMagnet as the
                        // hideAnimated callback.
                        dragFloatWindow.showAndSnap(null);
                        scheduleDragRefresh();
                        magnetFloatWindow.hideAnimated(() -> fadeMagnet());
                    }

                    @Override
                    public void onSnap(int right) {
                        // Values 0 and 1 choose the start or end logo. Value 2 moves the drag
                        // window to the magnet's saved x, y and side, so the next click reopens it
                        // there, and shows the small logo. Other values are ignored.
                        switch (right) {
                            case 0:
                                magnetView.showStartLogo();
                                break;
                            case 1:
                                magnetView.showEndLogo();
                                break;
                            case 2:
                                dragFloatWindow.setPosition(magnetFloatWindow.getSavedX(),
                                        magnetFloatWindow.getParamsY(),
                                        magnetFloatWindow.isLeftSide());
                                magnetView.showSmallLogo();
                                break;
                        }
                    }

                    private void fadeMagnet() {
                        magnetView.fadeTo(0.8f);
                    }
                })

                .setOffset(dragFloatWindow.isLeftSide()
                                ? -getDefaultMagnetSize()
                                : ArmsUtils.k(this) + getResources().getDimensionPixelSize(R.dimen.dp_2),
                        (int) dragFloatWindow.getParamsY())
                .setWidth(FrameLayout.LayoutParams.WRAP_CONTENT)
                .setHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                .build();

        // The magnet is dimmed to 0.3 through the showAndSnap callback; then the drag window is
        // hidden and resetTimers runs.
        magnetFloatWindow.showAndSnap(() -> {
            dimMagnetView();
        });
        dragFloatWindow.hideAnimated(null);
        resetTimers();
    }

    private void dimMagnetView() {
        magnetView.fadeTo(0.3f);
    }

    /**
     * Returns dp_32 in pixels. It serves both as the magnet's edge margin and as its negative x
     * offset on the left side.
     */
    public final int getDefaultMagnetSize() {
        return getResources().getDimensionPixelSize(R.dimen.dp_32);

    }

    /**
     * true triggers a full refresh, while false only updates the list height. Both paths assume
     * dragView has been built.
     */
    @Subscriber(tag = "REFRESH_WINDOW_SERVICE_VIEW")
    public void refreshWindowView(boolean isPullRefresh) {
        if (isPullRefresh) {
            dragView.refresh(true, false);
        } else {
            dragView.updateRecyclerHeight(false);
        }
    }

    @Subscriber(tag = "refresh_window_service_view_alpha")
    public void refreshWindowViewAlpha(float alpha) {
        // Checks dragFloatWindow but sets the alpha on dragView, which is always built before
        // dragFloatWindow.
        if (dragFloatWindow != null) {
            dragView.setBackgroundAlpha(alpha);
        }
    }

    @Subscriber(tag = "event_update_symbol")
    public void updateSymbols(String update) {
        dragView.refresh(false, false);
    }

    @Subscriber(tag = "ContractWebSocketControllerX_Socket_onOpen")
    public void onContractSocketOpen(String data) {
        // Uses refreshDragViewIfPresent because this socket can open before onStartCommand has
        // built dragView.
        FloatingMarketWindowManager.f().B();
        FloatingMarketWindowManager.f().z(this::refreshDragViewIfPresent);
    }

    @Subscriber(tag = "WebSocketIOController_Socket_onOpen")
    public void onSpotSocketOpen(String data) {
        SpotMarketDataCenter.N().D0();
        SpotMarketDataCenter.N().z0();
    }

    @Subscriber(tag = "com.evnoto.client.mvp.presenter.account.LanguageSetPresenter_UPDATE_LANGUAGE")
    public void changeLanguage(String languageCode) {
        // Theme and locale are applied before the items are reloaded, so the reloaded views pick
        // them up. Layout direction is RTL when UiDisplayEnvironment.c() is true, otherwise LTR.
        this.setTheme(MyApplication.getApplicationInstance().getThemeResId());
        AppLanguageManager.b(this, languageCode);
        dragView.loadMarketItems(true, false, true);
        dragView.updateCheckBoxText();
        if (UiDisplayEnvironment.c()) {
            dragView.onRtlPropertiesChanged(View.LAYOUT_DIRECTION_RTL);
        } else {
            dragView.onRtlPropertiesChanged(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Subscriber(tag = "com.evnoto.client.mvp.ui.fragment.AccountFragment_CHANGE_THEME")
    public void changeRedUpTheme(boolean isRedUp) {

        // Reapplies the theme and reloads items with the same flags as a language change, but
        // leaves checkbox text and layout direction alone.
        this.setTheme(MyApplication.getApplicationInstance().getThemeResId());
        dragView.loadMarketItems(true, false, true);
    }

    /**
     * Calls A, then registers updateDragView with z. It runs whenever the drag window is shown or
     * restored.
     */
    public final void scheduleDragRefresh() {
        FloatingMarketWindowManager.f().A();
        FloatingMarketWindowManager.f().z(this::updateDragView);
    }

    /**
     * Called when switching to the magnet window. It calls C and then B, the same B that the
     * contract socket handler calls.
     */
    public final void resetTimers() {
        FloatingMarketWindowManager.f().C();
        FloatingMarketWindowManager.f().B();
    }
}
