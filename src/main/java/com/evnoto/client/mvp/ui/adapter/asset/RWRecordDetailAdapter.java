/*
 * Binds the rows of a recharge or withdrawal record detail screen, choosing a bind method from
 * each row's view type: amount, a state block with a three-step progress, a refund or processing
 * badge, recharge details, withdrawal details, a collapsible forced-return section and a help
 * link. Each bind method reads one RWRecordDetailLayoutItemEntity and writes text, colours,
 * visibility and click listeners into recycled views, so most branches set a view in both
 * directions rather than only once. Copy taps call ClipboardHelper.a directly with the adapter's
 * context. Explorer, FAQ, question and expand taps go to the optional RecordActionListener field
 * and are dropped while it is null.
 */
package com.evnoto.client.mvp.ui.adapter.asset;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.mvp.model.entity.assets.ForceRechargeReturnEntity;
import com.evnoto.client.mvp.model.entity.assets.RWRecordDetailLayoutItemEntity;
import com.evnoto.client.mvp.ui.adapter.account.WithdrawRecordAdapter;
import com.evnoto.uicomponents.expandablelayout.ExpandableLayout;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.ClipboardHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

/**
 * A multi-type list adapter: the row's item view type, not the entity's fields, decides which bind
 * method runs.
 */
public class RWRecordDetailAdapter extends BaseMultiItemQuickAdapter<RWRecordDetailLayoutItemEntity, BaseViewHolder> {
    /**
     * Optional receiver for explorer, FAQ, question and expand taps; every handler null-checks it,
     * so leaving it unset silences those taps but not the clipboard copies.
     */
    public RecordActionListener listener;

    /**
     * Passes null as the initial data list; rows arrive through the base adapter's data methods
     * afterwards.
     */
    protected RWRecordDetailAdapter() {
        super(null);
    }

    /**
     * Static access to the adapter's mContext for the anonymous copy listeners in bindForceReturn;
     * it returns the same field as getContextForAddressCopy.
     */
    public static Context getContextForTxidCopy(RWRecordDetailAdapter rwRecordDetailAdapter) {
        return rwRecordDetailAdapter.mContext;
    }

    public static Context getContextForAddressCopy(RWRecordDetailAdapter rwRecordDetailAdapter) {
        return rwRecordDetailAdapter.mContext;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RWRecordDetailLayoutItemEntity item) {
        // View types map as 0 amount, 1 completed, 2 recharge detail, 3 state, 4 withdrawal
        // detail, 5 help, 6 refund or processing badge and 7 forced return; any other type leaves
        // the recycled views untouched.
        switch (helper.getItemViewType()) {
            case 0:
                bindAmount(helper, item);
                break;
            case 3:
                bindState(helper, item);
                break;
            case 2:
                bindRechargeDetail(helper, item);
                break;
            case 1:
                bindCompleted(helper);
                break;
            case 6:
                // The type-6 badge compares the state with the recharge REFUND status, whereas
                // bindState compares with cash statuses; every state other than REFUND, including
                // null, shows the processing badge.
                if (AppConfig.RechargeStatus.REFUND.getStatus().equals(item.getState())) {
                    bindRefundState(helper);
                } else {
                    bindProcessingState(helper);
                }
                break;
            case 4:
                bindWithdrawDetail(helper, item);
                break;
            case 7:
                bindForceReturn(helper, item);
                break;
            case 5:
                bindNeedHelp(helper, item);
                break;
            default:
        }
    }

    public final void bindAmount(BaseViewHolder helper, RWRecordDetailLayoutItemEntity item) {
        helper.setText(R.id.amount_txt, LocalizedNumberFormatter.l(item.getAmount()));
        helper.setText(R.id.currency_txt, item.getCurrencyDisplay());
        helper.setText(R.id.amount_hint_txt, LocalizedTexts.m7());
    }


