/*
 * Lombok @Data gives the single submitAuthToken field a getter, a setter, equals, hashCode and
 * toString.
 */
package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

@Data
public class ResetVerifyCheckEntity {
    private String submitAuthToken;
}
