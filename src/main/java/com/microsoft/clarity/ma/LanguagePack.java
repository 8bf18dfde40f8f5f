package com.microsoft.clarity.ma;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evnoto.client.mvp.model.api.ApiString;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's localized texts by key (the language pack of the current language); v() is the one
 * instance.
 * <ul>
 * <li>A(key) the text of a key, B(key, args) the text with its arguments filled in ("%s" style, or
 * "{0}", "{1}" ...); a key the pack lacks is looked up among the string resources, else the key
 * itself is given back (callers compare the text with its key to tell that there is none, e.g. the
 * plate tips of CSSpotListFragment and the activity dialogs of HomePageFragment),</li>
 * <li>y(code) the message of a server error code ("error_" + code), p(code) of a futures error code
 * ("contract_error_" + code), q(key) any other entry of the pack; "" when there is none,</li>
 * <li>O() loads the pack of the app's language ({@link AppLanguageManager#r}) kept on the device, r() the language
 * of the loaded pack, K() forgets the pack and loads the one of the app's language again,</li>
 * <li>P() fetches the pack of the app's language from the app's API host (the base url of its
 * Retrofit) under {@link ApiString#PATH_CODE_I18N}/&lt;language&gt;.json in the background, keeps it
 * on the device and takes it in when the language is still the app's,</li>
 * <li>M(callback) runs the callback on the main thread once a pack of the app's language is loaded:
 * at once when it already is, else after the next load.</li>
 * </ul>
 */
public final class LanguagePack {

    static final String CACHE_DIR = "i18n";
    static final String ERROR_PREFIX = "error_";
    static final String CONTRACT_ERROR_PREFIX = "contract_error_";

    private static final LanguagePack INSTANCE = new LanguagePack();

    private final Map<String, String> texts = new HashMap<>();
    private final List<Runnable> loadedCallbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String language;

    private LanguagePack() {
    }

    public static LanguagePack v() {
        return INSTANCE;
    }

    public static String A(String key) {
        String text = INSTANCE.find(key);
        return text != null ? text : key == null ? "" : key;
    }

    public static String B(String key, Object... args) {
        String template = A(key);
        if (args == null || args.length == 0) {
            return template;
        }
        if (template.contains("%")) {
            try {
                return String.format(template, args);
            } catch (IllegalFormatException e) {
                return template;
            }
        }
        String text = template;
        for (int index = 0; index < args.length; index++) {
            text = text.replace("{" + index + "}", String.valueOf(args[index]));
        }
        return text;
    }

    public String y(String code) {
        return orEmpty(find(ERROR_PREFIX + code));
    }

    public String p(String code) {
        return orEmpty(find(CONTRACT_ERROR_PREFIX + code));
    }

    public String q(String key) {
        return orEmpty(find(key));
    }

    private static String orEmpty(String text) {
        return text != null ? text : "";
    }

    public String r() {
        return language;
    }

    public void K() {
        synchronized (this) {
            texts.clear();
            language = null;
        }
        O();
    }

    public void O() {
        Context context = context();
        String appLanguage = AppLanguageManager.r(context);
        Map<String, String> pack = null;
        File file = cacheFile(context, appLanguage);
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                pack = parse(readAll(in));
            } catch (IOException | RuntimeException e) {
                pack = null;
            }
        }
        take(appLanguage, pack, true);
    }

    public void P() {
        final Context context = context();
        final String appLanguage = AppLanguageManager.r(context);
        final String url = packUrl(BaseApplication.d().getAppComponent().k().b().baseUrl().toString(), appLanguage);
        final OkHttpClient client = BaseApplication.d().getAppComponent().d();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String body;
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody responseBody = response.body();
                    if (!response.isSuccessful() || responseBody == null) {
                        return;
                    }
                    body = responseBody.string();
                } catch (IOException | RuntimeException e) {
                    return;
                }
                Map<String, String> pack;
                try {
                    pack = parse(body);
                } catch (RuntimeException e) {
                    return;
                }
                File file = cacheFile(context, appLanguage);
                File dir = file.getParentFile();
                if (dir != null && (dir.isDirectory() || dir.mkdirs())) {
                    try (OutputStream out = new FileOutputStream(file)) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    } catch (IOException e) {
                        // The pack is still taken in for this run.
                    }
                }
                if (appLanguage.equals(AppLanguageManager.r(context))) {
                    take(appLanguage, pack, false);
                }
            }
        }, "i18n-pack");
        thread.setDaemon(true);
        thread.start();
    }

    public void M(Runnable callback) {
        if (callback == null) {
            return;
        }
        boolean loaded;
        synchronized (this) {
            loaded = language != null && language.equals(AppLanguageManager.r(context()));
            if (!loaded) {
                loadedCallbacks.add(callback);
            }
        }
        if (loaded) {
            mainHandler.post(callback);
        }
    }

    /** The pack's text of a key, else the string resource of that name, else null. */
    private String find(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        synchronized (this) {
            String text = texts.get(key);
            if (text != null) {
                return text;
            }
        }
        Context context = context();
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /**
     * Takes in the pack of a language: a whole load replaces the texts, a fetched pack is laid over
     * them. Then the waiting callbacks run on the main thread.
     */
    private void take(String packLanguage, Map<String, String> pack, boolean replace) {
        List<Runnable> callbacks;
        synchronized (this) {
            if (replace || !packLanguage.equals(language)) {
                texts.clear();
            }
            if (pack != null) {
                texts.putAll(pack);
            }
            language = packLanguage;
            callbacks = new ArrayList<>(loadedCallbacks);
            loadedCallbacks.clear();
        }
        for (Runnable callback : callbacks) {
            mainHandler.post(callback);
        }
    }

    static String packUrl(String host, String packLanguage) {
        String base = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        return base + ApiString.PATH_CODE_I18N + "/" + packLanguage + ".json";
    }

    /** A pack is one JSON object of key to text; entries that are no plain value are left out. */
    static Map<String, String> parse(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        Map<String, String> pack = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value != null && value.isJsonPrimitive()) {
                pack.put(entry.getKey(), value.getAsString());
            }
        }
        return pack;
    }

    private static File cacheFile(Context context, String packLanguage) {
        return new File(new File(context.getFilesDir(), CACHE_DIR), packLanguage + ".json");
    }

    private static String readAll(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Context context() {
        return BaseApplication.d().getApplicationContext();
    }
}
