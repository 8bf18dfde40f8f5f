/*
 * A bottom sheet listing entrust types. Tapping an available type notifies the select listener
 * and, when a cancel callback is set, reports an outcome tag through it. The tag is kept in the
 * inherited text field: positions 0–3 map to fixed strings, the cancel button sets "Cancel", and
 * onCancel sets "Outside". getDialogTag returns this tag. The adapter is built from entrustTypes
 * in createContentView, and later setEntrustTypes calls replace its data.
 */
package com.evnoto.client.mvp.ui.widget.bottomsheet;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ql.f;

import java.util.List;

public class CancelEntrustSelectBottomPopup extends BaseBottomDialog {

    private TypeSelectListener selectListener;

    private EntrustTypeAdapter adapter;

    /**
     * Should be set before createContentView runs, because the adapter is built from it and
     * onItemSelected indexes into it by position.
     */
    private List<EntrustType> entrustTypes;

    /**
     * available above 0 makes the row selectable and drawn in the primary text color. Zero or less
     * is ignored on tap and drawn in the tertiary color.
     */
    public static class EntrustType {
        public int id;
        public String label;
        public int available;

        public EntrustType(int id, String label, int available) {
            this.id = id;
            this.label = label;
            this.available = available;
        }

        public int getId() {
            return id;
        }
    }

    public interface TypeSelectListener{
        void onTypeSelected(EntrustType entrustType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public View createContentView() {
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.Hf());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_entrust_select_dialog, null);

        final TextView cancelTv = view.findViewById(R.id.tv_cancel);
        cancelTv.setText(com.microsoft.clarity.t8.LocalizedTexts.D4());
        cancelTv.setOnClickListener(this::onCancelClick);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);


        adapter = new EntrustTypeAdapter(entrustTypes);
        adapter.setOnItemClickListener(this::onItemSelected);
        recyclerView.setAdapter(adapter);
        ArmsUtils.b(recyclerView, new LinearLayoutManager(getContext()));

        f.o("FUTURE_REVOKE_ONE_CLICK").e("一键撤单类型选择弹窗，弹出");

        return view;
    }


    /**
     * The select listener runs first. The tag is set and the callback invoked only when a callback
     * exists. The dialog is not dismissed here.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        f.o("FUTURE_REVOKE_ONE_CLICK").a("一键撤单类型选择弹窗，点击选中(%s)", position);
        if (entrustTypes.get(position).available <= 0) {
            return;
        }
        if (selectListener != null) {
            selectListener.onTypeSelected(entrustTypes.get(position));
        }
        if (cancelCallback != null) {
            updateSelectedType(position);
            cancelCallback.onCancel(getDialogTag(), getElapsedSeconds());
        }
    }

    /**
     * Tags follow list order, not EntrustType ids. Positions 4 and above leave the previous tag
     * unchanged.
     */
    private void updateSelectedType(int position) {
        switch (position) {
            case 0:
                this.text = "Limit";
                break;
            case 1:
                this.text = "Stop_Limit";
                break;
            case 2:
                this.text = "Trigger_limit";
                break;
            case 3:
                this.text = "Trailing_stop";
                break;
        }
    }

    /**
     * The tag is set before the callback so that getDialogTag reads "Cancel" inside it. The dialog
     * is dismissed whether or not a callback is set.
     */
    private void onCancelClick(View view) {
        this.text = "Cancel";
        if (cancelCallback != null) {
            cancelCallback.onCancel(getDialogTag(), getElapsedSeconds());
        }
        this.dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // The tag is set before delegating, so it is already "Outside" for whatever super.onCancel
        // does.
        this.text = "Outside";
        super.onCancel(dialog);
    }

    @Override
    public String getDialogTag() {
        return text;
    }

    /**
     * Before the view exists, only the field changes; afterwards the adapter is refilled too.
     */
    public void setEntrustTypes(List<EntrustType> entrustTypes) {
        this.entrustTypes = entrustTypes;
        if (adapter != null) {
            adapter.replaceData(entrustTypes);
        }
    }

    public void setSelectListener(TypeSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCancelCallback(BaseBottomDialog.CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    private static class EntrustTypeAdapter extends BaseQuickAdapter<EntrustType, BaseViewHolder> {

        /**
         * Kept only for the divider decision in isLastItem.
         */
        private final List<EntrustType> types;

        public EntrustTypeAdapter(@Nullable List<EntrustType> data) {
            super(R.layout.item_list_entrust_type_select, data);
            this.types = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, EntrustType item) {
            helper.setText(R.id.entrust_type, item.label);
            if (item.available > 0) {
                helper.setTextColor(R.id.entrust_type, ArmsUtils.q(mContext, R.attr.textPrimaryColor));
            } else {
                helper.setTextColor(R.id.entrust_type, ArmsUtils.q(mContext, R.attr.textTertiaryColor));
            }
            // The divider is hidden under the last row: with four types, only the first three show
            // one. The match uses ==, so only the exact last instance counts.
            helper.setVisible(R.id.divider, !isLastItem(item));
        }

        private boolean isLastItem(EntrustType item) {
            // When ListEmptyChecks.a(types) holds, no row is treated as last.
            if (ListEmptyChecks.a(types)) {
                return false;
            }
            return (types.get(types.size() - 1) == item);

        }
    }

}
