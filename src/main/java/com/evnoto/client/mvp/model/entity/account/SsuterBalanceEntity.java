/*
 * Holds two BigDecimal balances whose getters never return null: a missing value is replaced by
 * zero and stored back.
 */
package com.evnoto.client.mvp.model.entity.account;

import java.math.BigDecimal;

public class SsuterBalanceEntity
{
    private BigDecimal ssuter;//专业账户余额
    private BigDecimal suter;
    /**
     * 专业账户余额
     */
    public BigDecimal getSsuter()
    {
        // A value numerically equal to zero but with a scale, such as 0.00, is also replaced by
        // BigDecimal.ZERO, so callers see scale 0.
        if (ssuter == null || ssuter.compareTo(BigDecimal.ZERO) == 0)
        {
            ssuter = BigDecimal.ZERO;
        }
        return ssuter;
    }

    public BigDecimal getSuter()
    {
        if (suter == null || suter.compareTo(BigDecimal.ZERO) == 0)
        {
            suter = BigDecimal.ZERO;
        }
        return suter;
    }

    public void setSsuter(BigDecimal ssuter)
    {
        this.ssuter = ssuter;
    }

    public void setSuter(BigDecimal suter)
    {
        this.suter = suter;
    }
}
