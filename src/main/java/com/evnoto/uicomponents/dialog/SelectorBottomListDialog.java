/*
 * Shows a bottom sheet list whose rows carry a title, subtitle and description, with one optional
 * highlighted row, and reports the tapped item to a listener after closing. A Builder holds the
 * settings. onViewCreated copies the selected position, cancelable flag and listener into the
 * dialog, then installs an ItemAdapter over the builder's list. Each row hides any of its three
 * text views whose value DisplayTextHelper.d accepts, and a colored gap decoration separates the
 * rows.
 */
package com.evnoto.uicomponents.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.microsoft.clarity.bn.DisplayTextHelper;
import com.microsoft.clarity.mm.ColoredGapItemDecoration;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ul.SelectorListItem;

import java.util.List;

/**
 * 多字段显示的列表弹窗
 */
@Deprecated
public class SelectorBottomListDialog extends BaseBottomDialog {
    private ItemSelectListener itemSelectListener;
    private FontTextView tipsView;
    private RecyclerView recyclerView;
    /**
     * Adapter position to highlight. The default of -1 matches no row, since bound positions start
     * at 0.
     */
    private int selectedPosition = -1;

    /**
     * Null for instances made with the public no-arg constructor, and onViewCreated dismisses
     * those.
     */
    private Builder builder;

