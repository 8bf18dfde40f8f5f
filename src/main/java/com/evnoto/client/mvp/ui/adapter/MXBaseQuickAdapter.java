package com.evnoto.client.mvp.ui.adapter;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * BaseQuickAdapter that can take a new list through a diff worked out off the main thread
 * ({@link #submitDiff}), so a long list updates without blocking the UI.
 */
public abstract class MXBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    static final ExecutorService DIFF_EXECUTOR = Executors.newSingleThreadExecutor();
    static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Counts the submitted diffs; a diff that finishes after a newer one was submitted is dropped.
     */
    public int diffGeneration = 0;

    public MXBaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public MXBaseQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public MXBaseQuickAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Diffs the shown list against the callback's new list on a worker thread and applies the
     * result on the main thread, unless the owner was destroyed meanwhile.
     */
    public void submitDiff(@NonNull LifecycleOwner owner, @NonNull BaseQuickDiffCallback<T> callback) {
        submitDiff(owner, callback, true);
    }

    /**
     * As {@link #submitDiff(LifecycleOwner, BaseQuickDiffCallback)}; detectMoves also reports items
     * that moved.
     */
    public void submitDiff(@NonNull LifecycleOwner owner, @NonNull BaseQuickDiffCallback<T> callback, boolean detectMoves) {
        final int generation = ++diffGeneration;
        callback.setOldList(new ArrayList<>(getData()));
        DIFF_EXECUTOR.execute(() -> {
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback, detectMoves);
            MAIN_HANDLER.post(() -> {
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
        result.dispatchUpdatesTo(new OffsetUpdateCallback(this, getHeaderLayoutCount()));
    }

    /**
     * Passes diff updates to the adapter, shifted past its header rows.
     */
    static final class OffsetUpdateCallback implements ListUpdateCallback {
        private final BaseQuickAdapter<?, ?> adapter;
        private final int offset;

        OffsetUpdateCallback(BaseQuickAdapter<?, ?> adapter, int offset) {
            this.adapter = adapter;
            this.offset = offset;
        }

        @Override
        public void onInserted(int position, int count) {
            adapter.notifyItemRangeInserted(position + offset, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            adapter.notifyItemRangeRemoved(position + offset, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            adapter.notifyItemMoved(fromPosition + offset, toPosition + offset);
        }

        @Override
        public void onChanged(int position, int count, @Nullable Object payload) {
            adapter.notifyItemRangeChanged(position + offset, count, payload);
        }
    }
}
