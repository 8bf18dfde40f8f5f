package com.evnoto.uicomponents.flow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags of a {@link TagFlowLayout}: the data list and the view of each tag. A subclass makes the
 * tag views by overriding getView or createTagView; without either a tag is a plain text of its
 * data. updateData replaces the list and rebuilds the tags of the layout showing them.
 */
public abstract class TagFlowAdapter<T> {

    public List<T> data;
    public TagFlowLayout layout;

    public TagFlowAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public View getView(ViewGroup parent, int position, T item) {
        return createTagView(parent, position, item);
    }

    public View createTagView(ViewGroup parent, int position, T item) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(item == null ? "" : String.valueOf(item));
        return textView;
    }

    public void updateData(List<T> newData) {
        this.data = newData == null ? new ArrayList<>() : newData;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.rebuildTags();
        }
    }
}
