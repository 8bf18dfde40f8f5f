/*
 * Bottom dialog listing withdrawal addresses for the caller to pick from. Arguments carry the
 * list, the current address, memo, chain and id, a whitelist flag and currency info; onViewCreated
 * checks the entry matching all four values. When ListEmptyChecks.a reports no addresses, a list
 * holding one WithdrawAddressEntity(1) is shown instead. Tapping an entry of another type hands it
 * to callback and closes the dialog. The edit icon and add button go through onAddAddress, which,
 * like the settings button, opens address management and closes the dialog. WithdrawAddressAdapter
 * picks a layout per item type and renders labels, memo and enabled or checked state.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.mvp.model.entity.account.WithdrawAddressEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.microsoft.clarity.ba.SingleValueListener;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.AutoShrinkTextHelper;
import com.microsoft.clarity.ma.FloatingWindowBackgrounds;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawAddressSelectBottomDialog extends BaseBottomDialog implements View.OnClickListener {
    public View rootView;
    public RecyclerView recyclerView;
    public List<WithdrawAddressEntity> addresses;
    public Button addAddressButton;
    public TextView whiteListHint;
    public CurrencyInfoDetailEntity currencyInfo;

    /**
     * Set by the caller; while it is null, taps on entries are ignored.
     */
    public SingleValueListener<WithdrawAddressEntity> callback;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 0.8 ratio is applied in onCreate, before the content view is built.
        setMaxHeightRatio(requireActivity(), 0.8f);
    }

    @Override
    public View createContentView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_withdraw_address_select_bottom, null);
        //添加编辑按钮
        Context context = getContext();
        // With no context yet, the edit icon and its click handler are skipped; otherwise the
        // theme-resolved icon is tinted with the title color.
        if (context != null) {
            Drawable backIcon = ContextCompat.getDrawable(context, ArmsUtils.s(context, R.drawable.ic_vector_edit));
            if (backIcon != null) {
                backIcon.setTint(ArmsUtils.q(context, R.attr.textTitleColor));
                setBackImage(backIcon);
                setBackClickListener(this::onAddClick);
            }
        }
        Button withdrawBtn = rootView.findViewById(R.id.btn_withdraw_setting);
        withdrawBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.xz());
        // dismissAllowingStateLoss lets the dialog close even if the host has already saved its
        // state while navigating away.
        withdrawBtn.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                ABJumper.INSTANCE.openAddressListManage();
                dismissAllowingStateLoss();
            }
        });
        whiteListHint = rootView.findViewById(R.id.txt_white_list_enable_hint);
        whiteListHint.setBackground(FloatingWindowBackgrounds.a(getContext()));
        addAddressButton = rootView.findViewById(R.id.add_address_btn);
        addAddressButton.setOnClickListener(this);

        // Both buttons share the same minimum font size from dimens.
        AutoShrinkTextHelper.a(requireContext(), addAddressButton, getResources().getDimensionPixelSize(R.dimen.min_scale_font_size));
        AutoShrinkTextHelper.a(requireContext(), withdrawBtn, getResources().getDimensionPixelSize(R.dimen.min_scale_font_size));

        recyclerView = rootView.findViewById(R.id.recycler_view);

        showTitle(com.microsoft.clarity.t8.LocalizedTexts.M0());
        addAddressButton.setText(com.microsoft.clarity.t8.LocalizedTexts.uz());

        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the method stops before an adapter is set, so the list stays blank and
        // the hint text unset.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        addresses = (List<WithdrawAddressEntity>) arguments.getSerializable("KEY_BUNDLE_BEAN");
        String address = arguments.getString("KEY_BUNDLE_ADDRESS");
        String memo = arguments.getString("KEY_BUNDLE_MEMO");

        if (arguments.getBoolean("key_bundle_white_list_enabled")) {
            whiteListHint.setVisibility(View.VISIBLE);
        } else {
            whiteListHint.setVisibility(View.GONE);
        }

        whiteListHint.setText(com.microsoft.clarity.t8.LocalizedTexts.qz());

        //取出货币信息
        currencyInfo = (CurrencyInfoDetailEntity) getArguments().getSerializable("KEY_CURRENCY_INFO_DETAIL_ENTITY");

        if (ListEmptyChecks.a(addresses)) {
            addresses = new ArrayList<>();
            addresses.add(new WithdrawAddressEntity(1));
        } else {
            //匹配网络名字
            String chainName = arguments.getString("chain_name");
            String id = arguments.getString("key_bundle_address_id");

            // Each entity's checked flag is overwritten, so flags left from an earlier display are
            // cleared.
            for (WithdrawAddressEntity entity : addresses) {
                entity.setChecked(isSameAddress(entity, address, memo, chainName, id));
            }
        }

        BaseQuickAdapter adapter = new WithdrawAddressAdapter(addresses);
        // Forwards to onItemClick, which looks up the tapped entity by position.
        adapter.setOnItemClickListener((adapter1, view1, position) -> this.onItemClick(adapter1, view1, position));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The decoration takes dp_12 and a transparent color, so row gaps show the background.
        recyclerView.addItemDecoration(new com.microsoft.clarity.mm.ColoredGapItemDecoration(getActivity(), 1,
                getResources().getDimensionPixelSize(R.dimen.dp_12),
                ContextCompat.getColor(requireActivity(), R.color.transparent)));

    }

    /**
     * Always false when id is empty. Example: id "7" with equal address, memo and chain gives
     * true; a differing memo gives false. The entity's four getters must return non-null, since
     * equals is called on them.
     */
    public final boolean isSameAddress(WithdrawAddressEntity bean, String address, String memo, String chainName, String id) {
        boolean b = false;
        if (bean != null && !TextUtils.isEmpty(id)) {
            boolean addressEquals = bean.getAddress().equals(address);
            boolean memoEquals = bean.getMemo().equals(memo);
            boolean chainEquals = bean.getChain().equals(chainName);
            boolean idEquals = bean.getId().equals(id);
            b = addressEquals && memoEquals && chainEquals && idEquals;
        }
        return b;
    }

    /**
     * The fetched item may be the placeholder; onAddressSelected filters it out.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (addresses != null) {
            WithdrawAddressEntity bean = (WithdrawAddressEntity) adapter.getItem(position);
            onAddressSelected(bean);
        }
    }

    private void onAddClick(View view) {
        onAddAddress();
    }

    /**
     * Without currencyInfo the tap does nothing; otherwise it opens address management and closes
     * the dialog.
     */
    public final void onAddAddress() {
        if (currencyInfo == null) {
            return;
        }
        CurrencyItemEntity currencyItemEntity = new CurrencyItemEntity();
        currencyItemEntity.setCurrency(currencyInfo.getCurrency());
        currencyItemEntity.setIcon(currencyInfo.getIcon());
        currencyItemEntity.setCurrencyDisplayName(currencyInfo.getCurrencyDisplay());

        ABJumper.INSTANCE.openAddressListManage();
        dismissAllowingStateLoss();

    }

    
    /**
     * The callback check comes first, then null and TYPE_ITEM_EMPTY entries are ignored without
     * dismissing.
     */
    public final void onAddressSelected(@Nullable WithdrawAddressEntity address) {
        if (callback == null) {
            return;
        }
        if (address != null && WithdrawAddressAdapter.TYPE_ITEM_EMPTY != address.getItemType()) {
            callback.a(address);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Only add_address_btn registers this listener; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_address_btn) {
            onAddAddress();
        }
    }

    public static class WithdrawAddressAdapter extends BaseMultiItemQuickAdapter<WithdrawAddressEntity, BaseViewHolder> {

        public static final int TYPE_ITEM_NORMAL = 0;
        public static final int TYPE_ITEM_EMPTY = 1;

        public WithdrawAddressAdapter(@Nullable List<WithdrawAddressEntity> data) {
            super(data);
            // Each entity's item type selects the layout: 0 for an address row, 1 for the
            // empty-data layout.
            addItemType(TYPE_ITEM_NORMAL, R.layout.item_bottom_select_withdraw_address);
            addItemType(TYPE_ITEM_EMPTY, R.layout.layout_empty_data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, WithdrawAddressEntity item) {
            // Types other than these two are left unbound.
            int type = holder.getItemViewType();
            switch (type) {
                case TYPE_ITEM_EMPTY:
                    bindEmpty(holder);
                    break;
                case TYPE_ITEM_NORMAL:
                    bindAddress(holder, item);
                    break;
            }
        }

        public void bindAddress(BaseViewHolder holder, WithdrawAddressEntity item) {
            TextView whiteListTextView = holder.getView(R.id.tv_white_list);
            whiteListTextView.setVisibility(item.isInWhiteList() ? View.VISIBLE : View.GONE);
            whiteListTextView.setText(com.microsoft.clarity.t8.LocalizedTexts.wz());

            ConstraintLayout contentConstraintLayout = holder.getView(R.id.content_constraint);
            // Background precedence is disabled, then checked, then the theme default; disabled
            // rows also disable their children.
            setLayoutEnabled(contentConstraintLayout, !item.isDisable());
            if (item.isDisable()) {
                contentConstraintLayout.setBackgroundResource(R.drawable.shape_button_disable_2dp);
            } else if (item.isChecked()) {
                contentConstraintLayout.setBackgroundResource(R.drawable.shape_asset_withdraw_selected_address_bg);
            } else {
                contentConstraintLayout.setBackgroundResource(ArmsUtils.s(mContext, R.attr.shapeSolidRadius2BackgroundColor3));
            }
            // In this adapter's setGone, true shows the view and false removes it, matching the
            // paired text calls.
            if (item.isGeneralAddress()) {
                holder.setGone(R.id.tv_general, true);
                holder.setText(R.id.tv_general, com.microsoft.clarity.t8.LocalizedTexts.tz());
            } else {
                holder.setText(R.id.tv_general, "");
                holder.setGone(R.id.tv_general, false);
            }
            // The remark line appears only when the address tab is non-empty.
            holder.setGone(R.id.remark_name_txt, !TextUtils.isEmpty(item.getAddressTab()));
            holder.setText(R.id.remark_name_txt, item.getAddressTab());
            TextView tagTextView = holder.getView(R.id.tv_tag);
            tagTextView.setText(item.getChain());
            // Without a memo the full address is shown alone; with one, the address line uses
            // getNoMemoAddress and the memo gets its own labelled line.
            if (TextUtils.isEmpty(item.getMemo())) {
                holder.setText(R.id.address_txt, item.getAddress());
                holder.setText(R.id.memo_address_txt, "");
                holder.setGone(R.id.memo_address_txt, false);
            } else {
                holder.setGone(R.id.memo_address_txt, true);
                holder.setText(R.id.address_txt, item.getNoMemoAddress());
                holder.setText(R.id.memo_address_txt, (com.microsoft.clarity.t8.LocalizedTexts.cz() + " : " + item.getMemo()));
            }
        }

        /**
         * Descends one level into FlexboxLayout children only; views nested deeper keep their
         * enabled state.
         */
        public final void setLayoutEnabled(ConstraintLayout contentConstraintLayout, boolean enable) {
            contentConstraintLayout.setEnabled(enable);
            for (int i = 0; i < contentConstraintLayout.getChildCount(); i++) {
                contentConstraintLayout.getChildAt(i).setEnabled(enable);
                if (contentConstraintLayout.getChildAt(i) instanceof FlexboxLayout) {
                    FlexboxLayout flexboxLayout = (FlexboxLayout) contentConstraintLayout.getChildAt(i);
                    for (int j = 0; j < flexboxLayout.getChildCount(); j++) {
                        flexboxLayout.getChildAt(j).setEnabled(enable);
                    }
                }

            }
        }

        /**
         * Only the hint text is set for the empty-data row.
         */
        public final void bindEmpty(BaseViewHolder holder) {
            holder.setText(R.id.hint_tv, com.microsoft.clarity.t8.LocalizedTexts.d7());
        }

    }
}
