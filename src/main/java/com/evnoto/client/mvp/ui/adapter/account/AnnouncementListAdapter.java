/*
 * Lists announcements with a title and time on each row. A date header appears only on the first
 * row of each run of rows whose formatted creation dates match. Each row decides this by comparing
 * its own formatted date with the one on the row above.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.ComplexItemEntity;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.TextHelper;

import java.util.List;

public class AnnouncementListAdapter extends BaseQuickAdapter<ComplexItemEntity, BaseViewHolder> {

    public AnnouncementListAdapter(@Nullable List<ComplexItemEntity> data) {
        super(R.layout.item_list_announcement, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ComplexItemEntity item) {
        // The layout position is used directly as an index into getData() to find the row above.
        int position = helper.getLayoutPosition();
        ComplexItemEntity lastItem;
        String lastData;
        String format = DateTimeHelper.g(item.getCreated_at());
        if (position > 0 && (lastItem = getData().get(position - 1)) != null) {
            lastData = DateTimeHelper.g(lastItem.getCreated_at());
        } else {
            lastData = "";
        }
        // The first row always shows the date. A later row shows it only if its formatted date
        // differs from the previous row's; a null previous item leaves lastData empty. Example:
        // dates A, A, B show the header on rows 0 and 2 and hide it on row 1.
        if (position == 0 || !lastData.equals(format)) {
            helper.setGone(R.id.date_tv, true);
            helper.setText(R.id.date_tv, DateTimeHelper.g(item.getCreated_at()));
        } else {
            helper.setGone(R.id.date_tv, false);
        }

        helper.setText(R.id.title_txt, item.getTitle());
        helper.setText(R.id.time_txt, TextHelper.y(item.getCreated_at()));
    }
}
