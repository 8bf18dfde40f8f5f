/*
 * Models one row of an asset overview list. The row's layout is chosen by viewType, which
 * getItemType returns to the multi-type adapter and which holds one of the four ViewType
 * constants. One class carries the data for every row kind, so each row fills only the fields its
 * kind uses: total PnL and convert currency, an ItemEntity, earn config, header data or withdrawal
 * progress. A row that holds an ItemEntity also serves as a distribution entry, whose key and
 * value come from that ItemEntity's name and origin amount.
 */
package com.evnoto.client.mvp.model.entity.assets;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evnoto.client.mvp.model.entity.account.AssetProgressInfoEntity;
import com.evnoto.client.mvp.model.entity.home.TotalPnlDto;
import com.evnoto.client.mvp.presenter.assets.EarnDialogUseCase;
import com.microsoft.clarity.of.AssetDistributionItem;

import java.util.List;

import lombok.Data;

public class OverViewAssetItemEntity implements MultiItemEntity, AssetDistributionItem {

    private boolean isHide;

    private int viewType;

    /**
     * 资产总览
     */
    private TotalPnlDto totalPnlDto;
    private String convertCurrency;


    private ItemEntity itemEntity;

    /**
     * 资产构成是否可点击
     */
    private boolean isDistributionClickable = false;
    /**
     * 理财弹窗配置
     */
    private EarnDialogUseCase.Results earnConfig;

    /**
     * header
     */
    private AssetItemHeadCustomEntity assetItemHeadCustomEntity;

    /**
     * 提币进程
     */
    private List<AssetProgressInfoEntity> withdrawProcessChildEntities;


    /**
     * Only the view type is set here; every other field stays null or false until its setter runs.
     */
    public OverViewAssetItemEntity(int viewType) {
        this.viewType = viewType;
    }

    public boolean isHide() {
        return isHide;
    }

    public AssetItemHeadCustomEntity getAssetItemHeadCustomEntity() {
        return assetItemHeadCustomEntity;
    }

    public String getConvertCurrency() {
        return convertCurrency;
    }

    public EarnDialogUseCase.Results getEarnConfig() {
        return earnConfig;
    }

    public ItemEntity getItemEntity() {
        return itemEntity;
    }

    public int getViewType() {
        return viewType;
    }

    public void setConvertCurrency(String convertCurrency) {
        this.convertCurrency = convertCurrency;
    }

    public List<AssetProgressInfoEntity> getWithdrawProcessChildEntities() {
        return withdrawProcessChildEntities;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    public TotalPnlDto getTotalPnlDto() {
        return totalPnlDto;
    }

    public void setTotalPnlDto(TotalPnlDto totalPnlDto) {
        this.totalPnlDto = totalPnlDto;
    }

    /**
     * Reads through itemEntity, so setItemEntity must have run first; on a row with no ItemEntity
     * this throws NullPointerException.
     */
    @Override
    public String getDistributionKey() {
        return itemEntity.getName();
    }

    /**
     * Returns the unformatted originAmount, not the display amount; an ItemEntity built from just
     * a name and icon gives an empty string here.
     */
    @Override
    public String getDistributionValue() {
        return itemEntity.getOriginAmount();
    }

    public boolean isDistributionClickable() {
        return isDistributionClickable;
    }

    /**
     * Values that getItemType returns; setViewType can move a row to another kind after it is
     * built.
     */
    public static final class ViewType {
        public static final int ASSETS_HEAD = 0;
        public static final int ASSETS_PLACE_HOLD = 1;
        public static final int ASSETS_ITEM = 2;
        public static final int ASSETS_TITLE = 3;                // 标题
    }

    public void setAssetItemHeadCustomEntity(AssetItemHeadCustomEntity assetItemHeadCustomEntity) {
        this.assetItemHeadCustomEntity = assetItemHeadCustomEntity;
    }

    public void setDistributionClickable(boolean distributionClickable) {
        isDistributionClickable = distributionClickable;
    }

    public void setEarnConfig(EarnDialogUseCase.Results earnConfig) {
        this.earnConfig = earnConfig;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setItemEntity(ItemEntity itemEntity) {
        this.itemEntity = itemEntity;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWithdrawProcessChildEntities(List<AssetProgressInfoEntity> withdrawProcessChildEntities) {
        this.withdrawProcessChildEntities = withdrawProcessChildEntities;
    }

    @Data
    public static class ItemEntity {
        private String name;

        private String amount;

        private int drawableRes;

        private String originAmount;

        public ItemEntity(String name, String amount, String originAmount, int drawableRes) {
            this.name = name;
            this.amount = amount;
            this.originAmount = originAmount;
            this.drawableRes = drawableRes;
        }

        /**
         * Label-and-icon form: both amounts become empty strings rather than null, so readers of
         * amount or originAmount get "" and no null check is needed.
         */
        public ItemEntity(String name, int drawableRes) {
            this.name = name;
            this.amount = "";
            this.originAmount = "";
            this.drawableRes = drawableRes;
        }

        public boolean canEqual(Object o) {
            return o instanceof ItemEntity;
        }
    }
}
