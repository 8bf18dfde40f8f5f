/*
 * Represents one depth level: price, quantity, an order count and a flag for an own entrusted
 * order. lombok supplies the accessors and toString, while equals and hashCode are written out.
 * isLegal needs e.y to accept both price and quantity.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.microsoft.clarity.bn.e;

import lombok.Data;
import lombok.ToString;

/**
 * 合约深度数据封装
 */

@Data
@ToString
public class ContractDepthItemEntity {
    private String price;
    private String quantity;
    private String orderCount;
    private boolean hasEntrustOrder;

    /**
     * orderCount is not set here and stays null until setOrderCount is called.
     */
    public ContractDepthItemEntity(String price, String quantity, boolean hasEntrustOrder) {
        this.price = price;
        this.quantity = quantity;
        this.hasEntrustOrder = hasEntrustOrder;
    }


    public boolean isLegal() {
        return e.y(price) && e.y(quantity);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContractDepthItemEntity)) return false;
        final ContractDepthItemEntity other = (ContractDepthItemEntity) o;
        // canEqual is asked of the other object, so a subclass that narrows it keeps equality
        // symmetric. Each string is compared null-safely, so two nulls match.
        if (!other.canEqual((Object) this)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
        final Object this$orderCount = this.getOrderCount();
        final Object other$orderCount = other.getOrderCount();
        if (this$orderCount == null ? other$orderCount != null : !this$orderCount.equals(other$orderCount))
            return false;
        return this.isHasEntrustOrder() == other.isHasEntrustOrder();
    }

    public boolean canEqual(Object other) {
        return other instanceof ContractDepthItemEntity;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $price = this.getPrice();
        // Starts at 1; for each field it multiplies by 59 and adds the field's hash, or 43 for
        // null, and finally 79 or 97 for the flag. With all strings null and the flag false, the
        // steps give 102, 6061, 357642 and then 21100975.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $quantity = this.getQuantity();
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $orderCount = this.getOrderCount();
        result = result * PRIME + ($orderCount == null ? 43 : $orderCount.hashCode());
        result = result * PRIME + (this.isHasEntrustOrder() ? 79 : 97);
        return result;
    }

}
