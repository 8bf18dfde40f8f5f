/*
 * Shows order switch options as text rows. The checked option is colored with the theme's primary
 * color, and the others use the primary text color.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.account.OrderSwitchItem;
import com.jess.arms.utils.ArmsUtils;

public class OrderSwitchAdapter extends BaseQuickAdapter<OrderSwitchItem, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderSwitchItem item) {
        // The color is set in both branches so that a recycled row does not keep the checked
        // color.
        if (item.isChecked()) {
            ((TextView) helper.getView(R.id.title_tv)).setTextColor(ArmsUtils.q(mContext, R.attr.primary));
        } else {
            ((TextView) helper.getView(R.id.title_tv)).setTextColor(ArmsUtils.q(mContext, R.attr.textPrimaryColor));
        }
        helper.setText(R.id.title_tv, item.getName());
    }

    protected OrderSwitchAdapter() {
        super(0);
    }
}
