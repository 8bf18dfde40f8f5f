/*
 * Shows email suggestion strings, each as a single text row. The first highlightEnd characters of
 * every string are tinted with the theme's secondary text color.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.jess.arms.utils.ArmsUtils;

public class EmailAccountAssociateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    // End index of the leading part drawn in the secondary text color
    public int highlightEnd;

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The row's root view is itself cast to TextView, so the item layout's root must be a
        // TextView.
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        SpannableString boldSpan = new SpannableString(item);
        boldSpan.setSpan(new ForegroundColorSpan(ArmsUtils.q(mContext, R.attr.textSecondaryColor)), 0, highlightEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textBuilder.append(boldSpan);
        ((TextView) helper.itemView).setText(textBuilder);
    }

    protected EmailAccountAssociateAdapter() {
        super(0);
    }
}
