/*
 * Lays out order status filter options side by side and draws a check icon from each item's flag.
 * Each cell gets a width based on how many options there are. Its content is aligned left,
 * centered or right depending on its position. When the bind carries a non-empty payload, the
 * check icon is set again after the base bind.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.account.OrderSwitchItem;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class OrderStatusFilterAdapter extends BaseQuickAdapter<OrderSwitchItem, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderSwitchItem item) {
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) helper.getView(R.id.content_vg).getLayoutParams();
        // Up to three items split the screen width, minus a margin computed from 30, into equal
        // thirds, using integer division. More than three items each get a fixed width computed
        // from 76.
        if (getData().size() <= 3) {
            params.width = (ArmsUtils.k(mContext) - ArmsUtils.c(mContext, 30f)) / 3;
        } else {
            params.width = ArmsUtils.c(mContext, 76f);
        }
        // Both rules are cleared first because recycled params still hold the rules from an
        // earlier position. With neither rule added back, the content stays in its default left
        // position.
        contentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        // Example with four items: row 0 stays left, rows 1 and 2 are centered, and row 3 aligns
        // right. With a single item, row 0 is both first and last and stays left.
        if (helper.getPosition() != 0) {
            // 第一个居左
            if (helper.getAdapterPosition() == mData.size() - 1) {
                // 最后一个依赖父视图的右部
                contentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                // 中间居中
                contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        }

        helper.getView(R.id.content_vg).setLayoutParams(contentParams);
        helper.itemView.setLayoutParams(params);

        helper.setText(R.id.tv_select, item.getName());
        if (item.isChecked()) {
            ((ImageView) helper.getView(R.id.iv_select)).setImageResource(R.drawable.ic_order_check_box_selected);
        } else {
            ((ImageView) helper.getView(R.id.iv_select)).setImageResource(R.drawable.ic_check_box_unselected);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Only a non-empty payload list leads to the extra icon update here.
        if (!ListEmptyChecks.a(payloads)) {
            OrderSwitchItem item = mData.get(position);
            if (item.isChecked()) {
                ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.drawable.ic_order_check_box_selected);
            } else {
                ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.drawable.ic_check_box_unselected);
            }
        }
    }

    protected OrderStatusFilterAdapter() {
        super(0);
    }
}