    /**
     * Picks one of four layouts from item.getState(): pending and unknown states both show the
     * processing group with step progress, SUCCESS shows the complete group with a question link,
     * and CANCEL hides both groups and shows an error-coloured title with an optional reason.
     */
    public final void bindState(BaseViewHolder helper, RWRecordDetailLayoutItemEntity item) {
        Group completeGroup = helper.getView(R.id.complete_group);
        Group processingGroup = helper.getView(R.id.processing_group);
        ImageView stateImg = helper.getView(R.id.state_img);
        TextView stateTxt = helper.getView(R.id.state_txt);
        // Resets the title colour on every bind because only the CANCEL branch changes it; without
        // this reset, a recycled row could keep the error colour after showing a cancelled record.
        stateTxt.setTextColor(ArmsUtils.q(mContext, R.attr.primary));

        if (WithdrawRecordAdapter.isPendingStatus(item.getState())) {
            // With this holder's setGone, true means visible and false means GONE, so a pending
            // row shows the divider and hides the cancel reason.
            helper.setGone(R.id.divider_head_view, true);
            helper.setGone(R.id.tv_cancel_reason, false);
            processingGroup.setVisibility(View.VISIBLE);
            completeGroup.setVisibility(View.GONE);
            stateTxt.setText(LocalizedTexts.Ok());
            stateImg.setImageResource(ArmsUtils.s(mContext, R.attr.iconProcessing));

            bindProcessingStep(helper, item);
        } else if (AppConfig.CashStatus.SUCCESS.getStatus().equals(item.getState())) {
            helper.setGone(R.id.divider_head_view, true);
            helper.setGone(R.id.tv_cancel_reason, false);
            completeGroup.setVisibility(View.VISIBLE);
            processingGroup.setVisibility(View.GONE);
            stateImg.setImageResource(R.drawable.ic_vector_rw_record_complete_16dp);
            stateTxt.setText(LocalizedTexts.O4());
            helper.setText(R.id.completed_hint_txt, LocalizedTexts.fz());
            helper.setText(R.id.completed_question_txt, LocalizedTexts.gz());
            helper.getView(R.id.completed_question_txt).setOnClickListener(this::onCompletedQuestionClick);
        } else if (AppConfig.CashStatus.CANCEL.getStatus().equals(item.getState())) {
            // A null or empty reject reason hides both the divider and the reason text, so a
            // cancelled record without a message shows only the title and icon.
            boolean isShowCancelReason = !TextUtils.isEmpty(item.getRejectReasonMsg());
            helper.setGone(R.id.divider_head_view, isShowCancelReason);
            helper.setGone(R.id.tv_cancel_reason, isShowCancelReason);
            if (isShowCancelReason) {
                helper.setText(R.id.tv_cancel_reason, item.getRejectReasonMsg());
            }
            completeGroup.setVisibility(View.GONE);
            processingGroup.setVisibility(View.GONE);
            stateTxt.setText(LocalizedTexts.E4());
            stateTxt.setTextColor(ArmsUtils.q(mContext, R.attr.tintsError));
            Drawable drawable = ContextCompat.getDrawable(mContext, ArmsUtils.s(mContext, R.attr.iconInfo));
            if (drawable != null) {
                // mutate() gives this drawable its own state, so the error tint does not spread to
                // other views that load the same icon resource.
                Drawable wrappedDrawable = drawable.mutate();
                wrappedDrawable.setTint(ArmsUtils.q(mContext, R.attr.tintsError));
            }

            // When getDrawable returns null, the image is cleared instead of keeping the icon from
            // an earlier bind.
            stateImg.setImageDrawable(drawable);
        } else {
            helper.setGone(R.id.divider_head_view, true);
            helper.setGone(R.id.tv_cancel_reason, false);
            processingGroup.setVisibility(View.VISIBLE);
            completeGroup.setVisibility(View.GONE);
            stateTxt.setText(LocalizedTexts.Ok());
            stateImg.setImageResource(ArmsUtils.s(mContext, R.attr.iconProcessing));
            bindProcessingStep(helper, item);
        }
    }

