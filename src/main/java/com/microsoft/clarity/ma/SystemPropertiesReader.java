package com.microsoft.clarity.ma;

import java.lang.reflect.Method;

/**
 * System properties: a(key, default) the value of the property, or the default when it is not set
 * or cannot be read.
 */
public final class SystemPropertiesReader {

    private SystemPropertiesReader() {
    }

    public static String a(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, defaultValue);
            return value != null ? (String) value : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
