/*
 * A price-alert rule record. getLocalRule folds the string pair ruleType and side into one local
 * code. enabled and pushFrequency have no Lombok accessors and are read only through isEnable,
 * getPushFrequencyPosition and getPushFrequencyDisplayString.
 */
package com.evnoto.client.mvp.model.entity.market;

import com.microsoft.clarity.t8.LocalizedTexts;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * 描述:价格提醒
 */

@Getter
@Setter
public class MarketPriceAlertEntity {
    private long createTime;
    private String id;
    /**
     * 0关1开
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Integer enabled;
    /**
     * 0 价格 1 24小时涨幅  2 24小时成交量
     */
    private String ruleType;
    private String side;
    private String symbol;
    private String uid;
    /**
     * 提醒值
     */
    private String value;

    /**
     * A frequency of 1 maps to position 1; 0 or any other value maps to 0.
     */
    public int getPushFrequencyPosition() {
        return pushFrequency == 1 ? 1 : 0;
    }

    /**
     * 0 每次  1 只一次
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private int pushFrequency;

    /**
     * 本地额外字段 0 价格高于 1 价格低于 2 涨幅高于 3 涨幅低于 4 交易量高于 5 交易量低于
     * @return -1 未知类型
     */
    public int getLocalRule() {
        // Each valid pair gives ruleType times two plus side: ruleType "2" with side "1" gives 5.
        // Any other string, including null, gives -1.
        if ("0".equals(ruleType)) {
           if ("0".equals(side)) {
               return 0;
           } else if ("1".equals(side)) {
               return 1;
           }
        } else if ("1".equals(ruleType)) {
            if ("0".equals(side)) {
                return 2;
            } else if ("1".equals(side)) {
                return 3;
            }
        } else if ("2".equals(ruleType)) {
            if ("0".equals(side)) {
                return 4;
            } else if ("1".equals(side)) {
                return 5;
            }
        }
        return -1;
    }

    public boolean isEnable() {
        // A missing value counts as enabled, while any number other than 1, such as 0 or 2, counts
        // as disabled.
        if (enabled == null){
            return true;
        }
        return 1 == enabled;
    }

    public String getPushFrequencyDisplayString() {
       // Frequency 1 selects LocalizedTexts.Mo; every other value selects Po.
       return pushFrequency == 1 ? LocalizedTexts.Mo() : LocalizedTexts.Po();
    }
}
