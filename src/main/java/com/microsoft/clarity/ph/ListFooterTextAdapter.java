/*
 * Gives a list one optional footer row: a TextView built in code with fixed padding, text size and
 * color, whose gravity and text come from the constructor. c() flips a flag that makes the item
 * count 1 or 0.
 */
package com.microsoft.clarity.ph;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * Footer of a list: one row with a fixed text (e.g. "no more data") in the given gravity, shown
 * only while {@link #c} was told to show it.
 */
public class ListFooterTextAdapter extends RecyclerView.Adapter<ListFooterTextAdapter.Holder> {

    private final CharSequence text;
    private final int gravity;
    private boolean shown;

    public ListFooterTextAdapter(CharSequence text, int gravity) {
        this.text = text;
        this.gravity = gravity;
    }

    /** Whether the row shows. */
    @SuppressLint("NotifyDataSetChanged")
    public void c(boolean shown) {
        // Notifies only on a real change, so calling c() again with the same value redraws
        // nothing; the row starts hidden because the flag defaults to false.
        if (this.shown != shown) {
            this.shown = shown;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16 dp turned into pixels for the screen's density, e.g. 48 px at density 3, then used on
        // all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ArmsUtils.q(parent.getContext(), R.attr.textSecondaryColor));
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Gravity and text are set on each bind rather than at creation, since the holder may be
        // reused.
        holder.textView.setGravity(gravity);
        holder.textView.setText(text);
    }

    @Override
    public int getItemCount() {
        return shown ? 1 : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public Holder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
