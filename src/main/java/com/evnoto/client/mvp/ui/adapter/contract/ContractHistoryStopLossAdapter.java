/*
 * Binds each ContractStopOrderEntity in a history list of take-profit/stop-loss plan orders to one
 * row of item_list_contract_history_stop_loss. convert looks up the symbol's market entry through
 * ContractSharedData.p0. It then fills the name, type, side, state, price, quantity and
 * creation-time views, and hands the reverse icons to updateReverseIcons. Two ForegroundColorSpan
 * fields are built once from the adapter context and shared by the quantity text of all rows. Rows
 * are recycled, so visibility, drawables and click listeners are written in both branches of each
 * condition on every bind.
 */
package com.evnoto.client.mvp.ui.adapter.contract;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvvm.biz.contract.ui.ContractHistoryEntrustFragment;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.lm.TextBubblePopup;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.CommonDialogHelper;
import com.microsoft.clarity.ma.ServerErrorMessages;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.List;

/**
 * 历史计划委托
 */
public class ContractHistoryStopLossAdapter extends BaseQuickAdapter<ContractStopOrderEntity, BaseViewHolder> {
    /**
     * Created lazily on the first convert call and then reused for every later row. They are
     * passed to TextHelper.f for the take-profit and stop-loss quantity text.
     */
    public ForegroundColorSpan primaryColorSpan, secondaryColorSpan;

    public ContractHistoryStopLossAdapter(@Nullable List<ContractStopOrderEntity> data) {
        super(R.layout.item_list_contract_history_stop_loss, data);
    }

