/*
 * A list item for a multi-type RecyclerView adapter: getItemType passes viewType to the adapter,
 * which chooses the row layout from it. Lombok generates accessors for the selection flag, the
 * coin name and viewType.
 */
package com.evnoto.client.mvp.model.entity.market;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Getter;
import lombok.Setter;

public class NewCollectItemEntity implements MultiItemEntity {

    @Getter
    @Setter
    private boolean isSelected;

    @Getter
    @Setter
    private String coinName;

    /**
     * 0 普通样式
     * 1 添加按钮
     * 2 真实数据不够，只显示缺省图标
     */
    @Getter
    @Setter
    private int viewType;


    /**
     * Returns viewType unchanged, so it should hold one of the ViewType constants; the default 0
     * equals TYPE_NORMAL.
     */
    @Override
    public int getItemType() {
        return viewType;
    }

    public static final class ViewType{
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_ADD = 1;
        public static final int TYPE_NO_DATA = 2;
    }
}
