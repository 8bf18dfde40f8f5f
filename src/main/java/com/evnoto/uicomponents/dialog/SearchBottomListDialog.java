/*
 * Shows a bottom sheet list of r items with a search box that narrows the list as the user types,
 * and reports the tapped item to a listener. A Builder collects the settings, and onViewCreated
 * copies them into the dialog's fields and views. An optional header row is placed at index 0 of
 * the unfiltered list, and tapping it reports null while it is shown. Each text change calls
 * filterItems, which swaps the adapter's list and switches between the list and the empty view
 * through updateEmptyState.
 */
package com.evnoto.uicomponents.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.edit.SearchEditText;
import com.microsoft.clarity.bn.DisplayTextHelper;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ul.r;
import com.microsoft.clarity.ul.TextDisplayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索列表选择弹窗
 */
public class SearchBottomListDialog extends BaseBottomDialog {
    private ItemSelectListener itemSelectListener;
    private ItemAdapter itemAdapter;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyTipsView;
    private SearchEditText searchEditText;


    /**
     * Display text of the preselected item. Every row whose display field equals it is drawn in
     * the primary color, including the header row if its text matches.
     */
    private String selectedField = "";
    /**
     * List shown while the search box is empty: the builder's items plus, at index 0, the header
     * row when it is enabled. The dialog owns this list, and onViewCreated clears and refills it.
     */
    private List<r> items = new ArrayList<>();
    /**
     * True when onViewCreated added the header row to items. Nothing changes it after that.
     */
    private boolean hasClearOption = false;
    /**
     * True while the header row sits at position 0 of the list the adapter currently shows. A
     * non-empty search key sets it false, and an empty key restores it from hasClearOption. The
     * click handler reads it to decide whether position 0 means the header.
     */
    private boolean clearOptionShown = false;

