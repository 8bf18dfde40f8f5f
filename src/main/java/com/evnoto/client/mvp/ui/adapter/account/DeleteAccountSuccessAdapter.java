/*
 * Shows account deletion reasons as radio-style rows. Each row's label, selected state and
 * background all follow the reason entity's check flag.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.DeleteAccountReasonEntity;
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView;
import com.microsoft.clarity.o3.ThemeAttrResolver;

public class DeleteAccountSuccessAdapter extends BaseQuickAdapter<DeleteAccountReasonEntity, BaseViewHolder> {
    /**
     * The radio view and the row background are both set in every bind, in both branches. This
     * keeps a recycled row from keeping the previous item's selected look. Checked rows get the
     * secondary button drawable; unchecked rows get a drawable resolved from a theme attribute.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, DeleteAccountReasonEntity item) {
        ((RadioButtonView) helper.itemView.findViewById(R.id.cb_reason)).setText(item.getReason());
        ((RadioButtonView) helper.itemView.findViewById(R.id.cb_reason)).setSelected(item.isCheckStatus());
        if (item.isCheckStatus()) {
            helper.itemView.setBackgroundResource(R.drawable.selector_button_secondary_corner_2dp);
        } else {
            helper.itemView.setBackgroundResource(ThemeAttrResolver.b(mContext, R.attr.shapeSolidRadius2BackgroundColor3));
        }
    }

    protected DeleteAccountSuccessAdapter() {
        super(0);
    }
}
