/*
 * Turns the configured domain pins into an OkHttp CertificatePinner, swaps it into the app's
 * shared client, and supplies a trust manager that hands every check to the platform. loadPins
 * filters the list from pinConfig.c() by the current server time into pinsByHost.
 * rebuildClientPins then reads that map, builds a pinner and installs a rebuilt OkHttpClient and
 * Retrofit through the app component. resetCertificates runs the two in that order, and
 * onServerTimeChanged triggers it when pinning is enabled and the server time has moved more than
 * an hour from the time recorded at the last reset. pinsByHost and lastServerTime are shared
 * static state, and lock guards only lastServerTime.
 */
package com.evnoto.client.app.httpscert;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.evnoto.appconfig.data.DomainPinModel;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.microsoft.clarity.aa.CertPinningConfig;
import com.microsoft.clarity.aa.CertPinningConfigProvider;
import com.microsoft.clarity.bn.PageVisibilityTracker;
import com.jess.arms.integration.IRepositoryManager;
import com.microsoft.clarity.na.ContractSharedData;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;

public final class HttpsCertUtil {

    public final static CertPinningConfig pinConfig = CertPinningConfigProvider.a();
    /**
     * One hour is 3,600,000 ms, and onServerTimeChanged compares time jumps against it.
     */
    public final static long resetIntervalMillis = TimeUnit.HOURS.toMillis(1);

    /**
     * Maps each host to its list of pin strings. loadPins replaces it whole and sets it to null
     * when the config has no entries, which rebuildClientPins treats as no pins at all.
     */
    public static Map<String, List<String>> pinsByHost = new HashMap<>();

    /**
     * Holds the server time recorded at the last reset triggered by onServerTimeChanged. It starts
     * at 0, so the first call with any time above one hour triggers a reset.
     */
    public static long lastServerTime = 0;
    /**
     * Guards the read-compare-write of lastServerTime in onServerTimeChanged.
     */
    public final static Object lock = new Object();

    /**
     * Returns true only when PrivacyConsentState.f() and pinConfig.a() both return true. Otherwise
     * onServerTimeChanged does nothing and KcexX509TrustManager.getAcceptedIssuers returns an
     * empty array.
     */
    public static boolean isPinningEnabled() {
        return com.microsoft.clarity.ma.PrivacyConsentState.f() && pinConfig.a();
    }

    /**
     * Rebuilds the shared client from the existing one and replaces only its certificate pinner.
     * Any Throwable, including a missing app component, is caught and logged. If it is thrown
     * before retrofitHolder.d runs, the previous Retrofit is left as it was.
     */
    public static void rebuildClientPins() {
        try {
            com.jess.arms.di.component.AppComponent activityComponent = MyApplication.getApplicationInstance().getAppComponent();
            OkHttpClient preClient = activityComponent.d();
            IRepositoryManager retrofitHolder = activityComponent.k();
            Retrofit preRetrofit = retrofitHolder.b();
            CertificatePinner.Builder builder = new CertificatePinner.Builder();
            // Reads the map once into a local, so the loop works on one map even if loadPins
            // assigns a new one meanwhile. A null map yields a pinner with no pins.
            Map<String, List<String>> savedHostMap = HttpsCertUtil.pinsByHost;
            if (savedHostMap != null) {
                for (Map.Entry<String, List<String>> entry : savedHostMap.entrySet()) {
                    addPinsSafely(builder, entry.getKey(), entry.getValue());
                }
            }
            // newBuilder starts from the old client's configuration, so the pinner is the only
            // setting that changes.
            OkHttpClient newClient = preClient.newBuilder().certificatePinner(builder.build()).build();
            // The rebuilt Retrofit is handed to retrofitHolder.d before retrofitHolder.c is
            // called.
            retrofitHolder.d(preRetrofit.newBuilder().client(newClient).build());
            retrofitHolder.c();
            log("clearConnectionPool success.");
        } catch (Throwable e) {
            e.printStackTrace();
            log(e.getMessage());
        }
    }

    /**
     * Each host is added in its own try. A bad host pattern or pin string makes
     * CertificatePinner.Builder.add throw; that host is logged and skipped, and the other hosts
     * are still added.
     */
    public static void addPinsSafely(CertificatePinner.Builder builder, String host, List<String> pinList) {
        try {
            builder.add(host, pinList.toArray(new String[pinList.size()]));
            log("addPinSafely:host=" + host + ";pinlist=" + pinList);
        } catch (Exception e) {
            e.printStackTrace();
            log("addPinSafely Exception:" + e.getMessage());
        }
    }

    /**
     * Rebuilds pinsByHost from pinConfig.c(). It skips entries with a null model, an empty host or
     * no pins, and keeps each remaining pin only if isPinValid accepts it at the current server
     * time.
     */
    public static void loadPins() {
        List<DomainPinModel> dataList = pinConfig.c();
        if (dataList == null || dataList.isEmpty()) {
            pinsByHost = null;
            return;
        }
        // Fills a local map and assigns it at the end, so pinsByHost is replaced in one step
        // instead of being built up in place.
        HashMap<String, List<String>> pinsByHostTemp = new HashMap<>();
        for (DomainPinModel model : dataList) {
            if (model == null || TextUtils.isEmpty(model.host)) {
                continue;
            }
            List<DomainPinModel.PingInfo> infoList = model.pin;
            if (infoList == null || infoList.isEmpty()) {
                continue;
            }
            for (DomainPinModel.PingInfo info : model.pin) {
                if (isPinValid(info)) {
                    addPinToMap(model.host, info.sha256, pinsByHostTemp);
                    log("add pin success,host:" + model.host + ";pinInfo:" + info);
                } else {
                    log(" pin is not valid,host:" + model.host + ";pinInfo:" + info);
                }
            }
        }
        pinsByHost = pinsByHostTemp;
    }

