package com.microsoft.clarity.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout set-up of the themed lists.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** Sets the layout manager; the list keeps its own size, so it does not re-measure per change. */
    public static void applyLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }
}
