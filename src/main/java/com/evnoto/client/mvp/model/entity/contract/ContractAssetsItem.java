/*
 * Wraps one row of a multi-type list for the MultiItemEntity contract. The view type set in the
 * constructor is what getItemType reports, and that decides which layout the row uses. Each row
 * carries optional payloads set through setters: a totals entity, one contract asset, no-data
 * text, a search filter and its edit-box flag, a PnL analysis and a deduction entity. The class
 * itself requires none of them to be set. Row type codes 0 to 4 live in ViewType, while ASSETS_ALL
 * sits on the outer class.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evnoto.client.mvp.model.assets.DeductEntity;
import com.evnoto.client.mvp.model.entity.assets.ContractItemEntity;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlAnalyzeDTO;

public class ContractAssetsItem implements MultiItemEntity {

    /**
     * Value 5 follows the ViewType codes 0 to 4 without colliding with any of them.
     */
    public static final int ASSETS_ALL = 5;

    private ContractAssetsTotalEntity totalEntity;
    private ContractItemEntity assetsEntity;
    private String noDataStr;
    /**
     * Starts as an empty string rather than null, so getSearchFilter returns non-null until null
     * is passed to setSearchFilter.
     */
    private String searchFilter = "";
    private FuturePnlAnalyzeDTO pnlAnalyzeDTO;//收益分析
    private DeductEntity deductEntity;
    private boolean isShowSearchEdit = false;
    private int viewType;

    /**
     * The row type is fixed here but can later be changed by setViewType, which also changes what
     * getItemType returns.
     */
    public ContractAssetsItem(int viewType) {
        this.viewType = viewType;
    }

    public ContractItemEntity getAssetsEntity() {
        return assetsEntity;
    }

    public DeductEntity getDeductEntity() {
        return deductEntity;
    }

    @Override
    public int getItemType() {
        // Returns the same field as getViewType.
        return viewType;
    }

    public String getNoDataStr() {
        return noDataStr;
    }

    public FuturePnlAnalyzeDTO getPnlAnalyzeDTO() {
        return pnlAnalyzeDTO;
    }

    public String getSearchFilter() {
        return searchFilter;
    }

    public ContractAssetsTotalEntity getTotalEntity() {
        return totalEntity;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isShowSearchEdit() {
        return isShowSearchEdit;
    }

    public void setAssetsEntity(ContractItemEntity assetsEntity) {
        this.assetsEntity = assetsEntity;
    }

    public void setDeductEntity(DeductEntity deductEntity) {
        this.deductEntity = deductEntity;
    }

    public void setNoDataStr(String noDataStr) {
        this.noDataStr = noDataStr;
    }

    public void setPnlAnalyzeDTO(FuturePnlAnalyzeDTO pnlAnalyzeDTO) {
        this.pnlAnalyzeDTO = pnlAnalyzeDTO;
    }

    public void setSearchFilter(String searchFilter) {
        this.searchFilter = searchFilter;
    }

    public void setShowSearchEdit(boolean showSearchEdit) {
        isShowSearchEdit = showSearchEdit;
    }

    public void setTotalEntity(ContractAssetsTotalEntity totalEntity) {
        this.totalEntity = totalEntity;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Row type codes for the constructor, with each constant a distinct value from 0 to 4.
     */
    public static final class ViewType {
        public static final int ASSETS_HEAD = 0;
        public static final int ASSETS_PLACEHOLDER = 1;
        public static final int ASSETS_SEARCH = 2;
        public static final int ASSETS_BI = 3;
        public static final int ASSETS_NO_SEARCH_DATA = 4;
    }
}
