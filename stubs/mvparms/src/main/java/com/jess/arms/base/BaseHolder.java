// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// a RecyclerView holder of DefaultAdapter; a(data, position) shows one item.
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void a(@NonNull T data, int position);
}
