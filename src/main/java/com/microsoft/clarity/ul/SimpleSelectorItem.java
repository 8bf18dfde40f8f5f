/*
 * Implements SelectorListItem with four final fields set once by the constructor, so each getter
 * returns exactly what was passed in, with a() giving the subtitle.
 */
package com.microsoft.clarity.ul;

/**
 * A selector item that only carries its texts and type.
 */
public class SimpleSelectorItem implements SelectorListItem {

    private final String title;
    private final String subtitle;
    private final String description;
    private final int type;

    /**
     * Takes each argument as given, nulls included, without checks; the fields are final and the
     * texts are immutable Strings, so the item never changes after construction.
     */
    public SimpleSelectorItem(String title, String subtitle, String description, int type) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.type = type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String a() {
        return subtitle;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getType() {
        return type;
    }
}