    /**
     * Draws the three progress steps as coloured ovals created fresh on each bind, fills the step
     * labels and creation time, and shows either an estimated completion time or a tappable
     * question link.
     */
    public final void bindProcessingStep(BaseViewHolder helper, RWRecordDetailLayoutItemEntity item) {
        TextView oneTxt = helper.getView(R.id.processing_one_txt);
        TextView twoTxt = helper.getView(R.id.processing_two_txt);
        TextView threeTxt = helper.getView(R.id.processing_three_txt);

        oneTxt.setText("1");
        GradientDrawable oneDrawable = new GradientDrawable();
        oneDrawable.setColor(ArmsUtils.q(mContext, R.attr.primary));
        oneDrawable.setShape(GradientDrawable.OVAL);
        // Steps one and two share the primary colour and step three uses the tertiary text colour,
        // so the first two steps always appear reached and the last one pending.
        GradientDrawable twoDrawable = new GradientDrawable();
        twoDrawable.setColor(ArmsUtils.q(mContext, R.attr.primary));
        twoDrawable.setShape(GradientDrawable.OVAL);
        GradientDrawable threeDrawable = new GradientDrawable();
        threeDrawable.setColor(ArmsUtils.q(mContext, R.attr.textTertiaryColor));
        threeDrawable.setShape(GradientDrawable.OVAL);

        oneTxt.setBackground(oneDrawable);
        twoTxt.setBackground(twoDrawable);
        threeTxt.setBackground(threeDrawable);
        twoTxt.setText("2");
        threeTxt.setText("3");

        helper.setText(R.id.processing_one_txt, "1");
        helper.setText(R.id.processing_two_txt, "2");
        helper.setText(R.id.processing_three_txt, "3");
        helper.setText(R.id.withdrawal_request_submitted_txt, LocalizedTexts.Hu());
        helper.setText(R.id.create_time_txt, TextHelper.y(item.getTime()));
        helper.setText(R.id.system_processing_txt, LocalizedTexts.oz());
        helper.setText(R.id.withdraw_request_successful_hint_txt, LocalizedTexts.mz());

        TextView estimatedTimeTxt = helper.getView(R.id.estimated_time_txt);
        // Only a positive timestamp counts as an estimate; zero or a negative value falls through
        // to the question link.
        if (item.getEstimateTimeStamp() > 0) {
            estimatedTimeTxt.setText(LocalizedTexts.hz(DateTimeHelper.t(item.getEstimateTimeStamp())));
            estimatedTimeTxt.setTextColor(ArmsUtils.q(mContext, R.attr.textSecondaryColor));
            estimatedTimeTxt.setOnClickListener(null);
            // setOnClickListener(null) leaves the view clickable, so clickable is cleared
            // explicitly; in the other branch, setting a listener makes the view clickable again.
            estimatedTimeTxt.setClickable(false);
        } else {
            estimatedTimeTxt.setText(LocalizedTexts.gz());
            estimatedTimeTxt.setTextColor(ArmsUtils.q(mContext, R.attr.primary));
            // The listener is set only in this branch; the other branch removes it.
            estimatedTimeTxt.setOnClickListener(this::onEstimatedTimeClick);
        }
    }

    /**
     * Fixed texts only; the completed row ignores the item entirely.
     */
    public final void bindCompleted(BaseViewHolder helper) {
        helper.setText(R.id.complete_state_txt, LocalizedTexts.O4());
        helper.setText(R.id.completed_hint_txt, LocalizedTexts.ps());
    }

    public final void bindProcessingState(BaseViewHolder helper) {
        AppCompatImageView processingImg = helper.getView(R.id.processing_img);
        processingImg.setImageResource(ArmsUtils.s(mContext, R.attr.iconProcessing));
        helper.setTextColor(R.id.processing_state_txt, ArmsUtils.q(mContext, R.attr.primary));
        helper.setText(R.id.processing_state_txt, LocalizedTexts.Ok());
    }

