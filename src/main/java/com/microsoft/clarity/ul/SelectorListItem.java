package com.microsoft.clarity.ul;

/**
 * An item of the selector bottom list: a title, a subtitle ({@link #a()}), a description, and
 * the type the caller acts on when the item is chosen.
 */
public interface SelectorListItem {

    String getTitle();

    /** The subtitle; empty or null hides it. */
    String a();

    String getDescription();

    int getType();
}
