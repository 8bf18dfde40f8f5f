package com.microsoft.clarity.ma;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Measures how fast the app's hosts answer. g() sends one request to each address at once, each
 * given up after the timeout; the callback hears every result on the main thread: the time to the
 * answer in milliseconds, or the timeout when none came. c() stops the test: results still on their
 * way are dropped.
 */
public class HostSpeedTester {

    /** Hears the result of one address. */
    public interface a {
        void a(b result);
    }

    /** One address to test: its position in the caller's list, its address, and the delay found. */
    public static class b {
        private final int index;
        private final String url;
        private long delay;

        public b(int index, String url) {
            this.index = index;
            this.url = url;
        }

        public String a() {
            return url;
        }

        public long b() {
            return delay;
        }

        public int c() {
            return index;
        }
    }

    private final a callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Call> calls = new ArrayList<>();
    private volatile boolean stopped;

    public HostSpeedTester(a callback) {
        this.callback = callback;
    }

    public void g(List<b> requests, int timeoutMillis) {
        stopped = false;
        OkHttpClient client = new OkHttpClient.Builder()
                .callTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
        for (final b request : requests) {
            Request httpRequest;
            try {
                httpRequest = new Request.Builder().url(request.url).head().build();
            } catch (IllegalArgumentException e) {
                request.delay = timeoutMillis;
                deliver(request);
                continue;
            }
            final long start = System.currentTimeMillis();
            final long timeout = timeoutMillis;
            Call call = client.newCall(httpRequest);
            synchronized (calls) {
                calls.add(call);
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (!isCurrent(call)) {
                        return;
                    }
                    request.delay = timeout;
                    deliver(request);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                    if (!isCurrent(call)) {
                        return;
                    }
                    request.delay = System.currentTimeMillis() - start;
                    deliver(request);
                }
            });
        }
    }

    public void c() {
        stopped = true;
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Whether the call belongs to the running test; c() drops the calls it cancels. */
    private boolean isCurrent(Call call) {
        synchronized (calls) {
            return calls.contains(call);
        }
    }

    private void deliver(final b result) {
        mainHandler.post(() -> {
            if (!stopped && callback != null) {
                callback.a(result);
            }
        });
    }
}
