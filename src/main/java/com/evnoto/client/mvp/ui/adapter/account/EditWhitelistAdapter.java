/*
 * Renders withdrawal addresses for whitelist editing, plus an empty-state row for view type 1.
 * Each address row shows a whitelist icon, a checkbox, the address, the chain and optional
 * general, memo and remark labels. The check state is kept on each WithdrawAddrEntity. Tapping the
 * checkbox or the whole row changes that state and reports it to the optional
 * AddressCheckListener. Because rows are recycled, each bind detaches the checkbox listener before
 * restoring the checked state, so the restore does not trigger a callback.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.account.WithdrawAddrEntity;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.ma.TextHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

public class EditWhitelistAdapter extends BaseMultiItemQuickAdapter<WithdrawAddrEntity, BaseViewHolder> {
    /**
     * Optional callback. When it is null, check changes still update the entity, but nothing is
     * notified.
     */
    public AddressCheckListener listener;

    @Override
    public void convert(@NonNull BaseViewHolder helper, WithdrawAddrEntity item) {
        // Any type other than 1 is bound as an address row, so those entities must carry address
        // data.
        int type = helper.getItemViewType();
        // 空态
        if (1 == type) {
            bindEmptyView(helper);
            return;
        }
        bindAddressItem(helper, item);
    }

    /**
     * Pushes the empty message down with a top padding computed from 90 and sets the localized
     * empty text.
     */
    public final void bindEmptyView(BaseViewHolder helper) {
        LinearLayout layout = helper.getView(R.id.linear_no_data);
        layout.setPadding(0, ArmsUtils.c(mContext, 90f), 0, 0);
        helper.setText(R.id.empty_text, LocalizedTexts.Qj());
    }

    public final void bindAddressItem(BaseViewHolder helper, WithdrawAddrEntity item) {
        AppCompatImageView iv = (AppCompatImageView) helper.getView(R.id.iv_white_list);
        iv.setSelected(item.isInWhiteList());
        CheckBoxView addressCheckBox = helper.getView(R.id.check_box_address);
        // The listener is cleared before setChecked so that restoring a recycled row's state does
        // not run onCheckChanged for the new item. It is attached again right after, ready for
        // real user taps.
        addressCheckBox.setOnCheckedChangeListener(null);
        addressCheckBox.setChecked(item.isChecked());
        addressCheckBox.setOnCheckedChangeListener((checkbox, isChecked) -> onCheckChanged(item, checkbox, isChecked));
        // A tap anywhere on the row goes through toggleChecked, which notifies the listener
        // exactly once for that tap.
        helper.getView(R.id.root_view).setOnClickListener(v -> toggleChecked(item, addressCheckBox, v));
        helper.setText(R.id.address_txt, item.getAddress());
        // setGone with true shows the view. When the label is hidden, its text is cleared as well
        // so that old text cannot reappear in a recycled row.
        if (item.isGeneralAddress()) {
            helper.setGone(R.id.tv_general, true);
            helper.setText(R.id.tv_general, LocalizedTexts.tz());
        } else {
            helper.setText(R.id.tv_general, "");
            helper.setGone(R.id.tv_general, false);
        }
        if (!TextUtils.isEmpty(item.getMemo())) {
            helper.setGone(R.id.tv_memo, true);
            // The memo label is joined from the localized memo label, a space, a colon, a space
            // and the memo itself.
            helper.setText(R.id.tv_memo, TextHelper.e(LocalizedTexts.cz(), " ", ":", " ", item.getMemo()));
        } else {
            helper.setText(R.id.tv_memo, "");
            helper.setGone(R.id.tv_memo, false);
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) helper.getView(R.id.address_txt).getLayoutParams();
        if (TextUtils.isEmpty(item.getAddressTab())) {
            helper.setGone(R.id.remark_tv, false);
            // 没有地址备注时候，地址距离底部距离
            params.bottomMargin = ArmsUtils.c(mContext, 20f);
        } else {
            // 有地址备注时候，地址距离底部距离
            helper.setGone(R.id.remark_tv, true);
            helper.setText(R.id.remark_tv, item.getAddressTab());
            params.bottomMargin = ArmsUtils.c(mContext, 5f);
        }
        // The same params object is changed in either branch and then written back. requestLayout
        // makes the new bottom margin apply to a view that was already laid out.
        helper.getView(R.id.address_txt).setLayoutParams(params);
        helper.getView(R.id.address_txt).requestLayout();
        helper.setText(R.id.currency_name_tv, item.getDisplayNameContainGeneralAddress());
        helper.setText(R.id.tv_tag, item.getChainName());
    }

    /**
     * Runs when the checkbox itself changes. The entity is updated first, so the listener reads
     * the new state from it.
     */
    private void onCheckChanged(WithdrawAddrEntity addrEntity, View checkboxView, boolean isChecked) {
        addrEntity.setChecked(isChecked);
        if (null != listener) {
            listener.onAddressChecked(addrEntity, addrEntity.isChecked());
        }
    }

    /**
     * Handles row taps. It flips the entity, then copies the new state onto the checkbox while its
     * listener is detached, so onCheckChanged does not also run and notify a second time. Example:
     * tapping an unchecked row sets the entity to true, sets the box to true silently, and the
     * listener receives true once.
     */
    private void toggleChecked(WithdrawAddrEntity addrEntity, CheckBoxView checkboxView, View v) {
        addrEntity.setChecked(!addrEntity.isChecked());
        checkboxView.setOnCheckedChangeListener(null);
        checkboxView.setChecked(addrEntity.isChecked());
        checkboxView.setOnCheckedChangeListener((checkbox, isChecked) -> onCheckChanged(addrEntity, checkbox, isChecked));
        if (null != listener) {
            listener.onAddressChecked(addrEntity, addrEntity.isChecked());
        }
    }

    /**
     * The adapter starts with a null data list.
     */
    protected EditWhitelistAdapter() {
        super(null);
    }

    /**
     * Receives the entity and its new check state after each change, whether it came from the
     * checkbox or from a row tap.
     */
    public interface AddressCheckListener {

        void onAddressChecked(WithdrawAddrEntity addressItemEntity, boolean isSelected);
    }

}
