/*
 * One row of the contract asset detail list. viewType selects the row kind and is returned by
 * getItemType. The other fields hold data for the head, trade title and trade item rows.
 */
package com.evnoto.client.mvp.model.entity.assets;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;

import lombok.Data;

/**
 * 合约资产详情item
 */
@Data
public class ContractAssetsDetailLayoutEntity implements MultiItemEntity {
    private int viewType;
    private ContractItemEntity contractItemEntity;
    private MarketItemEntity tradeItem; // 交易item
    private String tradeTitleDesc; // 交易标题描述文案
    private String bonusPopHint; // 元宝账户的pop提示文案
    private boolean bonusVisible; // 元宝账户的icon是否展示


    /**
     * Only viewType is set here; the object fields start null and bonusVisible starts false until
     * their setters run.
     */
    public ContractAssetsDetailLayoutEntity(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    /**
     * Values to pass as viewType; getItemType returns them unchanged.
     */
    public static final class ViewType {
        public static final int ASSETS_DETAIL_HEAD = 0; // 头部
        public static final int ASSETS_DETAIL_TRADE_TITLE = 1; // 交易标题
        public static final int ASSETS_DETAIL_TRADE_ITEM = 2; // 交易item
        public static final int ASSETS_DETAIL_TRADE_NO_DATA = 3; // 交易无数据
        public static final int ASSETS_DETAIL_TRADE_LOADING = 4; // 交易列表加载中
    }

}
