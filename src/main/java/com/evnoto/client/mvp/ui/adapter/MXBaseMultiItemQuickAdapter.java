package com.evnoto.client.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseMultiItemQuickAdapter that can take a new list through a diff, as
 * {@link MXBaseQuickAdapter} does for single-type lists.
 */
public abstract class MXBaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, K> {

    public int diffGeneration = 0;

    public MXBaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    /**
     * Diffs on a worker thread and applies the result on the main thread, unless the owner was
     * destroyed or a newer diff was submitted meanwhile.
     */
    public void submitDiff(@NonNull LifecycleOwner owner, @NonNull BaseQuickDiffCallback<T> callback) {
        final int generation = ++diffGeneration;
        callback.setOldList(new ArrayList<>(getData()));
        MXBaseQuickAdapter.DIFF_EXECUTOR.execute(() -> {
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
            MXBaseQuickAdapter.MAIN_HANDLER.post(() -> {
                if (generation != diffGeneration
                        || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                applyDiff(callback.getNewList(), result);
            });
        });
    }

    /**
     * Diffs on the calling thread and applies the result at once; detectMoves also reports items
     * that moved.
     */
    public void submitDiff(@NonNull BaseQuickDiffCallback<T> callback, boolean detectMoves) {
        ++diffGeneration;
        callback.setOldList(new ArrayList<>(getData()));
        applyDiff(callback.getNewList(), DiffUtil.calculateDiff(callback, detectMoves));
    }

    public final void applyDiff(List<T> newList, DiffUtil.DiffResult result) {
        mData = newList;
        result.dispatchUpdatesTo(new MXBaseQuickAdapter.OffsetUpdateCallback(this, getHeaderLayoutCount()));
    }
}
