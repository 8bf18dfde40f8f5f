/*
 * Shows a fixed list of SpotAssetRow items in two view types. A row with a title inflates the
 * group-title layout, and any other row is a plain TextView built in code. onBindViewHolder sets
 * text on both kinds, but only rows with a currency entity get a click listener, which hands the
 * row to the function set through e.
 */
package com.microsoft.clarity.tj;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ma.TextHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The spot assets page's list: group titles and one row per currency with its total; a currency
 * row with a balance opens its details through {@link #e}.
 */
public class SpotAssetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ASSET = 1;

    /**
     * Copied at construction, so later changes to the caller's list do not show here.
     */
    private final List<SpotAssetRow> rows = new ArrayList<>();
    /**
     * Null until e is called; clicks are ignored until then.
     */
    private Function1<? super SpotAssetRow, Unit> clickListener;

    public SpotAssetListAdapter(List<SpotAssetRow> rows) {
        if (rows != null) {
            this.rows.addAll(rows);
        }
    }

    /** What a click on a currency row does. */
    public void e(Function1<? super SpotAssetRow, Unit> listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A row with a title counts as a title even if it also has an asset.
        return rows.get(position).b() != null ? TYPE_TITLE : TYPE_ASSET;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_spot_assets_group_title, parent, false);
        } else {
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // 16dp converted to pixels. At density 2.0 that is 32px at the sides and 16px above
            // and below.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    parent.getResources().getDisplayMetrics());
            text.setPadding(padding, padding / 2, padding, padding / 2);
            text.setTextColor(ArmsUtils.q(parent.getContext(), R.attr.textPrimaryColor));
            view = text;
        }
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SpotAssetRow row = rows.get(position);
        if (row.b() != null) {
            // The text is only set when the inflated title root is a TextView.
            if (holder.itemView instanceof TextView) {
                ((TextView) holder.itemView).setText(row.b());
            }
            holder.itemView.setOnClickListener(null);
            return;
        }
        CurrencyItemEntity asset = row.a();
        // The text is built by TextHelper.P from two spaces, the currency and the total, with "--"
        // in place of a null total.
        if (holder.itemView instanceof TextView) {
            ((TextView) holder.itemView).setText(asset == null ? "--"
                    : TextHelper.P("  ", asset.getCurrency(), asset.getTotal() == null ? "--" : asset.getTotal()));
        }
        // A null asset gets a null listener, which also clears any listener left from an earlier
        // bind of this recycled holder.
        holder.itemView.setOnClickListener(asset == null ? null : v -> {
            if (clickListener != null) {
                clickListener.invoke(row);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
