package com.microsoft.clarity.ea;

import com.evnoto.client.mvp.model.api.Api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Settings of the HTTP request/response log: whether bodies are logged (debug mode only) and the
 * addresses whose traffic is never logged.
 */
public final class HttpLogSettings {

    private static final HttpLogSettings INSTANCE = new HttpLogSettings();

    private final List<String> ignored = new CopyOnWriteArrayList<>();

    private HttpLogSettings() {
    }

    public static HttpLogSettings d() {
        return INSTANCE;
    }

    /** Whether request bodies are logged. */
    public boolean g() {
        return Api.DEBUG_MODE;
    }

    /** Address parts whose requests and responses are not logged. */
    public List<String> f() {
        return ignored;
    }
}
