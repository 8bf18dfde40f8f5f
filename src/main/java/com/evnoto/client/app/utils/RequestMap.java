/*
 * A HashMap for request parameters whose put drops null keys, null values and the string
 * "undefined".
 */
package com.evnoto.client.app.utils;

import java.util.HashMap;
import java.util.Map;

public class RequestMap extends HashMap<String, Object> {

    public RequestMap() {
    }

    public RequestMap(int initialCapacity) {
        super(initialCapacity);
    }

    public RequestMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public RequestMap(Map<? extends String, ? extends String> map) {
        super(map);
    }

    @Override
    public Object put(String key, Object value) {
        // A rejected entry leaves the map unchanged and returns an empty string, not the previous
        // value.
        if (key == null || value == null || value.equals("undefined")) {
            return "";
        }
        return super.put(key, value);
    }
}
