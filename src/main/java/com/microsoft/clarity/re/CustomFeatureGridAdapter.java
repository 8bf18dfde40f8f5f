package com.microsoft.clarity.re;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnoto.R;
import com.evnoto.client.app.database.entity.HomeFeature;
import com.evnoto.client.databinding.ItemMoreCustomFeatureEditBinding;
import com.evnoto.client.databinding.ItemMoreFeatureEditEmptyBinding;
import com.evnoto.client.mvp.model.api.Api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The grid of the custom feature editor (slots {@link CustomFeatureSlot}). Features show their icon and name; the
 * ones the user picked (type 1) also a remove mark, whose tap is passed to the listener
 * ({@link e#N3}); empty slots show the empty frame and the trailing placeholder is kept blank.
 * c(list) lets the picked features be dragged to another picked feature's place; e(dark) chooses
 * the dark icons.
 */
public class CustomFeatureGridAdapter extends ListAdapter<CustomFeatureSlot, RecyclerView.ViewHolder> {

    /** Hears the remove mark of a picked feature. */
    public interface e {
        void N3(int position, @NonNull CustomFeatureSlot item);

        /** Asks for confirmation before the custom features are reset. */
        void a2();

        /** The custom feature list was changed. */
        void o4();
    }

    private static final int VIEW_FEATURE = 0;
    private static final int VIEW_EMPTY = 1;

    private final e listener;
    private boolean dark;

    // The list is diffed and applied at once, on the calling thread: a drag's next move, and the
    // next add or remove, work on the list that the last one left.
    @SuppressLint("RestrictedApi")
    public CustomFeatureGridAdapter(e listener) {
        super(new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<CustomFeatureSlot>() {
            @Override
            public boolean areItemsTheSame(@NonNull CustomFeatureSlot oldItem, @NonNull CustomFeatureSlot newItem) {
                if (oldItem.b() != newItem.b()) return false;
                HomeFeature o = oldItem.a();
                HomeFeature n = newItem.a();
                return o == null ? n == null && oldItem == newItem : n != null && o.getId().equals(n.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull CustomFeatureSlot oldItem, @NonNull CustomFeatureSlot newItem) {
                HomeFeature o = oldItem.a();
                HomeFeature n = newItem.a();
                return o == null ? n == null : o.equals(n);
            }
        }).setBackgroundThreadExecutor(Runnable::run).setMainThreadExecutor(Runnable::run).build());
        this.listener = listener;
    }

    /** Whether the dark icons are shown. */
    public void e(boolean dark) {
        this.dark = dark;
    }

    /**
     * Lets the picked features of the list be reordered by dragging. The drag helper that an
     * earlier adapter of the list left is taken off, as it would take the drag to that adapter.
     */
    public void c(RecyclerView recyclerView) {
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                ((ItemTouchHelper) recyclerView.getItemDecorationAt(i)).attachToRecyclerView(null);
            }
        }
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                int position = holder.getBindingAdapterPosition();
                boolean movable = position != RecyclerView.NO_POSITION && getItem(position).b() == 1;
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(movable ? dragFlags : 0, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                int fromPosition = from.getBindingAdapterPosition();
                int toPosition = to.getBindingAdapterPosition();
                if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION
                        || getItem(toPosition).b() != 1) {
                    return false;
                }
                List<CustomFeatureSlot> list = new ArrayList<>(getCurrentList());
                Collections.swap(list, fromPosition, toPosition);
                submitList(list);
                if (listener != null) {
                    listener.o4();
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).a() == null ? VIEW_EMPTY : VIEW_FEATURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_FEATURE) {
            return new FeatureHolder(ItemMoreCustomFeatureEditBinding.inflate(inflater, parent, false));
        }
        return new EmptyHolder(ItemMoreFeatureEditEmptyBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomFeatureSlot item = getItem(position);
        if (holder instanceof EmptyHolder) {
            holder.itemView.setVisibility(item.b() == -1 ? View.INVISIBLE : View.VISIBLE);
            return;
        }
        ItemMoreCustomFeatureEditBinding binding = ((FeatureHolder) holder).binding;
        HomeFeature feature = item.a();
        Glide.with(holder.itemView.getContext()).clear(binding.ivIcon);
        binding.ivIcon.setImageResource(R.drawable.all_circle_item_placeholder_30dp);
        String url = feature.getIconUrl(dark);
        if (!com.microsoft.clarity.ma.TextHelper.J(url)) {
            Glide.with(holder.itemView.getContext()).load(Api.getImageUrl(url))
                    .placeholder(R.drawable.all_circle_item_placeholder_30dp).into(binding.ivIcon);
        }
        binding.tvName.setText(feature.getT());
        boolean removable = item.b() == 1;
        binding.ivSub.setVisibility(removable ? View.VISIBLE : View.GONE);
        binding.ivSub.setOnClickListener(removable ? v -> {
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION && listener != null) {
                listener.N3(current, getItem(current));
            }
        } : null);
    }

    static class FeatureHolder extends RecyclerView.ViewHolder {
        final ItemMoreCustomFeatureEditBinding binding;

        FeatureHolder(ItemMoreCustomFeatureEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        EmptyHolder(ItemMoreFeatureEditEmptyBinding binding) {
            super(binding.getRoot());
        }
    }
}
