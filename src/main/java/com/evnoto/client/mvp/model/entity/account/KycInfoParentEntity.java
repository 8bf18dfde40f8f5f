/*
 * Groups a senior and a junior KYC record with three level strings and a maximum auth-times count.
 */
package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

@Data
public class KycInfoParentEntity {
    public KycInfoEntity senior;
    public KycInfoEntity junior;
    public String level1;
    public String level2;
    public String level3;
    public int maxAuthTimes;
}
