package com.evnoto.client.mvp.ui.widget.dialog.share;

import android.os.Parcelable;

import com.evnoto.client.mvp.model.entity.ShareProfitInfoEntity;

/**
 * What a share card shows: each kind of card gives its return rate through getReturnRateValue;
 * the share texts and backgrounds of the campaign, when the server sent them, ride along in
 * shareProfitInfoEntity.
 */
public abstract class BaseShareData implements Parcelable, com.microsoft.clarity.uf.ShareInfo {

    public ShareProfitInfoEntity shareProfitInfoEntity;

    public ShareProfitInfoEntity getShareProfitInfoEntity() {
        return shareProfitInfoEntity;
    }

    public void setShareProfitInfoEntity(ShareProfitInfoEntity shareProfitInfoEntity) {
        this.shareProfitInfoEntity = shareProfitInfoEntity;
    }

    public abstract String getReturnRateValue();
}
