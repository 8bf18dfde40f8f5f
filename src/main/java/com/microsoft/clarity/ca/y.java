package com.microsoft.clarity.ca;

import android.app.Application;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor GlobalConfiguration builds with the application, the app-wide Gson and the
 * device-fingerprint client. The first commit shows only its place in the client's chain and
 * nothing of what it adds, so it hands each request on unchanged.
 */
public final class y implements Interceptor {

    private final Application application;
    private final Gson gson;
    private final com.microsoft.clarity.g3.g fingerprint;

    public y(Application application, Gson gson, com.microsoft.clarity.g3.g fingerprint) {
        this.application = application;
        this.gson = gson;
        this.fingerprint = fingerprint;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
