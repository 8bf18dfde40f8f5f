package com.microsoft.clarity.re;

import androidx.annotation.Nullable;

import com.evnoto.client.app.database.entity.HomeFeature;

/**
 * A slot of the custom feature editor: b() its type (1 a feature the user picked, 0 a fixed
 * high-priority feature, -2 an empty slot, -1 the trailing placeholder) and a() its feature (null
 * for the empty and trailing slots).
 */
public class CustomFeatureSlot {

    private final int type;
    @Nullable
    private final HomeFeature feature;

    public CustomFeatureSlot(int type, @Nullable HomeFeature feature) {
        this.type = type;
        this.feature = feature;
    }

    public CustomFeatureSlot(int type) {
        this(type, null);
    }

    @Nullable
    public HomeFeature a() {
        return feature;
    }

    public int b() {
        return type;
    }
}
