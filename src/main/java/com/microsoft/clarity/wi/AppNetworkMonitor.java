package com.microsoft.clarity.wi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.jess.arms.base.BaseApplication;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Network monitor of the app ({@code a_4}). MyApplication's initNetworkMonitor registers its
 * listener with q(listener); v() is called when the app comes to the foreground and reads the
 * network again, since changes while in the background may have been missed. Listeners hear
 * a(connected) whenever the connected state changes.
 * s(id) tells whether the item with that id is marked in {@code marked}. The first commit shows
 * only the reads (105 and 106 on the favourites page) and not what marks an item, so the set stays
 * empty until that part is known.
 */
public final class AppNetworkMonitor {

    /** Hears the connected state of the device. */
    public interface a {
        void a(boolean connected);
    }

    public static final AppNetworkMonitor a_4 = new AppNetworkMonitor();

    private final List<a> listeners = new CopyOnWriteArrayList<>();
    private final Set<Long> marked = ConcurrentHashMap.newKeySet();
    private volatile Boolean connected;
    private boolean callbackRegistered;

    private AppNetworkMonitor() {
    }

    public static boolean s(long id) {
        return a_4.marked.contains(id);
    }

    /** Registers a listener and starts watching the network. */
    public void q(a listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        ConnectivityManager manager = manager();
        synchronized (this) {
            if (manager == null || callbackRegistered) {
                return;
            }
            callbackRegistered = true;
        }
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                update(true);
            }

            @Override
            public void onLost(Network network) {
                update(false);
            }
        });
        v();
    }

    /** Reads the network again (the app came to the foreground). */
    public void v() {
        ConnectivityManager manager = manager();
        if (manager == null) {
            return;
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        update(caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }

    private void update(boolean now) {
        Boolean before = connected;
        connected = now;
        if (before != null && before == now) {
            return;
        }
        for (a listener : listeners) {
            listener.a(now);
        }
    }

    private static ConnectivityManager manager() {
        BaseApplication app = BaseApplication.d();
        if (app == null) {
            return null;
        }
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
