package com.evnoto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Configuration: the files that the app fetches from its static hosts, which the app's base
 * address points at here: the version file (the app's releases, newest first) and the remote
 * config ("app_config.json": its common, localized, original and url parts, from the data file of
 * the same name; the url part's domain whitelist holds this server's host, the web pages' host).
 */
public final class ConfigRoutes implements RouteSet {

    /** The release list's and the remote config's directory under the base address. */
    public static final String CONFIG_DIR = "/app/prod";

    private ExchangeServer server;
    /** The releases, newest first (VersionEntity). */
    private final List<JsonObject> releases = new ArrayList<>();
    /** The packages of the releases by their file names. */
    private final Map<String, byte[]> packages = new HashMap<>();
    private final JsonObject appConfig = ExchangeServer.resource("app_config.json").getAsJsonObject();

    @Override
    public void register(ExchangeServer server) {
        this.server = server;
        server.raw(CONFIG_DIR + "/Androidversion.json", call -> releases());
        server.raw(CONFIG_DIR + "/app_config.json", call -> appConfig());
        server.raw("/app/download/*", call -> download(call.path.substring("/app/download/".length())));
    }

    private synchronized JsonArray releases() {
        JsonArray list = new JsonArray();
        releases.forEach(list::add);
        return list;
    }

    /** The remote config as the app reads it, with this server's host in the domain whitelist. */
    private synchronized JsonObject appConfig() {
        JsonObject config = appConfig.deepCopy();
        JsonObject url = config.getAsJsonObject("url");
        url.getAsJsonArray("domainWhiteList").add(URI.create(server.baseUrl()).getHost());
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
