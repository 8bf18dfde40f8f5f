package com.microsoft.clarity.uk;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list adapter whose rows are view bindings: b(parent, viewType) makes the binding of a row
 * (by default the VB type argument inflated), a(binding, position) fills it. Lists are given with
 * submitList; without a callback, items are the same when they are equal.
 */
public abstract class BaseBindingListAdapter<VB extends ViewBinding, T> extends ListAdapter<T, BaseBindingListAdapter.Holder<VB>> {

    public BaseBindingListAdapter() {
        this(new EqualsCallback<>());
    }

    public BaseBindingListAdapter(@NonNull DiffUtil.ItemCallback<T> callback) {
        super(callback);
    }

    /** Fills the row at position. */
    public abstract void a(VB binding, int position);

    /** Makes the binding of a new row. */
    @SuppressWarnings("unchecked")
    public VB b(@NonNull ViewGroup parent, int viewType) {
        Class<VB> bindingClass = com.microsoft.clarity.al.BindingTypeResolver.b(getClass(), BaseBindingListAdapter.class, "VB");
        return (VB) com.microsoft.clarity.al.BindingTypeResolver.d(bindingClass, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @NonNull
    @Override
    public Holder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder<>(b(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<VB> holder, int position) {
        a(holder.binding, position);
    }

    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }

    /** A row and its binding. */
    public static class Holder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public Holder(@NonNull VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static final class EqualsCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oldItem.equals(newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oldItem.equals(newItem);
        }
    }
}
