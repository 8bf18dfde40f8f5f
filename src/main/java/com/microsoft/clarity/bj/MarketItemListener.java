package com.microsoft.clarity.bj;

import android.view.View;

/**
 * Listener of the rows of a market list: a2 is called when a row is clicked, f0 when it is long
 * pressed, each with the row's item, its view and its position. Listeners may instead override
 * onItemClick and onItemLongClick (or showItemMenu), which a2 and f0 lead to.
 */
public interface MarketItemListener<T> {

    default void a2(T itemData, View itemView, int position) {
        onItemClick(itemData, itemView, position);
    }

    default void f0(T itemData, View itemView, int position) {
        onItemLongClick(itemData, itemView, position);
    }

    /** A row was clicked (for listeners that name it so). */
    default void onItemClick(T itemData, View itemView, int position) {
    }

    /** A row was long pressed: shows the row's menu unless overridden. */
    default void onItemLongClick(T itemData, View itemView, int position) {
        showItemMenu(itemData, itemView, position);
    }

    /** Shows the menu of a long-pressed row. */
    default void showItemMenu(T itemData, View itemView, int position) {
    }
}
