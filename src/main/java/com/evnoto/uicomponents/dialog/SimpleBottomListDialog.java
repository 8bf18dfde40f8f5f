/*
 * Shows a bottom sheet list of single-line r items with one row marked selected. It reports the
 * tapped item to a listener and then closes, and a separate listener runs on each dismissal. A
 * Builder holds the settings. onViewCreated copies them into the base BottomListDialog's title,
 * cancel text, cancelable and close settings and into this class's fields, then installs an
 * ItemAdapter over the builder's list. Each row shows the item's format text when present and its
 * display field otherwise.
 */
package com.evnoto.uicomponents.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.uicomponents.R;
import com.microsoft.clarity.ul.r;

import java.util.List;

/**
 * 单一字段显示的列表弹窗
 */
@Deprecated
public class SimpleBottomListDialog extends BottomListDialog {
    /**
     * Title style assumed by default. onViewCreated restyles the title only when the builder's
     * value differs from this one.
     */
    public static final int defaultTextAppearance = R.style.FontText_Medium_Subtitle2;
    /**
     * -1 marks no row as selected.
     */
    private int selectedPosition = -1;
    private ItemSelectListener itemSelectListener;
    private DismissListener dismissListener;

    private SimpleBottomListDialog.Builder builder;
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // The listener runs after the base class has handled the dismissal, whether it came from
        // an item tap or from elsewhere.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    public void setItemSelectListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }
    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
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
        private List<? extends r> items;

        public ItemAdapter(List<? extends r> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

            // The selected state drives the color state list set in onCreateViewHolder, so the
            // chosen row changes color. It is reset on every bind because holders are reused.
            holder.getContentText().setSelected(position == selectedPosition);
            // Format text wins when it is non-empty; null or empty falls back to the display
            // field.
            if (TextUtils.isEmpty(items.get(position).getFormatText())) {
                holder.getContentText().setText(items.get(position).getDisplayField());
            } else {
                holder.getContentText().setText(items.get(position).getFormatText());
            }
            //点击事件
            holder.itemView.setOnClickListener(v -> {
                //选中当前item回调
                if (itemSelectListener != null && items.size() > position) {
                    // The listener runs before the dialog is dismissed. The size check skips it
                    // when position no longer falls inside items.
                    itemSelectListener.onItemSelected(items.get(position));
                }
                //关闭当前dialog
                dismiss();

            });
            // INVISIBLE keeps the divider's space, so all rows keep the same height. For example,
            // with 3 items only position 2 hides its divider.
            holder.getDividerView().setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_simple_list, null, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            // The text color list comes from the resource id returned by Builder.getGravity when
            // that is non-zero, and from the default selector otherwise. With the builder's
            // default of Gravity.NO_GRAVITY, which is 0, the default selector is used.
            itemViewHolder.getContentText().setTextColor(ContextCompat.getColorStateList(requireContext(), Builder.getGravity(builder) != 0 ? Builder.getGravity(builder) : R.color.selector_text_gary1_with_main));
            return itemViewHolder;
        }
    }

    /**
     * Item ViewHolder
     */
    private final static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;
        private View dividerView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tvContent);
            dividerView = itemView.findViewById(R.id.divider);
        }

        private TextView getContentText() {
            return contentText;
        }

        private View getDividerView() {
            return dividerView;
        }
    }

    /**
     * construct method
     *
     * @param builder
     */
    private SimpleBottomListDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * construct method
     */
    public SimpleBottomListDialog() {

    }


    /**
     * Settings holder, passed to the dialog by reference in build. Boxed fields left null are
     * skipped by onViewCreated, so the base dialog keeps its own defaults for them.
     */
    public static final class Builder {
        private int gravity = Gravity.NO_GRAVITY;
        private int textAppearance = defaultTextAppearance;
        private CharSequence title;
        /**
         * onViewCreated uses this as the cancel button text.
         */
        private CharSequence message;
        private Integer selectedPosition;

        private Boolean cancelable;
        private Boolean dividerVisible;
        private View.OnClickListener clickListener;
        private ItemSelectListener itemSelectListener;
        private DismissListener dismissListener;

        private List<? extends r> items;

        public Builder() {
        }


        public Builder setMessage(CharSequence val) {
            message = val;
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

        public Builder setSelectedPosition(int val) {
            selectedPosition = val;
            return this;
        }

        public SimpleBottomListDialog build() {
            return new SimpleBottomListDialog(this);
        }

        public static CharSequence getTitle(Builder builder) {
            return builder.title;
        }

        public static int getTextAppearance(Builder builder) {
            return builder.textAppearance;
        }

        public static CharSequence getMessage(Builder builder) {
            return builder.message;
        }

        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        /**
         * Returned as a raw List and passed unchecked to ItemAdapter.
         */
        public static List getItems(Builder builder) {
            return builder.items;
        }


        public static DismissListener getDismissListener(Builder builder) {
            return builder.dismissListener;
        }

        public static ItemSelectListener getItemSelectListener(Builder builder) {
            return builder.itemSelectListener;
        }

        public static View.OnClickListener getClickListener(Builder builder) {
            return builder.clickListener;
        }

        public static Integer getSelectedPosition(Builder builder) {

            return builder.selectedPosition;
        }

        public static Boolean isCancelable(Builder builder) {

            return builder.cancelable;
        }

        public static Boolean isDividerVisible(Builder builder) {

            return builder.dividerVisible;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a builder there is nothing to show, so the dialog closes even if state has
        // already been saved.
        if (builder == null) {
            dismissAllowingStateLoss();
            return;
        }
        //标题
        if (Builder.getTitle(builder) != null) {
            showTitle(Builder.getTitle(builder));
        }
        //默认字体样式
        if (defaultTextAppearance != Builder.getTextAppearance(builder)) {
            // The title view is restyled only when the builder's style differs from the default
            // one.
            getTitleView().setTextAppearance(Builder.getTextAppearance(builder));
        }
        //取消按钮
        if (Builder.getMessage(builder) != null) {
            setCancelText(Builder.getMessage(builder));
        }
        //选中位置
        if (Builder.getSelectedPosition(builder) != null) {
            selectedPosition = Builder.getSelectedPosition(builder);
        }

        //可取消
        if (Builder.isCancelable(builder) != null) {
            setCancelable(Builder.isCancelable(builder));
        }

        //取消线
        if (Builder.isDividerVisible(builder) != null) {
            // The divider-visible flag is applied through setCloseVisible.
            setCloseVisible(Builder.isDividerVisible(builder));
        }

        //itemSelectListener
        if (Builder.getItemSelectListener(builder) != null) {
            setItemSelectListener(Builder.getItemSelectListener(builder));
        }
        //cancelListener
        if (Builder.getClickListener(builder) != null) {
            setCancelListener(Builder.getClickListener(builder));
        }

        //dismissListener
        if (Builder.getDismissListener(builder) != null) {
            setDismissListener(Builder.getDismissListener(builder));
        }

        //items
        if (Builder.getItems(builder) != null) {
            // The adapter is installed last, so selectedPosition and the listener are already in
            // place when rows bind.
            setAdapter(new ItemAdapter(Builder.getItems(builder)));
        }


        setTitleGravity(Gravity.CENTER);

    }

}
