/*
 * Represents one row of a received red-envelope list that mixes record rows, a header row and an
 * empty-state row. viewType selects the kind of row, and getItemType returns it for a multi-type
 * list adapter.
 */
package com.evnoto.client.mvp.model.entity.redbag;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

import lombok.Data;

@Data
public class RedEnvelopeReceivedItemEntity implements MultiItemEntity {


    /**
     * 红包id
     */
    private String packetId;

    /**
     * 红包数量
     */
    private String quantity;
    /**
     * 币种
     */
    private String currency;
    /**
     * 红包主人
     */
    private String account;
    /**
     * 领取时间
     */
    private long receivedTime;
    private int type;


    /**
     * 币种显示名称
     */
    private String currencyDisplayName;

    private RedPacketStatisticsEntity redPacketStatisticsEntity;

    private int viewType;

    /**
     * This is the only constructor, so every item is created with its view type. getItemType later
     * returns that value unchanged.
     */
    public RedEnvelopeReceivedItemEntity(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns the stored name unless it is null or zero-length. In that case it falls back to
     * SpotMarketDataCenter.N().K(currency), without caching the result.
     */
    public String getCurrencyDisplayName() {
        if(TextUtils.isEmpty(currencyDisplayName)){
            return SpotMarketDataCenter.N().K(currency);
        }else{
            return currencyDisplayName;
        }
    }

    @Override
    public int getItemType() {
        return viewType;
    }


    /**
     * Gives the three row kinds distinct int codes 0, 1 and 2, used as viewType values.
     */
    public static final class ViewType {
        public static final int RED_ENVELOPE_RECORD_ITEM = 0x0000;
        public static final int RED_ENVELOPE_RECORD_HEAD = 0x0001;
        public static final int RED_ENVELOPE_RECORD_NO_DATA = 0x0002;
    }
}
