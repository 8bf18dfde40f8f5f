package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

/**
 * One login of the account: when, from where and on which device.
 */
@Data
public class UserLoginRecordEntity {
    private long loginTime;
    private String ip;
    private String location;
    private String device;
}
