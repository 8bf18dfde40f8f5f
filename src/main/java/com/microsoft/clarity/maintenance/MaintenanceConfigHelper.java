package com.microsoft.clarity.maintenance;

import com.evnoto.client.mvvm.biz.maintenance.domain.MaintenanceConfigEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The maintenance notices known to the app (each with the page ids it covers and its time window),
 * as the Flutter pages ask for them. Notices are kept as delivered with {@link #update}; the
 * settings store keeps the last delivery so a restart still knows them.
 */
public final class MaintenanceConfigHelper {

    static final String KEY = "SF_STRING_MAINTENANCE_CONFIG";

    private static List<MaintenanceConfigEvent> events;

    private MaintenanceConfigHelper() {
    }

    /** Replaces the known notices. */
    public static synchronized void update(List<MaintenanceConfigEvent> newEvents) {
        events = newEvents == null ? new ArrayList<>() : new ArrayList<>(newEvents);
        com.microsoft.clarity.ma.j.c().a(KEY, new Gson().toJson(events));
    }

    private static synchronized List<MaintenanceConfigEvent> known(boolean reload) {
        if (events == null || reload) {
            String json = com.microsoft.clarity.ma.j.c().getString(KEY);
            List<MaintenanceConfigEvent> stored = json == null ? null
                    : new Gson().fromJson(json, new TypeToken<List<MaintenanceConfigEvent>>() {
            }.getType());
            events = stored == null ? new ArrayList<>() : stored;
        }
        return events;
    }

    /**
     * The JSON list of the notices that cover one of the page ids (all notices when no ids are
     * given) and have not ended. With remoteFirst the stored delivery is read again first.
     */
    public static String getConfig(List<String> pageIds, Boolean remoteFirst) {
        long now = System.currentTimeMillis();
        List<MaintenanceConfigEvent> result = new ArrayList<>();
        for (MaintenanceConfigEvent event : known(Boolean.TRUE.equals(remoteFirst))) {
            if (event.endTime != 0 && event.endTime < now) {
                continue;
            }
            if (pageIds == null || pageIds.isEmpty() || covers(event, pageIds)) {
                result.add(event);
            }
        }
        return new Gson().toJson(Collections.unmodifiableList(result));
    }

    private static boolean covers(MaintenanceConfigEvent event, List<String> pageIds) {
        if (event.pageIds == null) {
            return false;
        }
        for (Long id : event.pageIds) {
            if (id != null && pageIds.contains(String.valueOf(id))) {
                return true;
            }
        }
        return false;
    }
}
