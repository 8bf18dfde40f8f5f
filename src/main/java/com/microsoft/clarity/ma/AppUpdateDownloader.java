package com.microsoft.clarity.ma;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new version of the app (e() the single instance). d() fetches the package at an
 * address into g(), the one place the downloaded package is kept; the callback hears, on the main
 * thread, d() the start, b() the progress in percent, c() the end, a() a failure.
 */
public final class AppUpdateDownloader {

    /** Hears how a download goes. */
    public interface b {
        void a();

        void b(int progress);

        void c();

        void d();
    }

    private static final AppUpdateDownloader INSTANCE = new AppUpdateDownloader();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppUpdateDownloader() {
    }

    public static AppUpdateDownloader e() {
        return INSTANCE;
    }

    public static File g() {
        Context context = BaseApplication.d().getApplicationContext();
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "update.apk");
    }

    public void d(String url, final b callback) {
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            post(callback::a);
            return;
        }
        post(callback::d);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callback::a);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        post(callback::a);
                        return;
                    }
                    File target = g();
                    File partial = new File(target.getPath() + ".part");
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                final int percent = (int) (done * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    post(() -> callback.b(percent));
                                }
                            }
                        }
                    }
                    if (target.exists()) {
                        target.delete();
                    }
                    if (!partial.renameTo(target)) {
                        post(callback::a);
                        return;
                    }
                    post(callback::c);
                } catch (IOException e) {
                    post(callback::a);
                }
            }
        });
    }

    private void post(Runnable action) {
        mainHandler.post(action);
    }
}
