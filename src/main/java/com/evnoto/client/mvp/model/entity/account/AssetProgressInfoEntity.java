/*
 * Holds a coin name, id, txid and a recharge flag, and turns them into one line of text for a
 * marquee display. getMarqueeDisplayText first maps coinName through SpotMarketDataCenter.N().K,
 * then hands the result to one of two text builders.
 */
package com.evnoto.client.mvp.model.entity.account;

import com.microsoft.clarity.jf.MarqueeDisplayItem;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields breaks reading older serialized copies.
 */
public class AssetProgressInfoEntity implements MarqueeDisplayItem, Serializable {
    private String coinName;
    private String id;
    private boolean isRecharge;
    private String txid;

    @Override
    public String getMarqueeDisplayText() {
        String displayName = SpotMarketDataCenter.N().K(this.coinName);
        // isRecharge picks which of the two t8.LocalizedTexts text builders formats the name.
        return this.isRecharge ? com.microsoft.clarity.t8.LocalizedTexts.Aj(displayName) : com.microsoft.clarity.t8.LocalizedTexts.iz(displayName);
    }

    public String getCoinName() {
        return this.coinName;
    }

    public String getId() {
        return this.id;
    }

    public String getTxid() {
        return this.txid;
    }

    public boolean isRecharge() {
        return this.isRecharge;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecharge(boolean isRecharge) {
        this.isRecharge = isRecharge;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }
}
