/*
 * Shows each description entity in one text view and restyles listed key phrases inside that text.
 * convert takes the plain path when CollectionEmptyChecks.a reports the key list empty. Otherwise
 * it calls highlightKeys and falls back to the plain description if that throws.
 */
package com.evnoto.client.mvp.ui.adapter.asset;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.assets.AssetRechargeOrWithdrawDescEntity;
import com.microsoft.clarity.ma.CollectionEmptyChecks;

import java.util.List;

public class RechargeOrWithdrawDescAdapter extends BaseQuickAdapter<AssetRechargeOrWithdrawDescEntity, BaseViewHolder> {

    protected RechargeOrWithdrawDescAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AssetRechargeOrWithdrawDescEntity item) {
        if (CollectionEmptyChecks.a(item.getKeys())) {
            holder.setText(R.id.desc_txt, item.getDesc());
        } else {
            // Any exception while building spans leaves the row with the unstyled description
            // instead of failing the bind.
            try {
                List<String> keys = item.getKeys();
                SpannableString spannableString = highlightKeys(mContext, item.getDesc(), keys, R.style.Text_Caption);
                holder.setText(R.id.desc_txt, spannableString);
            } catch (Exception e) {
                holder.setText(R.id.desc_txt, item.getDesc());
            }
        }
    }

    /**
     * 从第二个字符开始查找每个key，给找到的文字设置样式
     */
    public final SpannableString highlightKeys(Context context, String original, List<String> keys, int resId) {
        SpannableString spannableString = new SpannableString(original);

        // Null, empty or one-character text comes back without spans.
        if (TextUtils.isEmpty(original) || original.length() <= 1) {
            return spannableString;
        }

        for (String key : keys) {
            // The search starts at index 1, so a key at the very start is never styled, and only
            // its first later occurrence is styled; for example "Min 10 USDT" with key "USDT"
            // gives start 7 and end 11. start > 0 also skips a -1 miss.
            int start = original.indexOf(key, 1);
            if (start > 0) {
                int end = start + key.length();
                if (end > 0) {
                    // A new span per match is needed because setting the same span object again
                    // moves it instead of adding a second range.
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(context, resId);
                    spannableString.setSpan(highlightSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableString;
    }
}
