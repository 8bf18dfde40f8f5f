// Replacement for BaseRecyclerViewAdapterHelper (com.chad.library), written for this app from its
// callers: an item of a BaseMultiItemQuickAdapter names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
