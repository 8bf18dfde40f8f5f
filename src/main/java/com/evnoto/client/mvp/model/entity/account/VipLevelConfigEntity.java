/*
 * Describes one VIP level's configuration, with Chinese and English names, a remaining-days count
 * and a minimum balance kept as a string, using Lombok-generated accessors and equality.
 */
package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

@Data
public class VipLevelConfigEntity {

    private Integer level;

    /**
     * {"level":9,"nameCn":"特级","nameEn":"Grade 9","remainDays":1,"totalBalanceUsdtMin":"8500"}
     */
    private String nameCn;
    private String nameEn;
    private int remainDays;
    private String totalBalanceUsdtMin;

    public boolean canEqual(Object o) {
        return o instanceof VipLevelConfigEntity;
    }
}
