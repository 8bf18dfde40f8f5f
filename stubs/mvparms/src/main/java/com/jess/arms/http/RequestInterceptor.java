// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the OkHttp interceptor the framework puts first: it runs the app's GlobalHttpHandler on each
// request and response, logs them at the chosen Level, and notes each request URL in c (the app
// clears c when an activity is created, so it holds the requests of the current page).
// e(MediaType) tells whether a body is JSON.
package com.jess.arms.http;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    /** URLs of the requests made since the list was last cleared. */
    public static final List<String> c = Collections.synchronizedList(new ArrayList<>());

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    @Nullable
    private final GlobalHttpHandler handler;
    private final Level level;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @Nullable Level level) {
        this.handler = handler;
        this.level = level == null ? Level.ALL : level;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.b(chain, request);
        }
        c.add(request.url().toString());
        if (level == Level.ALL || level == Level.REQUEST) {
            Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (level != Level.NONE) {
                Log.w(TAG, "<-- HTTP FAILED: " + request.url(), e);
            }
            throw e;
        }
        ResponseBody body = response.body();
        String bodyText = null;
        if (body != null && isParseable(body.contentType())) {
            bodyText = response.peekBody(Long.MAX_VALUE).string();
        }
        if (level == Level.ALL || level == Level.RESPONSE) {
            long ms = (System.nanoTime() - start) / 1000000L;
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)\n"
                    + (bodyText == null ? "" : bodyText));
        }
        if (handler != null) {
            return handler.a(bodyText, chain, response);
        }
        return response;
    }

    public static boolean e(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }

    public static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }
}
