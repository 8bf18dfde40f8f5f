/*
 * Binds withdrawal history rows. Each row gets fixed hint labels, status text and colour, fee,
 * amount, currency and creation time. The amount area, the cancel button and the status text are
 * registered as child clicks. canCancel, isCancelled, isPendingStatus and getStatusText compare
 * the entity's state string with each CashStatus value's getStatus, so a null or unknown state
 * matches none of those checks. The confirm group is hidden on every bind.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig.CashStatus;
import com.evnoto.client.mvp.model.entity.account.WithdrawApplyEntity;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.microsoft.clarity.ma.TextHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

/**
 * Withdraw Record Adapter
 */
public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawApplyEntity, BaseViewHolder> {

    protected WithdrawRecordAdapter() {
        super(0);
    }

 
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }


    @Override
    public
    void convert(BaseViewHolder item, WithdrawApplyEntity entity) {
        item.setText(R.id.vol_hint_txt, LocalizedTexts.m7());
        item.setText(R.id.confirmed_block_hint_txt,LocalizedTexts.gu());
        item.setText(R.id.fee_hint_txt, LocalizedTexts.fr());
        item.setText(R.id.time_hint_txt, LocalizedTexts.L8());

        ((Group)item.getView(R.id.group_view_confirm_constraint)).setVisibility(View.GONE);
        item.setText(R.id.cancel_withdraw_txt,LocalizedTexts.y1());
        // The cancel button's visibility follows canCancel, so it depends on the apply, wait and
        // auditing states only.
        item.setGone(R.id.cancel_withdraw_txt, canCancel(entity));
        // The colour is chosen in this order. Every state isPendingStatus accepts, failed
        // included, gets the primary colour. Cancel gets the error colour. Success and any null or
        // unknown state get the secondary text colour.
        if (isPendingStatus(entity.getState())) {
            item.setTextColor(R.id.state_txt, ArmsUtils.q(mContext, R.attr.primary));
        }else if (isCancelled(entity.getState())) {
            item.setTextColor(R.id.state_txt, ArmsUtils.q(mContext, R.attr.tintsError));
        }else{
            item.setTextColor(R.id.state_txt, ArmsUtils.q(mContext, R.attr.textSecondaryColor));
        }
        // Only wait and auditing reach the first branch, because they are cancellable but not
        // apply. For example, a WAIT entry shows LocalizedTexts.wr, while an APPLY entry falls
        // through to getStatusText.
        if(canCancel(entity)&& !CashStatus.APPLY.getStatus().equals(entity.getState())){
            item.setText(R.id.state_txt, LocalizedTexts.wr());
        }else{
            item.setText(R.id.state_txt, getStatusText(entity));
        }
        Group groupViewFeeConstraint = item.getView(R.id.group_view_fee_constraint);
        // A null fee hides the fee group and clears its text. A failed withdrawal keeps the group
        // hidden even when a fee is present, though the fee text is still set.
        if(entity.getFee() == null){
            groupViewFeeConstraint.setVisibility(View.GONE);
            item.setText(R.id.fee_txt, "");
        }else{
            if (CashStatus.FAILED.getStatus().equals(entity.getState())) {
                groupViewFeeConstraint.setVisibility(View.GONE);
            }else{
                groupViewFeeConstraint.setVisibility(View.VISIBLE);
            }
            item.setText(R.id.fee_txt, entity.getFee());
        }
        item.setText(R.id.chain_txt, entity.getCurrencyDisplay());
        NumericalTextView volTxt = item.getView(R.id.vol_txt);
        volTxt.setValue(entity.getAmount());

        item.setText(R.id.time_txt, TextHelper.y(entity.getCreateTime()));


        item.addOnClickListener(R.id.price_and_num_linear);
        item.addOnClickListener(R.id.cancel_withdraw_txt);
        item.addOnClickListener(R.id.state_txt);
    }

    /**
     * Withdrawals in the apply, wait or auditing state can be cancelled, and every other state
     * cannot.
     */
    public final boolean canCancel(WithdrawApplyEntity entity) {
        return  CashStatus.APPLY.getStatus().equals(entity.getState())||
                CashStatus.WAIT.getStatus().equals(entity.getState())||
                CashStatus.AUDITING.getStatus().equals(entity.getState());//提币待审核可以取消
    }

    public final boolean isCancelled(String state) {
        if(CashStatus.CANCEL.getStatus().equals(state)){
            return true;
        }
        return false;
    }

    /**
     * This method is static so that getStatusText can call it. Failed and manual count as pending
     * here, which decides both the primary colour and the shared text returned by getStatusText.
     */
    public static boolean isPendingStatus(String state) {
        if(CashStatus.APPLY.getStatus().equals(state)
                ||CashStatus.WAIT.getStatus().equals(state)
                ||CashStatus.PROCESSING.getStatus().equals(state)
                ||CashStatus.WAIT_PACKAGING.getStatus().equals(state)
                ||CashStatus.WAIT_CONFIRM.getStatus().equals(state)
                ||CashStatus.FAILED.getStatus().equals(state)
                ||CashStatus.AUDITING.getStatus().equals(state)
                ||CashStatus.MANUAL.getStatus().equals(state))
        {
            return true;
        }
        return false;
    }

    /**
     * Apply is tested before isPendingStatus because apply is also pending and needs its own text.
     * Every other pending state, and any state no check matches, returns LocalizedTexts.Ok, so
     * only apply, cancel and success get distinct texts.
     */
    public static String getStatusText(WithdrawApplyEntity entity) {
        if (CashStatus.APPLY.getStatus().equals(entity.getState())) {
            return LocalizedTexts.t4();
        } else if (isPendingStatus(entity.getState())) {
            return LocalizedTexts.Ok();
        } else if (CashStatus.CANCEL.getStatus().equals(entity.getState())) {
            return LocalizedTexts.E4();
        } else if (CashStatus.SUCCESS.getStatus().equals(entity.getState())) {
            return LocalizedTexts.O4();
        } else {
            return LocalizedTexts.Ok();
        }
    }


}
