package com.microsoft.clarity.xo;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a spacing decoration for lists and grids: a() starts, g() sets the gap in pixels, e()
 * makes the decoration. In a grid the gap goes between columns (shared evenly, none at the outer
 * edges) and between rows (none above the first row); in a list it goes between items.
 */
public final class SpacingDecorationBuilder {

    private int gap;

    private SpacingDecorationBuilder() {
    }

    public static SpacingDecorationBuilder a() {
        return new SpacingDecorationBuilder();
    }

    public SpacingDecorationBuilder g(int gap) {
        this.gap = Math.max(0, gap);
        return this;
    }

    public RecyclerView.ItemDecoration e() {
        final int space = gap;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                if (manager instanceof GridLayoutManager) {
                    GridLayoutManager grid = (GridLayoutManager) manager;
                    int spans = grid.getSpanCount();
                    GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
                    int column = lookup.getSpanIndex(position, spans);
                    int size = lookup.getSpanSize(position);
                    outRect.left = column * space / spans;
                    outRect.right = space - (column + size) * space / spans;
                    outRect.top = lookup.getSpanGroupIndex(position, spans) > 0 ? space : 0;
                } else {
                    outRect.top = position > 0 ? space : 0;
                }
            }
        };
    }
}
