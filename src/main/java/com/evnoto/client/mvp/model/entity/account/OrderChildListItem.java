/*
 * Wraps either an open order or a deal entry, together with an int view type, for one list row.
 * All three are set independently, and nothing here links viewType to which entity is present. An
 * entity that was never set reads back as null.
 */
package com.evnoto.client.mvp.model.entity.account;

import com.evnoto.client.mvp.model.entity.lever.DealListEntity;

public class OrderChildListItem {
    private OpenOrderEntity openOrderEntity;
    private DealListEntity dealListEntity;
    private int viewType;

    public DealListEntity getDealListEntity() {
        return dealListEntity;
    }

    public OpenOrderEntity getOpenOrderEntity() {
        return openOrderEntity;
    }

    public int getViewType() {
        return viewType;
    }

    public void setDealListEntity(DealListEntity dealListEntity) {
        this.dealListEntity = dealListEntity;
    }

    public void setOpenOrderEntity(OpenOrderEntity openOrderEntity) {
        this.openOrderEntity = openOrderEntity;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
