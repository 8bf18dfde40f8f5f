/*
 * Builds a vertical layout that inflates its own list view and fills it through one adapter whose
 * rows show each item's label. Taps go from the adapter's item click listener to whichever
 * position listener is set at tap time. The position listener can therefore be set before or after
 * the items.
 */
package com.evnoto.client.mvp.ui.widget.dialog.popwindow;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of a popup window: a list of labels; a tap on one reports its position to the item
 * position click listener.
 */
public class SimpleListPopWindow extends LinearLayout {

    public interface OnItemPosClickListener {
        void onItemClick(int position);
    }

    public static class ListItem {
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    public RecyclerView recyclerView;
    /**
     * Created with the field, before the constructor body runs, so it exists when the recycler
     * view is given it.
     */
    public final ItemAdapter adapter = new ItemAdapter();
    public OnItemPosClickListener itemPosClickListener;

    public SimpleListPopWindow(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_simple_list_pop_window, this, true);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The listener field is read when a tap happens, not when this is registered; while it is
        // null, taps are dropped.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (itemPosClickListener != null) {
                itemPosClickListener.onItemClick(position);
            }
        });
    }

    public void setItems(List<ListItem> items) {
        // A null list is swapped for an empty one, which clears the rows instead of failing.
        adapter.setNewData(items == null ? new ArrayList<>() : items);
    }

    public void setItemPosClickListener(OnItemPosClickListener listener) {
        this.itemPosClickListener = listener;
    }

    /**
     * Single-layout adapter; each row only shows the label of its item.
     */
    public static class ItemAdapter extends BaseQuickAdapter<ListItem, BaseViewHolder> {
        public ItemAdapter() {
            super(R.layout.item_list_pop_window);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ListItem item) {
            helper.setText(R.id.text, item.getLabel());
        }
    }
}
