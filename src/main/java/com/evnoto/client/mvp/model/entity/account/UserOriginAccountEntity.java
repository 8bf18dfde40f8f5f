package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

/**
 * The user's email and mobile as registered, unmasked.
 */
@Data
public class UserOriginAccountEntity {
    private String email;
    private String mobile;
}
