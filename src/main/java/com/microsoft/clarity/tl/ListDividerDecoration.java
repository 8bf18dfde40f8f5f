/*
 * Draws a filled bar of the given pixel height under each item of a vertical list except the last
 * one. It reserves that much space below those items through their offsets, so the bars do not
 * cover the next item. getItemOffsets and onDraw use the same position test, so space and bar
 * always go together.
 */
package com.microsoft.clarity.tl;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line of the given height (px) and color under every item of a vertical list but the
 * last one; the item offsets leave room for it.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private final float height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ListDividerDecoration(float height, int color) {
        this.height = height;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, get no space. The last
        // item, counted by the current state, gets none either.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            // The offset rounds the height up, so a 1.5 px divider reserves 2 px.
            outRect.set(0, 0, 0, (int) Math.ceil(height));
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Adding translationY keeps the bar under its item while the item animates.
            float top = child.getBottom() + child.getTranslationY();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
