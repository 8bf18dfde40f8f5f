/*
 * Lets the user pick another verification method from a bottom sheet and hands the choice back
 * through the Fragment Result API. newInstance stores the account list as a Serializable argument.
 * onViewCreated reads the list back and, unless ListEmptyChecks.a reports true for it, builds a
 * RecyclerView with one row per entry, each showing an icon and text chosen by item type. Tapping
 * a row posts that entry's item type to the parent fragment manager and closes the sheet.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.account.UserAccountEntity;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.util.List;

public class SwitchVerifyTypeBottomDialog extends BaseBottomDialog {

    public List<UserAccountEntity> accountList;
    public RecyclerView recyclerView;
    public View contentView;
    public VerifyTypeAdapter adapter;

    public static SwitchVerifyTypeBottomDialog newInstance(List<UserAccountEntity> accountList) {
        SwitchVerifyTypeBottomDialog dialog = new SwitchVerifyTypeBottomDialog();
        Bundle bundle = new Bundle();
        // The cast needs a list implementation that is Serializable, such as ArrayList; any other
        // list throws ClassCastException here.
        bundle.putSerializable("key_user_account", (Serializable) accountList);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createContentView() {
        // setupRecyclerView relies on recyclerView being bound here.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_switch_verify_bottom, null);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.ct());
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Either early return leaves the list without an adapter, so the sheet shows only its
        // title.
        if (bundle == null) {
            return;
        }
        accountList = (List<UserAccountEntity>) bundle.getSerializable("key_user_account");
        if (ListEmptyChecks.a(accountList)) {
            return;
        }
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        // The adapter is built on accountList itself, so click positions index the same list in
        // onItemClick.
        adapter = new VerifyTypeAdapter(accountList);
        adapter.setOnItemClickListener(this::onItemClick);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Runs once per view from onViewCreated. Each call adds another decoration, built with the
        // dp_24 dimension in pixels and a transparent color.
        recyclerView.addItemDecoration(new com.microsoft.clarity.mm.ColoredGapItemDecoration(getActivity(), RecyclerView.VERTICAL,
                getResources().getDimensionPixelOffset(R.dimen.dp_24),
                ContextCompat.getColor(requireActivity(), R.color.transparent)));
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        Bundle bundle = new Bundle();
        // The request key and the bundle key are both the class-name string. A listener registered
        // on the parent fragment manager under that key reads getInt with the same key, so a tap
        // on a type-2 row delivers 2.
        bundle.putInt("SwitchVerifyTypeBottomDialog", accountList.get(i).getItemType());
        getParentFragmentManager().setFragmentResult("SwitchVerifyTypeBottomDialog", bundle);
        // dismissAllowingStateLoss lets the sheet close even after the host's state has been
        // saved.
        dismissAllowingStateLoss();
    }

    /**
     * Registers types 0, 1 and 2, all on the same row layout, so rows differ only in icon and
     * text.
     */
    public static class VerifyTypeAdapter extends BaseMultiItemQuickAdapter<UserAccountEntity, BaseViewHolder> {

        public VerifyTypeAdapter(@Nullable List<UserAccountEntity> data) {
            super(data);
            addItemType(0, R.layout.item_bottom_switch_verify);
            addItemType(1, R.layout.item_bottom_switch_verify);
            addItemType(2, R.layout.item_bottom_switch_verify);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, UserAccountEntity item) {
            // Any other item type reaches no case, and convert leaves its row unbound.
            switch (item.getItemType()) {
                case 0:
                case 1:
                case 2:
                    bindVerifyType(helper, item);
                    break;
            }
        }

        // 1 = mobile, 2 = Google authenticator, anything else = e-mail
        public void bindVerifyType(BaseViewHolder helper, UserAccountEntity item) {
            ImageView verifyTypeImg = helper.getView(R.id.img_verify_type);
            int itemType = item.getItemType();
            int verifyResId;
            String typeText;
            if (itemType == 1) {
                // Each branch passes a theme attribute and the row's context to ArmsUtils.s, and
                // the result becomes the image resource.
                verifyResId = ArmsUtils.s(helper.itemView.getContext(), R.attr.securityIconMobile);
                typeText = com.microsoft.clarity.t8.LocalizedTexts.Mr();
            } else if (itemType == 2) {
                verifyResId = ArmsUtils.s(helper.itemView.getContext(), R.attr.securityIconGoogle);
                typeText = com.microsoft.clarity.t8.LocalizedTexts.Ek();
            } else {
                verifyResId = ArmsUtils.s(helper.itemView.getContext(), R.attr.securityIconEmail);
                typeText = com.microsoft.clarity.t8.LocalizedTexts.Jj();
            }
            verifyTypeImg.setImageResource(verifyResId);
            helper.setText(R.id.tv_verify_type, typeText);
        }
    }
}
