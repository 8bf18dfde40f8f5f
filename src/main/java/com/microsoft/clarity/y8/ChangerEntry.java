package com.microsoft.clarity.y8;

/**
 * What a changer source knows about one host class: a() is the key its value is stored under,
 * b() the class of that value.
 */
public final class ChangerEntry {

    private final String key;
    private final Class<?> valueClass;

    public ChangerEntry(String key, Class<?> valueClass) {
        this.key = key;
        this.valueClass = valueClass;
    }

    public String a() {
        return key;
    }

    public Class<?> b() {
        return valueClass;
    }
}
