/*
 * Bottom dialog that lists collection groups as checkable rows so one or more target groups can be
 * chosen. An add row asks the listener to open a group-creation dialog on the child fragment
 * manager. The list arrives through newInstance arguments; selectedEntities tracks what is ticked
 * and keeps the confirm button enabled only while it is non-empty. When the child posts a result
 * under NewGroupBottomDialog, the new group is inserted as a ticked row and announced on EventBus
 * or as a fragment result. Confirm hands selectedEntities to OnGroupMoveListener.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseApplication;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.market.EditGroupsItemEntity;
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MoveGroupBottomDialog extends BaseBottomDialog {

    public FontButton confirmButton;
    public List<EditGroupsItemEntity> groupList;
    public ListAdapter adapter;
    /**
     * Filled only by check changes and newly created groups, not from the selected flags of the
     * incoming list; the listener receives this same list object.
     */
    public final List<EditGroupsItemEntity> selectedEntities = new ArrayList<>();
    public OnGroupMoveListener groupMoveListener;

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_move_to_group, null, false);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the child manager, so a result from a dialog shown there through
        // onAddGroupRequested reaches onGroupCreated once this fragment is started.
        getChildFragmentManager().setFragmentResultListener("NewGroupBottomDialog", this, (requestKey, bundle) -> onGroupCreated(requestKey, bundle));
    }

    public static MoveGroupBottomDialog newInstance(List<EditGroupsItemEntity> data) {
        MoveGroupBottomDialog fragment = new MoveGroupBottomDialog();
        Bundle bundle = new Bundle();
        // The list must be a Serializable implementation such as ArrayList, or this cast throws
        // ClassCastException.
        bundle.putSerializable("key_bundle_bean", (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back press and outside touch do not close this dialog.
        setCancelable(false);
        showTitle(LocalizedTexts.W3());
        confirmButton = view.findViewById(R.id.confirm_btn);
        confirmButton.setText(LocalizedTexts.g8());
        confirmButton.setOnClickListener(this::onBackClicked);
        // Starts disabled; onItemSelectionChanged and onGroupCreated enable it once something is
        // selected.
        confirmButton.setEnabled(false);
        // A missing list becomes an empty one, so the adapter and buildDisplayList get a non-null
        // list.
        groupList = (List<EditGroupsItemEntity>) getArguments().getSerializable("key_bundle_bean");
        if (groupList == null) {
            groupList = new ArrayList<>();
        }
        adapter = new ListAdapter(groupList);
        adapter.setOnItemCheckedListener((itemEntity, isChecked) -> onItemSelectionChanged(itemEntity, isChecked));
        adapter.setOnItemClickListener((adapter1, view1, position) -> onItemClick(adapter1, view1, position));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 构建展示列表：在组名为空的“全部”项之前插入新分组；若已存在类型为 3 的项则原样返回
     */
    public final List<EditGroupsItemEntity> buildDisplayList(@NonNull EditGroupsItemEntity defaultGroup) {
        // For types [0 A, 1 with an empty name, 2 add row] the result is [A, defaultGroup, the
        // type-1 item, add row]. A named type-1 item is kept with no insert, and items of any
        // other type are dropped. A type-3 item discards everything built so far.
        List<EditGroupsItemEntity> displayList = new ArrayList<>();
        for (EditGroupsItemEntity entity : groupList) {
            if (3 == entity.getViewType()) {
                return groupList;
            } else if (0 == entity.getViewType()) {
                displayList.add(entity);
            } else if (1 == entity.getViewType()) {
                if (TextUtils.isEmpty(entity.getGroupName())) {
                    //插入一条
                    displayList.add(defaultGroup);
                }
                displayList.add(entity);
            } else if (2 == entity.getViewType()) {
                displayList.add(entity);
            }
        }
        return displayList;
    }

    /**
     * hide and show act only on the Dialog window while the fragment stays added; both do nothing
     * before the dialog exists.
     */
    public void hideDialog() {
        if (getDialog() == null) return;
        getDialog().hide();
    }

    public void showDialog() {
        if (getDialog() == null) return;
        getDialog().show();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EditGroupsItemEntity item = (EditGroupsItemEntity) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only the add row (type 2) reacts here; checkable rows handle their own taps in
        // ListAdapter.
        if (2 == item.getViewType()) {
            if (groupMoveListener != null) {
                groupMoveListener.onAddGroupRequested(getChildFragmentManager());
            }
        }
    }

    private void onGroupCreated(String requestKey, Bundle bundle) {
        String groupName = bundle.getString("key_bundle_group");
        if (groupList == null) return;
        // commitAllowingStateLoss lets this run after the host state is saved, where commit would
        // throw.
        getParentFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        EditGroupsItemEntity groupItem = new EditGroupsItemEntity();
        groupItem.setGroupName(groupName);
        groupItem.setSelected(true);
        // The new group is built as a ticked selectable row (type 0) with a count of zero, so it
        // joins selectedEntities below.
        groupItem.setViewType(0);
        groupItem.setCount("0");
        groupList = buildDisplayList(groupItem);
        // Without an adapter, groupList is already replaced, but adding the selection and sending
        // the notification are skipped.
        if (adapter == null) return;
        adapter.setNewData(groupList);
        selectedEntities.add(groupItem);
        confirmButton.setEnabled(true);
        // Exactly one notification is sent: an EventBus post tagged refresh_added_edit_group_tab
        // when isOpenedFromSearch holds, otherwise a fragment result.
        if (isOpenedFromSearch()) {
            EventBus.getDefault().post(groupName, "refresh_added_edit_group_tab");
        } else {
            sendResultToParent(groupName);
        }
    }




    private void onBackClicked(View view) {
        if (groupMoveListener != null) {
            // Runs from the confirm button; the listener gets the live selectedEntities list, not
            // a copy.
            groupMoveListener.onGroupsConfirmed(selectedEntities);
        }
    }

    private void onItemSelectionChanged(EditGroupsItemEntity entity, boolean isChecked) {
        // Unchecking removes the first entry equal by equals; the button then follows whether any
        // entry remains.
        if (isChecked) {
            selectedEntities.add(entity);
        } else {
            selectedEntities.remove(entity);
        }
        confirmButton.setEnabled(selectedEntities.size() > 0);
    }

    public final boolean isOpenedFromSearch() {
        Context currentActivity = UserUtils.getAppContext();
        if (currentActivity == null) {
            return false;
        }
        // True only when the app context is a com.jess.arms.base.App and BaseApplication.d().b
        // returns non-null for SymbolSearchActivity.
        return currentActivity instanceof com.jess.arms.base.App && BaseApplication.d().b(SymbolSearchActivity.class) != null;
    }

    public final void sendResultToParent(String newGroup) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return;
        }
        // Posted on the parent fragment's own parent manager under key MoveGroupBottomDialog, with
        // the name under key_bundle_group; without a parent fragment nothing is sent.
        FragmentManager fragmentManager = parentFragment.getParentFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("key_bundle_group", newGroup);
        fragmentManager.setFragmentResult("MoveGroupBottomDialog", bundle);
    }

    public void setOnGroupMoveListener(OnGroupMoveListener listener) {
        this.groupMoveListener = listener;
    }

    public interface OnGroupMoveListener {
        void onGroupsConfirmed(List<EditGroupsItemEntity> data);
        void onAddGroupRequested(FragmentManager fragmentManager);
    }

    public static class ListAdapter extends BaseMultiItemQuickAdapter<EditGroupsItemEntity, BaseViewHolder> {

        public OnItemCheckedListener itemCheckedListener;

        /**
         * View types 0, 1 and 2 map to row layouts; no layout is registered for type 3, and
         * convert leaves such rows unbound.
         */
        public ListAdapter(List<EditGroupsItemEntity> data) {
            super(data);
            addItemType(0, R.layout.item_collected_move_to_group);
            addItemType(1, R.layout.item_collected_move_to_group_all);
            addItemType(2, R.layout.item_list_market_add_collect);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, EditGroupsItemEntity item) {
            switch (helper.getItemViewType()) {
                case 0:
                    bindSelectableItem(helper, item);
                    break;
                case 1:
                    bindGroupName(helper, item);
                    break;
                case 2:
                    bindAddOptionalItem(helper);
                    break;
                default:
                    break;
            }
        }

        public final void bindGroupName(BaseViewHolder helper, EditGroupsItemEntity item) {
            String groupName = item.getGroupName();
            helper.setText(R.id.tv_group_name, TextUtils.isEmpty(groupName) ? LocalizedTexts.j4() : groupName);
            helper.setText(R.id.tv_trade_pair_num, TextHelper.k(item.getCount(), LocalizedTexts.Ej()));
        }

        public final void bindSelectableItem(BaseViewHolder helper, EditGroupsItemEntity item) {
            bindGroupName(helper, item);
            CheckBoxView checkBox = helper.getView(R.id.check_box_selected);
            // The old listener is cleared before setChecked, so if setChecked reports changes,
            // binding a reused row cannot notify for the item it showed before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isSelected());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> onCheckChanged(item, checkBox, view, isChecked));
            helper.getView(R.id.root_view).setOnClickListener(itemView -> onRowClick(item, checkBox, itemView));
        }

        private void onCheckChanged(EditGroupsItemEntity item, CheckBoxView checkBox, View view, boolean isChecked) {
            item.setSelected(isChecked);
            // A non-null tag marks a change started by onRowClick, which notifies by itself, so
            // the listener hears one event per row tap.
            if (itemCheckedListener != null && checkBox.getTag() == null) {
                itemCheckedListener.onItemChecked(item, item.isSelected());
            }
        }

        private void onRowClick(EditGroupsItemEntity item, CheckBoxView checkBox, View view) {
            item.setSelected(!item.isSelected());
            // The tag is set only around setChecked, so onCheckChanged skips its notification if
            // setChecked calls it; clearing the tag right after lets direct box taps notify again.
            checkBox.setTag(Boolean.FALSE);
            checkBox.setChecked(item.isSelected());
            checkBox.setTag(null);
            if (itemCheckedListener != null) {
                itemCheckedListener.onItemChecked(item, item.isSelected());
            }
        }

        public final void bindAddOptionalItem(BaseViewHolder helper) {
            helper.setText(R.id.add_optional_txt, LocalizedTexts.J3());
        }

        public void setOnItemCheckedListener(OnItemCheckedListener listener) {
            this.itemCheckedListener = listener;
        }

        public interface OnItemCheckedListener {
            void onItemChecked(EditGroupsItemEntity itemEntity, boolean isChecked);
        }
    }
}
