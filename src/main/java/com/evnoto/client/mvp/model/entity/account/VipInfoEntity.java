/*
 * Holds a member's VIP level, the date string it takes effect, and the per-level configuration
 * list, with Lombok generating accessors and equality.
 */
package com.evnoto.client.mvp.model.entity.account;

import java.util.List;

import lombok.Data;

@Data
public class VipInfoEntity {

    /**
     * level : 1
     * effectiveDate : 2021-05-01
     */

    private Integer level;
    private String effectiveDate;
    private List<VipLevelConfigEntity> vipLevelConfig;

    public boolean canEqual(Object o) {
        return o instanceof VipInfoEntity;
    }
}