    /**
     * Reads the entity's fields in a fixed order: auto-size setup first, then the titles and side,
     * then the prices and quantities, then the icons, the state tip and the symbol-line clicks.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ContractStopOrderEntity entity) {
        TextView tvContractName = helper.itemView.findViewById(R.id.tv_contract_name);
        TextView tvType = helper.itemView.findViewById(R.id.tv_contract_type);
        // 成交状态
        final TextView tvTradeState = helper.itemView.findViewById(R.id.tv_trade_state);
        //多空类型
        TextView tvSide = helper.itemView.findViewById(R.id.tv_side);
        //止盈标题
        TextView tvTakeProfitTitle = helper.itemView.findViewById(R.id.tv_stop_profit_title);
        //委托量标题
        TextView tvTPSLVolTitle = helper.itemView.findViewById(R.id.tv_quantity_title);
        //止盈价格
        NumericalTextView tvStopProfitPrice = helper.itemView.findViewById(R.id.tv_stop_profit_price);
        // 止损价格
        NumericalTextView tvStopLossPrice = helper.itemView.findViewById(R.id.tv_stop_loss_price);
        // 止盈委托量
        TextView tvTakeProfitQuantity = helper.itemView.findViewById(R.id.tv_take_profit_quantity);
        // 止损委托量
        TextView tvStopLossQuantity = helper.itemView.findViewById(R.id.tv_stop_loss_quantity);
        // 创建时间
        TextView tvCreateTime = helper.itemView.findViewById(R.id.tv_create_time);
        // applyAutoSize clears the view's text, so it must run before the price values are set
        // further down. Calling it afterwards would blank the prices on API 27 and above.
        applyAutoSize(helper.itemView.getContext(), tvStopProfitPrice);
        applyAutoSize(helper.itemView.getContext(), tvStopLossPrice);
        // When the symbol has no market entry, the raw symbol is shown as the name and the type
        // view gets an empty string.
        ContractMarketSymbolEntity symbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(entity.getSymbol());
        String contractName = entity.getSymbol();
        String futureType = "";
        if (symbolEntity != null) {
            contractName = symbolEntity.getDisplayName();
            futureType = symbolEntity.getFutureTypeString();
        }
        // Called even when symbolEntity is null. The result is wrapped by TextHelper.b and joined
        // into the quantity title.
        final String math = com.microsoft.clarity.na.ContractSharedData.r0(symbolEntity);
        tvTakeProfitTitle.setText(LocalizedTexts.K7());
        tvTPSLVolTitle.setText(TextHelper.e(LocalizedTexts.m7(), TextHelper.b(math)));
        tvContractName.setText(contractName);
        tvType.setText(futureType);
        //止盈/止损类型
        String futureSideStr = "";
        // Side 1 gives sh and side 2 gives xh. Side 0 picks a label from the prices. If e.e
        // returns a positive result against e.b for both prices, ph is used. A positive result for
        // the take-profit price alone gives xh, the same as side 2. A positive result for the
        // stop-loss price alone gives sh, the same as side 1. Any other case, including unlisted
        // side values, leaves the label empty.
        switch (entity.getTriggerSide()) {
            case 1:
                futureSideStr = LocalizedTexts.sh();
                break;
            case 2:
                futureSideStr = LocalizedTexts.xh();
                break;
            case 0:
                String zero = e.b;
                if (e.e(entity.getTakeProfitPrice(), zero) > 0 && e.e(entity.getStopLossPrice(), zero) > 0) {
                    futureSideStr = LocalizedTexts.ph();
                } else if (e.e(entity.getTakeProfitPrice(), zero) > 0) {
                    futureSideStr = LocalizedTexts.xh();
                } else if (e.e(entity.getStopLossPrice(), zero) > 0) {
                    futureSideStr = LocalizedTexts.sh();
                }
                break;
        }
        // Both spans are rebuilt if either one is null, so they always come from the same context.
        if (primaryColorSpan == null || secondaryColorSpan == null) {
            primaryColorSpan = new ForegroundColorSpan(ArmsUtils.q(mContext, R.attr.textPrimaryColor));
            secondaryColorSpan = new ForegroundColorSpan(ArmsUtils.q(mContext, R.attr.textSecondaryColor));
        }
        // The direction word and the side label are joined with "." by TextHelper.e. Long rows
        // take their colour from R.attr.upColor; short rows take it from R.attr.downColor.
        if (entity.isLong()) {
            tvSide.setText(TextHelper.e(LocalizedTexts.sn(), ".", futureSideStr));
            tvSide.setTextColor(ArmsUtils.q(mContext, R.attr.upColor));
        } else {
            tvSide.setText(TextHelper.e(LocalizedTexts.Bt(), ".", futureSideStr));
            tvSide.setTextColor(ArmsUtils.q(mContext, R.attr.downColor));
        }
        final String tpTitle = LocalizedTexts.Qh();
        final String slTitle = LocalizedTexts.Fh();
        tvTradeState.setText(entity.getStateString());
        // When TextHelper.J reports true for the price, both the price and the quantity views are
        // hidden. Placeholder text is still written to them, so a recycled row never keeps the
        // previous entity's values.
        if (TextHelper.J(entity.getTakeProfitPrice())) {
            tvStopProfitPrice.setVisibility(View.GONE);
            tvTakeProfitQuantity.setVisibility(View.GONE);
            tvStopProfitPrice.setText(TextHelper.e(tpTitle, "--"));
            tvTakeProfitQuantity.setText("--");
        } else {
            tvStopProfitPrice.setVisibility(View.VISIBLE);
            tvTakeProfitQuantity.setVisibility(View.VISIBLE);
            tvStopProfitPrice.setValue(entity.getTakeProfitPrice());
            tvStopProfitPrice.setPrefix(tpTitle);
            // The suffix comes from the profit trend through ContractDisplayHelper.o. The
            // stop-loss side below uses the loss trend instead.
            tvStopProfitPrice.setSuffix(TextHelper.b(ContractDisplayHelper.o(entity.getProfitTrend())));
            // The boolean argument picks the take-profit variant of getDisplayRealityVolName. It
            // is paired with the take-profit volume name and styled with the shared primary and
            // secondary spans.
            tvTakeProfitQuantity.setText(TextHelper.f(entity.getDisplayRealityVolName(true), entity.getDisplayTpVolName(), primaryColorSpan, secondaryColorSpan));
        }
        if (TextHelper.J(entity.getStopLossPrice())) {
            tvStopLossPrice.setVisibility(View.GONE);
            tvStopLossQuantity.setVisibility(View.GONE);
            tvStopLossPrice.setText(TextHelper.e(slTitle, "--"));
            tvStopLossQuantity.setText("--");
        } else {
            tvStopLossPrice.setVisibility(View.VISIBLE);
            tvStopLossQuantity.setVisibility(View.VISIBLE);
            tvStopLossPrice.setValue(entity.getStopLossPrice());
            tvStopLossPrice.setPrefix(slTitle);
            tvStopLossPrice.setSuffix(TextHelper.b(ContractDisplayHelper.o(entity.getLossTrend())));
            // Passing false selects the stop-loss variant, paired with the stop-loss volume name.
            tvStopLossQuantity.setText(TextHelper.f(entity.getDisplayRealityVolName(false), entity.getDisplaySlVolName(), primaryColorSpan, secondaryColorSpan));
        }
        tvCreateTime.setText(DateTimeHelper.u(entity.getCreateTime()));
        updateReverseIcons(helper, entity);
        // Rows that need a tip get a question-mark icon after the state text. Tapping it shows the
        // server message for the entity's error code in a dialog.
        if (entity.isNeedShowTip()) {
            Drawable drawable = ContextCompat.getDrawable(helper.itemView.getContext(), R.drawable.ic_vector_question_circle_14dp);
            if (drawable != null) {
                tvTradeState.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                tvTradeState.setCompoundDrawablePadding(ArmsUtils.c(helper.itemView.getContext(), 4f));
            }
            tvTradeState.setOnClickListener(new AbstractClickListener() {
                @Override
                public void b(View v) {
                    String result = ServerErrorMessages.d(String.valueOf(entity.getErrorCode()));
                    // mContext must be an AppCompatActivity here; any other context type throws
                    // ClassCastException when the state is tapped.
                    CommonDialogHelper.e(((AppCompatActivity) mContext).getSupportFragmentManager(), result);
                }
            });
        } else {
            // Clears the icon and the listener so a recycled row that had a tip does not keep it.
            tvTradeState.setCompoundDrawablesRelative(null, null, null, null);
            tvTradeState.setOnClickListener(null);
        }
        // Every view referenced by the symbolLine group gets its own listener, so a tap anywhere
        // on that line opens ContractHistoryEntrustFragment for this entity's symbol.
        Group group = helper.getView(R.id.symbolLine);
        int[] referencedIds = group.getReferencedIds();
        for (int id : referencedIds) {
            helper.getView(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开委托记录
                    ContractHistoryEntrustFragment.open(v.getContext(), entity.getSymbol());
                }
            });
        }
    }

    /**
     * Replaces the list reference held by the adapter and redraws every row; no per-item change
     * notifications are sent.
     */
    public void updateData(List<ContractStopOrderEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 设置自动适应TextSize
     */
    public final void applyAutoSize(Context context, TextView textView) {
        // Below API 27 the method returns before clearing the text, so the view keeps its fixed
        // text size.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return;
        }
        textView.setText("");
        // Uniform auto-size between auto_size_min and text_level_4, converted to pixels, in steps
        // of 1 px.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, context.getResources().getDimensionPixelSize(R.dimen.auto_size_min), context.getResources().getDimensionPixelSize(R.dimen.text_level_4), 1, TypedValue.COMPLEX_UNIT_PX);
    }

