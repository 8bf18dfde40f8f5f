package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

/**
 * One third-party sign-in provider (google, kakao, telegram) and whether the account is bound to
 * it.
 */
@Data
public class UserThirdBindEntity {
    private String thirdpartyType;
    private boolean bind;
}
