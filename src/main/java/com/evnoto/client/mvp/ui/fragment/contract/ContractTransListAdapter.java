/*
 * Binds contract order rows to a recycler list. Each ContractTransListItem reports a numeric view
 * type, getItemViewType passes it on, getLayoutId picks the row layout for that code, and a()
 * builds the matching holder for the inflated view. The limit, plan, stop, track and footer
 * holders get whichever listener the adapter holds at that moment, so the owning screen must call
 * the setters before rows are created. The nested interfaces declare the callback sets the owning
 * screen implements to handle cancels, edits, detail taps and symbol picks.
 */
package com.evnoto.client.mvp.ui.fragment.contract;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLimitEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLiquidationPriceParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractPlanEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTrackEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity;
import com.evnoto.client.mvp.model.entity.contract.TransactionConfirmEntity;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.microsoft.clarity.gf.ContractLimitOrderHolder;
import com.microsoft.clarity.gf.ContractPlanOrderHolder;
import com.microsoft.clarity.gf.ContractStopOrderHolder;
import com.microsoft.clarity.gf.ContractTrackOrderHolder;

import java.util.List;

public class ContractTransListAdapter extends com.jess.arms.base.DefaultAdapter<ContractTransListItem> {

    /**
     * Passed only to the limit, plan and track holders; the empty, stop and footer holders are
     * built from the view and a listener alone.
     */
    public final FragmentActivity activity;
    /**
     * These listener fields are read only when a() constructs a holder, and each holder gets the
     * reference it sees at that moment. Changing a listener later does not reach holders that
     * already exist.
     */
    public CurrentEntrustListener currentEntrustListener;
    public PlanOrderListener planOrderListener;
    public StopOrderListener stopOrderListener;
    public TrackOrderListener trackOrderListener;
    public FooterListener footerListener;

    /**
     * The list goes to DefaultAdapter unchanged; only the activity is kept here, as a final field.
     */
    public ContractTransListAdapter(FragmentActivity activity, List<ContractTransListItem> data) {
        super(data);
        this.activity = activity;
    }

    /**
     * Builds the holder for a view type. Each case must pair with the same case in getLayoutId,
     * because the view passed in should be inflated from that code's layout. Any code not listed
     * here returns null.
     */
    @Override
    public com.jess.arms.base.BaseHolder<ContractTransListItem> a(View view, int viewType) {
        switch (viewType) {
            case 7:
                return new com.microsoft.clarity.gf.ContractOrderEmptyHolder(view);
            case 4:
                // Example: an item reporting 4 gets the current limit entrust layout from
                // getLayoutId, and then a ContractLimitOrderHolder wired to the activity and
                // currentEntrustListener.
                return new ContractLimitOrderHolder(activity, view, currentEntrustListener);
            case 5:
                return new ContractPlanOrderHolder(activity, view, planOrderListener);
            case 6:
                // The stop-order holder takes no activity, only the view and stopOrderListener.
                return new ContractStopOrderHolder(view, stopOrderListener);
            case 10:
                return new ContractTrackOrderHolder(activity, view, trackOrderListener);
            case 11:
                // Footer rows route their clicks to footerListener through
                // FooterListener.onFooterClick.
                return new com.microsoft.clarity.gf.ContractOrderFooterHolder(view, footerListener);
        }
        return null;
    }

    /**
     * Like the other setters below, this only replaces the field, so call it before the list first
     * binds rows.
     */
    public void setFooterListener(FooterListener footerListener) {
        this.footerListener = footerListener;
    }

    public void setCurrentEntrustListener(CurrentEntrustListener currentEntrustListener) {
        this.currentEntrustListener = currentEntrustListener;
    }

    public void setPlanOrderListener(PlanOrderListener planOrderListener) {
        this.planOrderListener = planOrderListener;
    }

    /**
     * Returns the code that the entry at this position reports about itself, so the data decides
     * which branch of a() and getLayoutId is used.
     */
    @Override
    public int getItemViewType(int position) {
        return a.get(position).getViewType();
    }

