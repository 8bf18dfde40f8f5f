package com.microsoft.clarity.lm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list adapter of a popup list ({@link DropDownPopupList}): each row is the layout c() inflated and filled by
 * b(holder, position); a tap on a row is passed to the {@link DropDownPopupList} listener with its position.
 */
public abstract class DropDownListAdapter<T> extends RecyclerView.Adapter<DropDownListAdapter.a> {

    private final List<T> data = new ArrayList<>();
    private b itemClickListener;

    public DropDownListAdapter(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /** The layout of one row. */
    public abstract int c();

    /** Fills the row at position. */
    public abstract void b(a holder, int position);

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public List<T> getData() {
        return data;
    }

    /** Replaces the rows. */
    public void j(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(b listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public a onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(c(), parent, false);
        return new a(view);
    }

    @Override
    public void onBindViewHolder(@NonNull a holder, int position) {
        b(holder, position);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (itemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.a(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** A row. */
    public static class a extends RecyclerView.ViewHolder {
        public a(@NonNull View itemView) {
            super(itemView);
        }
    }

    /** Gets the position of the tapped row. */
    public interface b {
        void a(int position);
    }
}
