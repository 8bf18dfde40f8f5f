package com.microsoft.clarity.bj;

import android.view.View;

/**
 * Listener of the rows of a market list: a2 is called when a row is clicked, f0 when it is long
 * pressed, each with the row's item, its view and its position.
 */
public interface x<T> {

    void a2(T itemData, View itemView, int position);

    void f0(T itemData, View itemView, int position);
}