    /**
     * A single listener instance is shared by both reverse icons of every row; onIconClick tells
     * the icons apart by view id.
     */
    public final View.OnClickListener onIconClickListener = v -> onIconClick(v);

    /**
     * Only the two reverse-icon ids are handled, and only when the tag is an Integer.
     * updateReverseIcons sets that tag for a failed reverse. A bubble is shown only if
     * TextHelper.J reports false for the looked-up message.
     */
    public static void onIconClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_stop_loss_icon || viewId == R.id.iv_stop_profit_icon) {
            final Object tag = v.getTag();
            if (tag instanceof Integer) {
                int errorCode = (int) tag;
                final String message = ServerErrorMessages.d(String.valueOf(errorCode));
                if (!TextHelper.J(message)) {
                    // The view's context must be an Activity, or the cast throws.
                    new TextBubblePopup.b().o((Activity) v.getContext()).p(v).w(0)
                            .F(LanguagePack.A(message))
                            .q().t();
                }
            }
        }
    }

    /**
     * Each icon is shown only when its price passes the TextHelper.J check and its reverse flag
     * equals 1. For example, suppose the state is EXECUTED, take-profit was triggered,
     * reverseErrorCode is 5 and reverseTryTimes is 2. The take-profit icon then becomes the fail
     * drawable, with tag 5 and a click listener. With error code 0 and tries above 0 it shows the
     * success drawable. Any other case shows the plain reverse drawable in the secondary text
     * colour.
     */
    public final void updateReverseIcons(BaseViewHolder helper, ContractStopOrderEntity entity) {
        ImageView stopProfitIcon = helper.itemView.findViewById(R.id.iv_stop_profit_icon);
        ImageView stopLossIcon = helper.itemView.findViewById(R.id.iv_stop_loss_icon);
        // Listeners are cleared first so that only a failed-reverse icon set below stays
        // clickable.
        stopProfitIcon.setOnClickListener(null);
        stopLossIcon.setOnClickListener(null);

        if (!TextHelper.J(entity.getTakeProfitPrice()) && entity.getTakeProfitReverse() == 1) {
            stopProfitIcon.setVisibility(View.VISIBLE);

            // Success and failure icons use upColor on the take-profit side; the stop-loss branch
            // uses downColor.
            if (entity.getState() == AppConfig.ContractPlanOrderState.EXECUTED.getStatus() && entity.isTakeProfitTriggered()) {
                if (entity.getReverseErrorCode() == 0) {
                    if (entity.getReverseTryTimes() > 0) {
                        stopProfitIcon.setImageResource(R.drawable.ic_vector_reverse_success);
                        stopProfitIcon.setColorFilter(ArmsUtils.q(helper.itemView.getContext(), R.attr.upColor));
                    } else {
                        stopProfitIcon.setImageResource(R.drawable.ic_vector_reverse);
                        stopProfitIcon.setColorFilter(ArmsUtils.q(helper.itemView.getContext(), R.attr.textSecondaryColor));
                    }
                } else {
                    if (entity.getReverseTryTimes() > 0) {
                        stopProfitIcon.setImageResource(R.drawable.ic_vector_reverse_fail);
                        stopProfitIcon.setColorFilter(ArmsUtils.q(helper.itemView.getContext(), R.attr.upColor));
                        // The error code stored as the tag is read back by onIconClick to look up
                        // its message.
                        stopProfitIcon.setTag(entity.getReverseErrorCode());
                        stopProfitIcon.setOnClickListener(onIconClickListener);
                    } else {
                        stopProfitIcon.setImageResource(R.drawable.ic_vector_reverse);
                        stopProfitIcon.setColorFilter(ArmsUtils.q(helper.itemView.getContext(), R.attr.textSecondaryColor));
                    }
                }
            } else {
                stopProfitIcon.setImageResource(R.drawable.ic_vector_reverse);
                stopProfitIcon.setColorFilter(ArmsUtils.q(helper.itemView.getContext(), R.attr.textSecondaryColor));
            }
        } else {
            stopProfitIcon.setVisibility(View.GONE);
        }

        // Mirrors the take-profit branch using the stop-loss price, flag and trigger, coloured
        // with downColor. Both sides read the same reverseErrorCode and reverseTryTimes.
        if (!TextHelper.J(entity.getStopLossPrice()) && entity.getStopLossReverse() == 1) {
            stopLossIcon.setVisibility(View.VISIBLE);

            if (entity.getState() == AppConfig.ContractPlanOrderState.EXECUTED.getStatus() && entity.isStopLossTriggered()) {
                if (entity.getReverseErrorCode() == 0) {
                    if (entity.getReverseTryTimes() > 0) {
                        stopLossIcon.setImageResource(R.drawable.ic_vector_reverse_success);
                        stopLossIcon.setColorFilter(ArmsUtils.q(helper.itemView.getContext(), R.attr.downColor));
                    } else {
                        stopLossIcon.setImageResource(R.drawable.ic_vector_reverse);
                        stopLossIcon.setColorFilter(ArmsUtils.q(helper.itemView.getContext(), R.attr.textSecondaryColor));
                    }
                } else {
                    if (entity.getReverseTryTimes() > 0) {
                        stopLossIcon.setImageResource(R.drawable.ic_vector_reverse_fail);
                        stopLossIcon.setColorFilter(ArmsUtils.q(helper.itemView.getContext(), R.attr.downColor));
                        stopLossIcon.setTag(entity.getReverseErrorCode());
                        stopLossIcon.setOnClickListener(onIconClickListener);
                    } else {
                        stopLossIcon.setImageResource(R.drawable.ic_vector_reverse);
                        stopLossIcon.setColorFilter(ArmsUtils.q(helper.itemView.getContext(), R.attr.textSecondaryColor));
                    }
                }
            } else {
                stopLossIcon.setImageResource(R.drawable.ic_vector_reverse);
                stopLossIcon.setColorFilter(ArmsUtils.q(helper.itemView.getContext(), R.attr.textSecondaryColor));
            }
        } else {
            stopLossIcon.setVisibility(View.GONE);
        }
    }
}
