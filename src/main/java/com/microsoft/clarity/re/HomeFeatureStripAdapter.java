/*
 * Shows a horizontal row of feature icons, one per HomeFeature in the submitted list. Lists go in
 * through f, and ListAdapter's differ decides which rows change by comparing ids first and then
 * whole features. Each bind clears any image load left on the reused view, puts the round
 * placeholder in, and starts a Glide load of the dark or light icon URL chosen by the current
 * flag.
 */
package com.microsoft.clarity.re;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnoto.R;
import com.evnoto.client.app.database.entity.HomeFeature;
import com.evnoto.client.databinding.ItemMoreCustomFeatureBinding;
import com.evnoto.client.mvp.model.api.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of the user's current home features on the more-function screen: one icon per feature,
 * the dark or light icon after e(dark). f(list) shows a new list.
 */
public class HomeFeatureStripAdapter extends ListAdapter<HomeFeature, HomeFeatureStripAdapter.a_1> {

    private boolean dark;

    public HomeFeatureStripAdapter() {
        super(new DiffUtil.ItemCallback<HomeFeature>() {
            @Override
            public boolean areItemsTheSame(@NonNull HomeFeature oldItem, @NonNull HomeFeature newItem) {
                // Rows count as the same item when their ids are equal, even if other fields
                // changed; that keeps a row in place and only rebinds it.
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull HomeFeature oldItem, @NonNull HomeFeature newItem) {
                // Relies on HomeFeature.equals, so a changed icon URL redraws the row only if
                // equals looks at that field.
                return oldItem.equals(newItem);
            }
        });
    }

    /** Whether the dark icons are shown. */
    public void e(boolean dark) {
        // Changing the flag only affects rows bound after this call; nothing here rebinds the rows
        // already shown.
        this.dark = dark;
    }

    /** Shows the features (a copy of the list). */
    public void f(List<HomeFeature> features) {
        // The differ skips a list it already holds, so a fresh copy makes every call compare. Null
        // becomes an empty list, which removes all rows.
        submitList(features == null ? new ArrayList<>() : new ArrayList<>(features));
    }

    @NonNull
    @Override
    public a_1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a_1(ItemMoreCustomFeatureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull a_1 holder, int position) {
        HomeFeature feature = getItem(position);
        // A recycled holder may still have a load running for its previous feature; clearing it
        // keeps a late image from landing on this row.
        Glide.with(holder.itemView.getContext()).clear(holder.binding.ivFeature);
        holder.binding.ivFeature.setImageResource(R.drawable.all_circle_item_placeholder_30dp);
        String url = feature.getIconUrl(dark);
        // When the check on url holds, no load starts and the placeholder set just above stays.
        if (!com.microsoft.clarity.ma.TextHelper.J(url)) {
            Glide.with(holder.itemView.getContext()).load(Api.getImageUrl(url))
                    .placeholder(R.drawable.all_circle_item_placeholder_30dp).into(holder.binding.ivFeature);
        }
    }

    public static class a_1 extends RecyclerView.ViewHolder {
        final ItemMoreCustomFeatureBinding binding;

        a_1(ItemMoreCustomFeatureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
