package com.microsoft.clarity.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds an item decoration that puts empty space between the items of a list or grid, never
 * before the first column or row nor after the last: size sets both gaps, horizontalSpacing the gap
 * between columns, verticalSpacing the gap between rows.
 */
public final class DividerBuilder {

    private int horizontalSpacing;
    private int verticalSpacing;

    private DividerBuilder() {
    }

    public static DividerBuilder builder() {
        return new DividerBuilder();
    }

    public DividerBuilder size(int size) {
        this.horizontalSpacing = size;
        this.verticalSpacing = size;
        return this;
    }

    public DividerBuilder horizontalSpacing(int spacing) {
        this.horizontalSpacing = spacing;
        return this;
    }

    public DividerBuilder verticalSpacing(int spacing) {
        this.verticalSpacing = spacing;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final int horizontal = horizontalSpacing;
        final int vertical = verticalSpacing;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                int spanCount = 1;
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                }
                int column = position % spanCount;
                // Each item takes its share of the column gaps so all columns keep the same width.
                outRect.left = column * horizontal / spanCount;
                outRect.right = horizontal - (column + 1) * horizontal / spanCount;
                outRect.top = position >= spanCount ? vertical : 0;
            }
        };
    }
}