    /**
     * Same views as bindProcessingState but with the return icon, orange seed colour and refund
     * text, so the two methods must keep writing all three properties to override each other on
     * reuse.
     */
    public final void bindRefundState(BaseViewHolder helper) {
        AppCompatImageView processingImg = helper.getView(R.id.processing_img);
        processingImg.setImageResource(R.drawable.ic_vector_common_return);
        helper.setTextColor(R.id.processing_state_txt, ArmsUtils.q(mContext, R.attr.orange6Seed));
        helper.setText(R.id.processing_state_txt, LocalizedTexts.us());
    }

    /**
     * Label texts are set before the null check, so a row with no recharge record still shows its
     * headings but keeps any values left from an earlier bind.
     */
    public final void bindRechargeDetail(BaseViewHolder helper, RWRecordDetailLayoutItemEntity item) {
        helper.setText(R.id.network_hint_txt, LocalizedTexts.D0());
        helper.setText(R.id.type_hint_txt, LocalizedTexts.b9());
        helper.setText(R.id.txid_hint_txt, LocalizedTexts.B2());
        helper.setText(R.id.create_time_hint_txt, LocalizedTexts.L8());
        helper.setText(R.id.query_block_chain_hint_txt, LocalizedTexts.R7());

        if (item.getRechargeRecordEntity() == null) return;

        // The network row shows item.getCurrency() and is hidden when that value is null or empty.
        if (!TextUtils.isEmpty(item.getCurrency())) {
            helper.setText(R.id.network_txt, item.getCurrency());
            helper.setGone(R.id.network_hint_txt, true);
            helper.setGone(R.id.network_txt, true);
        } else {
            helper.setGone(R.id.network_hint_txt, false);
            helper.setGone(R.id.network_txt, false);
        }

        helper.setText(R.id.type_txt, LocalizedTexts.W1());
        helper.setGone(R.id.txid_group, !TextUtils.isEmpty(item.getRechargeRecordEntity().getTxid()));
        helper.setText(R.id.txid_txt, item.getRechargeRecordEntity().getTxid());
        // The record's time string must parse as a decimal long; null or non-numeric text makes
        // Long.parseLong throw NumberFormatException during binding.
        helper.setText(R.id.create_time_txt, TextHelper.y(Long.parseLong(item.getRechargeRecordEntity().getTime())));
        // The explorer link and its label are hidden when the record has no explorer URL, although
        // the link text is still set below.
        if (TextUtils.isEmpty(item.getRechargeRecordEntity().getExplorerUrl())) {
            helper.setGone(R.id.query_block_chain_txt, false);
            helper.setGone(R.id.query_block_chain_hint_txt, false);
        } else {
            helper.setGone(R.id.query_block_chain_txt, true);
            helper.setGone(R.id.query_block_chain_hint_txt, true);
        }
        helper.setText(R.id.query_block_chain_txt, LocalizedTexts.A4());
        // One listener serves the txid label, value and arrow icon; it is created on every bind
        // and captures the current item, so a recycled row copies its current txid.
        View.OnClickListener copyTxidListener = v -> copyRechargeTxid(item, v);
        helper.getView(R.id.txid_hint_txt).setOnClickListener(copyTxidListener);
        helper.getView(R.id.txid_txt).setOnClickListener(copyTxidListener);
        helper.getView(R.id.icon_arrow1_address).setOnClickListener(copyTxidListener);
        helper.getView(R.id.query_block_chain_txt).setOnClickListener(v -> openRechargeExplorer(item, v));
    }

