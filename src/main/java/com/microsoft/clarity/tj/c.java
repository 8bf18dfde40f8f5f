/*
 * A list adapter that shows either no rows or one row of two equal-width text buttons. e(boolean)
 * switches between those two states, and d() sets the listener that hears the clicks. The row view
 * is built in code rather than inflated, and its button texts come from LocalizedTexts.
 */
package com.microsoft.clarity.tj;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * The row of a list page for a user with no assets: it offers to deposit or to transfer, and is
 * shown only while {@link #e} was told to show it.
 */
public class c extends RecyclerView.Adapter<c.Holder> {

    /** What the row's buttons ask for. */
    public interface b {
        /** Deposit. */
        void a();

        /** Transfer. */
        void b();
    }

    /**
     * Drives getItemCount: true gives one item, false gives none.
     */
    private boolean shown;
    private b listener;

    /**
     * The click handlers read this field at click time, so the listener can be set or replaced
     * after the row exists.
     */
    public void d(b listener) {
        this.listener = listener;
    }

    /** Whether the row shows. */
    @SuppressLint("NotifyDataSetChanged")
    public void e(boolean shown) {
        // Only a real change notifies the list, so calling e(true) twice does not rebind it.
        if (this.shown != shown) {
            this.shown = shown;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        // 16 dp in pixels, also used for the buttons' padding; at density 2.0 this is 32 px, and
        // the cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        TextView deposit = button(row, com.microsoft.clarity.t8.LocalizedTexts.Y7(), padding);
        TextView transfer = button(row, com.microsoft.clarity.t8.LocalizedTexts.Hw(), padding);
        deposit.setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (listener != null) {
                listener.a();
            }
        });
        transfer.setOnClickListener(v -> {
            if (listener != null) {
                listener.b();
            }
        });
        return new Holder(row);
    }

    /**
     * Width 0 with weight 1 makes the two buttons share the row's width equally. Vertical padding
     * is half the horizontal, so at 32 px it is 32 left and right and 16 top and bottom.
     */
    private static TextView button(LinearLayout row, String text, int padding) {
        TextView view = new TextView(row.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setTextColor(ArmsUtils.q(row.getContext(), R.attr.textPrimaryColor));
        row.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return shown ? 1 : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
