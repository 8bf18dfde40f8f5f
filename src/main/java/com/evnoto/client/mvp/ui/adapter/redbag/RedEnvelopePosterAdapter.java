/*
 * Lists red-envelope cover images, each with a tick whose tint follows the checked flag stored on
 * its entity. onBindViewHolder sets the row's margins and click handler before the base adapter
 * calls convert. A click flips that cover's flag, clears the flag on every other cover, and
 * redraws the whole list.
 */
package com.evnoto.client.mvp.ui.adapter.redbag;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.redbag.RedPacketCoverEntity;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class RedEnvelopePosterAdapter extends BaseQuickAdapter<RedPacketCoverEntity, BaseViewHolder> {

    /**
     * Clicking a cover that is already checked unchecks it, so no cover is left selected. The
     * flags live on the entities, so the selection survives view recycling.
     */
    private void toggleChecked(RedPacketCoverEntity selectItem, int position, View selectView) {
        selectItem.setChecked(!selectItem.isChecked());

        List<RedPacketCoverEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (i != position) {
                data.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RedPacketCoverEntity item) {
       AppCompatImageView imgSelected = holder.getView(R.id.img_selected);
        imgSelected.setImageTintList(ColorStateList.valueOf(item.isChecked() ? ArmsUtils.q(mContext, R.attr.primary) : ArmsUtils.q(mContext
                , R.attr.textDisableColor)));
        ImageView imgPoster = holder.getView(R.id.poster_img);
        // The URL is built from the entity address. DiskCacheStrategy.DATA caches the downloaded
        // source data, and the placeholder shows until the image arrives.
        Glide.with(mContext)
                .load(Api.getImageUrl(item.getAddress()))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(ArmsUtils.c(mContext, 313.0F), ArmsUtils.c(mContext, 475.0F))
                .placeholder(R.drawable.send_red_envelopse_bg)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(ArmsUtils.c(mContext, 5.0F))))
                .into(imgPoster);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RedPacketCoverEntity item = getItem(position);
        if (item == null){
            return;
        }
        // New params are created on each bind. Only items after the first get the dp_10 start
        // margin, so the first cover sits flush with the list's start.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position > 0){
            layoutParams.setMarginStart(mContext.getResources().getDimensionPixelSize(R.dimen.dp_10));
        }
        holder.getView(R.id.root_layout).setLayoutParams(layoutParams);
        holder.getView(R.id.root_layout).setOnClickListener(v -> toggleChecked(item, position, v));

        // The base adapter is called last, so convert runs after the layout and click handling are
        // in place.
        super.onBindViewHolder(holder, position);
    }

    protected RedEnvelopePosterAdapter() {
        super(R.layout.item_list_red_envelope_poster);
    }
}
