package com.microsoft.clarity.o3;

import android.content.Context;
import android.text.TextUtils;

import com.evnoto.client.app.utils.UserUtils;
import com.github.jalvitra.klinechart.entity.DrawingBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.microsoft.clarity.ma.j;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines the user drew on a K-line chart, kept per user, module ("spot", "contract",
 * "global_index") and symbol in the cache store as JSON. b() reads them (an empty list when none
 * are kept), g() replaces them. The context forms use the signed-in user.
 */
public final class KLineDrawnLinesStore {

    static final String KEY_PREFIX = "k_line_drawings_";

    private static final Gson GSON = new Gson();

    private KLineDrawnLinesStore() {
    }

    public static List<DrawingBean> b(Context context, String module, String symbol) {
        return b(UserUtils.getUserId(), module, symbol);
    }

    public static List<DrawingBean> b(String userId, String module, String symbol) {
        String json = j.a().getString(key(userId, module, symbol));
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<DrawingBean> list = GSON.fromJson(json, new TypeToken<List<DrawingBean>>() {
            }.getType());
            return list != null ? list : new ArrayList<>();
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    public static void g(Context context, String module, String symbol, List<DrawingBean> drawings) {
        String key = key(UserUtils.getUserId(), module, symbol);
        if (drawings == null || drawings.isEmpty()) {
            j.a().remove(key);
        } else {
            j.a().a(key, GSON.toJson(new ArrayList<>(drawings)));
        }
    }

    private static String key(String userId, String module, String symbol) {
        return KEY_PREFIX + (userId == null ? "" : userId) + "_" + module + "_" + symbol;
    }
}
