/*
 * Lists the withdrawal networks (chains) for one currency in a bottom sheet and returns the picked
 * one through callback on confirm. onViewCreated reads the chain list, currency and earlier chain
 * name from the arguments, then builds ChainAdapter and wires row clicks and reminder clicks.
 * Tapping a row marks as selected every chain whose name matches it, and shows a warning when that
 * name differs from the earlier chain. Confirm takes the first selected chain from getChains and,
 * if it is a normal row, hands it over and closes. Selection lives on the Chain objects, so the
 * adapter and onClick share it.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import com.evnoto.uicomponents.button.FontButton;
import com.microsoft.clarity.ba.SingleValueListener;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.FloatingWindowBackgrounds;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ql.f;

import java.util.ArrayList;
import java.util.List;

public class WithdrawSelectNetworkBottomDialog extends NetworkBottomDialog implements View.OnClickListener {
    public String currency;
    /**
     * Name of the chain in use before the sheet opened; empty or null means there is nothing to
     * switch away from.
     */
    public String chainName;
    public View rootView;
    public RecyclerView recyclerView;
    public ChainAdapter adapter;
    public SingleValueListener<CurrencyInfoDetailEntity.Chain> callback;
    public FontButton confirmBtn;
    public AppCompatTextView changeNetworkWarningTxt;


    @Override
    public View createContentView() {
        // The list is looked up here and again in onViewCreated, so it points at the inflated
        // layout either way.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_withdraw_network_select, null);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.N0());
        return rootView;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.confirm_btn) {
            // With no callback, confirm does nothing and the sheet stays open.
            if (callback == null)
                return;
            CurrencyInfoDetailEntity.Chain selectChain = null;
            for (CurrencyInfoDetailEntity.Chain chain : getChains()) {
                if (chain.isSelected()) {
                    selectChain = chain;
                    break;
                }
            }
            // With no selection, or with only the type-1 placeholder row selected, the sheet stays
            // open and nothing is returned.
            if (selectChain != null && selectChain.getViewType() == 0) {
                callback.a(selectChain);
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before any view exists.
        setMaxHeightRatio(requireActivity(), 0.8f);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        TextView warningTv = view.findViewById(R.id.warning_tv);
        warningTv.setBackground(FloatingWindowBackgrounds.b(view.getContext()));
        changeNetworkWarningTxt = view.findViewById(R.id.change_network_warning_tv);
        confirmBtn = view.findViewById(R.id.confirm_btn);

        changeNetworkWarningTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.ez());
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //圆角大小
        float radius = ArmsUtils.c(getContext(), 2f);
        gradientDrawable.setCornerRadius(radius);
        //填充颜色
        int fillColor = ArmsUtils.q(getContext(), R.attr.fillDefaultContainer);
        gradientDrawable.setColor(fillColor);

        changeNetworkWarningTxt.setBackground(gradientDrawable);
        confirmBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        warningTv.setText(com.microsoft.clarity.t8.LocalizedTexts.r1());
        confirmBtn.setOnClickListener(this);

        // A null argument bundle makes this line throw a NullPointerException, so the bundle must
        // be supplied. The list arrives as a serialized value and is cast without a check.
        List<CurrencyInfoDetailEntity.Chain> chains = (List<CurrencyInfoDetailEntity.Chain>) getArguments().getSerializable("KEY_BUNDLE_BEAN");
        this.currency = getArguments().getString("BUNDLE_KEY_CURRENCY");
        this.chainName = getArguments().getString("BUNDLE_KEY_CHAIN_NAME");
        adapter = new ChainAdapter(chains, this.currency);
        adapter.setOnItemClickListener(this::onChainItemClick);
        adapter.setOnItemChildClickListener(this::onChainChildClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * Before the adapter exists this returns an empty new list, so onClick's loop finds no
     * selection instead of a null.
     */
    @Override
    public List<CurrencyInfoDetailEntity.Chain> getChains() {
        if (adapter != null) {
            return adapter.getData();
        }
        return new ArrayList<>();
    }

    private void onChainItemClick(BaseQuickAdapter adapter, View view, int position) {
        CurrencyInfoDetailEntity.Chain itemSelected = (CurrencyInfoDetailEntity.Chain) adapter.getItem(position);
        if (itemSelected != null) {
            //判断是否是切换链
            boolean isOriginal = TextUtils.isEmpty(chainName) || itemSelected.getChainName().equals(this.chainName);
            setWarningVisible(isOriginal);
            List<CurrencyInfoDetailEntity.Chain> chains = getChains();
            // Matching is by name, so every chain sharing the tapped name ends up selected and all
            // others are cleared.
            for (int i = 0; i < chains.size(); ++i) {
                CurrencyInfoDetailEntity.Chain itemSelect = chains.get(i);
                itemSelect.setSelected(itemSelect.getChainName().equals(itemSelected.getChainName()));
            }
            // Every row is refreshed because the previously selected row also changes its
            // background.
            this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount());
        }
    }

    /**
     * The flag is inverted: true hides the warning and false shows it.
     */
    public final void setWarningVisible(boolean isVisible) {
        if (!isVisible) {
            changeNetworkWarningTxt.setVisibility(View.VISIBLE);
        } else {
            changeNetworkWarningTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // When the fragment is not added, the request is logged and ignored instead of being
        // passed on to the base dismissal.
        if (!isAdded()) {
            f.o("TAG_ASSET").e("dismiss: " + this + " not associated with a fragment manager.");
        } else {
            super.dismissAllowingStateLoss();
        }
    }

    private void onChainChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = view.getId();
        // Only the reminder label is handled; it is made clickable in bindChainItem only on rows
        // whose subscription query has finished.
        if (i == R.id.tv_reminder) {
            onChainClicked(adapter, position);
        }
    }


    /**
     * Rows use view type 0 for a chain and 1 for an empty-list message; each Chain's view type
     * picks the layout registered in the constructor.
     */
    public static class ChainAdapter extends BaseMultiItemQuickAdapter<CurrencyInfoDetailEntity.Chain, BaseViewHolder> {
        public String currencyCode;

        public ChainAdapter(@Nullable List<CurrencyInfoDetailEntity.Chain> data, String currencyCode) {
            super(data);
            addItemType(0, R.layout.item_bottom_select_withdraw_network);
            addItemType(1, R.layout.item_recycler_no_data);
            this.currencyCode = currencyCode;
        }

        @Override
        public void convert(BaseViewHolder helper, CurrencyInfoDetailEntity.Chain item) {
            switch (helper.getItemViewType()) {
                case 0:
                    bindChainItem(helper, item);
                    break;
                case 1:
                    bindEmptyItem(helper);
                    break;
                default:
                    break;
            }
        }

        public final void bindChainItem(BaseViewHolder helper, CurrencyInfoDetailEntity.Chain chain) {
            View contentConstraint = helper.getView(R.id.content_constraint);

            // The selected row gets a fixed drawable, and other rows get a drawable resolved from
            // a theme attribute.
            if (chain.isSelected()) {
                contentConstraint.setBackgroundResource(R.drawable.shape_asset_withdraw_selected_address_bg);
            } else {
                contentConstraint.setBackgroundResource(ArmsUtils.s(mContext, R.attr.shapeSolidRadius2BackgroundColor3));
            }

            helper.setText(R.id.chain_txt, chain.getChainName());
            helper.setText(R.id.pause_txt, com.microsoft.clarity.t8.LocalizedTexts.B7());
            // With this holder's setGone, a true second argument makes the view visible, so the
            // pause label shows only when withdrawal is disabled.
            helper.setGone(R.id.pause_txt, !chain.isEnableWithdraw());
            String withdrawEstimateTime = chain.getWithdrawEstimateTime();
            // When e.y accepts the string it is parsed and divided by 60 with integer division:
            // "150" gives 2, while "59" gives 0 and hides the arrival-time label.
            long estimateTime = e.y(withdrawEstimateTime) ? Long.parseLong(withdrawEstimateTime) / 60 : 0;
            boolean hasEstimatedTime = estimateTime > 0;
            if (hasEstimatedTime) {
                helper.setText(R.id.arrival_time_txt, com.microsoft.clarity.t8.LocalizedTexts.dz(estimateTime));
            }

            // stripTrailingZeros plus toPlainString turns "1.500" into "1.5" and "10.00" into "10"
            // rather than "1E+1". The currency code is appended with no space.
            String handlingFeeCurrencyTxt = LocalizedNumberFormatter.c(e.G(chain.getWithdrawFee()).stripTrailingZeros().toPlainString()) + this.currencyCode;

            String feeStr = TextHelper.e(com.microsoft.clarity.t8.LocalizedTexts.t8(), handlingFeeCurrencyTxt);

            String mValuationFee = ValuationHelper.getInstance().calcNameValue(currencyCode, chain.getWithdrawFee());
            mValuationFee = e.M(mValuationFee, 2);
            // The approximate value is appended to the fee text only when the rounded valuation
            // compares above e.b.
            if (e.e(mValuationFee, e.b) > 0) {

                feeStr = TextHelper.g(feeStr,
                        String.format(ValuationHelper.getInstance().getApproxPrefixFormat(),
                        LocalizedNumberFormatter.l(mValuationFee)));
            }

            helper.setText(R.id.handling_fee_tv, feeStr);
            helper.setGone(R.id.arrival_time_txt, hasEstimatedTime);
            helper.setGone(R.id.tv_last_used, chain.getLocalSort() > 0);
            helper.getView(R.id.tv_last_used).setBackground(FloatingWindowBackgrounds.d(mContext, mContext.getResources().getDimension(R.dimen.dp_2)));

            helper.setText(R.id.tv_last_used, com.microsoft.clarity.t8.LocalizedTexts.Vo());

            // Fee and reminder are swapped only after the subscription query completes for a chain
            // with a coin id. A disabled chain then shows the reminder and hides the fee, and an
            // enabled one does the reverse. In the other branch the fee always shows.
            if (chain.isQuerySubscribeCompleted() && !TextUtils.isEmpty(chain.getVcoinId())) {
                boolean enableWithdraw = !chain.isEnableWithdraw();
                helper.setGone(R.id.group_fee, !enableWithdraw);
                helper.setGone(R.id.tv_reminder, enableWithdraw);
                // The reminder wording depends only on whether a wallet subscription object is
                // present.
                helper.setText(R.id.tv_reminder, chain.getWalletSubscribe() != null ? com.microsoft.clarity.t8.LocalizedTexts.x1() : com.microsoft.clarity.t8.LocalizedTexts.T1());

                helper.addOnClickListener(R.id.tv_reminder);
            } else {
                helper.setGone(R.id.group_fee, true);
                helper.setGone(R.id.tv_reminder, false);
            }
        }

        public final void bindEmptyItem(BaseViewHolder helper) {
            helper.setText(R.id.empty_text, com.microsoft.clarity.t8.LocalizedTexts.d7());
        }
    }
}
