package com.microsoft.clarity.nm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholder adapter shown while a list loads: the given number of rows, each inflated from the
 * skeleton layout, bound to nothing.
 */
public class SkeletonListAdapter extends RecyclerView.Adapter<SkeletonListAdapter.SkeletonHolder> {

    private final int layoutId;
    private final int count;

    public SkeletonListAdapter(@LayoutRes int layoutId, int count) {
        this.layoutId = layoutId;
        this.count = count;
    }

    @NonNull
    @Override
    public SkeletonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new SkeletonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SkeletonHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /** Holder of one skeleton row. */
    public static class SkeletonHolder extends RecyclerView.ViewHolder {
        public SkeletonHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
