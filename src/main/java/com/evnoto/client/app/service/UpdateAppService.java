/*
 * Downloads an APK from the URL in the start intent, reports progress in a notification and over
 * EventBus, and then hands the file to the installer. onStartCommand starts one download at a time
 * through AppUpdateDownloader. Its callbacks update the progress notification and, on completion,
 * send message 1 to handler and post the done notification. handleMessage passes the file from
 * AppUpdateDownloader.g() to ApkInstaller, stops the service and clears isDownloading. Progress
 * and done notifications share id 100, so each replaces the previous one.
 */
package com.evnoto.client.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.evnoto.R;
import com.microsoft.clarity.ma.AppSessionState;
import com.microsoft.clarity.rm.AppToast;
import com.microsoft.clarity.ma.AppUpdateDownloader;
import com.microsoft.clarity.ma.ApkInstaller;
import com.microsoft.clarity.o2.MainLooperHandler;
import com.microsoft.clarity.t8.LocalizedTexts;

import org.simple.eventbus.EventBus;

public class UpdateAppService extends Service implements Handler.Callback {

    /**
     * Set after startDownload returns and cleared by handleMessage after the install step. While
     * it is true, new start requests only show a toast.
     */
    public boolean isDownloading = false;
    /**
     * Created with this service; the completion callback sends message 1 through it, and
     * handleMessage handles that message.
     */
    public Handler handler = new MainLooperHandler(this);
    public NotificationManager notificationManager;
    public Notification notification;
    /**
     * Set in onCreate, and createInstallIntent relies on it, so onCreate must have run first.
     */
    public Context appContext;
    public String downloadUrl;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = UpdateAppService.this.getApplicationContext();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Deprecated
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a system restart, starts nothing.
        if (intent != null) {
            if (!isDownloading) {
                downloadUrl = intent.getStringExtra("url");
                try {
                    // The flag is set only after startDownload returns, so if startDownload throws
                    // it stays false and a later start can try again.
                    startDownload();
                    isDownloading = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppToast.o(LocalizedTexts.h9());
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Starts the download for downloadUrl. Callback b shows progress, d resets the notification to
     * 0, and c handles completion.
     */
    public void startDownload() {
        AppUpdateDownloader.e().d(downloadUrl, new AppUpdateDownloader.b() {
            @Override
            public void a() {
            }

            @Override
            public void b(int progress) {
                updateProgress(UpdateAppService.this, "", progress);
            }

            @Override
            public void c() {
                // Message 1 is sent first, so the install step in handleMessage runs whether or
                // not the file check below passes.
                getHandler(UpdateAppService.this).sendEmptyMessage(1);
                try {
                    // If the file is missing, the method returns before the done notification is
                    // posted. An exception from the check is printed, and the method carries on.
                    if (!AppUpdateDownloader.g().exists()) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = null;
                    try {
                        Context context = getAppContext(UpdateAppService.this);
                        uri = FileProvider.getUriForFile(context, "com.evnoto.fileprovider", AppUpdateDownloader.g());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                } else {
                    try {
                        intent.setDataAndType(Uri.fromFile(AppUpdateDownloader.g()), "application/vnd.android.package-archive");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The done notification's tap action comes from createInstallIntent.
                notifyDone(UpdateAppService.this, LocalizedTexts.rp());
            }


            @Override
            public void d() {
                updateProgress(UpdateAppService.this, "", 0);
            }

        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only message 1 is handled. The install, stopSelf and the flag reset share one try, so an
        // exception from ApkInstaller.a skips the other two.
        switch (msg.what) {
            case 1:
                try {
                    ApkInstaller.a(AppUpdateDownloader.g(), this);
                    stopSelf();
                    isDownloading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * update notification
     */
    public final void showProgressNotification(String ticker, int progress) {
        if (!AppSessionState.d().f()) {
            EventBus.getDefault().post(progress, "com.evnoto.client.mvp.presenter.MainPresenter_UPDATE_UPGRADE_VERSION_DIALOG_PROGRESS");
        }

        Notification.Builder builder = null;
        // From O onward the builder needs a channel id, so the channel is created first; below O
        // the constructor without a channel is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createUpdateChannel(notificationManager);
            builder = new Notification.Builder(getApplicationContext(), "com.evnoto");
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        // A bar appears only for values 1 to 100. Zero or out-of-range values give setProgress(0,
        // 0, false), which shows no bar, while the text still prints the raw value, such as 0%.
        if (progress > 0 && progress <= 100) {
            builder.setProgress(100, progress, false);
        } else {
            builder.setProgress(0, 0, false);
        }
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setTicker(ticker);
        builder.setContentTitle(LocalizedTexts.u5()).setContentText(LocalizedTexts.v5() + " " + progress + "%");
        // At 100 or more, a tap opens the installer; below that, the PendingIntent wraps an empty
        // Intent.
        builder.setContentIntent(progress >= 100 ? createInstallIntent() : PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notification = builder.build();
        // Id 100 is shared with showDoneNotification, so each update replaces the previous
        // notification.
        notificationManager.notify(100, notification);
    }

    public PendingIntent createInstallIntent() {
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(appContext, "com.evnoto.fileprovider", AppUpdateDownloader.g());
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(AppUpdateDownloader.g()), "application/vnd.android.package-archive");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createUpdateChannel(NotificationManager notificationManager) {
        // Creating a channel again with an existing id does not add a second channel, so this can
        // run on every update.
        NotificationChannel channel = new NotificationChannel("com.evnoto", "example_update_app", NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * done Notification.
     */
    public final void showDoneNotification(String ticker) {
        if (!AppSessionState.d().f()) {
            EventBus.getDefault().post(100, "com.evnoto.client.mvp.presenter.MainPresenter_UPDATE_UPGRADE_VERSION_DIALOG_PROGRESS");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createUpdateChannel(notificationManager);
        }
        // NotificationCompat.Builder takes the channel id on every API level, so no version branch
        // is needed here.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.evnoto");

        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setContentTitle(LocalizedTexts.P());
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setTicker(ticker);

        // This second setContentTitle replaces the title set above.
        builder.setContentTitle(LocalizedTexts.qp()).setContentText(LocalizedTexts.sp());
        builder.setContentIntent(createInstallIntent());
        notification = builder.build();
        notificationManager.notify(100, notification);
    }

    /**
     * These static accessors let the anonymous download callback reach this instance's members.
     */
    public static void updateProgress(UpdateAppService that, String ticker, int progress) {
        that.showProgressNotification(ticker, progress);
    }

    public static Handler getHandler(UpdateAppService that) {
        return that.handler;
    }

    public static Context getAppContext(UpdateAppService that) {
        return that.appContext;
    }

    public static void notifyDone(UpdateAppService that, String ticker) {
        that.showDoneNotification(ticker);
    }
}
