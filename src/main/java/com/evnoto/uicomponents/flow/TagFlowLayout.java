/*
 * Turns a TagFlowAdapter's items into child views of the flow layout and handles taps on them.
 * setAdapter links the adapter back to this layout so the adapter's data changes call rebuildTags.
 * rebuildTags clears the children and asks the adapter for each tag view again, attaching a click
 * listener that holds the item's position.
 */
package com.evnoto.uicomponents.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evnoto.uicomponents.flowlayout.FlowLayout;

/**
 * A {@link FlowLayout} of tags from a {@link TagFlowAdapter}. A tap on a tag is reported to the
 * tag click listener; when checkable, the tap also toggles the tag's selected state.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(ViewGroup parent, View view, int position);
    }

    public TagFlowAdapter<?> tagAdapter;
    public boolean checkable = true;
    public OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagFlowAdapter<?> adapter) {
        // Unlinks the old adapter only if it still points here, so an adapter that has since been
        // given to another layout keeps that link.
        if (tagAdapter != null && tagAdapter.layout == this) {
            tagAdapter.layout = null;
        }
        tagAdapter = adapter;
        if (adapter != null) {
            adapter.layout = this;
        }
        rebuildTags();
    }

    public TagFlowAdapter<?> getTagAdapter() {
        return tagAdapter;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * Makes the tag views afresh from the adapter's data.
     */
    public void rebuildTags() {
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            // A null view is skipped, yet later tags keep their adapter positions, so the position
            // passed to the listener is the adapter index, not the child index.
            View tagView = bindTagView(tagAdapter, i);
            if (tagView == null) {
                continue;
            }
            final int position = i;
            tagView.setOnClickListener(v -> onTagClicked(v, position));
            addView(tagView);
        }
    }

    /**
     * The type parameter ties getItem's result to getView's parameter, which the wildcard field
     * type alone cannot do.
     */
    private <T> View bindTagView(TagFlowAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void onTagClicked(View view, int position) {
        if (checkable) {
            // The selected state flips before the listener runs, so the listener sees the new
            // state.
            view.setSelected(!view.isSelected());
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(this, view, position);
        }
    }
}