    /**
     * set the selector option listener
     *
     * @param listener
     */
    private void setItemSelectListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    /**
     * Public, so a caller can install another adapter. recyclerView is assigned in
     * createContentView, so this only works after that has run.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public interface ItemSelectListener {
        /**
         * when you select the item
         *
         * @param item
         */
        void onItemSelected(SelectorListItem item);
    }

    /**
     * 列表适配器
     */
    private final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        /**
         * Fixed for the adapter's lifetime; it is the builder's list itself.
         */
        private final List<? extends SelectorListItem> items;

        public ItemAdapter(List<? extends SelectorListItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Uses getBindingAdapterPosition rather than the position argument, which the lint
            // suppression permits. The selected row gets the builder's background resource, or the
            // default selected shape when that is 0. Every other row gets the modal input fill,
            // and this is reset on each bind because holders are reused.
            if (holder.getBindingAdapterPosition() == selectedPosition) {
                if (Builder.getItemBackgroundRes(builder) != 0) {
                    holder.itemView.setBackgroundResource(Builder.getItemBackgroundRes(builder));
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.shape_button_item_selected);
                }
            } else {
                holder.itemView.setBackgroundResource(ArmsUtils.s(getContext(), R.attr.fillModalInputBoxBg));
            }
            //绑定数据
            holder.bind(items.get(holder.getBindingAdapterPosition()));
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, so the row's layout params are
            // resolved.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_selector_list, parent, false);

            ItemViewHolder holder = new ItemViewHolder(view);
            //点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭当前dialog
                    dismiss();
                    //选中当前item回调
                    if (itemSelectListener != null) {
                        // The position is read at click time, so a reused holder reports the item
                        // it currently shows. The dialog is dismissed before the listener runs.
                        itemSelectListener.onItemSelected(items.get(holder.getBindingAdapterPosition()));
                    }
                }
            });
            return holder;
        }
    }

    /**
     * Item ViewHolder
     */
    private static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView subtitleView;
        private TextView descriptionView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            subtitleView = itemView.findViewById(R.id.tvSubTitle);
            descriptionView = itemView.findViewById(R.id.tvDesc);
        }

        /**
         * Each text view is shown with its value when DisplayTextHelper.d returns false for it,
         * and set to GONE otherwise. Setting both states is needed for reused holders. For
         * example, an item with only a title collapses to one line.
         */
        public void bind(SelectorListItem selectorItem) {
            String title = selectorItem.getTitle();
            if (!DisplayTextHelper.d(title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }
            String subtitle = selectorItem.a();
            if (!DisplayTextHelper.d(subtitle)) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subtitle);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
            String description = selectorItem.getDescription();
            if (!DisplayTextHelper.d(description)) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(description);
            } else {
                descriptionView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * construct method
     *
     * @param builder
     */
    private SelectorBottomListDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * construct method
     */
    public SelectorBottomListDialog() {

    }


    /**
     * create dialog view
     *
     * @return
     */
    @Override
    public View createContentView() {
        // recyclerView and tipsView must be assigned here, because setAdapter and onViewCreated
        // use them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_selector_list, null);
        recyclerView = view.findViewById(R.id.recycler);
        tipsView = view.findViewById(R.id.tvTips);

        //add item decoration
        int bgModalColor = ArmsUtils.q(getContext(), R.attr.bgModal);
        // The gap between rows is the dp_12 dimension truncated to whole pixels by the cast,
        // painted in the bgModal theme color.
        ColoredGapItemDecoration spaceItemDecoration = new ColoredGapItemDecoration(getActivity(), 0, (int) getResources().getDimension(R.dimen.dp_12), bgModalColor);
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    /**
     * Settings holder, passed to the dialog by reference in build. itemBackgroundRes starts at 0,
     * which the adapter treats as use the default shape. cancelable starts null, which leaves the
     * dialog's cancelable state as it is.
     */
    public static final class Builder {
        private CharSequence title;
        private CharSequence tips;
        /**
         * Boxed so that null keeps the dialog's default of -1.
         */
        private Integer selectedPosition;
        private int itemBackgroundRes;

        private ItemSelectListener itemSelectListener;
        private List<? extends SelectorListItem> items;
        private Boolean cancelable;


        public Builder() {
        }


        public Builder setTitle(CharSequence val) {
            title = val;
            return this;
        }

        public Builder setItems(List<? extends SelectorListItem> val) {
            items = val;
            return this;
        }

        public Builder setItemSelectListener(ItemSelectListener val) {
            itemSelectListener = val;
            return this;
        }

        public Builder setSelectedPosition(int position) {
            selectedPosition = position;
            return this;
        }

        public Builder setTips(CharSequence val) {
            tips = val;
            return this;
        }

        public SelectorBottomListDialog build() {
            return new SelectorBottomListDialog(this);
        }

        public static CharSequence getTitle(Builder builder) {
            return builder.title;
        }

        /**
         * Returned as a raw List and passed unchecked to ItemAdapter.
         */
        public static List getItems(Builder builder) {
            return builder.items;
        }

        public static CharSequence getTips(Builder builder) {
            return builder.tips;
        }

        public static int getItemBackgroundRes(Builder builder) {
            return builder.itemBackgroundRes;
        }


        public static ItemSelectListener getItemSelectListener(Builder builder) {
            return builder.itemSelectListener;
        }

        public static Integer getSelectedPosition(Builder builder) {
            return builder.selectedPosition;
        }

        public static Boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (builder == null) {
            // dismissAllowingStateLoss lets the close go through even after state has been saved.
            // Nothing else runs without a builder.
            dismissAllowingStateLoss();
            return;
        }

        //title
        if (Builder.getTitle(builder) != null) {
            showTitle(Builder.getTitle(builder));
        }

        //tips
        if (Builder.getTips(builder) != null) {
            // The tips view is made visible only when tips are set; otherwise it keeps the
            // layout's visibility.
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(Builder.getTips(builder));
        }

        //selectedPosition
        if (Builder.getSelectedPosition(builder) != null) {
            // This must be set before rows bind, which happens only after setAdapter below.
            selectedPosition = Builder.getSelectedPosition(builder);
        }

        //cancelable
        if (Builder.isCancelable(builder) != null) {
            setCancelable(Builder.isCancelable(builder));
        }

        //itemSelectListener
        if (Builder.getItemSelectListener(builder) != null) {
            setItemSelectListener(Builder.getItemSelectListener(builder));
        }

        //items
        if (Builder.getItems(builder) != null) {
            // Without items no adapter is installed and the list stays empty.
            setAdapter(new ItemAdapter(Builder.getItems(builder)));
        }

    }
}
