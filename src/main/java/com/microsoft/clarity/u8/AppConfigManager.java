/*
 * Holds four configuration objects, each parsed with Gson from one named part of a JSON document,
 * and keeps each part's raw JSON in memory. It also saves that JSON through ma.j.a() under
 * "app_config_" plus the part name. L() restores the saved parts. t() downloads the document on a
 * background thread, applies and saves only the parts that differ from those held, and posts the
 * changed part names to the listeners on the main thread. The getters, apply() and the listener
 * list share the instance lock, and failures reach the listeners through c(message, details).
 */
package com.microsoft.clarity.u8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.evnoto.appconfig.data.AppCommonConfig;
import com.evnoto.appconfig.data.AppLocalizedConfig;
import com.evnoto.appconfig.data.AppOriginalConfig;
import com.evnoto.appconfig.data.AppUrlConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app configuration (common, localized, original and url parts) that the app reads from its
 * static config host. q(context) the one manager; w(provider) the trust manager for the config
 * requests; L() reads the parts kept from the last fetch; p()/r()/s()/u() the parts (defaults until
 * one is known); t(url, backupUrl) fetches "app_config.json" from the config address (the backup
 * address when that fails), keeps the parts and tells the listeners which parts changed, or why
 * the fetch failed; its "ab_test_config" part is kept as the A/B switches (g9.AbTestSwitches). Listeners also
 * give the headers of the config requests.
 */
public class AppConfigManager {

    public static final String CONFIG_FILE = "app_config.json";

    private static final String KEY_COMMON = "common";
    private static final String KEY_LOCALIZED = "localized";
    private static final String KEY_ORIGINAL = "original";
    private static final String KEY_URL = "url";
    private static final String STORE_PREFIX = "app_config_";

    /**
     * Created on the first q() call and reused after that.
     */
    private static AppConfigManager instance;

    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<g_2> listeners = new ArrayList<>();
    /**
     * Read on each download; null leaves OkHttp's default certificate checks in place.
     */
    private f trustManagerProvider;

    private AppCommonConfig commonConfig;
    private AppLocalizedConfig localizedConfig;
    private AppOriginalConfig originalConfig;
    private AppUrlConfig urlConfig;
    /**
     * Raw JSON of each applied part, keyed by part name; fetch() compares against it to skip
     * unchanged parts.
     */
    private final JsonObject parts = new JsonObject();

    private AppConfigManager() {
    }