    /**
     * Maps the same six codes as a() to row layouts. A code not listed gives -1.
     */
    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case 7:
                return R.layout.layout_contract_trans_empty_order;
            case 4:
                return R.layout.layout_contract_cur_limit_entrust_list_item;
            case 5:
                return R.layout.layout_contract_cur_plan_entrust_list_item;
            case 6:
                return R.layout.layout_contract_stop_loss_list_item;
            case 10:
                return R.layout.layout_contract_cur_track_entrust_list_item;
            case 11:
                return R.layout.layout_contract_list_footer;
        }
        return -1;
    }

    public void setStopOrderListener(StopOrderListener stopOrderListener) {
        this.stopOrderListener = stopOrderListener;
    }

    public void setTrackOrderListener(TrackOrderListener trackOrderListener) {
        this.trackOrderListener = trackOrderListener;
    }

    /**
     * Callbacks handed to ContractTrackOrderHolder for track orders: detail, cancel and symbol
     * selection.
     */
    public interface TrackOrderListener {
        void onDetailClick(ContractUserTrackOrderEntity detailEntity);

        void onCancelOrder(ContractUserTrackOrderEntity entity);

        void onSymbolSelected(String symbol);
    }
    /**
     * Callbacks handed to ContractStopOrderHolder. Cancel also carries a realSymbol string next to
     * the order entity.
     */
    public interface StopOrderListener {
        void onCancelOrder(ContractStopOrderEntity entity,String realSymbol);

        void onEditOrder(ContractStopOrderEntity entity);

        void onSymbolSelected(String symbol);
    }

    /**
     * Callbacks handed to ContractPlanOrderHolder. A modify request carries the market symbol
     * info, the plan order and a ticker string.
     */
    public interface PlanOrderListener {
        void onCancelOrder(ContractUserPlanOrderEntity entity);

        void onDetailClick(ContractUserPlanOrderEntity detailEntity);

        void onSymbolSelected(String symbol);

        void onModifyOrder(ContractMarketSymbolEntity info, ContractUserPlanOrderEntity plan, String fuTickerStr);
    }

    /**
     * Callbacks handed to ContractLimitOrderHolder. The modify callback has the same shape as the
     * plan one but carries the current entrust entity.
     */
    public interface CurrentEntrustListener {
        void onModifyOrder(ContractMarketSymbolEntity info, ContractCurrentEntrustEntity entrustEntity, String fuTickerStr);
        void onCancelOrder(ContractCurrentEntrustEntity entity);

        void onSymbolSelected(String symbol);

        void onDetailClick(ContractCurrentEntrustEntity entity);
    }

    /**
     * Position-row callbacks. Reverse and limit-close take non-null market, position and ticker
     * entities; limit-close also passes a side string.
     */
    public interface HoldPositionListener {
        void onReversePosition(@NonNull ContractHoldPositionEntity selectedEntity,
                @NonNull ContractMarketSymbolEntity marketSymbolEntity,
                @NonNull ContractAssetsEntity assetsEntity,
                @NonNull ContractTickerEntity contractTickerEntity);

        void onLimitClose(@NonNull ContractMarketSymbolEntity marketSymbolEntity,
                @NonNull ContractHoldPositionEntity item,
                @NonNull ContractTickerEntity tickerEntity, @NonNull String side);

        void onClosePosition(ContractHoldPositionEntity entity);
        void onSymbolSelected(String symbol);

        void onFlashClose(ContractHoldPositionEntity entity);

        void onTpSlClick(ContractHoldPositionEntity item);

        void onSettingChanged(String symbol, boolean isAdd, String symbolKey);

        void onAdjustMargin(ContractHoldPositionEntity entity);

        void onShareClick(FuturePositionShareInfo shareInfo);
    }


    /**
     * Trading-panel callbacks declared alongside the row listeners. They cover panel clicks,
     * changes to order settings and the submit and confirm steps for limit, plan and track orders.
     */
    public interface ContractTradeListener {
        void onCollapseClick(ContractMarketSymbolEntity symbolEntity);

        void onLoginClick();

        void onOpenPositionClick();

        void onCloseAllClick();

        void onFundingRateClick(FundingRateEntity tickerEntity);

        void onSymbolInfoClick(ContractMarketSymbolEntity symbolEntity,
                ContractTickerEntity tickerEntity, boolean realSymbol);

        void onFundingClick(ContractMarketSymbolEntity symbolEntity);

        void onTabChanged(int currentItem);

        void onOrderModeClick();

        void onOrderTypeChanged(int type);

        void onLeverageChanged(ContractMarketSymbolEntity symbolEntity, int type);

        void onQuantityTypeChanged(int position);

        void onPercentChanged(int position, int progress, boolean fromUser);

        void onTimeInForceChanged(int timeInForce);

        void onSubmitClick();

        void onSideChanged(int position);

        void onShowActionSheet(ContractMarketSymbolEntity symbolEntity, List<ActionSheetBottomDialog.ActionSheetItem> data, String type);

        void onDepthClick();

        void onRiskClick();


        void onPositionModeChanged(int positionMode,
                int openPriceType);

        void onLiquidationPriceParamsSubmit(
                ContractLiquidationPriceParamsEntity positionParams);

        void onBuyClick();

        void onConfirmOrder(ContractLimitEntrustParamsEntity params, TransactionConfirmEntity transactionConfirmEntity, ContractTickerEntity contractTickerEntity);

        void onLimitOrderSubmit(ContractLimitEntrustParamsEntity params, ContractTickerEntity tickerEntity);


        void onPlanOrderSubmit(ContractPlanEntrustParamsEntity params);

        void onTrackOrderSubmit(ContractTrackEntrustParamsEntity params);

        void onOrderTypeInfoClick(int type);

    }
    /**
     * Used by ContractOrderFooterHolder; a footer tap calls onFooterClick with no arguments.
     */
    public interface FooterListener {
        void onFooterClick();
    }
}
