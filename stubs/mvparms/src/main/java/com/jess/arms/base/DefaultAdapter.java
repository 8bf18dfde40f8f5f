// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// a RecyclerView adapter over the list a: each row is inflated from getLayoutId(viewType), gets
// its holder from a(view, viewType) and is bound with the item at its position.
package com.jess.arms.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    public List<T> a;

    public DefaultAdapter(List<T> infos) {
        this.a = infos;
    }

    public abstract BaseHolder<T> a(@NonNull View v, int viewType);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return a(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
        holder.a(a.get(position), position);
    }

    @Override
    public int getItemCount() {
        return a == null ? 0 : a.size();
    }

    public T getItem(int position) {
        return a == null ? null : a.get(position);
    }
}
