package com.microsoft.clarity.ma;

import com.evnoto.client.app.utils.NetInitHelper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Watch over the API host while the app is in the foreground; g() is the one instance.
 * <ul>
 * <li>h() the path a host answers pings on (appended to a base url, which has no trailing "/"),</li>
 * <li>i() the index of the backup host in use (settings store, 0 until one is stored),</li>
 * <li>j() starts checking the current host every minute while the app is in the foreground
 * ({@link NetInitHelper#checkCurrentBaseUrl()}, which falls back to a scan of all hosts),</li>
 * <li>r() stops the checks: the app went to the background or the server is in maintenance.</li>
 * </ul>
 */
public final class ApiHostWatcher {

    static final String PING_PATH = "/api/v1/common/ping-server";
    static final String KEY_BACKUP_HOST_INDEX = "SF_BACKUP_HOST_INDEX";
    static final long CHECK_PERIOD_SECONDS = 60;

    private static final ApiHostWatcher INSTANCE = new ApiHostWatcher();

    private Disposable checks;

    private ApiHostWatcher() {
    }

    public static ApiHostWatcher g() {
        return INSTANCE;
    }

    public String h() {
        return PING_PATH;
    }

    public int i() {
        return j.c().getInt(KEY_BACKUP_HOST_INDEX, 0);
    }

    public synchronized void j() {
        if (checks != null && !checks.isDisposed()) {
            return;
        }
        checks = Observable.interval(CHECK_PERIOD_SECONDS, CHECK_PERIOD_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> NetInitHelper.getInstance().checkCurrentBaseUrl(), Throwable::printStackTrace);
    }

    public synchronized void r() {
        if (checks != null) {
            checks.dispose();
            checks = null;
        }
    }
}