    /**
     * Source of every setting. It is null for instances made with the public no-arg constructor,
     * and onViewCreated dismisses those.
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

    @Override
    public int getDialogHeight() {
        // The height is the first ArmsUtils value for the host activity minus the second.
        return ArmsUtils.g(getActivity()) - ArmsUtils.p(getActivity());
    }

    public interface ItemSelectListener {
        /**
         * when you select the item
         *
         * @param item
         */
        void onItemSelected(r item);
    }


    /**
     * 列表适配器
     */
    private final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        /**
         * Replaced by setItems. It is either the dialog's items list itself or a filtered copy.
         */
        private List<? extends r> items;

        public ItemAdapter(List<? extends r> items) {
            this.items = items;
        }

        public void setItems(List<? extends r> items) {
            this.items = items;
            // A full refresh is used because the new list can differ from the old one in size and
            // order.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
            // getDisplayField must return non-null here, since equals is called on its result.
            String text = items.get(position).getDisplayField();
           // The color is set on both branches because holders are reused. Setting it only for the
           // match would leave stale highlights on recycled rows.
           if (text.equals(selectedField)){
               holder.getContentText().setTextColor(ArmsUtils.q(getContext(), R.attr.primary));
           }else {
               holder.getContentText().setTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
           }
            holder.getContentText().setText(text);
            //点击事件
            holder.itemView.setOnClickListener(v -> {
                //关闭当前dialog
                dismiss();
                //选中当前item回调
                if (itemSelectListener != null) {
                    // position is the value captured at bind time, and the dialog is already
                    // dismissed when this runs. With the header shown, row 0 reports null. For
                    // example, in [header, A, B], tapping row 0 gives null and tapping row 2 gives
                    // B.
                    if (clearOptionShown && position == 0) {
                        itemSelectListener.onItemSelected(null);
                    } else {
                        itemSelectListener.onItemSelected(items.get(position));
                    }
                }
            });
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item root's layout params are not resolved against
            // the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_search_list, null, false);
            return new ItemViewHolder(view);
        }
    }

    /**
     * Item ViewHolder
     */
    private final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView contentText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tvContent);
            // This reads builder, so holders can only be created after onViewCreated has confirmed
            // that builder is non-null. With RTL on, the text follows the locale's direction.
            if(Builder.isRtl(builder)){
                contentText.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            }
        }

        private TextView getContentText() {
            return contentText;
        }
    }


    /**
     * construct method
     *
     * @param builder
     */
    private SearchBottomListDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * construct method
     */
    public SearchBottomListDialog() {

    }


    /**
     * create dialog view
     *
     * @return
     */
    @Override
    public View createContentView() {
        // onViewCreated, filterItems and updateEmptyState rely on these view fields having been
        // set here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_search_list, null);
        searchEditText = view.findViewById(R.id.et_search_key);
        recyclerView = view.findViewById(R.id.recycler);
        emptyLayout = view.findViewById(R.id.layout_empty);
        emptyImage = view.findViewById(R.id.iv_empty);
        emptyTipsView = view.findViewById(R.id.tv_empty_tips);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    /**
     * update empty view or items view
     *
     * @param items
     */
    private void updateEmptyState(List<r> items) {
        // A null or empty list shows the empty layout, image and tip and hides the list; any other
        // list does the reverse. When the header row is present, the unfiltered list is never
        // empty, so the empty view appears only for a search with no match.
        if (null == items || items.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyTipsView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            emptyImage.setVisibility(View.GONE);
            emptyTipsView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the settings. Every setter returns the builder for chaining, and build passes the
     * builder itself by reference, so later changes to it still reach the dialog until
     * onViewCreated reads them. Fields left null fall back to the dialog's defaults.
     */
    public static final class Builder {
        private boolean rtl = false;
        private CharSequence title;
        private CharSequence headerText;
        private CharSequence emptyTips;
        private CharSequence hint;
        /**
         * Index into the builder's items, not counting the header. onViewCreated shifts it by one
         * when the header is present.
         */
        private Integer selectedIndex;
        private ItemSelectListener itemSelectListener;
        private List<? extends r> items;
        /**
         * Boxed so that null means unset. The header row is added only when this is true and
         * headerText is non-empty.
         */
        private Boolean headerEnabled;


        public Builder() {
        }


        public Builder setTitle(CharSequence val) {
            title = val;
            return this;
        }

        public Builder setEmptyTips(CharSequence val) {
            emptyTips = val;
            return this;
        }

        public Builder setItems(List<? extends r> val) {
            items = val;
            return this;
        }

        public Builder setItemSelectListener(ItemSelectListener val) {
            itemSelectListener = val;
            return this;
        }

        public Builder setSelectedIndex(int val) {
            selectedIndex = val;
            return this;
        }
        public Builder setHint(CharSequence val) {
            hint = val;
            return this;
        }

        public Builder setRtl(boolean rtl){
            this.rtl = rtl;
            return this;
        }
        public Builder setHeaderEnabled(Boolean enabled){
            this.headerEnabled = enabled;
            return this;
        }

        public Builder setHeaderText(CharSequence headerText) {
            this.headerText = headerText;
            return this;
        }

        public SearchBottomListDialog build() {
            return new SearchBottomListDialog(this);
        }

        public static CharSequence getTitle(Builder builder) {
            return builder.title;
        }

        public static CharSequence getEmptyTips(Builder builder) {
            return builder.emptyTips;
        }

        /**
         * Returned as a raw List, so callers cast it themselves, as filterItems does to List<r>.
         */
        public static List getItems(Builder builder) {
            return builder.items;
        }

        public static CharSequence getHeaderText(Builder builder) {
            return builder.headerText;
        }

        public static CharSequence getHint(Builder builder) {
            return builder.hint;
        }

        public static ItemSelectListener getItemSelectListener(Builder builder) {
            return builder.itemSelectListener;
        }

        public static Integer getSelectedIndex(Builder builder) {
            return builder.selectedIndex;
        }

        public static boolean isRtl(Builder builder) {
            return builder.rtl;
        }

        public static Boolean getHeaderEnabled(Builder builder) {
            return builder.headerEnabled;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a builder there is nothing to show, for example after the no-arg constructor, so
        // the dialog closes at once.
        if (builder == null) {
            dismiss();
            return;
        }
        //title
        if (Builder.getTitle(builder) != null) {
            showTitle(Builder.getTitle(builder));
        }
        //itemSelectListener
        if (Builder.getItemSelectListener(builder) != null) {
            setItemSelectListener(Builder.getItemSelectListener(builder));
        }

        //items
        {
            // items is cleared and refilled so it holds exactly the builder's items, with the
            // header prepended when enabled. If the builder has no items, items stays empty and no
            // header is added.
            if (Builder.getItems(builder) != null) {
                //添加选项
                items.clear();
                hasClearOption = false;
                items.addAll(Builder.getItems(builder));
                // headerEnabled is null-checked before it is unboxed. For example, headerEnabled
                // true with headerText set turns [A, B] into [header, A, B].
                if(Builder.getHeaderEnabled(builder)!=null&&Builder.getHeaderEnabled(builder)&&!StringUtils.isEmpty(Builder.getHeaderText(builder))){
                    TextDisplayItem clearOptionItem = new TextDisplayItem(Builder.getHeaderText(builder).toString());
                    items.add(0, clearOptionItem);
                    hasClearOption = true;
                }
            }
            //如果默认没有搜索值，就展示这些
            clearOptionShown = hasClearOption;
        }
        //hint
        if (Builder.getHint(builder) != null){
            searchEditText.setHintText(Builder.getHint(builder));
        }

        //empty tips
        if (Builder.getEmptyTips(builder) != null) {
            emptyTipsView.setText(Builder.getEmptyTips(builder));
        }

        //selected index
        if (Builder.getSelectedIndex(builder) != null) {
            // The index is shifted by one for the header, then negative values are clamped to 0.
            // With a header, -1 becomes 0 and selects the header text, and 1 becomes 2 and selects
            // B in [header, A, B]. An index past the end throws from items.get.
            int index = Builder.getSelectedIndex(builder);
            if (hasClearOption) {
                index++;
            }
            index = Math.max(0, index);
            selectedField = items.get(index).getDisplayField();
        }
        //set adapter
        itemAdapter = new ItemAdapter(items);
        // The adapter holds the same items list object, so filterItems can hand that list back
        // unchanged for an empty key.
        recyclerView.setAdapter(itemAdapter);

        //set title gravity
        setCancelable(true);
        setTitleGravity(Gravity.CENTER);
        //set search listener
        searchEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change filters again from the full lists; nothing is cached between
                // calls.
                filterItems(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Sets the initial list-or-empty view before any typing.
        updateEmptyState(items);
    }

    /**
     * filter the items and update list view
     * @param key
     */
    private void filterItems(String key) {
        // An empty key restores the full list, header included. Any other key keeps, in their
        // original order, the builder's items whose display field passes DisplayTextHelper.a with
        // the key. The header is never among them, so clearOptionShown goes false and row 0
        // becomes an ordinary item. If the builder has no items, the result stays empty and
        // clearOptionShown keeps its value.
        List<r> result = new ArrayList<>();
        if (StringUtils.isEmpty(key)) {
            result = items;
            clearOptionShown = hasClearOption;
        } else {
            if (Builder.getItems(builder) != null) {
                for (r item : (List<r>) Builder.getItems(builder)) {
                    if (DisplayTextHelper.a(item.getDisplayField(),key)) {
                        result.add(item);
                    }
                }
                clearOptionShown = false;
            }
        }
        // The adapter and the empty view are updated together so the empty state matches what the
        // list shows.
        itemAdapter.setItems(result);
        updateEmptyState(result);
    }
}
