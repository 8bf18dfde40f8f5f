/*
 * Pairs a verify type with a verify status as two ints. Lombok @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.evnoto.client.mvp.model.account;

import lombok.Data;

@Data
public class ResetSecurityItemEntity {
    public ResetSecurityItemEntity(int verifyType, int verifyStatus) {
        this.verifyType = verifyType;
        this.verifyStatus = verifyStatus;
    }

    private int verifyType;
    private int verifyStatus;

    public boolean canEqual(Object o) {
        return o instanceof ResetSecurityItemEntity;
    }
}
