/*
 * Fetches the app's version list as JSON, caches it, and decides whether to show an update dialog.
 * checkUpdate takes the popup path and fetches from the network at most once per 24 hours,
 * otherwise reusing the cached list; checkUpdateOnLaunch takes the optional-update path with a
 * loading indicator. Both go through requestVersionsForCheck and requestVersions, which parse the
 * body on an IO thread and hand the list to handleVersionList on the main thread. A failed request
 * is retried once against the UserUtils.getConfBaseUrl() address. Static fields hold the cached
 * list, the last check time and a per-process flag shared by all instances, and an entry point
 * must set the context field before any display method runs.
 */
package com.evnoto.client.app.utils;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.RequestInterceptor;
import com.evnoto.client.LoadingType;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.VersionEntity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.widget.dialog.UpdateVersionDialogFragment;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public class CheckVer {
    /**
     * Holds the last list stored by handleVersionList and is shared by all instances; it stays
     * null until a fetch delivers a list.
     */
    public static List<VersionEntity> cachedVersions = null;
    /**
     * Epoch milliseconds of the last network check started by checkUpdate; 0 means no check has
     * run yet.
     */
    public static long lastCheckTime = 0;
    /**
     * Records whether a strategy-1 prompt has already been allowed in this process; it is reset
     * when the stored strategy changes.
     */
    public static boolean strategyOneShown = false;
    /**
     * Used for content lookup, the currentVersion value and the fragment manager; it is set by
     * checkUpdate or checkUpdateOnLaunch.
     */
    public Context context;

    private List<VersionEntity> parseVersionList(ResponseBody body) throws Exception {
        // Only bodies whose content type RequestInterceptor.e accepts are read. The body is parsed
        // as a JSON array of VersionEntity, and any read or parse failure is printed and yields
        // null.
        if (RequestInterceptor.e(body.contentType())) {
            try {
                String json = body.string();
                Type type = new TypeToken<List<VersionEntity>>() {
                }.getType();
                return new Gson().fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null returned from the map step makes RxJava 2 signal an error, which sends the
        // request down the onRequestError path.
        return null;
    }

    private void handleVersionList(boolean showPopup, IView baseView, List<VersionEntity> list) throws Exception {
        // When CollectionEmptyChecks.a returns true for the list, nothing is cached or shown and
        // the previous cache stays.
        if (CollectionEmptyChecks.a(list)) {
            return;
        }
        cachedVersions = list;
        // showPopup true (from checkUpdate) takes the throttled, gray-release path; false (from
        // checkUpdateOnLaunch) takes the optional-update path.
        if (showPopup) {
            showUpdateIfNeeded(list, baseView);
        } else {
            showOptionalUpdate(list, baseView);
        }
    }

    // 非备用地址请求失败时，改用备用地址重试
    private void onRequestError(String url, IView baseView, boolean showPopup, boolean showLoading, Throwable throwable) throws Exception {
        // The retry URL contains getConfBaseUrl(), so if the retry fails too, this check ends the
        // chain after one attempt.
        if (!url.contains(UserUtils.getConfBaseUrl())) {
            requestVersions(baseView, showPopup, showLoading, UserUtils.appendUrlIgnore(UserUtils.getConfBaseUrl() + "/Androidversion.json"));
        }
    }

    public final void showUpdateIfNeeded(List<VersionEntity> list, IView baseView) {
        if (CollectionEmptyChecks.a(list)) {
            return;
        }
        VersionEntity version = list.get(0);
        if (version == null) {
            return;
        }
        // Nothing further happens while a dialog tagged "UpGradeVersionDialog" is showing.
        if (isUpGradeDialogShowing(baseView)) {
            return;
        }
        // The stored strategy defaults to 2. When the server strategy differs, the in-process
        // flag, the stored strategy-3 timestamp and the stored strategy-4 version are cleared so
        // the new strategy starts fresh; the new value is then stored.
        int curUps = j.c().getInt("key_upgrade_strategy", 2);
        if (curUps != version.getUpgradeStrategy()) {
            strategyOneShown = false;
            j.c().remove("key_upgrade_strategy_24_hour");
            j.c().remove("key_upgrade_strategy_version");
        }
        j.c().d("key_upgrade_strategy", version.getUpgradeStrategy());
        int currentVersion = TextHelper.H(context);
        boolean isForceVersion = UserUtils.isStaticVersion(version);
        // If any newer entry is marked forced, that entry's content replaces the newest entry's
        // content. For example, currentVersion 100 with the list [105 not forced, 103 forced]
        // gives upgradeVersion 103, content taken from 103, and 105 marked forced.
        VersionEntity upgradeVersion = findForcedUpdate(list, currentVersion);
        int isForceUpdate = 0;
        String content = version.getContent(context);
        if (upgradeVersion != null) {
            isForceUpdate = 1;
            content = upgradeVersion.getContent(context);
        }
        version.setForcedUpdate(isForceUpdate != 0 ? true : isForceVersion);
        // A static version is shown at once, bypassing the version comparison, the gray-release
        // check and the skip strategies.
        if (isForceVersion) {
            com.jess.arms.utils.DataHelper.y(context, com.microsoft.clarity.f9.SharedPrefKeys.m, true);
            // context must be an AppCompatActivity here, because its fragment manager hosts the
            // dialog.
            UpdateVersionDialogFragment.showDialog(((AppCompatActivity) context).getSupportFragmentManager(), version, content, true);
            return;
        }
        // getVersion must hold a numeric string; otherwise Integer.parseInt throws.
        int versionCode = Integer.parseInt(version.getVersion());
        int shouldPop = 0;
        if (version.isNeedPop() || isForceUpdate != 0) {
            shouldPop = 1;
        }
        // The dialog needs a newer version code, a pop request or a forced update, and a true
        // result from UserUtils.isInGrayRelease. Only non-forced prompts pass through
        // shouldSkipUpdate, so forced updates show every time.
        if (versionCode > currentVersion && shouldPop != 0 && UserUtils.isInGrayRelease(version)) {
            if (isForceUpdate == 0) {
                boolean shouldSkip = shouldSkipUpdate(version);
                if (shouldSkip) {
                    return;
                }
            }
            UpdateVersionDialogFragment.showDialog(((AppCompatActivity) context).getSupportFragmentManager(), version, content, true);
        }
    }

    /**
     * Identity transformer used when no loading indicator is wanted; it returns the stream
     * unchanged.
     */
    public static ObservableSource toTransformer(Observable observable) {
        return observable;
    }

    public void checkUpdate(IView baseView) {
        this.context = baseView.getActivity();
        long now = System.currentTimeMillis();
        // Within 24 hours of the last fetch, the cached list is reused without a network call.
        // lastCheckTime is stamped before the request, so the window starts even if that request
        // fails.
        if (now - lastCheckTime < TimeUnit.DAYS.toMillis(1)) {
            showUpdateIfNeeded(cachedVersions, baseView);
            return;
        }
        lastCheckTime = System.currentTimeMillis();
        requestVersionsForCheck(baseView, true, false);
    }

    public VersionEntity findForcedUpdate(List<VersionEntity> list, int currentVersion) {
        // Scans in list order and returns the first entry that is both newer than currentVersion
        // and flagged forced, passing true to DataHelper.y under SharedPrefKeys.m. With no match,
        // or when a parse failure ends the scan, it passes false and returns null.
        try {
            for (int i = 0; i < list.size(); i++) {
                if (Integer.parseInt(list.get(i).getVersion()) > currentVersion) {
                    if (list.get(i).isForcedUpdate()) {
                        com.jess.arms.utils.DataHelper.y(context, com.microsoft.clarity.f9.SharedPrefKeys.m, true);
                        return list.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        com.jess.arms.utils.DataHelper.y(context, com.microsoft.clarity.f9.SharedPrefKeys.m, false);
        return null;
    }

    public final void requestVersions(IView baseView, boolean showPopup, boolean showLoading, String url) {
        Observable lastVersion = MyApplication.getRepositoryManager()
                .a(UserService.class)
                .getLastVersion(url);
        // Without a loading indicator the stream passes through unchanged; otherwise
        // ScreenStreamHelper.v supplies the transformer for baseView.
        ObservableTransformer transformer = !showLoading ? CheckVer::toTransformer :
                ScreenStreamHelper.v(baseView, LoadingType.LOADING_DIALOG.getTypeName());
        // The body is parsed on the IO scheduler and handled on the main thread, where dialogs can
        // be shown. Errors from the request, the parsing or the handling reach doOnError. The real
        // work lives in doOnNext and doOnError; supplying an error consumer to subscribe keeps
        // RxJava 2 from raising OnErrorNotImplementedException.
        lastVersion
                .compose(transformer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(body -> parseVersionList((ResponseBody) body))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(list -> {
                    handleVersionList(showPopup, baseView, (List<VersionEntity>) list);
                })
                .doOnError(throwable -> {
                    onRequestError(url, baseView, showPopup, showLoading, (Throwable) throwable);
                })
                .subscribe(list -> {
                }, throwable -> {
                });
    }

    public final boolean shouldSkipUpdate(VersionEntity versionEntity) {
        // Returns true to suppress a non-forced prompt. Strategy 1 allows one prompt per process,
        // strategy 3 allows one per 24 hours using a stored timestamp, and strategy 4 allows one
        // per version. For example, with 104 stored, version 105 is shown and 105 is stored, after
        // which 105 is skipped. Any other strategy, such as the default 2, never skips. The state
        // is written when a prompt is allowed, before the dialog appears.
        int upgradeStrategy = versionEntity.getUpgradeStrategy();
        switch (upgradeStrategy) {
            case 1:
                if (strategyOneShown) {
                    return true;
                }
                strategyOneShown = true;
                break;
            case 3:
                long lastShownTime = j.c().getLong("key_upgrade_strategy_24_hour", 0);
                if (System.currentTimeMillis() - lastShownTime < TimeUnit.DAYS.toMillis(1)) {
                    return true;
                }
                j.c().e("key_upgrade_strategy_24_hour", System.currentTimeMillis());
                break;
            case 4:
                try {
                    int lastVersion = j.c().getInt("key_upgrade_strategy_version", -1);
                    int currentVersion = Integer.parseInt(versionEntity.getVersion());
                    if (lastVersion >= currentVersion) {
                        return true;
                    }
                    j.c().d("key_upgrade_strategy_version", currentVersion);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return false;
    }

    public final boolean isUpdateDialogShowing(IView baseView) {
        // Checks the dialog tagged "UpdateVersionDialogFragment", which showOptionalUpdate
        // consults; baseView.getActivity() must be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) baseView.getActivity();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("UpdateVersionDialogFragment");
        if (fragment instanceof DialogFragment) {
            Dialog dialog = ((DialogFragment) fragment).getDialog();
            return dialog != null && dialog.isShowing();
        }
        return false;
    }

    public final boolean isUpGradeDialogShowing(IView baseView) {
        // Same check for the tag "UpGradeVersionDialog", which showUpdateIfNeeded consults.
        AppCompatActivity activity = (AppCompatActivity) baseView.getActivity();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("UpGradeVersionDialog");
        if (fragment instanceof DialogFragment) {
            Dialog dialog = ((DialogFragment) fragment).getDialog();
            return dialog != null && dialog.isShowing();
        }
        return false;
    }

    public void checkUpdateOnLaunch(Context context, IView baseView) {
        // The fetched list then goes to showOptionalUpdate, with a loading indicator shown during
        // the request.
        this.context = context;
        requestVersionsForCheck(baseView, false, true);
    }

    public final void showOptionalUpdate(List<VersionEntity> list, IView baseView) {
        if (list == null || list.size() <= 0) {
            return;
        }
        VersionEntity version = list.get(0);
        int currentVersion = TextHelper.H(context);
        boolean isForceVersion = UserUtils.isStaticVersion(version);
        VersionEntity upgradeVersion = findForcedUpdate(list, currentVersion);
        int isForceUpdate = 0;
        String content = version.getContent(context);
        if (upgradeVersion != null) {
            isForceUpdate = 1;
            content = upgradeVersion.getContent(context);
        }
        version.setForcedUpdate(isForceUpdate != 0 ? true : isForceVersion);
        int versionCode = Integer.parseInt(version.getVersion());
        // Unlike showUpdateIfNeeded, no gray-release check, strategy throttling or strategy
        // bookkeeping applies here. A newer version also needs either
        // MyApplication.isConfigReady() or isShowRedPoint(), while a static version is shown
        // regardless.
        boolean needUpdate = versionCode > currentVersion && (((MyApplication) BaseApplication.d()).isConfigReady() || version.isShowRedPoint());
        if (needUpdate || isForceVersion) {
            if (isUpdateDialogShowing(baseView)) {
                return;
            }
            UpdateVersionDialogFragment.showDialog(((AppCompatActivity) baseView.getActivity()).getSupportFragmentManager(), version, content, false);
        } else {
            // When no dialog is due, baseView.B0 is called with LocalizedTexts.a() instead.
            baseView.B0(com.microsoft.clarity.t8.LocalizedTexts.a());
        }
    }

    public final void requestVersionsForCheck(IView baseView, boolean showPopup, boolean showLoading) {
        // The version JSON URL goes through the same appendUrlIgnore step as the backup URL in
        // onRequestError.
        String url = UserUtils.getVersionJsonUrl();
        url = UserUtils.appendUrlIgnore(url);
        requestVersions(baseView, showPopup, showLoading, url);
    }

    public static List<VersionEntity> getCachedVersions() {
        // Returns the shared static cache, which is null until handleVersionList has stored a
        // list.
        return cachedVersions;
    }
}
