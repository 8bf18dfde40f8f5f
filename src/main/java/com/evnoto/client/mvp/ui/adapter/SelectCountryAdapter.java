/*
 * Binds each country row and works out, from the adapter's data, whether the row starts a new
 * letter group by comparing its letter with the previous country's. Header rows are subtracted
 * from the layout position so the index points into the data list.
 */
package com.evnoto.client.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.microsoft.clarity.ma.AppLanguageManager;

import java.util.List;

/**
 * Countries of the country picker, sorted by letter: the letter shows above the first country of
 * each letter, then the flag, the name (and the Chinese name in Chinese) and the dialling code.
 */
public class SelectCountryAdapter extends BaseQuickAdapter<CountryEntity, BaseViewHolder> {

    public SelectCountryAdapter(@Nullable List<CountryEntity> data) {
        super(R.layout.item_list_country, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CountryEntity item) {
        // With one header, the row at layout position 3 is data item 2 and is compared with data
        // item 1.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // position <= 0 covers the first country; TextUtils.equals counts two null letters as
        // equal, so countries without a letter form one group.
        boolean firstOfLetter = position <= 0
                || !TextUtils.equals(getData().get(position - 1).getLetter(), item.getLetter());
        helper.setText(R.id.index_tv, item.getLetter() == null ? "" : item.getLetter());
        helper.getView(R.id.index_tv).setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);

        helper.setText(R.id.name_tv, item.getEnglishName());
        // Outside Chinese the Chinese-name view is hidden and its text is cleared as well, because
        // view holders are reused.
        boolean isChinese = AppLanguageManager.w();
        helper.setText(R.id.tv_chinese_name, isChinese && item.getCountryName() != null ? item.getCountryName() : "");
        helper.getView(R.id.tv_chinese_name).setVisibility(isChinese ? View.VISIBLE : View.GONE);
        // An empty or null code shows nothing rather than a lone plus sign.
        helper.setText(R.id.code_tv, TextUtils.isEmpty(item.getAreaCode()) ? "" : "+" + item.getAreaCode());

        ImageView flag = helper.getView(R.id.country_img);
        // Clearing the image keeps a reused row from showing the flag it held before.
        if (TextUtils.isEmpty(item.getFlagsIcon())) {
            flag.setImageDrawable(null);
        } else {
            Glide.with(mContext).load(item.getFlagsIcon()).into(flag);
        }
    }
}
