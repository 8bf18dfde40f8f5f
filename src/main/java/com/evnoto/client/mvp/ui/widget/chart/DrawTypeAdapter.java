/*
 * Shows a drop-down popup of drawing tools, where each row is built from a DrawTypeItem holding an
 * icon resource, a label and a DrawType. The popup creates its row adapter in c() and keeps it, so
 * setDrawType can pass the current tool to that adapter. The adapter then stores the tool and asks
 * every row to bind again.
 */
package com.evnoto.client.mvp.ui.widget.chart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jalvitra.klinechart.entity.DrawType;
import com.evnoto.R;
import com.microsoft.clarity.lm.DropDownListAdapter;

import java.util.List;

/**
 * 画线选择器
 */
public class DrawTypeAdapter extends com.microsoft.clarity.lm.DropDownPopupList<DrawTypeAdapter.DrawTypeItem> {

    private DrawTypeItemAdapter itemAdapter;

    public DrawTypeAdapter(View view, List<DrawTypeItem> data) {
        super(view, data);
        // Runs after super(view, data), so it acts on what the base constructor set up; focus is
        // turned off there.
        e().s().setFocusable(false);
    }

    @Override
    public int f() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void h(int i) {
        // DO NOTHING
    }

    @Override
    public DropDownListAdapter<DrawTypeItem> c(List<DrawTypeItem> data) {
        // The adapter is kept in a field so setDrawType can reach it later; each call to c()
        // replaces the one kept before.
        itemAdapter = new DrawTypeItemAdapter(data);
        return itemAdapter;
    }

    public void setDrawType(DrawType drawType) {
        // Needs c() to have run first, because itemAdapter is null until then.
        itemAdapter.setDrawType(drawType);
    }

    public static class DrawTypeItemAdapter extends DropDownListAdapter<DrawTypeItem> {

        private DrawType drawType;

        public DrawTypeItemAdapter(List<DrawTypeItem> data) {
            super(data);
        }

        @Override
        public int c() {
            return R.layout.layout_draw_type_item;
        }

        @Override
        public void b(DropDownListAdapter.a holder, int position) {
            // Each row finds its icon and name views by id and fills them from the item at that
            // position.
            DrawTypeItem item = getItem(position);
            ImageView icon = holder.itemView.findViewById(R.id.iv_icon);
            TextView name = holder.itemView.findViewById(R.id.tv_name);
            icon.setImageResource(item.getIcon());
            name.setText(item.getName());
        }


        public void setDrawType(DrawType drawType) {
            this.drawType = drawType;
            // Rebinds positions 0 to getItemCount()-1, so with 5 items rows 0 through 4 are bound
            // again.
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    /**
     * One menu entry. It has no setters, so the icon, name and DrawType are fixed when it is
     * built.
     */
    public static class DrawTypeItem {
        private int icon;
        private String name;
        private DrawType drawType;

        public DrawTypeItem(int icon, String name, DrawType drawType) {
            this.icon = icon;
            this.name = name;
            this.drawType = drawType;
        }

        public DrawType getDrawType() {
            return drawType;
        }

        public int getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }
}
