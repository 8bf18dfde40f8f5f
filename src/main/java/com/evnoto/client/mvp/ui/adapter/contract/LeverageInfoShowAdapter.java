/*
 * Binds a list of leverage entries to a two-type RecyclerView adapter. Type 0 rows use the dialog
 * header layout and show only a centered title. Type 1 rows show a title with original and new
 * values. Styling depends on the absolute adapter position, so the order of rows supplied by the
 * caller decides which rows get highlighted colors and which row can show a loading spinner.
 */
package com.evnoto.client.mvp.ui.adapter.contract;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.LeverageInfoEntity;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LeverageInfoShowAdapter extends BaseMultiItemQuickAdapter<LeverageInfoEntity, BaseViewHolder> {

    public LeverageInfoShowAdapter(@Nullable List<LeverageInfoEntity> data) {
        super(data);
        addItemType(0, R.layout.item_adjust_leverage_dialog_header);
        addItemType(1, R.layout.layout_alter_leverage_info_item);
    }

    @Override
    public void convert(BaseViewHolder helper, LeverageInfoEntity item) {
        // Colors are keyed on absolute position, not on the item. For example, position 3 is odd,
        // so it gets bgLevelSecondary and, as a type 1 row, a primary-colored new value.
        final int position = helper.getAbsoluteAdapterPosition();
        if (position % 2 == 0){
            helper.setBackgroundColor(R.id.layout_item, ArmsUtils.q(mContext, R.attr.bgLevelTertiary));
        }else {
            helper.setBackgroundColor(R.id.layout_item, ArmsUtils.q(mContext, R.attr.bgLevelSecondary));
        }
        if (helper.getItemViewType() == 1) {
            if (position == 0){
                helper.setTextColor(R.id.tv_origin_info, ArmsUtils.q(mContext, R.attr.textSecondaryColor));
                helper.setTextColor(R.id.tv_new_info, ArmsUtils.q(mContext, R.attr.textSecondaryColor));
            }else if (position == 2 || position == 3 || position == 4){
                helper.setTextColor(R.id.tv_new_info, ArmsUtils.q(mContext, R.attr.primary));
            }else {
                helper.setTextColor(R.id.tv_new_info, ArmsUtils.q(mContext, R.attr.textPrimaryColor));
            }
            //第 4 行可显示加载动画
            if (position == 4){
                helper.setVisible(R.id.tv_new_info, !item.isShowLoading());
                helper.setVisible(R.id.progress_bar, item.isShowLoading());
            }else {
                helper.setVisible(R.id.tv_new_info, true);
                helper.setVisible(R.id.progress_bar, false);
            }
            helper.setText(R.id.tv_item_desc, item.getTitle());
            helper.setText(R.id.tv_origin_info, item.getOriginInfo());
            helper.setText(R.id.tv_new_info, item.getNewInfo());
        }else {
            helper.setText(R.id.layout_item, item.getCenterTitle());
        }

    }
}
