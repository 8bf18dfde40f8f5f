package com.microsoft.clarity.tj;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.app.utils.LoginNavigator;

/**
 * The sign-up guide row of a list page for visitors, shown only while {@link #d} was told to show
 * it; its button opens the sign-up. {@link #a} is the row's top on screen, for exposure tracking.
 */
public class SignUpGuideRowAdapter extends RecyclerView.Adapter<SignUpGuideRowAdapter.Holder> {

    private boolean shown;
    private View row;

    /** Whether the row shows. */
    @SuppressLint("NotifyDataSetChanged")
    public void d(boolean shown) {
        if (this.shown != shown) {
            this.shown = shown;
            notifyDataSetChanged();
        }
    }

    /** The row's top on screen in pixels, or 0 while it is not laid out. */
    public int a() {
        if (row == null || !shown || !row.isAttachedToWindow()) {
            return 0;
        }
        int[] location = new int[2];
        row.getLocationOnScreen(location);
        return location[1];
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_register_guide, parent, false);
        TextView button = view.findViewById(R.id.sign_up_btn);
        if (button != null) {
            button.setText(com.microsoft.clarity.t8.LocalizedTexts.y3());
            button.setOnClickListener(v -> LoginNavigator.getInstance().launchLoginDefault(v.getContext()));
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        row = holder.itemView;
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