    public static synchronized AppConfigManager q(Context context) {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    public void w(f provider) {
        this.trustManagerProvider = provider;
    }

    /**
     * Adding an equal listener twice is ignored, so it gets each callback once.
     */
    public synchronized void registerRefreshListener(g_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Reads the parts kept from the last successful fetch. */
    public void L() {
        // Saved parts are applied without telling the listeners and without the equality check
        // that fetch() makes.
        for (String key : new String[]{KEY_COMMON, KEY_LOCALIZED, KEY_ORIGINAL, KEY_URL}) {
            String json = com.microsoft.clarity.ma.j.a().getString(STORE_PREFIX + key);
            if (json == null || json.isEmpty()) {
                continue;
            }
            try {
                apply(key, JsonParser.parseString(json));
            } catch (RuntimeException e) {
                // A saved part that no longer parses is removed, so it is not retried on the next
                // call. The in-memory object keeps its previous value.
                com.microsoft.clarity.ma.j.a().remove(STORE_PREFIX + key);
            }
        }
    }

    @NonNull
    public synchronized AppCommonConfig p() {
        // Until a part is applied, each getter creates an empty default once and returns that same
        // object; apply() later replaces it.
        if (commonConfig == null) {
            commonConfig = new AppCommonConfig();
        }
        return commonConfig;
    }

    @NonNull
    public synchronized AppLocalizedConfig r() {
        if (localizedConfig == null) {
            localizedConfig = new AppLocalizedConfig();
        }
        return localizedConfig;
    }

    @NonNull
    public synchronized AppOriginalConfig s() {
        if (originalConfig == null) {
            originalConfig = new AppOriginalConfig();
        }
        return originalConfig;
    }

    @NonNull
    public synchronized AppUrlConfig u() {
        if (urlConfig == null) {
            urlConfig = new AppUrlConfig();
        }
        return urlConfig;
    }

    /** Fetches the configuration in the background; the listeners hear of it on the main thread. */
    public void t(final String configUrl, final String backupUrl) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(configUrl, backupUrl);
            }
        }, "app-config");
        // A daemon thread does not keep the JVM alive. Each t() call starts its own thread, so two
        // fetches may run at once.
        thread.setDaemon(true);
        thread.start();
    }

    private void fetch(String configUrl, String backupUrl) {
        String body;
        try {
            // Any failure of the main address, including an HTTP error status, falls back to the
            // backup address. Only when both fail do the listeners get one error that carries both
            // exceptions.
            body = download(configUrl);
        } catch (Exception e) {
            try {
                body = download(backupUrl);
            } catch (Exception backupError) {
                notifyError("app config request failed", configUrl + ": " + e + "; " + backupUrl + ": " + backupError);
                return;
            }
        }
        final JsonObject config;
        try {
            // Fails for bad JSON and for a top-level value that is not an object; both throw
            // RuntimeExceptions and end in a parse error.
            config = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            notifyError("app config parse failed", e.toString());
            return;
        }
        // The A/B switches are handed over on every successful fetch, before and apart from the
        // change check on the four parts.
        JsonElement abTests = config.get(com.microsoft.clarity.g9.AbTestSwitches.PREFS_NAME);
        if (abTests != null && abTests.isJsonObject()) {
            com.microsoft.clarity.g9.AbTestSwitches.e(abTests.getAsJsonObject());
        }
        final List<String> changed = new ArrayList<>();
        // The lock keeps the compare, apply and save steps for all four parts from interleaving
        // with the getters or with another fetch.
        synchronized (this) {
            for (String key : new String[]{KEY_COMMON, KEY_LOCALIZED, KEY_ORIGINAL, KEY_URL}) {
                JsonElement part = config.get(key);
                // A missing, JSON-null or unchanged part is skipped. For example, a common part
                // equal to the one applied before adds nothing to changed.
                if (part == null || part.isJsonNull() || part.equals(parts.get(key))) {
                    continue;
                }
                try {
                    apply(key, part);
                } catch (RuntimeException e) {
                    // A part Gson cannot map is neither saved nor reported, and the previous
                    // object stays.
                    continue;
                }
                com.microsoft.clarity.ma.j.a().a(STORE_PREFIX + key, part.toString());
                changed.add(key);
            }
        }
        // Posted even when nothing changed; the listeners then get no calls.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Each listener gets all its calls in turn, in the order common (d then e),
                // localized, url, original.
                for (g_2 listener : snapshot()) {
                    if (changed.contains(KEY_COMMON)) {
                        listener.d(p());
                        listener.e();
                    }
                    if (changed.contains(KEY_LOCALIZED)) {
                        listener.b();
                    }
                    if (changed.contains(KEY_URL)) {
                        listener.a();
                    }
                    if (changed.contains(KEY_ORIGINAL)) {
                        listener.f();
                    }
                }
            }
        });
    }

    private synchronized void apply(String key, JsonElement part) {
        switch (key) {
            case KEY_COMMON:
                commonConfig = gson.fromJson(part, AppCommonConfig.class);
                break;
            case KEY_LOCALIZED:
                localizedConfig = gson.fromJson(part, AppLocalizedConfig.class);
                break;
            case KEY_ORIGINAL:
                originalConfig = gson.fromJson(part, AppOriginalConfig.class);
                break;
            default:
                urlConfig = gson.fromJson(part, AppUrlConfig.class);
                break;
        }
        parts.add(key, part);
    }

    private String download(String baseUrl) throws Exception {
        // Builds the file address: "base" and "base/" both become "base/app_config.json".
        String url = baseUrl.endsWith("/") ? baseUrl + CONFIG_FILE : baseUrl + "/" + CONFIG_FILE;
        Headers.Builder headers = new Headers.Builder();
        // The headers of all listeners are merged in listener order; addAll keeps repeated names
        // as separate values.
        for (g_2 listener : snapshot()) {
            Headers.Builder extra = listener.getHeaders();
            if (extra != null) {
                headers.addAll(extra.build());
            }
        }
        // A new client per download, with a 10 s connect timeout and a 20 s read timeout.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);
        // A provider that returns null leaves the client on OkHttp's default trust. A failure to
        // build TrustManagerSslSocketFactory throws here and counts as a failed download.
        X509TrustManager trustManager = trustManagerProvider != null ? trustManagerProvider.a() : null;
        if (trustManager != null) {
            builder.sslSocketFactory(new TrustManagerSslSocketFactory(trustManager), trustManager);
        }
        Request request = new Request.Builder().url(url).headers(headers.build()).build();
        // try-with-resources closes the response after the body has been read into a string.
        try (Response response = builder.build().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body throws, and fetch() treats that like a network
            // failure.
            if (!response.isSuccessful() || body == null) {
                throw new java.io.IOException("HTTP " + response.code() + " " + url);
            }
            return body.string();
        }
    }

    private void notifyError(final String message, final String details) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (g_2 listener : snapshot()) {
                    listener.c(message, details);
                }
            }
        });
    }

    /**
     * A copy taken under the lock, so listeners can register while callbacks or downloads iterate
     * over the list.
     */
    private synchronized List<g_2> snapshot() {
        return new ArrayList<>(listeners);
    }

    /** Gives the trust manager that checks the config host's certificate. */
    public interface f {
        X509TrustManager a();
    }

    /** Hears of configuration changes; every step does nothing unless overridden. */
    public abstract static class g_2 {
        /** The url part changed. */
        public void a() {
        }

        /** The localized part changed. */
        public void b() {
        }

        /** The fetch failed. */
        public void c(String message, String details) {
        }

        /** The common part changed. */
        public void d(AppCommonConfig config) {
        }

        /** The common part changed (after d). */
        public void e() {
        }

        /** The original part changed. */
        public void f() {
        }

        /** Headers to send with the config requests. */
        public Headers.Builder getHeaders() {
            return new Headers.Builder();
        }
    }
}