    /**
     * Fills the collapsible forced-return section, keeping its expanded state in the item so it
     * survives view recycling and rebinds.
     */
    public final void bindForceReturn(BaseViewHolder helper, RWRecordDetailLayoutItemEntity item) {
        ExpandableLayout expandableLayout = helper.getView(R.id.expandable);
        // Expands only when the item is flagged and the layout is neither expanded nor animating,
        // so a rebind does not restart or interrupt an animation already under way.
        if (item.isExpandForcedDepositReturn() && !expandableLayout.isExpanded() && !expandableLayout.isAnimating()) {
            expandableLayout.expand();
        }
        expandableLayout.setCoverFrameOnClickListener(v -> onForceReturnCoverClick(item, expandableLayout, v));

        // Writes each expand or collapse back into the item, which is the flag the check above
        // reads on the next bind.
        expandableLayout.setOnExpandListener(item::setExpandForcedDepositReturn);

        TextView returnDescTxt = expandableLayout.topContent.findViewById(R.id.recharge_forced_return_desc);
        returnDescTxt.setText(LocalizedTexts.ss());

        TextView returnTimeTitle = expandableLayout.detailContent.findViewById(R.id.tv_return_time_title);
        returnTimeTitle.setText(LocalizedTexts.ts());
        TextView returnAmountTitle = expandableLayout.detailContent.findViewById(R.id.tv_returned_amount_title);
        returnAmountTitle.setText(LocalizedTexts.rs());
        TextView returnAddressTitle = expandableLayout.detailContent.findViewById(R.id.tv_return_address_title);
        returnAddressTitle.setText(LocalizedTexts.qs());
        TextView returnTxidTitle = expandableLayout.detailContent.findViewById(R.id.tv_return_txid_title);
        returnTxidTitle.setText(LocalizedTexts.vs());
        TextView rechargeReturnTimeTxt = expandableLayout.detailContent.findViewById(R.id.tv_return_time_value);
        TextView rechargeReturnAmountTxt = expandableLayout.detailContent.findViewById(R.id.tv_returned_amount_value);
        TextView rechargeReturnAddressTxt = expandableLayout.detailContent.findViewById(R.id.tv_return_address_value);
        TextView rechargeReturnTxidTxt = expandableLayout.detailContent.findViewById(R.id.tv_return_txid_value);

        ForceRechargeReturnEntity forceReturn = item.getForceRechargeReturnEntity();
        // Titles are already set; without force-return data the values keep their previous
        // contents and refreshLayout is skipped.
        if (forceReturn == null) return;

        String address = forceReturn.getToAddress();
        // These listeners read the address and txid from forceReturn when tapped rather than when
        // bound, and take the context through the static accessors.
        ClickListenerAdapter copyAddressClick = new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                ClipboardHelper.a(getContextForAddressCopy(RWRecordDetailAdapter.this), forceReturn.getToAddress());
            }
        };
        ClickListenerAdapter copyTxidClick = new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                ClipboardHelper.a(getContextForTxidCopy(RWRecordDetailAdapter.this), forceReturn.getTxid());
            }
        };

        // A null update time shows "--" instead of formatting a value.
        rechargeReturnTimeTxt.setText(forceReturn.getUpdateTime() == null ? "--" : TextHelper.y(forceReturn.getUpdateTime()));
        rechargeReturnAmountTxt.setText(LocalizedNumberFormatter.c(forceReturn.getActualAmount()));

        View copyAddressImg = expandableLayout.detailContent.findViewById(R.id.icon_return_copy_address);
        // An empty address removes all three copy listeners and hides the copy icon, so a reused
        // row cannot copy an address left over from another record.
        if (TextUtils.isEmpty(address)) {
            returnAddressTitle.setOnClickListener(null);
            rechargeReturnAddressTxt.setOnClickListener(null);
            copyAddressImg.setOnClickListener(null);
            copyAddressImg.setVisibility(View.GONE);
            rechargeReturnAddressTxt.setText("--");
        } else {
            returnAddressTitle.setOnClickListener(copyAddressClick);
            rechargeReturnAddressTxt.setOnClickListener(copyAddressClick);
            copyAddressImg.setOnClickListener(copyAddressClick);
            copyAddressImg.setVisibility(View.VISIBLE);
            rechargeReturnAddressTxt.setText(address);
        }

        String txid = forceReturn.getTxid();
        View copyTxidImg = expandableLayout.detailContent.findViewById(R.id.icon_return_copy_txid);
        if (TextUtils.isEmpty(txid)) {
            returnTxidTitle.setOnClickListener(null);
            rechargeReturnTxidTxt.setOnClickListener(null);
            copyTxidImg.setOnClickListener(null);
            copyTxidImg.setVisibility(View.GONE);
            rechargeReturnTxidTxt.setText("--");
        } else {
            returnTxidTitle.setOnClickListener(copyTxidClick);
            rechargeReturnTxidTxt.setOnClickListener(copyTxidClick);
            copyTxidImg.setOnClickListener(copyTxidClick);
            copyTxidImg.setVisibility(View.VISIBLE);
            rechargeReturnTxidTxt.setText(txid);
        }
        // Runs last, after every text, listener and visibility change in the detail content.
        expandableLayout.refreshLayout();
    }

    public final void bindWithdrawDetail(BaseViewHolder helper, RWRecordDetailLayoutItemEntity item) {
        helper.setText(R.id.network_hint_txt, LocalizedTexts.D0());
        helper.setText(R.id.address_hint_txt, LocalizedTexts.h4());
        helper.setText(R.id.txid_hint_txt, LocalizedTexts.B2());
        helper.setText(R.id.network_fee_hint_txt, LocalizedTexts.fr());
        helper.setText(R.id.time_hint_txt, LocalizedTexts.L8());

        // As in the recharge bind, the labels above are written even when this entity is null,
        // while everything below it is skipped.
        RWRecordDetailLayoutItemEntity.WithdrawRecordEntity withdrawRecordEntity = item.getWithdrawRecordEntity();
        if (withdrawRecordEntity == null) return;

        helper.setText(R.id.query_blockchain_hint_txt, LocalizedTexts.R7());
        helper.setText(R.id.query_blockchain_txt, LocalizedTexts.A4());

        // The explorer link is shown only for a non-empty explorer URL; the URL itself is read
        // again when the link is tapped.
        if (!TextUtils.isEmpty(item.getWithdrawRecordEntity().getExplorerUrl())) {
            helper.setGone(R.id.query_blockchain_hint_txt, true);
            helper.setGone(R.id.query_blockchain_txt, true);
        } else {
            helper.setGone(R.id.query_blockchain_hint_txt, false);
            helper.setGone(R.id.query_blockchain_txt, false);
        }

        helper.setText(R.id.network_txt, withdrawRecordEntity.getNetWork());
        helper.setText(R.id.address_txt, withdrawRecordEntity.getAddress());
        helper.setText(R.id.txid_txt, withdrawRecordEntity.getTxid());
        // The txid value is always set, but its group is hidden when the txid is null or empty.
        helper.setGone(R.id.txid_group, !TextUtils.isEmpty(withdrawRecordEntity.getTxid()));

        //Withdrawal instructions
        helper.setGone(R.id.withdrawal_instructions_group, !TextUtils.isEmpty(withdrawRecordEntity.getRemark()));
        helper.setText(R.id.withdrawal_instructions_hint_txt, LocalizedTexts.rz());
        helper.setText(R.id.withdrawal_instructions_txt, withdrawRecordEntity.getRemark());

        helper.setText(R.id.network_fee_txt, withdrawRecordEntity.getFee());
        helper.setText(R.id.time_txt, TextHelper.y(item.getTime()));
        // The address listener captures the entity, so later taps copy the address this row was
        // bound with.
        View.OnClickListener copyAddressClick = v -> copyWithdrawAddress(withdrawRecordEntity, v);
        if (TextUtils.isEmpty(withdrawRecordEntity.getMemo())) {//隐藏memo栏
            helper.setGone(R.id.memo_group, false);
            helper.setText(R.id.memo_txt, "");
        } else {
            helper.setGone(R.id.memo_group, true);
            helper.setText(R.id.memo_hint_txt, LocalizedTexts.cz());
            helper.setText(R.id.memo_txt, withdrawRecordEntity.getMemo());
            // Memo listeners are attached only in this branch; when the memo is empty the group is
            // hidden and its text cleared, but earlier listeners stay on the hidden views.
            View.OnClickListener copyMemoClick = v -> copyWithdrawMemo(item, v);
            helper.getView(R.id.icon_copy_memo).setOnClickListener(copyMemoClick);
            helper.getView(R.id.memo_txt).setOnClickListener(copyMemoClick);
        }
        View.OnClickListener copyTxidClick = v -> copyWithdrawTxid(withdrawRecordEntity, v);
        helper.getView(R.id.icon_copy_address).setOnClickListener(copyAddressClick);
        helper.getView(R.id.address_txt).setOnClickListener(copyAddressClick);
        helper.getView(R.id.txid_txt).setOnClickListener(copyTxidClick);
        helper.getView(R.id.icon_copy_txid).setOnClickListener(copyTxidClick);
        helper.getView(R.id.query_blockchain_txt).setOnClickListener(v -> openWithdrawExplorer(item, v));
    }

    /**
     * The item is not used; the row only sets the FAQ text and its tap handler.
     */
    public final void bindNeedHelp(BaseViewHolder helper, RWRecordDetailLayoutItemEntity item) {
        helper.setText(R.id.need_help_faq_txt, LocalizedTexts.kz());
        helper.getView(R.id.need_help_faq_txt).setOnClickListener(this::onNeedHelpClick);
    }

    private void onNeedHelpClick(View v) {
        if (listener != null) {
            listener.onFaqClick();
        }
    }

    private void onCompletedQuestionClick(View v) {
        if (listener != null) {
            listener.onQuestionClick();
        }
    }

    /**
     * Raises the same onQuestionClick callback as the completed-state question link, so the
     * listener cannot tell the two sources apart.
     */
    private void onEstimatedTimeClick(View view) {
        if (listener != null) {
            listener.onQuestionClick();
        }
    }

    private void copyWithdrawAddress(RWRecordDetailLayoutItemEntity.WithdrawRecordEntity withdrawRecordEntity, View v) {
        ClipboardHelper.a(mContext, withdrawRecordEntity.getAddress());
    }

    /**
     * Reads the memo from the item at tap time, unlike the address and txid copies, which use the
     * entity captured during binding.
     */
    private void copyWithdrawMemo(RWRecordDetailLayoutItemEntity item, View v) {
        ClipboardHelper.a(mContext, item.getWithdrawRecordEntity().getMemo());
    }

    private void copyWithdrawTxid(RWRecordDetailLayoutItemEntity.WithdrawRecordEntity withdrawRecordEntity, View v) {
        ClipboardHelper.a(mContext, withdrawRecordEntity.getTxid());
    }

    private void copyRechargeTxid(RWRecordDetailLayoutItemEntity item, View v) {
        ClipboardHelper.a(mContext, item.getRechargeRecordEntity().getTxid());
    }

    /**
     * Forwards the URL even when it is empty; the link is hidden in that case, so a tap normally
     * comes only from a visible link.
     */
    private void openWithdrawExplorer(RWRecordDetailLayoutItemEntity item, View view) {
        if (listener != null) {
            listener.onExplorerClick(item.getWithdrawRecordEntity().getExplorerUrl());
        }
    }

    /**
     * Fetches the recharge record again at tap time and expects it to be non-null, which
     * bindRechargeDetail ensures before it attaches this handler.
     */
    private void openRechargeExplorer(RWRecordDetailLayoutItemEntity item, View view) {
        if (listener != null) {
            listener.onExplorerClick(item.getRechargeRecordEntity().getExplorerUrl());
        }
    }

    /**
     * When force-return data exists, a tap on the cover toggles the layout. Without that
     * data the listener receives the inverse of the current expanded state, which is its state
     * before any toggle.
     */
    private void onForceReturnCoverClick(RWRecordDetailLayoutItemEntity item, ExpandableLayout expandableLayout, View v) {
        if (item.getForceRechargeReturnEntity() != null) {
            expandableLayout.toggle();
            return;
        }
        if (listener != null) {
            listener.onExpandChanged(!expandableLayout.isExpanded());
        }
    }

    /**
     * Callbacks raised by taps in the adapter rows; the same onQuestionClick callback serves two
     * different views, and onExpandChanged fires only from the cover tap when no force-return data
     * exists.
     */
    public interface RecordActionListener {
        void onExplorerClick(String explorerUrl);

        void onExpandChanged(boolean expanded);

        void onFaqClick();

        void onQuestionClick();
    }
}
