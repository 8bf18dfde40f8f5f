package com.microsoft.clarity.pm;

/**
 * Hears every tab tap on a FontTabLayout, with the tapped position, before the layout decides
 * whether the tab may be selected.
 */
public interface a {
    void a(int position);
}
