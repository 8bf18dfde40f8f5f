/*
 * Renders financial record rows. Each row shows localized hint labels, a status label mapped from
 * the record's status code, the chain display name, the amount with trailing zeros removed, an
 * optional confirmation count and the transaction time. The status mapping is a static method, so
 * it can be used without an adapter instance.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.mvp.model.entity.account.FinancialRecordEntity;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.microsoft.clarity.ma.TextHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.math.BigDecimal;

public class FinancialRecordAdapter extends BaseQuickAdapter<FinancialRecordEntity.RecordsEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, FinancialRecordEntity.RecordsEntity item) {
        // The three hint labels are set from the localized texts on every bind.
        helper.setText(R.id.vol_hint_txt, LocalizedTexts.P7());
        helper.setText(R.id.confirmed_block_hint_txt, LocalizedTexts.gu());
        helper.setText(R.id.time_hint_txt, LocalizedTexts.L8());

        Group group = helper.getView(R.id.group_view_confirm_constraint);

        helper.setText(R.id.state_txt, getStatusText(item));

        ImageView rightArrow = helper.getView(R.id.right_arrow_img);
        // The arrow drawable is tinted with the theme's tertiary text color on each bind.
        rightArrow.getDrawable().setTint(ArmsUtils.q(mContext, R.attr.textTertiaryColor));

        // When the confirmation count is empty, the whole confirmation group is hidden and its
        // text is cleared, so a recycled row shows nothing stale.
        if (TextUtils.isEmpty(item.getConfirmations())) {
            group.setVisibility(View.GONE);
            helper.setText(R.id.confirmed_block_txt, "");
        } else {
            helper.setText(R.id.confirmed_block_txt, item.getConfirmations() + "");
            group.setVisibility(View.VISIBLE);
        }
        // The amount must be numeric text: a null throws NullPointerException and non-numeric text
        // throws NumberFormatException. stripTrailingZeros followed by toPlainString turns
        // "12.500" into "12.5" and "100.00" into "100", never into exponent form.
        String transAmount = new BigDecimal(item.getTransAmount()).stripTrailingZeros().toPlainString();
        helper.setText(R.id.chain_txt, item.getDisplayName());
        ((NumericalTextView) helper.getView(R.id.vol_txt)).setValue(transAmount);
        // Time is parsed as epoch millis by Long.parseLong; a non-numeric value throws. Empty time
        // clears the text.
        if (!TextUtils.isEmpty(item.getTransTime())) {
            helper.setText(R.id.time_txt, TextHelper.y(Long.parseLong(item.getTransTime())));
        } else {
            helper.setText(R.id.time_txt, "");
        }
    }

    /**
     * Maps the status by calling equals on each RechargeStatus code, so a null status reaches the
     * final branch. TIME_DELAY, LARGE_DELAY, PENDING and any unmatched status all return the same
     * Ok text. SUCCESS and REFUND each have their own label.
     */
    public static String getStatusText(FinancialRecordEntity.RecordsEntity item) {
        if (AppConfig.RechargeStatus.TIME_DELAY.getStatus().equals(item.getStatus())) {
            return LocalizedTexts.Ok();
        } else if (AppConfig.RechargeStatus.LARGE_DELAY.getStatus().equals(item.getStatus())) {
            return LocalizedTexts.Ok();
        } else if (AppConfig.RechargeStatus.PENDING.getStatus().equals(item.getStatus())) {
            return LocalizedTexts.Ok();
        } else if (AppConfig.RechargeStatus.SUCCESS.getStatus().equals(item.getStatus())) {
            return LocalizedTexts.O4();
        } else if (AppConfig.RechargeStatus.REFUND.getStatus().equals(item.getStatus())) {
            return LocalizedTexts.us();
        } else {
            return LocalizedTexts.Ok();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);

        return baseViewHolder;
    }

    protected FinancialRecordAdapter() {
        super(0);
    }

}
