/*
 * Login analytics point that adds the login method to BasePointDto, with Lombok accessors and
 * superclass-aware equality.
 */
package com.evnoto.client.app.analyze.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 用户登录点位值对象
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class UserLoginPointDto extends BasePointDto {
    /**
     * 登录方式
     */
    private String loginMethod;
    public UserLoginPointDto(boolean isTimer, String module, String event) {
        super(isTimer, module, event);
    }
}
