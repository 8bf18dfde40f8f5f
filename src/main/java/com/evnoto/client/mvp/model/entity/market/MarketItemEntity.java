/*
 * One row of a trading-pair list, served to a multi-type list adapter through getItemType, which
 * returns viewType. Lombok generates accessors for most fields, while getPrice, equals and
 * hashCode are written out here, so Lombok generates none of those. Identity rests on symbol
 * alone, so rows for one symbol with different prices count as duplicates.
 */
package com.evnoto.client.mvp.model.entity.market;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.microsoft.clarity.bn.DisplayTextHelper;
import com.microsoft.clarity.bn.e;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import lombok.Data;
import lombok.ToString;

/**
 * 交易币种列表
 */
@Data
public class MarketItemEntity implements MultiItemEntity, Serializable {
    public static int NEED_VERIFY_NUM = 7;

    public static final class ViewType {
        /**正常展示*/
        public static final int MARKET_ITEM_NORMAL = 0;
        public static final int MARKET_ITEM_ADD_OPTIONAL = 1;
        public static final int MARKET_ITEM_NO_DATA = 2;
    }

    /**
     * 多交易对列表，用来区分模块类型
     */
    public static final class ModuleType {
        /**
         * The values are not contiguous (0, 3, 4), so they cannot be used as array indexes.
         */
        public static final int MODULE_SPOT = 0;
        public static final int MODULE_FUTURE = 3;
        public static final int MODULE_COIN = 4;
    }

    private int sort;
    private int marketSort;
    private String symbol;
    private String coin;
    private String currency;
    private String symbolId;
    /**
     * Left out of the generated toString, as is marketValue.
     */
    @ToString.Exclude
    private String contractSymbol;
    private String contractDisplayName;
    private String market;

    /**
     * Returns the raw text when DisplayTextHelper.d accepts it; otherwise it goes through e.G, and
     * toPlainString renders the result without exponent notation.
     */
    public String getPrice() {
        if (DisplayTextHelper.d(price)) {
            return price;
        }
        return e.G(price).toPlainString();
    }

    private String price;
    private String formatPrice;
    private String priceCny;
    private String upDownRate;
    private String vol24;

    private String vol24Text;
    private boolean isHot;
    private boolean isNew;
    private boolean isCollected;
    private boolean isChecked;
    private int collectedIndex;
    /**
     * -1 matches no ModuleType constant, so an item whose module was never set belongs to none.
     */
    private int moduleType = -1;
    private boolean showStLabel;

    private String amount24;
    private String amount24ShowText;

    private String futureTypeString;

    @ToString.Exclude
    private BigDecimal marketValue;
    public String priceShowText;
    public String upDownRateText;
    public int upDownRateBackgroundRes;
    public int priceColor;

    /**
     * 默认是正常
     */
    private int viewType = 0;

    public MarketItemEntity(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Zero is MARKET_ITEM_NORMAL, the same as the field default.
     */
    public MarketItemEntity() {
        this.viewType = 0;
    }

    @Override
    public int getItemType() {
        return this.viewType;
    }

    private int groupId;
    /** 是否有匹配的永续合约交易对 */
    private boolean isExistContract;

    /**
     * Only a groupId of 1 counts as spot; the default 0 or any other value returns false.
     */
    public boolean isSpotSymbol() {
        return groupId == 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals a
        // MarketItemEntity.
        if (o == null || getClass() != o.getClass()) return false;
        MarketItemEntity that = (MarketItemEntity) o;
        // Two items with null symbols are equal, and hashCode agrees because Objects.hash(null)
        // gives one fixed value.
        return Objects.equals(symbol, that.getSymbol());
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbol);
    }
}
