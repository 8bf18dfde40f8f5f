/*
 * Pairs an order price string with a buy or sell side and defines value equality over both.
 */
package com.evnoto.client.mvp.model.entity;

import androidx.annotation.Nullable;

import java.util.Objects;

public class EntrustPriceEntity {
    public String price;
    public boolean isBuy;

    public EntrustPriceEntity(String price, boolean isBuy) {
        this.price = price;
        this.isBuy = isBuy;
    }

    public String getPrice() {
        return price;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntrustPriceEntity)) {
            return false;
        }
        // Calls equals on this object's price, so price must be non-null on the left-hand object
        // or this throws NullPointerException. A null price on the other side just gives false.
        return price.equals(((EntrustPriceEntity) obj).price) && isBuy == ((EntrustPriceEntity) obj).isBuy;
    }

    @Override
    public int hashCode() {
        return Objects.hash(price, isBuy);
    }
}
