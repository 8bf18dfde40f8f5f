/*
 * Records one wallet withdrawal event; the state flag and error message go to the base class, and
 * Lombok generates accessors and an equality that includes base fields.
 */
package com.evnoto.client.app.analyze.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WalletWithdrawDto extends BasePointDto{
    private String orderId;

    private String symbol;//币种
    private String chainName;//链名称

    /**
     * Amount and fee are kept as text.
     */
    private String tradeAmount;
    private String tradeFee;
    private String addressMethod;//地址获取方式
    private String amountMethod;//提币金额获取方式
    private String remarks;//提币备注
    private String failCode;

    public WalletWithdrawDto(boolean state, String errorMsg) {
        super(state, errorMsg);
    }

}
