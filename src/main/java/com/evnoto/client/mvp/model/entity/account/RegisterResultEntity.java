/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for the account, token
 * and memberId fields.
 */
package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

@Data
public class RegisterResultEntity {
    private String account;
    private String token;
    private String memberId;
}
