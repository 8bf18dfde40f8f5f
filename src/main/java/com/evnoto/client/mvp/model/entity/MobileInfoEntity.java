/*
 * Lombok @Data bean carrying device system version, phone model, operator and network type.
 */
package com.evnoto.client.mvp.model.entity;

import lombok.Data;

@Data
public class MobileInfoEntity {

    private String systemVersion;
    private String phoneModel;
    private String operator;
    private String netWorkType;
}
