package com.microsoft.clarity.lm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zhouwei.library.CustomPopWindow;

import java.util.List;

/**
 * A list that drops down below an anchor view. The rows come from the adapter c(data) makes; f()
 * is the width (the anchor's by default). A tap on a row scrolls it into view and then calls the
 * listener set with g() with its position; the listener closes the popup with b() when it is done.
 * h(value) marks the row of a value as selected. i() shows it, j(items)
 * replaces the rows, e() is the popup window.
 */
public abstract class DropDownPopupList<T> {

    protected final View anchor;
    protected final Context context;
    private final DropDownListAdapter<T> adapter;
    private final RecyclerView listView;
    private CustomPopWindow popupWindow;
    private DropDownListAdapter.b itemClickListener;

    public DropDownPopupList(View anchor, List<T> data) {
        this.anchor = anchor;
        this.context = anchor.getContext();
        this.adapter = c(data);
        this.listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            listView.scrollToPosition(position);
            if (itemClickListener != null) {
                itemClickListener.a(position);
            }
        });
        popupWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .h(listView)
                .i(f(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .g(true)
                .b(true)
                .a();
        popupWindow.s().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Makes the adapter of the rows. */
    public abstract DropDownListAdapter<T> c(List<T> data);

    /** The width of the list; the anchor's width by default. */
    public int f() {
        return anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Marks the row of a value as selected; the lists whose rows carry values override it. */
    public void h(int value) {
    }

    public CustomPopWindow e() {
        return popupWindow;
    }

    public DropDownListAdapter<T> getAdapter() {
        return adapter;
    }

    public void g(DropDownListAdapter.b listener) {
        this.itemClickListener = listener;
    }

    /** Shows the list below the anchor. */
    public void i() {
        popupWindow.v(anchor, 0, 0);
    }

    /** Closes the list. */
    public void b() {
        popupWindow.q();
    }

    public void setOnItemClickListener(DropDownListAdapter.b listener) {
        g(listener);
    }

    public CustomPopWindow getPopup() {
        return e();
    }

    public void dismiss() {
        b();
    }

    public void j(List<T> items) {
        adapter.j(items);
    }
}