    public static void log(String msg) {
        com.microsoft.clarity.ql.f.o("HttpsCertUtil")
                .h(msg);
    }

    /**
     * A pin is valid from startTime inclusive up to endTime minus pinConfig.b(), exclusive. For
     * example, with startTime 1000, endTime 5000 and pinConfig.b() returning 1000, server times
     * 1000 through 3999 pass and 4000 fails. A null info always fails.
     */
    public static boolean isPinValid(DomainPinModel.PingInfo info) {
        if (info == null) {
            return false;
        }
        long currServerTime = getServerTime();
        if (currServerTime >= info.startTime
                && currServerTime < (info.endTime - pinConfig.b())) {
            return true;
        }
        return false;
    }

    /**
     * Groups pins per host and drops duplicates. Two entries for the same host with the same
     * sha256 leave one string in that host's list, while different hashes are appended in order.
     */
    public static void addPinToMap(String host, String sha256, Map<String, List<String>> savedHostMap) {
        List<String> pinList = savedHostMap.get(host);
        if (pinList == null) {
            pinList = new LinkedList<>();
            savedHostMap.put(host, pinList);
        }
        if (!pinList.contains(sha256)) {
            pinList.add(sha256);
        }
    }

    public static long getServerTime() {
        return ContractSharedData.q1();
    }

    /**
     * loadPins must run before rebuildClientPins, because the rebuild reads pinsByHost. Failures
     * are logged, not thrown.
     */
    public static void resetCertificates() {
        try {
            loadPins();
            rebuildClientPins();
        } catch (Throwable e) {
            e.printStackTrace();
            log(e.getMessage());
        }
    }

    /**
     * Called when server time changes.
     * Triggers certificate reset if the change exceeds the reset interval.
     * Thread-safe with synchronized block.
     *
     * @param newServerMillis The new server time in milliseconds
     */
    public static void onServerTimeChanged(long newServerMillis) {
        // While pinning is disabled the time check and the reset are both skipped, so
        // lastServerTime keeps its old value.
        if (!isPinningEnabled()) {
            return;
        }

        synchronized (lock) {
            // 检查时间变化是否超过阈值
            long timeDiff = Math.abs(newServerMillis - lastServerTime);
            // Example: with lastServerTime at 10,000,000 and a new time of 12,000,000, the
            // difference is 2,000,000, which is not above 3,600,000, so nothing happens. A new
            // time of 14,000,000 gives 4,000,000, so the time is recorded and a reset runs.
            // lastServerTime changes only on a reset, so small changes add up until they pass the
            // hour.
            if (timeDiff <= resetIntervalMillis) {
                return;
            }

            lastServerTime = newServerMillis;
        }

        log("serverTimeChanged resettingCert.");
        // The reset runs after the lock is released, so the lock covers only the time bookkeeping.
        resetCertificates();
    }

    // ==================== 辅助方法 ====================

    public static void notifyMainActivity() {
        // Looks up MainActivity through the application's component lookup and refreshes it. Does
        // nothing when getComponentByClass returns null, and exceptions are printed rather than
        // thrown.
        try {
            MyApplication app = MyApplication.getApplicationInstance();
            MainActivity mainActivity = app.getComponentByClass(MainActivity.class);
            if (mainActivity != null) {
                mainActivity.refreshData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onForegroundStateChanged() {
        notifyMainActivity();
    }

    /**
     * Registers a listener with PageVisibilityTracker.l whose foreground and background callbacks
     * both refresh MainActivity. Callbacks a and b are left empty.
     */
    public static void registerLifecycleListener() {
        PageVisibilityTracker.l(new PageVisibilityTracker.c_2() {
            @Override
            public void a(String s) {
            }

            @Override
            public void b(String s) {
            }

            @Override
            public void onBackground() {
                onForegroundStateChanged();
            }

            @Override
            public void onForeground() {
                onForegroundStateChanged();
            }
        });
    }

    public static boolean canUsePinning() {
        return isPinningEnabled();
    }

    /**
     * Each call returns a new trust manager, which looks up the platform trust manager in its
     * constructor.
     */
    public static X509TrustManager createTrustManager() {
        return new KcexX509TrustManager();
    }

    @Keep
    public static class KcexX509TrustManager implements X509TrustManager {

        /**
         * Null when the platform lookup failed.
         */
        private final X509TrustManager mDefTrustManager;

        private KcexX509TrustManager() {
            mDefTrustManager = getDef();
        }

        /**
         * Any Throwable from Platform.get().platformTrustManager() is printed and turned into
         * null.
         */
        private X509TrustManager getDef() {
            try {
                return Platform.get().platformTrustManager();
            } catch (Throwable t) {
                t.printStackTrace();
                return null;
            }
        }

        // Certificate chains are validated by the platform trust manager.
        @Override
        public void checkClientTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
            // Without a platform trust manager, every chain is rejected.
            if (mDefTrustManager == null) {
                throw new CertificateException("No platform trust manager");
            }
            mDefTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
            if (mDefTrustManager == null) {
                throw new CertificateException("No platform trust manager");
            }
            mDefTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns the platform's issuers only when a platform trust manager exists and
            // canUsePinning is true. In every other case the array is empty.
            if (mDefTrustManager == null) {
                return new X509Certificate[0];
            }
            if (HttpsCertUtil.canUsePinning()) {
                return mDefTrustManager.getAcceptedIssuers();
            } else {
                return new X509Certificate[0];
            }
        }
    }
}
