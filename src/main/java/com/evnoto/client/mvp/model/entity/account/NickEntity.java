package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

/**
 * The nickname and avatar currently in effect for the user.
 */
@Data
public class NickEntity {
    private String nickname;
    private String avatar;
}
