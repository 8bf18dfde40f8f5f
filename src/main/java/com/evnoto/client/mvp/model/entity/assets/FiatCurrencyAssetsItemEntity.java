/*
 * Describes one row of an assets list. getItemType returns viewType, so a MultiItemEntity-based
 * adapter can pick each row's layout from the ViewType constants, and the row fills only the
 * fields that layout needs.
 */
package com.evnoto.client.mvp.model.entity.assets;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class FiatCurrencyAssetsItemEntity implements MultiItemEntity {

    /**
     * Returns the type given at construction, which changes only through the Lombok setter.
     */
    @Override
    public int getItemType() {
        return this.viewType;
    }

    public static final class ViewType {
        public static final int ASSETS_HEAD = 0;
        public static final int ASSETS_PLACE_HOLD = 1;
        public static final int ASSETS_SEARCH_VIEW = 2;
        public static final int ASSETS_ITEM = 3;
        public static final int ASSETS_NO_SEARCH_DATA = 4;
    }

    /**
     * 使用此类代表填充资产页面搜索头部View
     */
    private AssetItemHeadCustomEntity assetItemHeadCustomEntity;

    /**
     * 一般情况下使用该类填充资产Item
     */
    private OtcItemEntity itemEntity;

    /**
     * 代表展示的头部View,是否显示搜索控件
     */
    private boolean isShowSearchEdit = false;

    /**
     * 列表的Item类型
     */
    private int viewType;

    /**
     * 当前搜索框的keyword
     */
    private String searchFilter = "";

    /**
     * 无搜索结果时的提示文字
     */
    private String noDataStr;

    /**
     * This is the only constructor, so every row must be given a type, and other fields start at
     * defaults such as an empty searchFilter.
     */
    public FiatCurrencyAssetsItemEntity(int viewType) {
        this.viewType = viewType;
    }


}
