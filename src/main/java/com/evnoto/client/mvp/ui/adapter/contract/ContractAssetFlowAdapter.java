/*
 * Binds each asset-flow record to one list row: its titles, its contract name (or the currency
 * when that name is empty), its time, an amount coloured by sign, a type label, an optional
 * collapsible remark and a currency field. convert fills the shared fields, then calls bindRemark,
 * bindRemarkClick and bindCurrency in that order, passing the chosen amount colour on so the
 * remark underline matches it. Rows are recycled, so each binder resets visibility, underline and
 * listeners in the branches that do not apply. Remark expansion is kept on the data item and
 * reapplied on every bind.
 */
package com.evnoto.client.mvp.ui.adapter.contract;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetFlowEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractAssetFlowFragment;
import com.evnoto.client.mvp.ui.widget.textview.ExpandableTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.TouchAreaExpander;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.na.ContractSharedData;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.List;

public class ContractAssetFlowAdapter extends BaseQuickAdapter<ContractAssetFlowEntity.ResultListDTO, BaseViewHolder> {

    /**
     * Read when a remark tap fires, so it can be set or replaced after rows are bound; while null,
     * taps do nothing.
     */
    public RemarkClickListener remarkClickListener;

    public ContractAssetFlowAdapter(@Nullable List<ContractAssetFlowEntity.ResultListDTO> data) {
        super(R.layout.item_contract_asset_flow, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContractAssetFlowEntity.ResultListDTO item) {
        TextView amount = holder.itemView.findViewById(R.id.tv_amount);
        holder.setText(R.id.tv_currency_title, LocalizedTexts.gj());
        holder.setText(R.id.tv_amount_title, TextHelper.h(LocalizedTexts.n4(), item.getCurrency()));
        holder.setText(R.id.tv_type_title, LocalizedTexts.b9());
        String symbolDisplay = item.getSymbolDisplay();
        holder.setText(R.id.tv_contract_name, TextUtils.isEmpty(symbolDisplay) ? item.getCurrency() : symbolDisplay);
        holder.setText(R.id.tv_time, DateTimeHelper.u(item.getDateTime()));
        // When the lookup finds no symbol for this row, the amount is scaled with 4 digits.
        ContractMarketSymbolEntity symbol = ContractSharedData.p0(item.getSymbol());
        int amountScale = 4;
        if (symbol != null) {
            amountScale = symbol.getAmountScale();
        }
        String num = e.J(item.getAmount(), amountScale);
        int color = ArmsUtils.q(mContext, R.attr.textPrimaryColor);
        // A positive comparison result gives the up colour, a negative one the down colour, and
        // zero keeps the primary text colour. The same colour also becomes the remark underline in
        // bindRemarkClick.
        if (e.e(num, e.b) > 0) {
            color = ArmsUtils.q(mContext, R.attr.upColor);
        } else if (e.e(num, e.b) < 0) {
            color = ArmsUtils.q(mContext, R.attr.downColor);
        }
        String amountText = LocalizedNumberFormatter.c(num);
        amount.setTextColor(color);
        amount.setText(amountText);
        // The row type is the key into the fragment's flowTypeLabels, so an unlisted type has no
        // entry there.
        holder.setText(R.id.tv_type, LanguagePack.A(ContractAssetFlowFragment.flowTypeLabels.get(item.getType())));
        bindRemark(holder, item);
        bindRemarkClick(holder, item, color);
        bindCurrency(holder, item);
    }

    /**
     * The amount becomes a tappable, underlined link only for rows whose type is BONUS and whose
     * direction is OUT, and only when the remark is not empty or "--".
     */
    public final void bindRemarkClick(BaseViewHolder holder, @NonNull ContractAssetFlowEntity.ResultListDTO item,@ColorInt int color) {
        UnderlineTextView tvAmount = holder.itemView.findViewById(R.id.tv_amount);
        boolean justShowRemarkClick = "BONUS".equals(item.getType()) && "OUT".equals(item.getDirection());
        String remark = item.getRemark();
        // The early branch clears the underline and the listener, so that a recycled row does not
        // keep the link from a previous item.
        if (!justShowRemarkClick || isEmptyRemark(remark)) {
            tvAmount.setUnderLineColor(Color.TRANSPARENT);
            tvAmount.setOnClickListener(null);
            return;
        }
        tvAmount.setUnderLineColor(color);
        // The remark is captured when the row is bound, so the tap reports that row's remark even
        // if the listener is replaced later.
        tvAmount.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View view) {
                if (remarkClickListener != null) {
                    remarkClickListener.onRemarkClick(remark);
                }
            }
        });
    }

    public final void bindCurrency(@NonNull BaseViewHolder holder, ContractAssetFlowEntity.ResultListDTO data) {
        UnderlineTextView tvCurrency = holder.getView(R.id.tv_currency);
        tvCurrency.setText(data.getCurrency());
        //加个最大宽度
        int screenWidth = ArmsUtils.k(holder.itemView.getContext());
        int padding = holder.itemView.getPaddingStart() + holder.itemView.getPaddingEnd();
        // The currency text is capped at a third of the width left after the row padding. For
        // example, with screenWidth 1080 and paddings that sum to 48, the cap is (1080 - 48) / 3 =
        // 344.
        int maxTextWidth = (screenWidth - padding) / 3;
        tvCurrency.setMaxWidth(maxTextWidth);
        // Only TRANSFER rows with a direction keep their currency underline and listener; every
        // other row has both cleared.
        if (!"TRANSFER".equals(data.getType()) || TextUtils.isEmpty(data.getDirection())) {
            tvCurrency.setUnderLineColor(Color.TRANSPARENT);
            tvCurrency.setOnClickListener(null);
        }
    }

    public final void bindRemark(@NonNull BaseViewHolder holder, ContractAssetFlowEntity.ResultListDTO item) {
        TextView tvTitle = holder.getView(R.id.tv_note_title);//备注
        ExpandableTextView tvContent = holder.getView(R.id.tv_note);//备注内容
        ImageView ivExpand = holder.getView(R.id.iv_expand);//展开按钮
        TouchAreaExpander.b(ivExpand,ArmsUtils.c(holder.itemView.getContext(),5));
        String remark = item.getRemark();
        // The remark block is shown only for BONUS rows with a real remark; in every other case
        // setGone with false hides the whole layout and nothing else is bound.
        if (!"BONUS".equals(item.getType()) || isEmptyRemark(remark)) {
            holder.setGone(R.id.remark_layout, false);
            return;
        }
        holder.setGone(R.id.remark_layout, true);
        holder.setText(R.id.tv_note_title, LocalizedTexts.l7());
        String content;
        if (TextUtils.isEmpty(remark)) {
            content = "--";
        } else {
            content = remark;
        }

        /* 计算内容宽度 */
        tvContent.setCollapseLines(1);//默认折叠
        // The title is measured with unspecified limits to get its natural width. That width plus
        // a fixed gap is taken from the value used as screen width, and the result becomes the
        // content width, so the overflow check below runs against the space actually left.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tvTitle.measure(spec, spec);//内容宽度=屏幕宽度-标题宽度-间隔
        int gap = ArmsUtils.c(holder.itemView.getContext(),72);
        int widthOffset = tvTitle.getMeasuredWidth()+gap;
        int contentMaxWidth = ArmsUtils.k(holder.itemView.getContext()) - widthOffset;
        tvContent.setWidth(contentMaxWidth);
        tvContent.setDisplayText(content);
        // The arrow and the callbacks appear only when the text overflows its one collapsed line.
        // Otherwise the callback is set to null, so that a recycled row does not keep writing to
        // the old item.
        if (tvContent.isOverflow()) {
            ivExpand.setVisibility(View.VISIBLE);
            ivExpand.setOnClickListener(view -> toggleExpand(tvContent, view));
            tvContent.setExpandCallback(new ExpandableTextView.ExpandCallback() {
                @Override
                public void onExpand() {
                    ivExpand.setRotation(180);//旋转到180度
                    item.setRemarkExpanded(true);
                }

                @Override
                public void onCollapse() {
                    ivExpand.setRotation(0);//收起状态图标为0度
                    item.setRemarkExpanded(false);
                }
            });
        } else {
            ivExpand.setVisibility(View.GONE);
            tvContent.setExpandCallback(null);
        }
        // Applying the expansion flag stored on the item keeps a row expanded or collapsed as the
        // user left it when it scrolls back into view.
        tvContent.setExpand(item.isRemarkExpanded());
    }

    /**
     * "--" counts as empty as well as null or "".
     */
    public final boolean isEmptyRemark(String remark) {
        return TextUtils.isEmpty(remark) || "--".equals(remark);
    }

    /**
     * The clicked view is not used; the call only flips the content's expanded state, and the
     * callbacks then turn the arrow and update the item.
     */
    public static void toggleExpand(ExpandableTextView tvContent, View v) {
        tvContent.toggle();
    }

    public void setRemarkClickListener(RemarkClickListener remarkClickListener) {
        this.remarkClickListener = remarkClickListener;
    }

    /**
     * The host implements this interface to receive the remark of the BONUS OUT row whose amount
     * was tapped.
     */
    public interface RemarkClickListener {
        void onRemarkClick(String remark);

    }
}
