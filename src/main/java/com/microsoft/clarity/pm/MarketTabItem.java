package com.microsoft.clarity.pm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A tab of a market tab bar: the title shown, the key the page is built from (a list type or a
 * favorite type), the text of the small tag beside the title ([g] for none) and an optional
 * extra that marks the tab for a promotion tag.
 */
public class MarketTabItem {

    /** No tag text. */
    public static final String g = "";

    private final String title;
    private final Object key;
    private final String tagText;
    private final Object extra;

    public MarketTabItem(@NonNull String title, @NonNull Object key, @Nullable String tagText, @Nullable Object extra) {
        this.title = title;
        this.key = key;
        this.tagText = tagText;
        this.extra = extra;
    }

    public MarketTabItem(@NonNull String title, @NonNull Object key) {
        this(title, key, g, null);
    }

    /** The key of the tab's page. */
    @NonNull
    public Object b() {
        return key;
    }

    /** The tag text beside the title. */
    @Nullable
    public String c() {
        return tagText;
    }

    /** The extra that marks the tab for a promotion tag, or null. */
    @Nullable
    public Object d() {
        return extra;
    }

    /** The end icon drawable of the tab: the extra when it is a drawable resource id, else 0. */
    public int a() {
        return extra instanceof Integer ? (Integer) extra : 0;
    }

    /** The title shown. */
    @NonNull
    public String e() {
        return title;
    }
}
