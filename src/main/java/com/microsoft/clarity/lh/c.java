package com.microsoft.clarity.lh;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnoto.client.app.utils.UserUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The coins the floating market window shows, in their order, kept on the device under
 * {@link #KEY}. At most {@link #MAX_COUNT} coins are kept: adding one more is refused.
 * a contains, b adds at the end, c the list, d removes, e moves to the top, f replaces the order.
 */
public class c {

    public static final String KEY = "FLOATING_WINDOW_DISPLAY_COINS";
    public static final int MAX_COUNT = 20;

    private final Gson gson = new Gson();
    private final String key;

    c(String key) {
        this.key = key;
    }

    /** Whether anything was ever stored (an emptied list counts as stored). */
    public synchronized boolean isStored() {
        return DataHelper.a(UserUtils.getAppContext(), key);
    }

    public synchronized boolean a(String coinName) {
        return c().contains(coinName);
    }

    /** Adds coinName at the end; false when the list is full. */
    public synchronized boolean b(String coinName) {
        List<String> coins = c();
        if (coins.contains(coinName)) {
            return true;
        }
        if (coins.size() >= MAX_COUNT) {
            return false;
        }
        coins.add(coinName);
        save(coins);
        return true;
    }

    public synchronized List<String> c() {
        String json = DataHelper.p(UserUtils.getAppContext(), key);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<String> coins = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            return coins != null ? new ArrayList<>(coins) : new ArrayList<>();
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /** Removes coinName; always succeeds. */
    public synchronized boolean d(String coinName) {
        List<String> coins = c();
        coins.remove(coinName);
        save(coins);
        return true;
    }

    public synchronized void e(String coinName) {
        List<String> coins = c();
        if (coins.remove(coinName)) {
            coins.add(0, coinName);
            save(coins);
        }
    }

    public synchronized void f(List<String> coinNames) {
        List<String> coins = new ArrayList<>();
        for (String coinName : coinNames) {
            if (!coins.contains(coinName) && coins.size() < MAX_COUNT) {
                coins.add(coinName);
            }
        }
        save(coins);
    }

    private void save(List<String> coins) {
        DataHelper.C(UserUtils.getAppContext(), key, gson.toJson(coins));
    }
}
