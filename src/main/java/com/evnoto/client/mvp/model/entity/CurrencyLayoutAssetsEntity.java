/*
 * Models one row of a multi-type asset list. An int view type, set in the only constructor and
 * normally one of the ViewType constants, sits beside optional payloads such as a wallet asset
 * item, withdrawal progress entries, trade fee data, a PnL overview, totals and search state. The
 * class holds plain fields with getters and setters and performs no cross-field checks, so nothing
 * here ties which payloads are set to the view type.
 */
package com.evnoto.client.mvp.model.entity;

import com.evnoto.client.mvp.model.entity.account.AssetProgressInfoEntity;
import com.evnoto.client.mvp.model.entity.account.TradeFeeEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAnalysisOverviewEntityV2;

import java.util.List;

public class CurrencyLayoutAssetsEntity  {
    private CurrencyItemEntity assetListBean; //钱包资产列表信息
    private int viewType;
    private String currency;
    private String noDataStr;
    private boolean isHide=false;
    /**
     * Starts as an empty string rather than null, so text comparisons on a new row need no null
     * check.
     */
    private String searchFilter="";
    private List<AssetProgressInfoEntity> withdrawProcessChildEntities; // 提币列表
    private TradeFeeEntity tradeFeeEntity; // 交易活跃度
    private SpotPnlAnalysisOverviewEntityV2     pnlAnalyzeDTO;// 收益分页数据
    private boolean isSHowSearchEdit =false;
    /**
     * Raw and formatted totals are four independent strings; setting one does not update its
     * formatted or fiat counterpart.
     */
    private String total;
    private String totalFiat;
    private String totalFormat;
    private String totalFiatFormat;
    /**
     * Starts true while the other flags start false.
     */
    private boolean exchangeToUSDT=true;

    /**
     * This is the only constructor, so every row gets its view type up front; every other field
     * starts null or at its declared default.
     */
    public CurrencyLayoutAssetsEntity(int viewType) {
        this.viewType = viewType;
    }

    public CurrencyItemEntity getAssetListBean() {
        return assetListBean;
    }


    public String getCurrency() {
        return currency;
    }

    public String getNoDataStr() {
        return noDataStr;
    }

    public SpotPnlAnalysisOverviewEntityV2 getPnlAnalyzeDTO() {
        return pnlAnalyzeDTO;
    }

    public String getSearchFilter() {
        return searchFilter;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalFiat() {
        return totalFiat;
    }

    public String getTotalFiatFormat() {
        return totalFiatFormat;
    }

    public String getTotalFormat() {
        return totalFormat;
    }

    public TradeFeeEntity getTradeFeeEntity() {
        return tradeFeeEntity;
    }



    public int getViewType() {
        return viewType;
    }

    public List<AssetProgressInfoEntity> getWithdrawProcessChildEntities() {
        return withdrawProcessChildEntities;
    }

    public boolean isExchangeToUSDT() {
        return exchangeToUSDT;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isSHowSearchEdit() {
        return isSHowSearchEdit;
    }



    public void setAssetListBean(CurrencyItemEntity assetListBean) {
        this.assetListBean = assetListBean;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExchangeToUSDT(boolean exchangeToUSDT) {
        this.exchangeToUSDT = exchangeToUSDT;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setNoDataStr(String noDataStr) {
        this.noDataStr = noDataStr;
    }

    public void setPnlAnalyzeDTO(SpotPnlAnalysisOverviewEntityV2 pnlAnalyzeDTO) {
        this.pnlAnalyzeDTO = pnlAnalyzeDTO;
    }

    public void setSHowSearchEdit(boolean SHowSearchEdit) {
        this.isSHowSearchEdit = SHowSearchEdit;
    }



    public void setSearchFilter(String searchFilter) {
        this.searchFilter = searchFilter;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalFiat(String totalFiat) {
        this.totalFiat = totalFiat;
    }

    public void setTotalFiatFormat(String totalFiatFormat) {
        this.totalFiatFormat = totalFiatFormat;
    }

    public void setTotalFormat(String totalFormat) {
        this.totalFormat = totalFormat;
    }

    public void setTradeFeeEntity(TradeFeeEntity tradeFeeEntity) {
        this.tradeFeeEntity = tradeFeeEntity;
    }



    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWithdrawProcessChildEntities(List<AssetProgressInfoEntity> withdrawProcessChildEntities) {
        this.withdrawProcessChildEntities = withdrawProcessChildEntities;
    }


    /**
     * Row kind codes 0 to 5 for viewType. As compile-time constants they can serve as case labels
     * in a switch on getViewType.
     */
    public final  class  ViewType{
        public  static  final  int  VIEW_TYPE_ASSET_HEAD=0;
        public  static  final  int  VIEW_TYPE_ASSETS_PLACE_HOLD=1;
        public  static  final  int  VIEW_TYPE_ASSET_HEAD_SEARCH=2;
        public  static  final  int  VIEW_TYPE_ASSET_LIST_ITEM=3;
        public  static  final  int  VIEW_TYPE_ASSET_HEAD_PAY_LOAD=4;
        public  static  final  int  VIEW_TYPE_NO_SEARCH_DATA=5;
    }
}
