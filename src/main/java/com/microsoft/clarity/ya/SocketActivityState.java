package com.microsoft.clarity.ya;

import android.app.Application;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * When the app's sockets may be connected (b() the single instance). c() takes the application in
 * at start; d() the app came to the foreground, a() it went to the background; g() allows or stops
 * the sockets (stopped while the server reports an error). f() whether they may be connected now:
 * started, in the foreground and allowed. Listeners added with h() hear each change of f().
 * e() the text of a pushed message: a gzip-packed, base64-written payload is unpacked, any other
 * text is given back as it is.
 */
public final class SocketActivityState {

    /** Hears whether the sockets may be connected. */
    public interface a {
        void a(boolean active);
    }

    private static final SocketActivityState INSTANCE = new SocketActivityState();

    private final CopyOnWriteArrayList<a> listeners = new CopyOnWriteArrayList<>();
    private volatile Application application;
    private volatile boolean foreground;
    private volatile boolean allowed = true;
    private volatile boolean active;

    private SocketActivityState() {
    }

    public static SocketActivityState b() {
        return INSTANCE;
    }

    public void c(Application application) {
        this.application = application;
        update();
    }

    public void d() {
        foreground = true;
        update();
    }

    public void a() {
        foreground = false;
        update();
    }

    public void g(boolean allowed) {
        this.allowed = allowed;
        update();
    }

    public boolean f() {
        return active;
    }

    public void h(a listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void i(a listener) {
        listeners.remove(listener);
    }

    public String e(String message) {
        if (message == null || message.isEmpty()) {
            return message;
        }
        byte[] packed;
        try {
            packed = Base64.decode(message, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return message;
        }
        if (packed.length < 2 || (packed[0] & 0xFF) != 0x1F || (packed[1] & 0xFF) != 0x8B) {
            return message;
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(packed));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return message;
        }
    }

    private void update() {
        boolean now = application != null && foreground && allowed;
        if (now == active) {
            return;
        }
        active = now;
        for (a listener : listeners) {
            listener.a(now);
        }
    }
}
