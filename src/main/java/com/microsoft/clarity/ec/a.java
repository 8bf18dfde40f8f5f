package com.microsoft.clarity.ec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The device-risk scenes by name and the number the config service knows each by. Only the
 * start-up scene "INIT" is used by the app.
 */
public final class a {

    private static final Map<String, Integer> SCENES;

    static {
        Map<String, Integer> scenes = new HashMap<>();
        scenes.put("INIT", 0);
        SCENES = Collections.unmodifiableMap(scenes);
    }

    private a() {
    }

    public static Map<String, Integer> a() {
        return SCENES;
    }
}
