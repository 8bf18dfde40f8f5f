package com.evnoto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Configuration: the files that the app fetches from its static hosts, which the app's base
 * address points at here: the version file (the app's releases, newest first) and the remote
 * config ("app_config.json": its common, localized, original and url parts, from the data file of
 * the same name; the url part's domain whitelist holds this server's host, the web pages' host, and
 * the original part's localized sites are this server);
 * the human check (captcha) before a code is sent: a session of the check for each request of its
 * config (the Geetest and reCAPTCHA ids of captcha.json), and the failures that the app reports;
 * the agent dialogs of the home screen (an account's news as an agent, each shown once).
 */
public final class ConfigRoutes implements RouteSet {

    /** The release list's and the remote config's directory under the base address. */
    public static final String CONFIG_DIR = "/app/prod";
    private static final String AGENT_DIALOGS = "agentDialogs";

    private ExchangeServer server;
    /** The releases, newest first (VersionEntity). */
    private final List<JsonObject> releases = new ArrayList<>();
    /** The packages of the releases by their file names. */
    private final Map<String, byte[]> packages = new HashMap<>();
    private final JsonObject appConfig = ExchangeServer.resource("app_config.json").getAsJsonObject();
    private final JsonObject captcha = ExchangeServer.resource("captcha.json").getAsJsonObject();
    /** The sessions of the human check: token -> the purpose of the code it guards. */
    private final Map<String, String> captchaSessions = new LinkedHashMap<>();
    /** The captcha failures that the app reported ({type, code, msg}). */
    private final List<JsonObject> captchaErrors = new ArrayList<>();

    @Override
    public void register(ExchangeServer server) {
        this.server = server;
        server.raw(CONFIG_DIR + "/Androidversion.json", call -> releases());
        server.raw(CONFIG_DIR + "/app_config.json", call -> appConfig());
        server.raw("/app/download/*", call -> download(call.path.substring("/app/download/".length())));
        server.route("/api/v1/user/query-captcha-config", call -> captchaConfig(call.required("captchaType")));
        server.route("/api/v1/user/report-captcha-error", call -> reportCaptchaErrors(call.jsonBody()));
        server.route("/api/v1/user/user-agent-dialog-status",
                call -> agentDialogStatus(call.requireAccount(), call.required("dialogType")));
    }

    private synchronized JsonArray releases() {
        JsonArray list = new JsonArray();
        releases.forEach(list::add);
        return list;
    }

    /**
     * The remote config as the app reads it, with this server's host in the domain whitelist, and
     * this server as the localized site (web pages and shares) of every country of countries.json,
     * by the country code that the device's region gives.
     */
    private synchronized JsonObject appConfig() {
        JsonObject config = appConfig.deepCopy();
        JsonObject url = config.getAsJsonObject("url");
        url.getAsJsonArray("domainWhiteList").add(URI.create(server.baseUrl()).getHost());
        if (!config.has("original")) {
            config.add("original", new JsonObject());
        }
        JsonObject sites = new JsonObject();
        for (JsonElement country : ExchangeServer.resource("countries.json").getAsJsonArray()) {
            JsonObject site = new JsonObject();
            site.addProperty("host", server.baseUrl());
            site.addProperty("shareHost", server.baseUrl());
            sites.add(country.getAsJsonObject().get("code").getAsString().toUpperCase(Locale.ROOT), site);
        }
        config.getAsJsonObject("original").add("localizedHost", sites);
        return config;
    }

    private synchronized byte[] download(String file) throws ApiError {
        byte[] bytes = packages.get(file);
        if (bytes == null) {
            throw new ApiError(404, "no such file");
        }
        return bytes;
    }

    /** The package of a release, as its download gives it. */
    public synchronized byte[] releasePackage(int version) {
        return packages.get(packageName(version));
    }

    private static String packageName(int version) {
        return "evnoto-" + version + ".apk";
    }

    /**
     * Publishes a release of the app (the operators' step, which no request of the app makes): it
     * comes first in the version file, and its package (some bytes of the given size) is
     * downloaded from this server.
     */
    public synchronized void release(int version, String versionName, String content, int packageSize) {
        byte[] bytes = new byte[packageSize];
        new Random(version).nextBytes(bytes);
        packages.put(packageName(version), bytes);
        JsonObject entry = new JsonObject();
        entry.addProperty("version", String.valueOf(version));
        entry.addProperty("versionName", versionName);
        entry.addProperty("content", content);
        entry.addProperty("contentEn", content);
        entry.addProperty("path", server.baseUrl() + "/app/download/" + packageName(version));
        releases.add(0, entry);
    }

    private synchronized JsonObject captchaConfig(String captchaType) {
        String session = UUID.randomUUID().toString().replace("-", "");
        captchaSessions.put(session, captchaType);
        JsonObject config = captcha.deepCopy();
        config.addProperty("offline", false);
        config.addProperty("sessionToken", session);
        return config;
    }

    private synchronized String reportCaptchaErrors(JsonElement body) throws ApiError {
        if (!body.isJsonArray()) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "a list of errors expected");
        }
        for (JsonElement error : body.getAsJsonArray()) {
            captchaErrors.add(error.getAsJsonObject());
        }
        return "";
    }

    /** The purposes of the human checks that were started, in the order they came. */
    public synchronized List<String> captchaSessions() {
        return new ArrayList<>(captchaSessions.values());
    }

    /** The captcha failures that the app reported, in the order they came. */
    public synchronized List<JsonObject> captchaErrors() {
        return new ArrayList<>(captchaErrors);
    }

    /**
     * An agent dialog's status (UserAgentDialogDto): its figures while the account has not seen it
     * (asking for it marks it seen), "marked" once it has or when there is none.
     */
    @SuppressWarnings("unchecked")
    private JsonObject agentDialogStatus(Account account, String dialogType) {
        Map<String, JsonObject> pending = (Map<String, JsonObject>) account.data.get(AGENT_DIALOGS);
        JsonObject extend = pending == null ? null : pending.remove(dialogType);
        JsonObject status = new JsonObject();
        status.addProperty("key", dialogType);
        status.addProperty("marked", extend == null);
        if (extend != null) {
            status.add("extend", extend);
        }
        return status;
    }

    /**
     * Gives an account an agent dialog to see on the home screen (what the agent programme works
     * out, which no request of the app makes): its type ("seen_super_agent_pop_up" ...) and figures.
     */
    @SuppressWarnings("unchecked")
    public void agentDialog(Account account, String dialogType, JsonObject extend) {
        ((Map<String, JsonObject>) account.data.computeIfAbsent(AGENT_DIALOGS, k -> new ConcurrentHashMap<>()))
                .put(dialogType, extend);
    }

    /** Makes a published release a forced update. */
    public synchronized void forced(int version) {
        for (JsonObject entry : releases) {
            if (entry.get("version").getAsString().equals(String.valueOf(version))) {
                entry.addProperty("forcedUpdate", true);
            }
        }
    }

    /** Sets a value of a part of the remote config ("common", "url" ...), as the operators do. */
    public synchronized void setConfig(String part, String name, JsonElement value) {
        if (!appConfig.has(part)) {
            appConfig.add(part, new JsonObject());
        }
        appConfig.getAsJsonObject(part).add(name, value);
    }
}
