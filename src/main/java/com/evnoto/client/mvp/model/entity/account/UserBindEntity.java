package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

/**
 * What the account has bound: mobile, email, and whether google authentication is needed.
 */
@Data
public class UserBindEntity {
    private String mobile;
    private String email;
    private boolean needGoogleAuth;
}
