/*
 * Binds saved withdrawal address rows. Each row shows whitelist state, the address, an optional
 * general-address label, memo and remark, the currency name, a chain tag and a currency icon.
 * Every optional text is both toggled and set or cleared in each branch, so a recycled row does
 * not carry over an earlier entry's text. The operate image is registered as a child click, so its
 * taps go to the adapter's child click handling.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.account.WithdrawAddrEntity;
import com.bumptech.glide.Glide;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

public class WithdrawAddressAdapter extends BaseQuickAdapter<WithdrawAddrEntity, BaseViewHolder> {

    protected WithdrawAddressAdapter() {
        super(0);
    }


    @Override
    public
    void convert(BaseViewHolder item, WithdrawAddrEntity entity) {
        ((AppCompatImageView)item.getView(R.id.iv_white_list)).setSelected(entity.isInWhiteList());
        item.setText(R.id.address_txt, entity.getAddress());
        if(entity.isGeneralAddress()){
            item.setGone(R.id.tv_general, true);
            item.setText(R.id.tv_general,LocalizedTexts.tz());
        }else{
            item.setText(R.id.tv_general,"");
            item.setGone(R.id.tv_general, false);
        }
        // The memo line is built by TextHelper.e from the memo label, the separator pieces and the
        // memo itself. A null or empty memo takes the else branch, which clears the text.
        if (!TextUtils.isEmpty(entity.getMemo())) {
            item.setGone(R.id.tv_memo, true);
            item.setText(R.id.tv_memo, TextHelper.e(LocalizedTexts.cz(), " ", ":", " ", entity.getMemo()));
        }else{
            item.setText(R.id.tv_memo,"");
            item.setGone(R.id.tv_memo, false);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) item.getView(R.id.address_txt).getLayoutParams();
        if (TextUtils.isEmpty(entity.getAddressTab())){
            item.setGone(R.id.remark_tv,false);
        }else{
            item.setGone(R.id.remark_tv, true);
            item.setText(R.id.remark_tv, entity.getAddressTab());
        }

        item.getView(R.id.address_txt).setLayoutParams(layoutParams);
        item.getView(R.id.address_txt).requestLayout();
        item.setText(R.id.currency_name_tv,entity.getDisplayNameContainGeneralAddress());
        item.setText(R.id.tv_tag,entity.getChainName());
        item.addOnClickListener(R.id.operate_img);

        ImageView currencyIcon = item.getView(R.id.currency_icon_iv);
        // General addresses always use the bundled vector image, whatever icon the entity carries.
        // An entity with no icon gets the placeholder set directly, without going through Glide.
        if(entity.isGeneralAddress()){
            Glide.with(mContext).load(Integer.valueOf(R.drawable.ic_vector_general_address)).placeholder( R.drawable.all_circle_item_placeholder_30dp).into(currencyIcon);
        }else if (TextUtils.isEmpty(entity.getIcon())){
            currencyIcon.setImageResource(R.drawable.all_circle_item_placeholder_30dp);
        }else {
            String iconUrl = entity.getIcon();
            // The prefix check is case-sensitive. Any other value, such as a relative path, is
            // passed through Api.getImageUrl before loading.
            boolean isHttpUrl = iconUrl.startsWith("http://") || iconUrl.startsWith("https://");
            if (!isHttpUrl) {
                iconUrl = Api.getImageUrl(iconUrl);
            }

            Glide.with(mContext).load(iconUrl).placeholder( R.drawable.all_circle_item_placeholder_30dp).into(currencyIcon);
        }
    }

}
