package com.microsoft.clarity.bg;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches an asset list for its in-list search row (at the given adapter position): once the
 * list has scrolled that row off the top, the page's own search bar is to be shown, and hidden
 * again when the row is back. The listener hears each change of that state, and the first state
 * seen.
 */
public class SearchRowVisibilityDecoration extends RecyclerView.ItemDecoration {

    public interface a_1 {
        void a(boolean visible);
    }

    private final a_1 listener;
    private final int position;
    private Boolean shown;

    public SearchRowVisibilityDecoration(a_1 listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        boolean visible = first >= position;
        if (shown == null || shown != visible) {
            shown = visible;
            listener.a(visible);
        }
    }
}
