/*
 * Bundles system settings, user preferences and spot-or-futures notification config into one
 * object, and Lombok's @Data compares instances field by field.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.evnoto.client.mvp.model.entity.account.SpotOrFuturesNotiConfigEntity;

import lombok.Data;

@Data
public class UserPrefAndSystemSettingEntity {
    private SystemSettingEntity systemSettingEntity;
    private UserPrefEntity userPrefEntity;
    private SpotOrFuturesNotiConfigEntity spotOrFuturesNotiConfigEntity;

    public boolean canEqual(Object o) {
        return o instanceof UserPrefAndSystemSettingEntity;
    }
}
