package com.microsoft.clarity.ik;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared set-up of the futures lists (positions, open orders, order history): a divider between
 * the rows, added once however often a list is set up.
 */
public final class FuturesListDividerHelper {

    private FuturesListDividerHelper() {
    }

    public static void a(RecyclerView recyclerView, Context context) {
        if (recyclerView == null || context == null) {
            return;
        }
        for (int index = 0; index < recyclerView.getItemDecorationCount(); index++) {
            if (recyclerView.getItemDecorationAt(index) instanceof DividerItemDecoration) {
                return;
            }
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }
}
