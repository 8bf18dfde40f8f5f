package com.microsoft.clarity.bj;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.ItemListMarketAddCollectBinding;
import com.evnoto.client.databinding.MarketEmptyLayoutBinding;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ma.RiseFallRateFormatter;

import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the market list adapters. Rows are told apart by their unique id and view type, and
 * are redrawn when the item says its contents changed. o() sets the row listener; p() and q()
 * hand over a new list. A list marked as updating (a new plate, group or sort) replaces the rows
 * as a whole instead of being diffed against the old ones; the callback of p() runs once the
 * list is on screen.
 * <p>
 * Subclasses draw the content rows (view type 0); the empty row (1) and the add-favorites row (2)
 * come from r(). Every row hands its click and long press to the listener through s().
 */
public abstract class BaseMarketListAdapter<T extends BaseMarketListItem> extends ListAdapter<T, RecyclerView.ViewHolder> {

    protected MarketItemListener<T> listener;

    protected BaseMarketListAdapter() {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.getItemType() == newItem.getItemType()
                        && oldItem.getUniqueId().equals(newItem.getUniqueId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.isContentsTheSame(newItem);
            }
        });
    }

    public void o(MarketItemListener<T> listener) {
        this.listener = listener;
    }

    public void p(List<T> list) {
        p(list, false, null);
    }

    public void p(List<T> list, boolean updating) {
        p(list, updating, null);
    }

    public void p(List<T> list, boolean updating, Runnable onShown) {
        if (updating) {
            submitList(null);
        }
        submitList(list == null ? null : new ArrayList<>(list), onShown);
    }

    public void q(List<T> list) {
        p(list, false, null);
    }

    public void q(List<T> list, boolean updating) {
        p(list, updating, null);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    /** A row that is no content row: the empty state, or the row that opens the favorites search. */
    protected RecyclerView.ViewHolder r(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == BaseMarketListItem.SHOW_ADD_FAVORITE) {
            ItemListMarketAddCollectBinding binding = ItemListMarketAddCollectBinding.inflate(inflater, parent, false);
            binding.addOptionalText.setText(com.microsoft.clarity.t8.LocalizedTexts.i());
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        return new RecyclerView.ViewHolder(MarketEmptyLayoutBinding.inflate(inflater, parent, false).getRoot()) {
        };
    }

    /** Hands clicks and long presses of the row to the listener with the row's current position. */
    protected void s(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.a2(getItem(position), v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (listener == null || position == RecyclerView.NO_POSITION) {
                return false;
            }
            listener.f0(getItem(position), v, position);
            return true;
        });
    }

    /** The rise/fall rate (a ratio) as text in the up or down colour. */
    protected static void t(TextView view, BigDecimal rate) {
        String value = rate == null ? null : rate.toPlainString();
        view.setText(RiseFallRateFormatter.a(value));
        view.setTextColor(ArmsUtils.q(view.getContext(), RiseFallRateFormatter.b(value)));
    }

    /** Loads a coin icon; a value that is no full address is a path on the image host. */
    protected static void u(ImageView view, String icon) {
        String url = TextUtils.isEmpty(icon) || !URLUtil.isValidUrl(icon) ? Api.getImageUrl(icon) : UserUtils.appendUrlIgnore(icon);
        Glide.with(view.getContext())
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.all_circle_item_placeholder_30dp)
                .into(view);
    }

    /** Whether the position holds a content row. */
    protected boolean v(int position) {
        return getItem(position).getItemType() == BaseMarketListItem.SHOW_CONTENT;
    }
}
